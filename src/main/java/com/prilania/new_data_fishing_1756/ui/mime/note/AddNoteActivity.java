/*
 * Collects one catch record on a form and saves it as a note in the local database. Fish species,
 * date, image, place and fishing method each come from a picker, popup or device service and are
 * kept either in fields or in the bound views. The user can also add new fishing methods, which
 * are checked against the stored ones before insertion. Pressing confirm validates every field in
 * a fixed order, then builds the entity and inserts it on a background thread. A successful insert
 * closes the screen. Database reads and writes all run on the io scheduler, and their results come
 * back on the main thread.
 */
package com.prilania.new_data_fishing_1756.ui.mime.note;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lsrjjxtw.kmjyf.R;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BasePresenter;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.common.FishCatalog;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityAddNoteBinding;
import com.prilania.new_data_fishing_1756.databinding.AddLabelPopBinding;
import com.prilania.new_data_fishing_1756.databinding.FingerlingPopBinding;
import com.prilania.new_data_fishing_1756.entitys.FingerlingEntity;
import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.FingerlingAdapter;
import com.prilania.new_data_fishing_1756.ui.adapter.FishingWayAdapter;
import com.fensavo.edit.utils.GlideEngine2;
import com.prilania.new_data_fishing_1756.utils.VTBStringUtils;
import com.fensavo.edit.utils.GPSUtils;
import com.fensavo.edit.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Form state sits in the bound views plus these fields: the chosen method, the chosen species name
 * and the checked image path.
 */
public class AddNoteActivity extends WrapperBaseActivity<ActivityAddNoteBinding, BasePresenter> {

    // 当前选择的钓法实体
    private LabelEntity selectedLabel;
    /**
     * Empty until a species is picked in the popup. It is passed back to the popup's adapter so
     * the current choice shows as selected.
     */
    private String selectedFishName = "";
    /**
     * Holds a path only after the file has been confirmed to exist, and goes back to empty when a
     * picked image fails that check. addNote refuses to save while it is empty.
     */
    private String selectedImagePath = "";
    /**
     * Rebuilt from the catalog each time the species popup opens.
     */
    private List<FingerlingEntity> fingerlingEntityList;
    private FingerlingAdapter adapter;
    private FishingWayAdapter fishingWayAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_add_note);
    }

    /**
     * 绑定事件
     */
    @Override
    public void bindEvent() {
        // Every clickable view in the layout is routed to onClickCallback, which dispatches on the
        // view id.
        binding.setOnClickListener(this::onClickCallback);
        //点击选中钓法
        fishingWayAdapter.setOnLabelSelectListener(entity -> {
            // This is the only place the chosen method is set. addNote rejects the form while it
            // is still null.
            selectedLabel = entity;
        });
    }

    /**
     * 初始化UI
     */
    @Override
    public void initView() {
        initToolBar("添加笔记");
        getImageViewLeft().setImageResource(R.mipmap.iv_back);
        setToolBarBg(new ColorDrawable(ContextCompat.getColor(mContext, R.color.include)));
        showRightTitle();
        getTopicTitle().setTextColor(ContextCompat.getColor(mContext, com.kwad.sdk.R.color.black));
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // The adapter starts without data and is filled when the background query in showList
        // finishes.
        fishingWayAdapter = new FishingWayAdapter(mContext, null, R.layout.item_fishing_way);
        binding.recyclerWay.addItemDecoration(new ItemDecorationPading(10));
        binding.recyclerWay.setLayoutManager(new GridLayoutManager(mContext, 3));
        binding.recyclerWay.setAdapter(fishingWayAdapter);
        showList();
        BaseCoreHelper.getInstance().shareApp(this);

    }

    @Override
    public void onClickCallback(View view) {
        // Image and location actions run only after the matching runtime permissions are granted.
        // The other actions open pickers or popups directly.
        switch (view.getId()) {
            case R.id.textView5:
                addLabel();
                break;
            case R.id.tv_add:
                // Asks for storage read and write before opening the gallery. If the user refuses,
                // nothing further happens and no message is shown.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                        this,
                        true,
                        true,
                        "",
                        "当前功能需要存储权限,点击确定获取",
                        true,
                        VTBStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if (granted){
                                    addImage();
                                }
                            }
                        },
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE);
                break;
            case R.id.tv_choose_fish:
                showFingerlingPopup();
                break;
            case R.id.tv_choose_time:
                selectDate();
                break;
            case R.id.tv_confirm:
                // addNote runs through the helper's check rather than being called directly.
                BaseCoreHelper.getInstance().runAfterCheck(this, () -> {
                    addNote();
                });


                break;
            case R.id.tv_place:
                // Asks for fine and coarse location before reading the position. A refusal shows a
                // toast and leaves the place field unchanged.
                XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                        this,
                        true,
                        true,
                        "",
                        String.format(getString(R.string.vbv_hint_57), getString(R.string.vbv_hint_59)),
                        true,
                        VTBVvbStringUtils.getPersmissionsPrompt(mContext),
                        new XXPermissionManager.PermissionListener() {
                            @Override
                            public void requestResult(boolean granted) {
                                if (granted) {
                                    getPositionGps();
                                } else {
                                    com.viterbi.common.utils.ToastUtils.showShort(getString(R.string.vbv_toast_06));
                                }
                            }
                        },
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        Manifest.permission.ACCESS_COARSE_LOCATION);
                break;
        }
    }

    //获取定位地址
    private void getPositionGps() {
        // When location is switched off, this opens the system location settings and stops. The
        // user must tap the place field again after turning it on.
        if (!GPSUtils.isLocationProviderEnabled(mContext)) {
            // 如果 GPS 未启用，提示用户打开 GPS 设置
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            this.startActivity(intent);
            return;
        }
        // 获取最后已知位置
        Location location = GPSUtils.getLastLocation(mContext);
        // A null last-known location leaves tvPlace as it was, so addNote will keep rejecting an
        // empty place.
        if (location != null) {
            String address = GPSUtils.getAddress(mContext, location.getLatitude(), location.getLongitude());
            binding.tvPlace.setText(address);
        }
    }

    //添加钓法对话框
    private void addLabel() {
        // The popup binds its own layout when its content is set up. Its confirm button starts the
        // database insert and closes the popup.
        CenterPopupView addLabelPop = new CenterPopupView(mContext) {
            private AddLabelPopBinding popupBinding;

            @Override
            protected int getImplLayoutId() {
                return R.layout.add_label_pop;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                popupBinding = AddLabelPopBinding.bind(getPopupImplView());
                popupBinding.btnCancel.setOnClickListener(v -> dismiss());
                popupBinding.btnConfirm.setOnClickListener(v -> {
                    // The text is trimmed, so input made only of spaces counts as empty and the
                    // popup stays open with a prompt.
                    String labelName = popupBinding.etLabelName.getText().toString().trim();
                    if (StringUtils.isEmpty(labelName)) {
                        ToastUtils.showShort("请输入钓法名称");
                    } else {
                        // The insert runs asynchronously and the popup closes at once, so a
                        // duplicate-name toast appears after the popup is gone.
                        insertLabelToDb(labelName);
                        dismiss();

                    }
                });
            }
        };
        new XPopup.Builder(mContext)
                .asCustom(addLabelPop)
                .show();
    }

    //添加笔记
    private void addNote() {
        // Species, date, weight and place are read back from the views rather than from fields, so
        // whatever text they show at this moment is what gets saved.
        String selectedFish = binding.tvChooseFish.getText().toString().trim();
        String selectedDate = binding.tvChooseTime.getText().toString().trim();
        String inputWeight = binding.tvChooseWeight.getText().toString().trim();
        String place = binding.tvPlace.getText().toString().trim();
        String userTip = binding.tvNote.getText().toString().trim();

        // 输入校验
        if (TextUtils.isEmpty(selectedFish)) {
            ToastUtils.showShort("请选择鱼种");
            return;
        }
        if (TextUtils.isEmpty(selectedDate)) {
            ToastUtils.showShort("请选择日期");
            return;
        }
        if (TextUtils.isEmpty(inputWeight)) {
            ToastUtils.showShort("请输入鱼的重量");
            return;
        }
        // For example, "2.5" and "3" pass, while "2.", ".5", "-1" and "2,5" are rejected.
        if (!isNumeric(inputWeight)) {
            ToastUtils.showShort("重量必须为数字");
            return;
        }
        if (selectedLabel == null) {
            ToastUtils.showShort("请选择钓法");
            return;
        }
        if (TextUtils.isEmpty(place)) {
            ToastUtils.showShort("请获取定位地点");
            return;
        }
        if (TextUtils.isEmpty(selectedImagePath)) {
            ToastUtils.showShort("请添加图片");
            return;
        }

        // 构建实体并插入数据库
        FishingNoteEntity note = new FishingNoteEntity();
        note.setName(selectedFish);
        note.setDate(selectedDate);
        note.setWeight(inputWeight);
        // 关联选中的钓法
        List<LabelEntity> labelList = new ArrayList<>();
        labelList.add(selectedLabel);
        note.setItemLabel(labelList);
        note.setPlace(place);
        note.setTip(userTip);
        // The note stores the local file path of the picked image, not a copy of the image.
        note.setImgUrl(selectedImagePath);

        // 异步插入数据库
        insertNoteToDb(note);
    }

    //获取钓法列表
    public void showList() {
        // getAll runs on an io thread, and the result is handed to the adapter on the main thread.
        // A failure shows the exception message as a toast.
        Observable.create(new ObservableOnSubscribe<List<LabelEntity>>() {
            @Override
            public void subscribe(ObservableEmitter<List<LabelEntity>> emitter) throws Exception {
                emitter.onNext(DatabaseManager.getInstance(mContext).getLabelDao().getAll());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<LabelEntity>>() {
                    @Override
                    public void accept(List<LabelEntity> labelEntities) throws Exception {
                        fishingWayAdapter.addAllAndClear(labelEntities);
                    }
                }, throwable -> {
                    ToastUtils.showShort(throwable.getMessage());
                });
    }

    /**
     * The name is compared with equals against every stored label, so the match is exact and
     * case-sensitive.
     */
    private void insertLabelToDb(String labelName) {
        Observable.create(new ObservableOnSubscribe<Long>() {
            @Override
            public void subscribe(ObservableEmitter<Long> emitter) throws Exception {
                // 1. 查询数据库中所有钓法标签
                List<LabelEntity> existingLabels = DatabaseManager.getInstance(mContext).getLabelDao().getAll();
                // 2. 遍历判断当前输入的钓法名是否已存在
                for (LabelEntity label : existingLabels) {
                    if (labelName.equals(label.getName())) {
                        // 存在则通过onError返回提示，阻断后续插入
                        emitter.onError(new Throwable("该钓法已存在"));
                        return;
                    }
                }
                // 3. 不存在则正常插入新钓法
                LabelEntity entity = new LabelEntity();
                entity.setName(labelName);
                long result = DatabaseManager.getInstance(mContext).getLabelDao().insert(entity);
                // Emits the row id returned by the DAO. The success consumer ignores the value and
                // only uses the emission as a completion signal.
                emitter.onNext(result);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            ToastUtils.showShort("添加成功");
                            // Reloads every label so that the new method appears in the grid. The
                            // current selection is kept in selectedLabel, not in the list.
                            showList();
                        },
                        throwable -> {
                            // 接收存在重复钓法的提示
                            ToastUtils.showShort(throwable.getMessage());
                        }
                );
    }

    private void insertNoteToDb(FishingNoteEntity note) {
        Observable.create((ObservableOnSubscribe<Long>) emitter -> {
            // The insert runs on an io thread, and both outcomes are handled on the main thread.
            long insertId = DatabaseManager.getInstance(mContext).getFishingNoteDao().insert(note);
            emitter.onNext(insertId);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        hideLoadingDialog();
                        ToastUtils.showShort("添加成功");
                        // Finishing only on success means the form stays filled after a failed
                        // insert, so the user can press confirm again.
                        finish();
                    }
                }, throwable -> {
                    hideLoadingDialog();
                    ToastUtils.showShort("添加失败");
                });
    }

    // 判断字符串是否为数字（支持整数和小数）
    private boolean isNumeric(String str) {
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        // 正则表达式：[0-9]+ 表示整数，(\.[0-9]+)? 表示可选的小数部分
        return str.matches("^[0-9]+(\\.[0-9]+)?$");
    }

    //选择图片并获取图片路径
    private void addImage() {
        // Opens the gallery limited to a single image, with the camera entry hidden.
        PictureSelector.create(mContext)
                .openGallery(SelectMimeType.ofImage())
                .setMaxSelectNum(1)
                .setImageEngine(GlideEngine2.createGlideEngine())
                .isDisplayCamera(false)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result != null && !result.isEmpty()) {
                            // Only the first item is used, which matches the one-item limit above.
                            LocalMedia localMedia = result.get(0);
                            // 保存图片路径
                            selectedImagePath = VTBStringUtils.getPictureSelectorPath(mContext, localMedia);
                            if (StringUtils.isEmpty(selectedImagePath) || !new File(selectedImagePath).exists()) {
                                ToastUtils.showShort("图片路径异常");
                                selectedImagePath = "";
                                return;
                            }
                            // 显示选中图片
                            binding.ivImg.setVisibility(View.VISIBLE);
                            // The image view becomes visible only after a valid pick. The same
                            // fallback drawable is used while loading and on error.
                            Glide.with(mContext).load(selectedImagePath).placeholder(R.drawable.ic_base_error).error(R.drawable.ic_base_error).into(binding.ivImg);
                            ToastUtils.showShort("添加成功");
                        } else {
                            ToastUtils.showShort("未选中图片");
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }

    //笔记日期选择
    private void selectDate() {
        OnTimeSelectListener listener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // 格式化为 "yyyy年MM月dd日" 并显示到 TextView
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault());
                String formattedDate = sdf.format(date);
                binding.tvChooseTime.setText(formattedDate);
            }

        };
        TimePickerBuilder timePickerView = new TimePickerBuilder(mContext, listener)
                .setType(new boolean[]{true, true, true, false, false, false})
                .setTitleText("选择日期")
                .setTitleSize(18)
                .setContentTextSize(20)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorBaseBlack))
                .setLabel("年", "月", "日", "", "", "");
        // 显示选择器
        timePickerView.build().show();
    }

    //选择鱼种对话框
    private void showFingerlingPopup() {
        CenterPopupView fingerlingPop = new CenterPopupView(mContext) {
            private FingerlingPopBinding popupBinding;

            @Override
            protected int getImplLayoutId() {
                return R.layout.fingerling_pop;
            }

            @Override
            protected void initPopupContent() {
                super.initPopupContent();
                popupBinding = FingerlingPopBinding.bind(getPopupImplView());
                //获取鱼种列表
                fingerlingEntityList = FishCatalog.getFingerlingList();
                //适配器
                adapter = new FingerlingAdapter(mContext, fingerlingEntityList, R.layout.item_fingerling);
                // 鱼种选择回调
                adapter.setOnFingerlingSelectListener(fishCatalogName -> {
                    // Stores the choice in the field for the next opening and writes it to
                    // tvChooseFish, which is what addNote reads.
                    selectedFishName = fishCatalogName;
                    binding.tvChooseFish.setText(selectedFishName);
                    dismiss();
                });

                // 传入已选鱼种
                adapter.setSelectedFishName(selectedFishName);
                popupBinding.recyclerList.setLayoutManager(new GridLayoutManager(mContext, 3));
                // The spacing here is larger than the spacing in the method grid on the main form.
                popupBinding.recyclerList.addItemDecoration(new ItemDecorationPading(30));
                popupBinding.recyclerList.setAdapter(adapter);
                popupBinding.ivCancel.setOnClickListener(v -> dismiss());
            }
        };
        new XPopup.Builder(mContext)
                .asCustom(fingerlingPop)
                .show();
    }
}
