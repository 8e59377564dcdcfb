/*
 * Shows one article handed over in the launching Intent. start() stores the entity as a
 * Serializable extra under "article" and initView reads it back under the same key. The title goes
 * into the toolbar, and the body is built at runtime: for each content block, in list order, a
 * TextView or a rounded image view is appended to the content container. Padding and text size are
 * worked out in initView before displayArticleContent runs, because the two add methods read those
 * fields when sizing each view. An ad is loaded once the content has been built.
 */
package com.prilania.new_data_fishing_1756.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.makeramen.roundedimageview.RoundedImageView;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_data_fishing_1756.databinding.ActivityArticleDetailBinding;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.fensavo.edit.utils.DimenUtil;

import java.util.List;

public class ArticleDetailActivity extends WrapperBaseActivity<ActivityArticleDetailBinding, BasePresenter> {
    private Bundle bundle;
    private ArticleEntity article;
    /**
     * Pixel values converted from dp in initView; they stay 0 until then.
     */
    private int textPadding;
    private int imagePadding;
    /**
     * Passed to setTextSize(float), which reads it as sp.
     */
    private int textSize;
    public static void start(Context context, ArticleEntity article) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // The entity goes in as a Serializable; initView reads it with the same "article" key.
        intent.putExtra("article", article);
        context.startActivity(intent);
    }

    /**
     * 动态添加文本内容
     */
    private void addTextView(String text) {
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Sides get the full padding and top and bottom half of it, so with 16dp two consecutive
        // paragraphs are 8dp + 8dp = 16dp apart.
        params.setMargins(textPadding, textPadding / 2, textPadding, textPadding / 2);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextSize(textSize);
        textView.setTextColor(ContextCompat.getColor(this, com.kwad.sdk.R.color.black));
        // Adds 4dp on top of a 1.2 multiplier to each line's height.
        textView.setLineSpacing(DimenUtil.dp2px(this, 4), 1.2f);

        binding.llContentContainer.addView(textView);
    }

    /**
     * 动态添加图片内容
     */
    private void addImageView(String imageUrl) {
        // 圆角图片容器
        RoundedImageView imageView = new RoundedImageView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        // Images get an equal 8dp margin on all four sides.
        params.setMargins(imagePadding, imagePadding, imagePadding, imagePadding);
        params.gravity = Gravity.CENTER_HORIZONTAL;
        imageView.setLayoutParams(params);
        // With MATCH_PARENT width, WRAP_CONTENT height and adjustViewBounds, the view takes the
        // height of the picture scaled to full width rather than a fixed box.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setCornerRadius(DimenUtil.dp2px(this, 8));
        imageView.setAdjustViewBounds(true);
        // 使用Glide加载图片
        Glide.with(this)
                .load(imageUrl)
                .error(R.drawable.ic_base_error)
                .placeholder(R.drawable.ic_base_error)
                .into(imageView);

        binding.llContentContainer.addView(imageView);
    }
    /**
     * 动态构建文章内容
     */
    private void displayArticleContent() {
        // Blocks are appended in list order, which sets the reading order; null entries are
        // skipped, and any type other than "1" or "0" adds nothing.
        List<ArticleEntity.ArticleContent> contentList = article.getContent();

        for (ArticleEntity.ArticleContent content : contentList) {
            if (content == null) continue;

            if ("1".equals(content.getType())) {
                // 图片类型
                addImageView(content.getCt());
            } else if ("0".equals(content.getType())) {
                // 文本类型
                addTextView(content.getCt());
            }
        }
    }
    @Override
    public void onClickCallback(@NonNull View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_detail);
    }

    @Override
    public void initView() {
        bundle = getIntent().getExtras();
        // Reads the entity under the same key start() wrote.
        article = (ArticleEntity) bundle.getSerializable("article");
        
        // 初始化尺寸
        textPadding = DimenUtil.dp2px(this, 16);
        imagePadding = DimenUtil.dp2px(this, 8);
        textSize = 14; // 文字大小
        
        
        initToolBar(article.getTitle());
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        //设置Titlebar背景颜色
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.include)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));


        displayArticleContent();
        BaseCoreHelper.getInstance().loadAd(this);


    }

    @Override
    public void bindEvent() {
        // Sends clicks declared in the layout binding to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }
}
