/*
 * Hosts the photo-movie editing screen: a GL texture preview plus three bottom panels for filter,
 * music and transition, switched by tabs. The image paths, the starting tab and optional
 * preselected music, filter and transition indices arrive as intent extras. initView wires the
 * views, then calls presenter.init, loadMusic and setImagePaths in that order, because each step
 * relies on state the previous one created. Music preselection is applied at once, while filter
 * and transition preselection wait for the presenter's loadPicOnPrepared callback. Lifecycle
 * events go to the presenter, and saving goes through a confirm dialog.
 */
package com.fensavo.edit.ui.mime.musicAlbum;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hw.photomovie.render.GLTextureView;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.widget.dialog.ConfirmDialog;
import com.viterbi.common.widget.dialog.DialogUtil;
import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvActivityMusicAlbumBinding;
import com.fensavo.edit.ui.adapter.MusicAdapter;
import com.fensavo.edit.widget.view.photomovie.MusicAlbumView;
import com.fensavo.edit.widget.view.photomovie.FilterItem;
import com.fensavo.edit.widget.view.photomovie.MovieFilterView;
import com.fensavo.edit.widget.view.photomovie.MovieTransferView;
import com.fensavo.edit.widget.view.photomovie.MusicItem;
import com.fensavo.edit.widget.view.photomovie.TransferItem;

import java.util.ArrayList;
import java.util.List;

public class MusicAlbumActivity extends WrapperBaseActivity<VbvActivityMusicAlbumBinding, BasePresenter>
        implements MusicAlbumView {
    // view
    private GLTextureView mGLTextureView;
    private MovieTransferView mTransferView;
    private MovieFilterView mFilterView;

    // presenter
    private MusicAlbumPresenter mMoviePresenter = new MusicAlbumPresenter();
    /**
     * Created in loadMusic; click handling reads items back from it by position.
     */
    MusicAdapter musicAdapter;


    /**
     * Preselection indices read from the intent in initView; -1, the extra's default, means
     * nothing is preselected.
     */
    int indexMusic = -1;
    int indexFilter = -1;
    int indexChange = -1;

    /**
     * Pairs five raw audio resources with the first five entries of the music_name string array,
     * so that array needs at least five entries. Selecting an item hands the presenter an
     * android.resource URI built from the raw id.
     */
    private void loadMusic() {
        List<MusicItem> musicItems = new ArrayList<>();
        final String[] musicNames = getResources().getStringArray(R.array.music_name);
        musicItems.add(new MusicItem(R.raw.music1, musicNames[0]));
        musicItems.add(new MusicItem(R.raw.music2, musicNames[1]));
        musicItems.add(new MusicItem(R.raw.music3, musicNames[2]));
        musicItems.add(new MusicItem(R.raw.music4, musicNames[3]));
        musicItems.add(new MusicItem(R.raw.music5, musicNames[4]));
        musicAdapter = new MusicAdapter(mContext, musicItems, R.layout.vbv_item_music_local);
        musicAdapter.addAllAndClear(musicItems);
        binding.rvMusic.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.rvMusic.setAdapter(musicAdapter);
        musicAdapter.setOnItemClickLitener((view, position, o) -> {
            musicAdapter.setSelectPosition(position);
            mMoviePresenter.setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + musicAdapter.getItem(position).rawId));
        });
        // presenter.setMusic uses the player created in presenter.init, so this preselection only
        // works because initView calls init before loadMusic. indexMusic must be in 0..4, matching
        // the five items added above.
        if (indexMusic!=-1){
            musicAdapter.setSelectPosition(indexMusic);
            mMoviePresenter.setMusic(Uri.parse("android.resource://" + getPackageName() + "/" + musicAdapter.getItem(indexMusic).rawId));
        }
    }

    /**
     * The "index" extra is the starting tab (0 filter, 1 music, 2 transition) and defaults to 0.
     * No preselection extras are sent, so all three indices stay -1.
     */
    public static void start(Context context, ArrayList<String> paths, int type) {
        Intent starter = new Intent(context, MusicAlbumActivity.class);
        starter.putStringArrayListExtra("list", paths);
        starter.putExtra("index", type);
        context.startActivity(starter);
    }

    /**
     * Shows the bottom panel for the given tab: 0 filter, 1 music, 2 transfer.
     */
    private void uiChange(int pos) {
        binding.tvFilter.setSelected(pos == 0);
        binding.tvMusic.setSelected(pos == 1);
        binding.tvTransfer.setSelected(pos == 2);

        // At most one panel is visible at a time; a pos outside 0..2 hides all three panels and
        // deselects every tab.
        binding.includeFilter.getRoot().setVisibility(pos == 0 ? View.VISIBLE : View.GONE);
        binding.rvMusic.setVisibility(pos == 1 ? View.VISIBLE : View.GONE);
        binding.includeTransfer.getRoot().setVisibility(pos == 2 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same as the plain start, plus preselected positions for music, filter and transition; pass
     * -1 for any of them to leave it unselected.
     */
    public static void start(Context context, ArrayList<String> paths, int type,int indexMusic,int indexFilter,int indexChange) {
        Intent starter = new Intent(context, MusicAlbumActivity.class);
        starter.putStringArrayListExtra("list", paths);
        starter.putExtra("index", type);
        starter.putExtra("indexMusic", indexMusic);
        starter.putExtra("indexFilter", indexFilter);
        starter.putExtra("indexChange", indexChange);
        context.startActivity(starter);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_music_album);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mGLTextureView is assigned only in initView, so this relies on initView having run
        // before the first resume.
        mMoviePresenter.resume();
        mGLTextureView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMoviePresenter.pause();
        mGLTextureView.onPause();
    }

    @Override
    public GLTextureView getGLView() {
        // The presenter pulls this view to build its renderer and to read its width and height
        // when saving.
        return mGLTextureView;
    }

    @Override
    public void setTransfers(List<TransferItem> list) {
        // Registering the presenter as callback routes a transition pick to onTransferSelected,
        // which rebuilds the movie.
        mTransferView.setItemList(list);
        mTransferView.setTransferCallback(mMoviePresenter);
    }

    @Override
    public void setFilters(List<FilterItem> list) {
        mFilterView.setItemList(list);
        mFilterView.setFilterCallback(mMoviePresenter);
    }

    @Override
    public void initView() {
        indexMusic = getIntent().getIntExtra("indexMusic", -1);
        indexFilter= getIntent().getIntExtra("indexFilter", -1);
        indexChange= getIntent().getIntExtra("indexChange", -1);
        ArrayList<String> list = getIntent().getStringArrayListExtra("list");
        int index = getIntent().getIntExtra("index", 0);
        initToolBar(getString(R.string.vbv_title_bitmap_add_audio));
        showRightImage();
        getRightImageRight().setImageResource(R.mipmap.vbv_music_ic_bar_right);

        // These fields must be set before mMoviePresenter.init, since init calls back into
        // getGLView, setFilters and setTransfers.
        mGLTextureView = binding.glTexture;
        mTransferView = binding.includeTransfer.getRoot();
        mFilterView = binding.includeFilter.getRoot();
        mMoviePresenter.init(this);
        loadMusic();
        // The "list" extra must be present, because the presenter iterates it directly. This call
        // triggers preparation, which later calls loadPicOnPrepared.
        mMoviePresenter.setImagePaths(list);
        uiChange(index);

    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        setRightImageOnClickListener();
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_title_back) {
            finish();
        } else if (id == R.id.iv_title_right) {
            // Only a confirm starts saving. The presenter then records the file and finishes this
            // activity with the path as its result.
            DialogUtil.showConfirmRreceiptDialog(mContext, "", getString(R.string.vbv_toast_warn_01), new ConfirmDialog.OnDialogClickListener() {
                @Override
                public void confirm() {
                    mMoviePresenter.saveVideo();
                }

                @Override
                public void cancel() {

                }
            });
        } else if (id == R.id.tv_filter) {
            uiChange(0);
        } else if (id == R.id.tv_music) {
            uiChange(1);
        } else if (id == R.id.tv_transfer) {
            uiChange(2);
        }
    }

    @Override
    public void loadPicOnPrepared() {
        // Called by the presenter on the UI thread once the movie from setImagePaths is prepared
        // and started. Filter and transition preselection is applied here rather than in initView,
        // so it lands on a movie that is ready.
        if (indexFilter!=-1){
            mFilterView.setCheckIndex(indexFilter);
        }
        if (indexChange!=-1){
            mTransferView.setCheckIndex(indexChange);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // release stops the player and clears the presenter's view, so any prepare callback that
        // is still pending returns without touching this destroyed activity.
        mMoviePresenter.release();
    }

}
