/*
 * Lists the basic fishing entries of one type; start() passes the page title and the type as
 * Intent extras. initView creates an empty list that it shares with the adapter, attaches the
 * adapter to a vertical RecyclerView and calls showList. showList queries the local database by
 * type on an IO thread and hands the rows to the adapter on the main thread. Tapping a row opens
 * BasicFishingDetailActivity with that whole entity, so the detail screen does not need to query
 * again.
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
import com.prilania.new_data_fishing_1756.databinding.ActivityBasicFishingListBinding;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.BasicFinishingAdapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class BasicFishingListActivity extends WrapperBaseActivity<ActivityBasicFishingListBinding, BasePresenter> {
    private String title;
    private String type;
    private BasicFinishingAdapter adapter;
    /**
     * Created empty in initView and handed to the adapter; showList clears and refills it with
     * each non-empty result.
     */
    private List<BasicFishingEntity> basicFishingEntityList;

    /**
     * Both extras are read back in initView under these same keys.
     */
    public static void start(Context context, String title, String type) {
        Intent intent = new Intent(context, BasicFishingListActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    public void onClickCallback(@NonNull View view) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_basic_fishing_list);
    }

    @Override
    public void initView() {
        title = getIntent().getStringExtra("title");
        type = getIntent().getStringExtra("type");
        initToolBar(title);
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        //设置Titlebar背景颜色
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.include)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        basicFishingEntityList = new ArrayList<>();
        // Rows use the item_article layout, the same one the article list uses.
        adapter = new BasicFinishingAdapter(mContext, basicFishingEntityList, R.layout.item_article);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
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
               // The entity is cast to BasicFishingEntity, the adapter's element type, and sent
               // whole, so the detail screen takes its entity path rather than the lookup by
               // title.
               BasicFishingEntity basicFishingEntity = (BasicFishingEntity) entity;
                BasicFishingDetailActivity.start(mContext, basicFishingEntity);
            }
        });

    }
    public void showList() {
        Observable.create((ObservableOnSubscribe<List<BasicFishingEntity>>) emitter -> {

            // Runs on the IO scheduler; the type extra is passed to queryByType as received.
            List<BasicFishingEntity> list = DatabaseManager.getInstance(mContext).getBasicFishingDao().queryByType(type);

            emitter.onNext(list);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(list -> {
            // An empty result leaves whatever the list already shows unchanged.
            if (list != null && !list.isEmpty()) {
                // The shared list is cleared and refilled with the new rows, then given to
                // addAllAndClear to update the adapter.
                basicFishingEntityList.clear();
                basicFishingEntityList.addAll(list);
                adapter.addAllAndClear(basicFishingEntityList);
            }
        }, throwable -> {
            // Query errors are only printed, and the list keeps its current contents.
            throwable.printStackTrace();
        });
    }
}
