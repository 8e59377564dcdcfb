/*
 * Manages the user's saved weather cities: it lists them with a current temperature, adds new ones
 * from a picker, deletes them and marks one as default. Each database write goes through a small
 * Callable task (save, delete, set default) run on an IO thread. The result comes back on the main
 * thread to update addedCities and existingCityCodes, which are kept in step and pushed to the
 * adapter by updateCityList. updateCityList also asks the weather presenter for current conditions
 * per city code, and each answer arrives in getCityWeatherSuccess, which writes the temperature
 * into the matching entity and refreshes the adapter.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lsrjjxtw.kmjyf.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.viterbi.common.base.BaseActivity;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityCityManagerBinding;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.ui.adapter.MyCityAdapter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherView;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.WeatherPresenter;
import com.prilania.new_data_fishing_1756.widget.pop.SelectCityPopup;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class CityManagerActivity extends BaseActivity<ActivityCityManagerBinding, IWeatherPresenter> implements IWeatherView {

    // 管理已添加的城市列表
    private List<CityEntity> addedCities = new ArrayList<>();
    // 用于快速查找已添加的城市
    private Set<String> existingCityCodes = new HashSet<>();
    private MyCityAdapter myCityAdapter;
    /**
     * Holds the row chosen for deletion between the delete tap and the confirm dialog; the
     * dialog's confirm handler reads it.
     */
    private CityEntity cityEntity;
    /**
     * While this is true, adding is refused and row taps do not change the default city.
     */
    private boolean isEditMode = false;
    private String city = "";

    // 存储城市温度的Map
    private Map<String, String> cityTempMap = new HashMap<>();
    // 存储请求中的城市
    private Map<String, String> requestCityMap = new HashMap<>();

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this);
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {
        // The presenter must exist before the cities load, because updateCityList calls
        // presenter.fetchNowWeather for every loaded city.
        createPresenter(new WeatherPresenter(this));

        // 获取传入的city参数
        city = getIntent().getStringExtra("city");
        // city comes from the "city" intent extra; a missing extra gives null, and string
        // concatenation then shows the text null after the prefix.
        binding.tvCity.setText("定位城市·" + city);

        cityEntity = new CityEntity();

        // 设置RecyclerView
        binding.rcList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The adapter starts empty; rows arrive only after the asynchronous load finishes.
        myCityAdapter = new MyCityAdapter(this, new ArrayList<>(), R.layout.item_my_city);
        binding.rcList.setAdapter(myCityAdapter);

        // 设置适配器监听器
        setupAdapterListeners();

        // 加载已添加的城市
        loadAddedCities();
    }

    /**
     * 布局事件点击
     */
    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            // 返回按钮
            finish();
        } else if (id == R.id.tv_add) {
            // 添加城市按钮
            if (!isEditMode) {
                showCitySelector();
            } else {
                // Adding during edit mode is blocked with a toast; the user must leave edit mode
                // through tv_manager first.
                Toast.makeText(this, "请先完成编辑", Toast.LENGTH_SHORT).show();
            }
        } else if (id == R.id.tv_manager) {
            // 编辑模式切换
            toggleEditMode();
        }
    }

    /**
     * 设置布局
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_city_manager);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void setupAdapterListeners() {
        // 设置删除点击监听器
        myCityAdapter.setOnDeleteClickListener((entity, position) -> {
            // Rows with bksc 0 are refused with a toast; any other value stores the row in
            // cityEntity and opens the confirmation dialog.
            if (entity.getBksc() == 0) {
                Toast.makeText(this, "默认城市不可删除", Toast.LENGTH_SHORT).show();
            } else {
                cityEntity = entity;
                showDelete();
            }
        });

        // 设置项目点击监听器
        myCityAdapter.setOnItemClickListener((entity, position) -> {
            // In edit mode a row tap does nothing; otherwise it makes that city the default and
            // reloads the list.
            if (!isEditMode) {
                setAsDefaultCity(entity);
            }
        });
    }

    /**
     * 显示城市选择弹窗
     */
    private void showCitySelector() {
        try {
            SelectCityPopup cityPopup = new SelectCityPopup(this);
            cityPopup.setOnClickListener((code, city, latitude, longitude) -> {
                // The duplicate check uses only the code, so picking a code that is already listed
                // shows a toast and returns before any database work.
                if (existingCityCodes.contains(code)) {
                    Toast.makeText(this, "该城市已添加", Toast.LENGTH_SHORT).show();
                    return;
                }

                CityEntity cityEntity = new CityEntity();
                cityEntity.setCity(city);
                cityEntity.setCode(code);
                cityEntity.setLongitude(longitude);
                cityEntity.setLatitude(latitude);
                cityEntity.setStatus(0); // 新添加的城市默认非默认状态
                cityEntity.setBksc(1);   // 支持删除

                // 保存到数据库
                saveCityToDatabase(cityEntity);
            });

            //弹出popup的页面
            new XPopup.Builder(this)
                    .dismissOnBackPressed(Boolean.TRUE)
                    .dismissOnTouchOutside(Boolean.TRUE)
                    .enableDrag(true)
                    .asCustom(cityPopup)
                    .show();
        } catch (Exception e) {
            // Any exception while building or showing the popup is logged and reported with a
            // toast instead of ending the screen.
            Log.e("CityManagerActivity", "显示城市选择器错误", e);
            Toast.makeText(this, "打开城市选择器失败", Toast.LENGTH_SHORT).show();
        }
    }

    private void showDelete() {
        new XPopup.Builder(mContext)
                .asConfirm("提示", "确定要删除当前城市吗？", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // The field is read at confirm time, so this deletes whichever row was
                        // last assigned to cityEntity.
                        deleteCity(cityEntity);
                    }
                })
                .setCancelText("取消")
                .setConfirmText("确定")
                .show();
    }

    /**
     * 保存城市到数据库
     */
    private void saveCityToDatabase(CityEntity cityEntity) {
        // The insert runs on IO, and addedCities and existingCityCodes are updated on the main
        // thread only after it returns, so a city appears in the list only once its write has
        // finished.
        Observable.fromCallable(new SaveCityTask(this, cityEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    // 添加到列表
                    addedCities.add(entity);
                    // The new city goes to the end of the list, and updateCityList then
                    // re-requests weather for every city, not just the new one.
                    existingCityCodes.add(entity.getCode());
                    updateCityList();
                    Toast.makeText(this, "添加成功", Toast.LENGTH_SHORT).show();
                });
    }

    /**
     * 删除城市
     */
    private void deleteCity(CityEntity cityEntity) {
        // DeleteCityTask also starts a new default promotion when the removed row had status 1;
        // that promotion reloads the list on its own later.
        Observable.fromCallable(new DeleteCityTask(this, cityEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> {
                            // 从列表和集合中移除
                            addedCities.remove(entity);
                            // Removing the code from the set lets the same city be added again
                            // later.
                            existingCityCodes.remove(entity.getCode());
                            updateCityList();
                            ToastUtils.showShort("删除成功!");

                            // 如果删除的是最后一个城市，退出编辑模式
                            if (addedCities.isEmpty() && isEditMode) {
                                // Leaving edit mode when the list empties restores the normal
                                // label and lets the add button work again.
                                toggleEditMode();
                            }
                        },
                        error -> {
                            ToastUtils.showShort("删除失败!");
                            Log.e("CityManagerActivity", "删除城市失败", error);
                        }
                );
    }

    /**
     * 设置为默认城市
     */
    private void setAsDefaultCity(CityEntity cityEntity) {
        // The task clears every default and writes status 1 on this row; on success the whole list
        // is reloaded from the database rather than patched in place.
        Observable.fromCallable(new SetDefaultCityTask(this, cityEntity))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        entity -> {
                            Toast.makeText(this, "已设为默认城市: " + entity.getCity(), Toast.LENGTH_SHORT).show();
                            // 重新加载数据
                            loadAddedCities();
                        },
                        error -> {
                            Toast.makeText(this, "设置默认城市失败", Toast.LENGTH_SHORT).show();
                        }
                );
    }

    /**
     * 从数据库加载已添加的城市
     */
    private void loadAddedCities() {
        // Replaces both in-memory collections from getAllCities, which is how the screen resyncs
        // after writes made straight to the database, as the default-city paths do.
        Observable.fromCallable(() -> {
                    // 从数据库获取城市列表
                    return DatabaseManager.getInstance(this).getCityDao().getAllCities();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(cities -> {
                    // Clearing before adding keeps repeated loads from doubling rows, and the code
                    // set is rebuilt from the same list.
                    addedCities.clear();
                    addedCities.addAll(cities);
                    existingCityCodes.clear();
                    for (CityEntity city : cities) {
                        existingCityCodes.add(city.getCode());
                    }
                    updateCityList();
                });
    }

    /**
     * 更新城市列表显示
     */
    private void updateCityList() {
        // Every refresh sets each row's temperature to the loading text and sends one weather
        // request per city code, so three cities mean three presenter calls and three later
        // callbacks.
        myCityAdapter.addAllAndClear(addedCities);
        for (int i = 0; i < addedCities.size(); i++) {
            CityEntity cityEntity = addedCities.get(i);
            cityEntity.setCurrentTemp("加载中...");
            requestCityMap.put(cityEntity.getCode(), cityEntity.getCode());
            presenter.fetchNowWeather(mContext, cityEntity.getCode());
        }
    }

    /**
     * 切换编辑模式
     */
    private void toggleEditMode() {
        // The flag and the adapter's edit mode change together, so the row delete controls and the
        // click guards in this class agree.
        isEditMode = !isEditMode;
        myCityAdapter.setEditMode(isEditMode);

        if (isEditMode) {
            binding.tvManager.setText("完成");
        } else {
            binding.tvManager.setText("编辑城市");
        }
    }

    /**
     * These three methods make blocking DAO calls and are called from the Callable tasks on an IO
     * thread; each returns the entity it was given so the subscriber can update the in-memory
     * lists.
     */
    public CityEntity storeCity(CityEntity entity) {
        DatabaseManager.getInstance(this).getCityDao().insertOrUpdate(entity);
        return entity;
    }

    /**
     * The status is read before the delete because the promotion step needs to know whether the
     * default row is being removed; deleting a row that is not the default writes nothing else.
     */
    public CityEntity removeCityFromDatabase(CityEntity entity) {
        // 检查是否是默认城市
        boolean isDefault = entity.getStatus() == 1;

        // 删除城市
        DatabaseManager.getInstance(this).getCityDao().delete(entity);

        // 如果删除的是默认城市，需要设置另一个城市为默认
        if (isDefault) {
            // This starts a separate asynchronous chain and returns before the new default is
            // written, so the delete's own subscriber can redraw before the promotion's reload.
            setNewDefaultCityAfterDeletion();
        }

        return entity;
    }

    /**
     * Clearing first and writing this row second leaves this row marked with status 1; in the
     * reverse order the clear would wipe it again.
     */
    public CityEntity markAsDefaultInDatabase(CityEntity entity) {
        // 先清除所有城市的默认状态
        DatabaseManager.getInstance(this).getCityDao().clearDefaultStatus();

        // 将当前城市设置为默认
        entity.setStatus(1);
        DatabaseManager.getInstance(this).getCityDao().insertOrUpdate(entity);
        return entity;
    }

    /**
     * 删除默认城市后，设置新的默认城市
     */
    private void setNewDefaultCityAfterDeletion() {
        // The first city with bksc 0 is promoted. If there is none, the first city in the list is
        // promoted, and the list is reloaded to show it. With no cities left nothing is written:
        // the null result makes the Maybe complete empty (an Observable would fail on it).
        Maybe.fromCallable(() -> {
                    List<CityEntity> allCities = DatabaseManager.getInstance(this).getCityDao().getAllCities();
                    if (allCities.isEmpty()) {
                        return null;
                    }

                    // 查找不可删除的城市
                    CityEntity newDefaultCity = null;
                    for (CityEntity city : allCities) {
                        if (city.getBksc() == 0) {
                            newDefaultCity = city;
                            break;
                        }
                    }

                    // 如果没有不可删除的城市，使用第一个城市
                    if (newDefaultCity == null && !allCities.isEmpty()) {
                        newDefaultCity = allCities.get(0);
                    }

                    // 设置新的默认城市
                    if (newDefaultCity != null) {
                        // 先清除所有城市的默认状态
                        DatabaseManager.getInstance(this).getCityDao().clearDefaultStatus();

                        // 设置新的默认城市
                        newDefaultCity.setStatus(1);
                        DatabaseManager.getInstance(this).getCityDao().insertOrUpdate(newDefaultCity);
                    }

                    return newDefaultCity;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(newDefaultCity -> {
                    if (newDefaultCity != null) {
                        LogUtils.i("设置新的默认城市: " + newDefaultCity.getCity());
                        // The reload reads the promoted row, now with status 1, back from the
                        // database.
                        loadAddedCities();
                    } else {
                        LogUtils.i("没有可设为默认的城市");
                    }
                });
    }

    /**
     * 获取城市温度成功
     */
    @Override
    public void getCityWeatherSuccess(HeFNowDTO weatherData, String code) {
        // For example, a temp of "21" becomes "21°"; the loop updates only the first row with that
        // code and skips rows whose code is null.
        String temp = weatherData.getTemp() + "°";

        for (CityEntity item : addedCities) {
            if (item.getCode() != null && item.getCode().equals(code)) {
                item.setCurrentTemp(temp);
                break;
            }
        }

        // 更新列表
        myCityAdapter.addAllAndClear(addedCities);
    }

    /**
     * This screen uses only current conditions, so the seven-day, hourly and air-quality callbacks
     * of the view contract are left empty.
     */
    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> weatherData) {
        // 不需要实现
    }

    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> weatherData) {
        // 不需要实现
    }

    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO airQualityNow) {
        // 不需要实现
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
