/*
 * Shows a two-column grid of preset album styles plus fixed buttons, and every tap stores choice
 * indices in fields before asking for storage permissions. Once permissions are granted, a gallery
 * picker for 2 to 9 images opens. The picked image paths and the current index, indexMusic,
 * indexFilter and indexChange values are packed into an Intent for MusicAlbumActivity, which is
 * started through a result launcher. When that activity returns RESULT_OK with a non-empty
 * "videoPath" extra, the path is only logged. The fields are shared state, so whatever earlier
 * clicks set is carried into the next launch unless a later click overwrites it.
 */
package com.fensavo.edit.ui.mime.musicAlbum;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.StringUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.fensavo.edit.R;
import com.fensavo.edit.databinding.VbvActivityMusicAlbumListBinding;
import com.fensavo.edit.entitys.CaseBean;
import com.fensavo.edit.ui.adapter.CaseAdapter;
import com.fensavo.edit.utils.DimenUtil;
import com.fensavo.edit.utils.GlideEngine2;
import com.fensavo.edit.utils.VTBVvbStringUtils;
import com.fensavo.edit.widget.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MusicAlbumListActivity extends WrapperBaseActivity<VbvActivityMusicAlbumListBinding, BasePresenter> {
    CaseAdapter adapter;
    /**
     * These start at -1 and are sent unchanged if no grid item or button has set them before the
     * picker returns.
     */
    int indexMusic = -1;
    int indexFilter = -1;
    int indexChange = -1;
    /**
     * Defaults to 1, the same value the iv_banner tap assigns.
     */
    int index = 1;
    /**
     * Registered as a field initializer so registration happens before the activity starts, which
     * AndroidX requires of registerForActivityResult.
     */
    private ActivityResultLauncher launcher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
        @Override
        public void onActivityResult(ActivityResult result) {
            // 处理返回的数据
            if (result.getResultCode() == Activity.RESULT_OK) {
                Intent data = result.getData();
                if (data != null) {
                    String videoPath = data.getStringExtra("videoPath");
                    // StringUtils.isEmpty treats both null and "" as empty, so only a real path is
                    // logged.
                    if (!StringUtils.isEmpty(videoPath)) {//收到存储路径
                        VtbLogUtil.e("----------------------", "存储路径" + videoPath);
                    }
                }
            }
        }
    });

    /**
     * Opens an image-only picker without a camera entry, which needs at least 2 and at most 9
     * selections; cancelling does nothing.
     */
    private void open() {
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(9)
                .setMinSelectNum(2)
                .isDisplayCamera(false)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Each LocalMedia is converted to a path in selection order, so the list
                        // sent on has the same order as the user's picks.
                        ArrayList<String> loadPics = new ArrayList<>();
                        for (LocalMedia media : result) {
                            String path = VTBVvbStringUtils.getPictureSelectorPath(mContext, media);
                            loadPics.add(path);
                        }
                        Intent intent = new Intent(mContext, MusicAlbumActivity.class);
                        intent.putStringArrayListExtra("list", loadPics);
                        // Reads the fields at callback time, so a tap that happens while the
                        // picker is open still affects what is sent.
                        intent.putExtra("index", index);
                        intent.putExtra("indexMusic", indexMusic);
                        intent.putExtra("indexFilter", indexFilter);
                        intent.putExtra("indexChange", indexChange);
                        launcher.launch(intent);
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    /**
     * Shows a confirm prompt, then requests read and write external storage; open runs only when
     * every permission is granted, and nothing happens on denial.
     */
    private void requestPersmissions() {
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(mContext, true, true, "",
                String.format(getString(R.string.vbv_hint_61), getString(R.string.vbv_hint_58)), true
                , VTBVvbStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {

                    @Override
                    public void requestResult(boolean allGranted) {
                        if (allGranted) {
                            open();
                        }
                    }

                }, "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");


    }

    @Override
    public void bindEvent() {
        // Routes clicks from the data-bound layout to onClickCallback.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        // The three image buttons change only index, and tv_01 to tv_05 change only indexChange (0
        // to 4); every other field keeps its last value.
        if (v.getId() == R.id.iv_banner) {
            index = 1;
            requestPersmissions();
        }else if (v.getId() == R.id.imageView11) {
            index = 0;
            requestPersmissions();
        }else if (v.getId() == R.id.imageView12) {
            index = 2;
            requestPersmissions();
        }else if (v.getId() == R.id.tv_01) {
            indexChange = 0;
            requestPersmissions();
        }else if (v.getId() == R.id.tv_02) {
            indexChange = 1;
            requestPersmissions();
        }else if (v.getId() == R.id.tv_03) {
            indexChange = 2;
            requestPersmissions();
        }else if (v.getId() == R.id.tv_04) {
            indexChange = 3;
            requestPersmissions();
        }else if (v.getId() == R.id.tv_05) {
            indexChange = 4;
            requestPersmissions();
        }
    }

    @Override
    public void initView() {
        initToolBar("");
        // Each CaseBean carries the musicIndex, filterIndex and changeIndex that the item click
        // listener copies into the fields.
        List<CaseBean> caseList = new ArrayList<>();
        caseList.add(new CaseBean(0, 0, "美好活泼", 0, 1));
        caseList.add(new CaseBean(1, 1, "踩点钢琴", 1, 2));
        caseList.add(new CaseBean(2, 2, "架子鼓", 2, 3));
        caseList.add(new CaseBean(3, 3, "快节奏", 3, 4));
        caseList.add(new CaseBean(4, 0, "安静温柔", 0, 2));
        caseList.add(new CaseBean(5, 1, "欢快明亮", 1, 3));
        adapter = new CaseAdapter(mContext, caseList, R.layout.vbv_item_music_case);

        binding.rv.setLayoutManager(new GridLayoutManager(mContext, 2, GridLayoutManager.VERTICAL, false));
        // Spacing of 9 dp and 18 dp is converted to pixels for the two-column grid decoration.
        binding.rv.addItemDecoration(new GridSpacingItemDecoration(2, DimenUtil.dp2px(mContext, 9), DimenUtil.dp2px(mContext, 18)));
        binding.rv.setAdapter(adapter);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, Object item) {
                // The cast holds because the adapter is built only from caseList, which contains
                // CaseBean objects.
                CaseBean bean = (CaseBean) item;
                indexMusic = bean.musicIndex;
                indexFilter = bean.filterIndex;
                // An item tap overwrites all three style indices but leaves index as it was last
                // set by a button.
                indexChange = bean.changeIndex;
                requestPersmissions();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.vbv_activity_music_album_list);
    }
}
