/*
 * Runs a live keyword search over stored articles and opens the detail screen for a tapped result.
 * initView builds an empty list and adapter, then hooks a text watcher on the search field, so
 * every edit calls showList with the trimmed text. showList queries the article table on an IO
 * thread and returns the rows on the main thread. There they either replace the adapter contents
 * or swap the list for the empty-state view. Item taps cast the row object to ArticleEntity and
 * pass it to ArticleDetailActivity.start.
 */
package com.prilania.new_data_fishing_1756.ui.mime.search;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityFishingSearchBinding;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.ArticleAdapter;
import com.prilania.new_data_fishing_1756.ui.mime.article.ArticleDetailActivity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class FishingSearchActivity extends WrapperBaseActivity<ActivityFishingSearchBinding, BasePresenter> {

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // This reads the adapter field, so initView must already have assigned it when this runs,
        // or the call hits a null field.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int i, Object o) {
                // The cast assumes every row object is an ArticleEntity; any other type throws
                // ClassCastException here.
                ArticleEntity  articleEntity = (ArticleEntity)o;
                ArticleDetailActivity.start(mContext,articleEntity);
            }
        });
    }

    private ArticleAdapter adapter;
    /**
     * Each non-empty result is copied into this list before it goes to the adapter; it starts
     * empty, so nothing shows until a query returns rows.
     */
    private List<ArticleEntity> articleEntityList;
    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        initToolBar("搜索");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.include)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        articleEntityList = new ArrayList<>();
        adapter = new ArticleAdapter(mContext, articleEntityList, R.layout.item_article);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(adapter);
        // ADJUST_PAN pans the window to keep the focused search field above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimming makes "  carp " and "carp" run the same query, and input of only spaces
                // becomes empty and skips the database.
                String str = s.toString().trim();
                showList(str);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }


    /**
     * 布局事件点击
     */
    @Override
    public void onClickCallback(View v) {
    }

    /**
     * 设置布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_fishing_search);
    }

    /**
     * Each call starts its own query and earlier ones keep running, so results can arrive out of
     * order; the keyword check in the subscriber decides which one reaches the screen.
     */
    public void showList(String str) {
        Observable.<List<ArticleEntity>>create(emitter -> {
                    List<ArticleEntity> hisList;
                    // An empty keyword never reaches the DAO: it yields an empty list, which the
                    // subscriber turns into the empty-state view.
                    if (str.isEmpty()) {
                        hisList = new ArrayList<>();
                    } else {
                        hisList = DatabaseManager.getInstance(mContext)
                                .getArticleDao()
                                .queryByKeyword(str);
                    }
                    // One list is emitted and the stream completes; an exception from the DAO goes
                    // to the error handler below instead, which only prints the stack trace and
                    // leaves the screen as it was.
                    emitter.onNext(hisList);
                    emitter.onComplete();
                }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(list -> {
                    // A query for an earlier keyword that finished late is dropped.
                    if (!str.equals(binding.etSearch.getText().toString().trim())) {
                        return;
                    }
                    // A null or empty result only hides the list and shows tvEmpty; the previous
                    // rows stay in the adapter until the next non-empty result replaces them.
                    if (list != null && !list.isEmpty()) {
                        articleEntityList.clear();
                        articleEntityList.addAll(list);
                        adapter.addAllAndClear(articleEntityList);
                        binding.recyclerList.setVisibility(View.VISIBLE);
                        binding.tvEmpty.setVisibility(View.GONE);
                    } else {
                        binding.recyclerList.setVisibility(View.GONE);
                        binding.tvEmpty.setVisibility(View.VISIBLE);
                    }
                }, throwable -> {
                    throwable.printStackTrace();
                });
    }
}
