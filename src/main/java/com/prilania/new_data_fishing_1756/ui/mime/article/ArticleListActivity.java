/*
 * Lists the articles of one classification; start() passes the page title and the classification
 * as Intent extras. initView creates an empty list that it shares with the adapter, attaches the
 * adapter to a vertical RecyclerView and calls showList. showList queries the local database on an
 * IO thread and hands the rows to the adapter on the main thread. Tapping a row opens
 * ArticleDetailActivity with that row's entity.
 */
package com.prilania.new_data_fishing_1756.ui.mime.article;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityArticleListBinding;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.ArticleAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class ArticleListActivity extends WrapperBaseActivity<ActivityArticleListBinding, BasePresenter> {
    private String title;
    private String targetClassification;
    private ArticleAdapter adapter;
    /**
     * Created empty in initView and handed to the adapter; showList clears and refills it with
     * each non-empty result.
     */
    private List<ArticleEntity> articleEntityList;

    /**
     * Both extras are read back in initView under these same keys.
     */
    public static void start(Context context, String title, String classification) {
        Intent intent = new Intent(context, ArticleListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("classification", classification);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_article_list);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        targetClassification = getIntent().getStringExtra("classification");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        //设置Titlebar背景颜色
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.include)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        articleEntityList = new ArrayList<>();
        adapter = new ArticleAdapter(mContext, articleEntityList, R.layout.item_article);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        // Row spacing comes from the decoration with the value 12.
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(adapter);
        // The list starts empty and is filled once the background query delivers.
        showList();
        BaseCoreHelper.getInstance().loadAd(this,binding.container);


    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object entity) {
                // The entity is cast to ArticleEntity, the adapter's element type, and passed to
                // the detail screen as a Serializable extra.
                ArticleEntity articleEntity = (ArticleEntity) entity;
                ArticleDetailActivity.start(mContext, articleEntity);
            }
        });

    }

    public void showList() {
        Observable.create((ObservableOnSubscribe<List<ArticleEntity>>) emitter -> {

            // Runs on the IO scheduler; the classification extra is passed as received, along with
            // the value 10.
            List<ArticleEntity> list = DatabaseManager.getInstance(mContext).getArticleDao().queryByClassification(targetClassification, 10);

            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // An empty result leaves whatever the list already shows unchanged.
            if (list != null && !list.isEmpty()) {
                // The shared list is cleared and refilled with the new rows, then given to
                // addAllAndClear to update the adapter.
                articleEntityList.clear();
                articleEntityList.addAll(list);
                adapter.addAllAndClear(articleEntityList);
            }
        }, throwable -> {
            // Query errors are only printed, and the list keeps its current contents.
            throwable.printStackTrace();
        });
    }
}
