/*
 * Shows current weather for a city beside a month-filtered list of fishing notes, with a count and
 * total weight for that month and a manage mode for selecting and deleting notes. Notes are read
 * from the database on an io thread in showList and copied into fishingNoteEntityList.
 * filterNotesByDate then keeps those whose date starts with currentSelectDate, hands them to the
 * adapter and updateFishingStats totals them. Weather values arrive through the view callbacks,
 * fed by the presenter and WeatherManager made in initView. The adapter asks back through
 * onNoteSelect and isNoteSelected, which share selectedNoteIds with the manage-mode buttons.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.blankj.utilcode.util.ToastUtils;
import com.lsrjjxtw.kmjyf.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.FraMain03Binding;
import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;
import com.prilania.new_data_fishing_1756.ui.adapter.FishingNoteAdapter;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherView;
import com.prilania.new_data_fishing_1756.ui.mime.note.AddNoteActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherView;
import com.prilania.new_data_fishing_1756.utils.WeatherManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Acts as the weather view, the weather-data callback and the adapter's note-operation listener,
 * so all results and row events come back into this fragment.
 */
public class ThreeMainFragment extends BaseFragment<FraMain03Binding, WeatherPresenter> implements WeatherView , IWeatherView, FishingNoteAdapter.FishingNoteOperationListener, WeatherManager.OnWeatherDataCallback {

    /**
     * Holds every note from the latest database read; showList replaces its contents on each load.
     */
    private List<FishingNoteEntity> fishingNoteEntityList;//所有的钓鱼笔记
    /**
     * The same list instance is given to the adapter at construction and again after each filter;
     * it holds only notes of the selected month.
     */
    private List<FishingNoteEntity> filteredNoteList;//过滤后在界面显示的数据
    private FishingNoteAdapter adapter;
    //当前选择的日期
    private String currentSelectDate;

    /**
     * Takes no arguments; all state is built in initView.
     */
    public static ThreeMainFragment newInstance() {
        ThreeMainFragment fragment = new ThreeMainFragment();
        return fragment;
    }

    /**
     * Built in initView with this fragment as its view.
     */
    private IWeatherPresenter weatherPresenter;

    /**
     * Order matters: currentSelectDate must be set before showList's async result filters by it,
     * and filteredNoteList must exist before the adapter is built on it.
     */
    @Override
    public void initView() {

        initCurrentDate();

        fishingNoteEntityList = new ArrayList<>();
        filteredNoteList = new ArrayList<>();
        adapter = new FishingNoteAdapter(mContext, filteredNoteList, R.layout.item_note);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(adapter);

        // Starts the asynchronous load; the list fills later on the main thread.
        showList();

        weatherPresenter = new com.prilania.new_data_fishing_1756.ui.mime.weather.contract.WeatherPresenter(this);

        // This fragment fills all three roles WeatherManager asks for.
        mWeatherManager = new WeatherManager(this, this, this);


        // Ads are placed into container5.
        BaseCoreHelper.getInstance().loadAd(getLifecycleActivity(), binding.container5);
    }

    private WeatherManager mWeatherManager;

    /**
     * 返回当前城市的实况天气信息
     *
     * @param weatherDTO
     * @param city
     */
    @Override
    public void getCityWeatherSuccess(HeFNowDTO weatherDTO, String city) {
        binding.tvWd.setText(weatherDTO.getTemp() + "°");
        binding.tvWeather.setText("天气 " + weatherDTO.getText());//获取天气
        // The doubled percent sign prints a literal one, so feelsLike 20, windDir 东北风, windScale
        // 3, humidity 60 gives "体感20° 东北风3级 湿度60%".
        binding.textView.setText(String.format("体感%s° %s%s级 湿度%s%%", weatherDTO.getFeelsLike(), weatherDTO.getWindDir(), weatherDTO.getWindScale(), weatherDTO.getHumidity()));
    }

    @Override
    public void onCityUpdate(String city) {
        binding.tvLocation.setText(city);
    }

    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO airQuality) {
        // The level string is parsed, so a non-numeric value throws NumberFormatException; each
        // comparison unboxes to int, and a level outside 1 to 6 leaves the old text in place.
        Integer level = Integer.valueOf(airQuality.getLevel());
        if (level == 1) {
            binding.tvQuality.setText(airQuality.getAqi() + " 优");
        } else if (level == 2) {
            binding.tvQuality.setText(airQuality.getAqi() + " 良");
        } else if (level == 3) {
            binding.tvQuality.setText(airQuality.getAqi() + " 轻度污染");
        } else if (level == 4) {
            binding.tvQuality.setText(airQuality.getAqi() + " 中度污染");
        } else if (level == 5) {
            binding.tvQuality.setText(airQuality.getAqi() + " 重度污染");
        } else if (level == 6) {
            binding.tvQuality.setText(airQuality.getAqi() + " 严重污染");
        }
    }

    /**
     * Left empty, like the next three callbacks; they exist only to satisfy the interfaces.
     */
    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> weatherBeans) {

    }

    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> hours) {

    }

    @Override
    public void queryJsonSuccess(String url, String json) {

    }

    @Override
    public void queryWeatherKeySuccess(WeatherKeyRespone keyResult) {

    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_03;
    }

    /**
     * Dispatches on the clicked view's id; tv_wd and container1 both open the weather screen.
     */
    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tv_wd:
            case R.id.container1:
                skipAct(WeatherActivity.class);
                break;
            case R.id.tv_date://选择月份
                selectMonth();
                break;
            case R.id.tv_add:
                skipAct(AddNoteActivity.class);
                break;
            case R.id.tv_edit:
                toggleManageMode();
                break;
            case R.id.tv_all_select:
                selectAllNotes();
                break;
            case R.id.tv_cancel:
                cancelAllSelect();
                break;
            case R.id.tv_delete:

                deletePop();
                break;
            case R.id.tv_location:
                mWeatherManager.onWeatherLayoutClick();
                break;
        }
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
        // Uses the adapter built in initView, so initView has to run first.
        adapter.setOnNoteOperationListener(this);
    }

    /**
     * 初始化当前日期
     */
    private void initCurrentDate() {
        // 获取当前日期
        Calendar calendar = Calendar.getInstance();
        // The "yyyy年MM月" pattern gives, for September 2023, "2023年09月", the same prefix
        // filterNotesByDate compares note dates with.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
        currentSelectDate = simpleDateFormat.format(calendar.getTime());
        binding.tvDate.setText(currentSelectDate);
    }

    private boolean isManageMode = false;
    /**
     * Ids of notes ticked in manage mode; add does not check for an id already present, and the
     * delete label shows the list size.
     */
    private List<Long> selectedNoteIds = new ArrayList<>();

    /**
     * 切换管理模式
     */
    private void toggleManageMode() {
        // Entering resets the selection, the delete count and both icons; leaving only restores
        // the edit label and add button, and the selection is cleared on the next entry.
        isManageMode = !isManageMode;
        if (isManageMode) {
            binding.tvEdit.setText("退出管理");
            binding.container.setVisibility(View.VISIBLE); // 显示管理栏
            adapter.setManageMode(true);
            selectedNoteIds.clear();
            binding.tvDelete.setText("删除(0)");
            binding.tvAdd.setVisibility(View.GONE);//隐藏添加按钮
            isAllSelected = false;//全选按钮是否选择了
            isCancelAllSelected = true; //是否全取消选择
            binding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_un_xz, 0, 0);//全选未选择
            binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_xz, 0, 0);//取消选择

        } else {
            binding.tvEdit.setText("编辑");
            binding.container.setVisibility(View.GONE); // 隐藏管理栏
            adapter.setManageMode(false);
            binding.tvAdd.setVisibility(View.VISIBLE);//显示添加按钮
        }
    }

    /**
     * Any single tick or untick drops the select-all state and icons, even when every note ends up
     * ticked.
     */
    @Override
    public void onNoteSelect(long noteId, boolean isSelected) {
        if (isSelected) {
            selectedNoteIds.add(noteId);
        } else {
            // A long cannot narrow to an int index, so this boxes to Long and removes by value,
            // not by position.
            selectedNoteIds.remove(noteId);
        }

        isAllSelected = false;//全选按钮是否选择了
        isCancelAllSelected = true; //是否全取消选择
        binding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_un_xz, 0, 0);//全选未选择
        binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_xz, 0, 0);//取消选择
        binding.tvDelete.setText(String.format("删除(%d)", selectedNoteIds.size()));
    }

    @Override
    public boolean isNoteSelected(long noteId) {
        // The adapter calls this per row to draw its check state.
        return selectedNoteIds.contains(noteId);
    }

    /**
     * These two flags mirror which of the select-all and cancel icons is shown.
     */
    private boolean isAllSelected = false;//全选按钮是否选择了
    private boolean isCancelAllSelected = false; //是否全取消选择


    /**
     * 按月份筛选笔记
     *
     * @param month 2023年09月
     */
    private void filterNotesByDate(String month) {
        // Cleared first so notes from the previous month never remain.
        filteredNoteList.clear();

        // Returns before the adapter is told of anything; the empty view hides the list instead.
        if (fishingNoteEntityList.isEmpty()) {//如果没有笔记
            showEmptyView(true);
            updateFishingStats();
            return;
        }
        for (FishingNoteEntity note : fishingNoteEntityList) {
            // 获取数据月份和筛选条件月份进行比较
            String noteData = note.getDate();
            // Prefix match: a note dated "2023年09月15日" passes for month "2023年09月", while
            // "2023年10月01日" does not.
            if (noteData.startsWith(month)) {
                filteredNoteList.add(note);
            }
        }

        // Passes the new subset to the adapter so the rows redraw.
        adapter.addAllAndClear(filteredNoteList);
        showEmptyView(filteredNoteList.isEmpty());

        // 更新统计信息
        updateFishingStats();

    }

    /**
     * 显示或隐藏空视图
     *
     * @param isEmpty 是否显示空视图
     */
    private void showEmptyView(boolean isEmpty) {
        // Exactly one of the empty text and the list is visible.
        binding.tvEmpty.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        binding.recyclerList.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
    }

    /**
     * 更新钓鱼统计信息（钓鱼次数和总重量）
     */
    private void updateFishingStats() {
        // 计算钓鱼次数（笔记数量）
        int fishingCount = filteredNoteList.size();

        // 计算总重量
        float totalWeight = 0;
        // Only "kg" and "KG" are stripped, so "2.5kg", "1 KG" and "abc" give 3.5 with "abc"
        // skipped, while the count still says 3; "2Kg" fails to parse and adds nothing.
        for (FishingNoteEntity note : filteredNoteList) {
            // 从weightStr中去掉单位，然后转换为浮点数
            // 例如："2.5kg" -> 2.5f
            String weightStr = note.getWeight();

            // 去除可能的单位，仅保留数字
            // 一般格式可能是 "2.5KG" 或 "2.5 KG" 或 "2.5kg"
            weightStr = weightStr.replace("kg", "").replace("KG", "").trim();

            // A parse failure skips that note's weight but keeps it in the count.
            try {
                float weight = Float.parseFloat(weightStr);
                totalWeight += weight;
            } catch (Exception e) {
                // 如果解析错误，忽略这条记录
                e.printStackTrace();
            }
        }

        //更新界面
        binding.textView2.setText(fishingCount + "次");
        // One decimal in the default locale: 3.5 shows as "3.5KG", 3.46 as "3.5KG".
        binding.textView4.setText(String.format("%.1fKG", totalWeight));
    }

    /**
     * 选择月份
     */
    private void selectMonth() {
        // Formats the picked date with the same pattern as initCurrentDate so the chosen month
        // still works as a date prefix, then refilters at once.
        new TimePickerBuilder(mContext, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
                //当前选择的日期
                currentSelectDate = simpleDateFormat.format(date);
                binding.tvDate.setText(currentSelectDate);
                filterNotesByDate(currentSelectDate);
            }
        }).setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setTitleText("选择日期")
                .setTitleSize(18)
                .setContentTextSize(20)
                .setTextColorOut(ContextCompat.getColor(mContext, R.color.colorGrey999))
                .setTextColorCenter(ContextCompat.getColor(mContext, R.color.colorBaseBlack))
                .setLabel("年", "月", "", "", "", "")
                .build()
                .show();
    }

    /**
     * The query runs on an io thread and the result is applied on the main thread, where it
     * replaces the full list and refilters by the current month; errors are ignored, leaving the
     * list as it was.
     */
    private void showList() {
        Observable.create(new ObservableOnSubscribe<List<FishingNoteEntity>>() {
                    @Override
                    public void subscribe(ObservableEmitter<List<FishingNoteEntity>> emitter) throws Exception {
                        DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);
                        emitter.onNext(databaseManager.getFishingNoteDao().queryAll());
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//在子线程中操作耗时操作
                .observeOn(AndroidSchedulers.mainThread())//在主线程中更新UI
                .subscribe(new Consumer<List<FishingNoteEntity>>() {
                    @Override
                    public void accept(List<FishingNoteEntity> notes) throws Exception {
                        fishingNoteEntityList.clear();
                        fishingNoteEntityList.addAll(notes);
                        filterNotesByDate(currentSelectDate);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    /**
     * 删除弹窗
     */
    private void deletePop() {

        // With nothing ticked, only a toast appears and no dialog opens.
        if (selectedNoteIds.isEmpty()) {
            ToastUtils.showShort("请选择要删除的笔记");
            return;
        }

        // Deletion runs only when the user confirms; cancel just closes the dialog.
        new XPopup.Builder(mContext)
                .asConfirm(
                        "温馨提示",
                        "确定要删除这条笔记吗？",
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                delete();
                            }
                        })
                .setCancelText("取消")
                .setConfirmText("确定")
                .show();

    }

    /**
     * 删除操作
     */
    private void delete() {

        // Each id is looked up and its row deleted; ids with no row are skipped, and true is
        // emitted once the loop ends, while a thrown exception goes to the empty error handler.
        Observable.create(new ObservableOnSubscribe<Boolean>() {
                    @Override
                    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                        DatabaseManager databaseManager = DatabaseManager.getInstance(mContext);

                        for (long id : selectedNoteIds) {
                            // 获取要删除的钓鱼笔记实体
                            FishingNoteEntity noteToDelete = databaseManager.getFishingNoteDao().queryById(id);
                            // 删除钓鱼笔记
                            if (noteToDelete != null) {
                                databaseManager.getFishingNoteDao().delete(noteToDelete);
                            }
                        }
                        emitter.onNext(true);
                        emitter.onComplete();
                    }
                })
                .subscribeOn(Schedulers.io())//在子线程中操作耗时操作
                .observeOn(AndroidSchedulers.mainThread())//在主线程中更新UI
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean isSuccess) throws Exception {
                        if (isSuccess) {
                            ToastUtils.showShort("删除成功");
                            // Flips isManageMode, so a delete started from manage mode leaves it.
                            toggleManageMode();
                            // The reload is asynchronous; the refilter below runs on the old list
                            // right away, and the reload refilters again when its result arrives.
                            showList();
                            filterNotesByDate(currentSelectDate); // 更新数据列表
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    /**
     * 全选
     */
    private void selectAllNotes() {
        // 设为全选状态
        isAllSelected = true;
        isCancelAllSelected = false;
        selectedNoteIds.clear();
        // 添加过滤列表中所有笔记的ID
        for (FishingNoteEntity note : filteredNoteList) {
            selectedNoteIds.add(note.getId());
        }
        //全选
        binding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_xz, 0, 0);//全选已选择
        binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_un_xz, 0, 0);//取消选择

        // Forces every row to redraw, asking isNoteSelected again for its check state.
        adapter.notifyDataSetChanged();
        binding.tvDelete.setText(String.format("删除（%d）", selectedNoteIds.size()));
    }

    /**
     * 取消选择 取消全选
     */
    private void cancelAllSelect() {
        // Clears all ticks and redraws rows; the delete count returns to zero.
        isCancelAllSelected = true;
        isAllSelected = false;
        selectedNoteIds.clear();

        binding.tvCancel.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_xz, 0, 0);//取消选择
        binding.tvAllSelect.setCompoundDrawablesWithIntrinsicBounds(0, R.mipmap.aa_un_xz, 0, 0);//全选未选择
        adapter.notifyDataSetChanged();
        binding.tvDelete.setText("删除（0）");
    }

    @Override
    public void hideLoading() {
        // Delegates to the base fragment's loading dialog.
        hideLoadingDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        showList();
        // Passes resume handling to the ad helper with its resume key.
        BaseCoreHelper.getInstance().handleResume(getLifecycleActivity(), com.viterbi.basecore.BaseCoreKeys.RESUME_KEY);
    }

   }
