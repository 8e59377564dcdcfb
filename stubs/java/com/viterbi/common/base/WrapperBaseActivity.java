// Stand-in for the maker's library com.viterbi.common (not served by any registry): base class of the
// data-binding screens with a title bar.
package com.viterbi.common.base;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.viterbi.common.R;

/**
 * A {@link BaseActivity} whose content sits below a title bar, hidden until {@link #initToolBar}: back
 * button ({@code iv_title_back}, finishes the screen), title, and a right text / right image
 * ({@code iv_title_right}) that stay hidden until {@link #showRightTitle()} / {@link #showRightImage()}.
 * Clicks on the back button (and, after {@link #setRightImageOnClickListener()}, on the right image)
 * also reach onClickCallback.
 */
public abstract class WrapperBaseActivity<VB extends ViewDataBinding, P extends BasePresenter> extends BaseActivity<VB, P> {

    private View toolBar;
    private ImageView ivBack;
    private TextView tvTitle;
    private TextView tvRight;
    private ImageView ivRight;
    private TextView tvRightImage;

    @Override
    protected void setDataBindingLayout(int layoutResId) {
        LayoutInflater inflater = getLayoutInflater();
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);

        toolBar = inflater.inflate(R.layout.viterbi_title_bar, root, false);
        root.addView(toolBar);
        ivBack = toolBar.findViewById(R.id.iv_title_back);
        tvTitle = toolBar.findViewById(R.id.viterbi_tv_title);
        tvRight = toolBar.findViewById(R.id.viterbi_tv_title_right);
        ivRight = toolBar.findViewById(R.id.iv_title_right);
        tvRightImage = toolBar.findViewById(R.id.viterbi_tv_right_image);
        toolBar.setVisibility(View.GONE);
        ivBack.setOnClickListener(this);

        binding = DataBindingUtil.inflate(inflater, layoutResId, root, false);
        root.addView(binding.getRoot(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        setContentView(root);

        initView();
        bindEvent();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
        super.onClick(v);
    }

    public void initToolBar(String title) {
        tvTitle.setText(title);
        toolBar.setVisibility(View.VISIBLE);
    }

    public ImageView getImageViewLeft() {
        return ivBack;
    }

    /** A null drawable leaves the title bar transparent: the page's own background shows behind it. */
    public void setToolBarBg(Drawable drawable) {
        toolBar.setBackground(drawable);
        Drawable page = binding.getRoot().getBackground();
        if (drawable == null && page != null) {
            ((View) toolBar.getParent()).setBackground(page.getConstantState().newDrawable());
        }
    }

    public void showRightTitle() {
        tvRight.setVisibility(View.VISIBLE);
    }

    public TextView getTopicTitle() {
        return tvTitle;
    }

    public void showRightImage() {
        ivRight.setVisibility(View.VISIBLE);
        tvRightImage.setVisibility(View.VISIBLE);
    }

    public ImageView getRightImageRight() {
        return ivRight;
    }

    /** Clicks on the right image go to onClickCallback (id {@code iv_title_right}). */
    public void setRightImageOnClickListener() {
        ivRight.setOnClickListener(this);
    }
}
