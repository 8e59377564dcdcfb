/*
 * Loads every recorded-video row from the local database into a vertical list and shows a warning
 * text when the list is empty. Tapping a row opens VideoShowActivity with that row's file path.
 * The adapter reports delete-icon taps through baseOnClick, which asks for confirmation before it
 * removes the video file, its database row and the list entry. listAda is the list that the
 * adapter callbacks index into by position.
 */
package com.fensavo.edit.ui.mime.record;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.baseUi.baseAdapter.BaseAdapterOnClick;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.fensavo.edit.R;
import com.fensavo.edit.dao.VbvDatabaseManager;
import com.fensavo.edit.databinding.VbvActivityVideoRecordBinding;
import com.fensavo.edit.entitys.VbvRecordVideoEntity;
import com.fensavo.edit.ui.adapter.RecordVideoAdapter;
import com.fensavo.edit.ui.mime.camera.VideoShowActivity;

import java.util.List;

/**
 * 录制视频
 */
public class RecordVideoActivity extends WrapperBaseActivity<VbvActivityVideoRecordBinding, BasePresenter> implements BaseAdapterOnClick {

    private RecordVideoAdapter adapter;
    /**
     * The list returned by queryAll; adapter positions are used directly as indices into it.
     */
    private List<VbvRecordVideoEntity> listAda;


    @Override
    public void onClickCallback(View v) {
    }

    @Override
    public void baseOnClick(View v, int position, Object item) {


        // Only the delete icon is handled; other views reported by the adapter are ignored.
        if (v.getId() == R.id.iv_delete) {

            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_hint_53),new ConfirmDialog.OnDialogClickListener() {

                @Override
                public void confirm() {
                    // The file and the database row are removed while listAda.get(position) still
                    // names that row; removing the list entry first would shift later rows into
                    // this position.
                    FileUtils.delete(listAda.get(position).getPath());
                    VbvDatabaseManager.getInstance(mContext).getRecordVideoDao().delete(listAda.get(position));
                    listAda.remove(position);
                    // Pushes the shortened list back to the adapter so the removed row disappears.
                    adapter.addAllAndClear(listAda);
                    ToastUtils.showShort(getString(R.string.vbv_toast_12));
                    // Shows the warning again once the last video has been deleted.
                    if (listAda.size() == 0) {
                        binding.tvWarn.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void cancel() {
                }

            });

        }
    }

    @Override
    public void bindEvent() {
        // Uses adapter, so it depends on initView having created it already.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                Bundle bundle = new Bundle();
                bundle.putString("path", listAda.get(position).getPath());
                bundle.putString("type", "");
                skipAct(VideoShowActivity.class, bundle);
            }
        });
    }

    @Override
    public void initView() {
        initToolBar(getString(R.string.vbv_title_11));
        // The toolbar background is cleared and the back icon and title are switched to white,
        // matching the light status-bar text set in onCreate.
        setToolBarBg(null);
        getImageViewLeft().setImageResource(R.mipmap.vbv_ic_back_02);
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, R.color.colorWhiteFFF));

        listAda = VbvDatabaseManager.getInstance(mContext).getRecordVideoDao().queryAll();
        if (listAda.size() == 0) {
            binding.tvWarn.setVisibility(View.VISIBLE);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        binding.recycler.setLayoutManager(layoutManager);
        binding.recycler.addItemDecoration(new ItemDecorationPading(10));
        // Passing this as the BaseAdapterOnClick sends the adapter's child-view taps to
        // baseOnClick.
        adapter = new RecordVideoAdapter(mContext, listAda, R.layout.vbv_item_video_record, this);
        binding.recycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_video_record);

        ImmersionBar.with(this)
                .statusBarDarkFont(false)
                .init();
    }

}
