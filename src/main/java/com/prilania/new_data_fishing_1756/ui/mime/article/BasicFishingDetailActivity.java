/*
 * Shows one basic fishing entry as a toolbar title, an image and a body text. There are two ways
 * to open it: with the whole entity as a Serializable extra, or with a page title and an article
 * title. In the second case initView looks the entry up by article title in the local database, on
 * the thread that calls initView. The entity's own title is used in the toolbar ahead of the page
 * title.
 */
package com.prilania.new_data_fishing_1756.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityBasicFishingDetailBinding;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;

public class BasicFishingDetailActivity extends WrapperBaseActivity<ActivityBasicFishingDetailBinding, BasePresenter> {
    private BasicFishingEntity basicFishingEntity;

    /**
     * Only strings are passed here; initView looks the entity up by articleTitle.
     */
    public static void start(Context context, String title, String articleTitle) {
        Intent intent = new Intent(context, BasicFishingDetailActivity.class);
        intent.putExtra("page_title", title);
        intent.putExtra("article_title", articleTitle);
        context.startActivity(intent);
    }
    /**
     * The entity is sent whole under "basicFishing", which initView reads first.
     */
    public static void start(Context context, BasicFishingEntity basicFishingEntity) {
        Intent intent = new Intent(context, BasicFishingDetailActivity.class);
        intent.putExtra("basicFishing", basicFishingEntity);
        context.startActivity(intent);
    }
    @Override
    public void onClickCallback(@NonNull View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_basic_fishing_detail);
    }

    @Override
    public void initView() {
        // This is null when the screen was opened through the title-based start().
        basicFishingEntity = (BasicFishingEntity) getIntent().getSerializableExtra("basicFishing");
        String title = getIntent().getStringExtra("page_title");
        String articleTitle = getIntent().getStringExtra("article_title");
        
        // 如果basicFishingEntity为空，但是有articleTitle，则从数据库查询
        if (basicFishingEntity == null && articleTitle != null && !articleTitle.isEmpty()) {
            basicFishingEntity = DatabaseManager.getInstance(mContext).getBasicFishingDao().queryByTitle(articleTitle);
        }
        
        // The entity's title is used when present; if it is null, the page_title extra is shown
        // instead.
        initToolBar(basicFishingEntity.getTitle() != null ? basicFishingEntity.getTitle() : title);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        //设置Titlebar背景颜色
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.include)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        // The image loads asynchronously, using the same drawable as placeholder and as error
        // image.
        Glide.with(mContext)
                .load(basicFishingEntity.getImg())
                .error(R.drawable.ic_base_error)
                .placeholder(R.drawable.ic_base_error)
                .into(binding.ivImg);
        binding.tvContent.setText(basicFishingEntity.getContent());
        // The ad goes into container5 after the content views are filled.
        BaseCoreHelper.getInstance().loadAd(this,binding.container5);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }
}
