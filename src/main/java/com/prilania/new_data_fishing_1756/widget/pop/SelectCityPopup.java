/*
 * A bottom popup with two wheels that lets the user pick a province and then a city in it from the
 * weather-city table. On creation it binds the views and listeners, styles the wheels with
 * placeholder adapters, and queries the provinces on an IO thread. On the main thread, the
 * province result fills the province wheel, selects the first entry and starts the city query for
 * it. Each province change starts another city query, and a city result whose province is no
 * longer selected is dropped. Confirm passes the selected city's code, name and coordinates to the
 * registered listener, and dismissing disposes the pending queries.
 */
package com.prilania.new_data_fishing_1756.widget.pop;

import com.contrarywind.adapter.WheelAdapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.contrarywind.view.WheelView;
import com.lsrjjxtw.kmjyf.R;
import com.lxj.xpopup.core.BottomPopupView;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.WeatherCityEntity;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectCityPopup extends BottomPopupView {
    private WheelView wheelProvince;
    private WheelView wheelCity;
    private TextView tvCancel;
    private TextView tvConfirm;

    /**
     * Holds every database query this popup starts, so onDismiss can cancel them all at once.
     */
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Province names in wheel order, so an index reported by the province wheel maps straight into
     * this list.
     */
    private List<String> provinceList = new ArrayList<>();
    private Map<String, List<WeatherCityEntity>> cityMap = new HashMap<>();
    /**
     * Cities of selectedProvince behind the city wheel; replaced only when a city query for the
     * still-selected province returns.
     */
    private List<WeatherCityEntity> currentCityList = new ArrayList<>();
    /**
     * Province whose cities the city wheel should show; a city result for any other province is
     * discarded.
     */
    private String selectedProvince = "";
    /**
     * Null until a city list arrives, and set back to null when a province has no cities; while it
     * is null, confirm only dismisses.
     */
    private WeatherCityEntity selectedCity;
    private boolean isProvinceLoaded = false;
    private boolean isCityLoaded = false;

    public SelectCityPopup(@NonNull Context context) {
        super(context);
    }

    /**
     * Must run first in onCreate because every later step reads the view fields assigned here.
     */
    private void initView() {
        wheelProvince = findViewById(R.id.wheel_province);
        wheelCity = findViewById(R.id.wheel_city);
        tvCancel = findViewById(R.id.tv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        setupListeners();
    }

    private void setupWheelViews() {
        setupWheelView(wheelProvince);
        setupWheelView(wheelCity);
        setDefaultAdapters();
    }

    /**
     * Gives both wheels the same look: five visible rows, no wrap-around, a full-width 1 px
     * divider, dark centre text and light outer text at size 16.
     */
    private void setupWheelView(WheelView wheelView) {
        wheelView.setItemsVisibleCount(5);
        wheelView.setCyclic(false);
        wheelView.setDividerColor(0xFFE5E5E5);
        wheelView.setDividerType(WheelView.DividerType.FILL);
        wheelView.setDividerWidth(1);
        wheelView.setTextColorCenter(0xFF333333);
        wheelView.setTextColorOut(0xFFE9E9E9);
        wheelView.setTextSize(16);
        wheelView.setLineSpacingMultiplier(2.8f);
        wheelView.setAlphaGradient(false);
        wheelView.setBackgroundColor(0x00FFFFFF);
        wheelView.setLayoutParams(wheelView.getLayoutParams());
    }

    /**
     * Placeholder adapters read the live lists, so the wheels show nothing until data arrives;
     * getItem returns an empty string for an index past the end instead of throwing.
     */
    private void setDefaultAdapters() {
        wheelProvince.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return provinceList.size();
            }

            @Override
            public Object getItem(int index) {
                return index < provinceList.size() ? provinceList.get(index) : "";
            }
        });

        wheelCity.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return currentCityList.size();
            }

            @Override
            public Object getItem(int index) {
                return index < currentCityList.size() ? currentCityList.get(index).getRegion() : "";
            }
        });
    }

    /**
     * Runs the province query off the main thread and applies the result on it, where the wheels
     * may be touched. An error is only logged, which leaves the province wheel empty and
     * selectedCity null.
     */
    private void loadProvinceData() {
        Log.d("SelectCityPopup", "开始加载省份数据");
        disposables.add(
                Observable.fromCallable(() -> {
                    List<String> provinces = DatabaseManager.getInstance(getContext()).getWeatherCityDao().getAllProvinces();
                    Log.d("SelectCityPopup", "数据库查询到省份数量: " + provinces.size());
                    return provinces;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                provinces -> {
                                    // The list is refilled in place rather than replaced, so
                                    // anything that already holds provinceList sees the new
                                    // entries.
                                    provinceList.clear();
                                    provinceList.addAll(provinces);
                                    isProvinceLoaded = true;

                                    Log.d("SelectCityPopup", "省份数据加载完成，数量: " + provinceList.size());

                                    // A new adapter makes the wheel re-read its item count; unlike
                                    // the placeholder, getItem here does no bounds check and
                                    // depends on the wheel asking only for indexes below
                                    // getItemsCount.
                                    wheelProvince.setAdapter(new WheelAdapter() {
                                        @Override
                                        public int getItemsCount() {
                                            return provinceList.size();
                                        }

                                        @Override
                                        public Object getItem(int index) {
                                            return provinceList.get(index);
                                        }
                                    });

                                    // Starts the first province's city load directly, so the city
                                    // wheel fills without the user moving the province wheel; with
                                    // no provinces, the city wheel stays empty.
                                    if (!provinceList.isEmpty()) {
                                        wheelProvince.setCurrentItem(0);
                                        selectedProvince = provinceList.get(0);
                                        Log.d("SelectCityPopup", "默认选择省份: " + selectedProvince);
                                        loadCityDataByProvince(selectedProvince);
                                    } else {
                                        Log.e("SelectCityPopup", "省份列表为空");
                                    }

                                    wheelProvince.invalidate();
                                },
                                throwable -> {
                                    Log.e("SelectCityPopup", "加载省份数据错误", throwable);
                                    throwable.printStackTrace();
                                }
                        )
        );
    }

    /**
     * Uses the same IO-to-main-thread pattern as the province load, keyed by the province captured
     * in the lambda. Fast scrolling can start several queries that finish in any order. For
     * example, if the user scrolls to A and then B and A's result arrives last, A does not equal
     * B, so that result is ignored.
     */
    private void loadCityDataByProvince(String province) {
        Log.d("SelectCityPopup", "开始加载城市数据，省份: " + province);
        disposables.add(
                Observable.fromCallable(() -> {
                    List<WeatherCityEntity> cities = DatabaseManager.getInstance(getContext()).getWeatherCityDao().getCitiesByProvince(province);
                    Log.d("SelectCityPopup", "数据库查询到城市数量: " + cities.size());
                    return cities;
                })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                cities -> {
                                    // A load for a province no longer selected finished late; its
                                    // cities are dropped.
                                    if (!province.equals(selectedProvince)) {
                                        return;
                                    }
                                    // Refilled in place; selectedCity then becomes the first city,
                                    // or null when the province has none, so a city from the
                                    // previous province can't be confirmed.
                                    currentCityList.clear();
                                    currentCityList.addAll(cities);
                                    isCityLoaded = true;

                                    Log.d("SelectCityPopup", "城市数据加载完成，数量: " + currentCityList.size());

                                    wheelCity.setAdapter(new WheelAdapter() {
                                        @Override
                                        public int getItemsCount() {
                                            return currentCityList.size();
                                        }

                                        @Override
                                        public Object getItem(int index) {
                                            // The null check covers null entries in the query
                                            // result; the index itself is not bounds-checked.
                                            WeatherCityEntity city = currentCityList.get(index);
                                            return city != null ? city.getRegion() : "";
                                        }
                                    });

                                    if (!currentCityList.isEmpty()) {
                                        wheelCity.setCurrentItem(0);
                                        selectedCity = currentCityList.get(0);
                                        Log.d("SelectCityPopup", "默认选择城市: " + selectedCity.getRegion());
                                    } else {
                                        Log.e("SelectCityPopup", "城市列表为空");
                                        selectedCity = null;
                                    }

                                    wheelCity.invalidate();
                                    wheelCity.postInvalidate();
                                },
                                throwable -> {
                                    Log.e("SelectCityPopup", "加载城市数据错误", throwable);
                                    throwable.printStackTrace();
                                }
                        )
        );
    }

    /**
     * The wheel listeners ignore any index outside the current list, for example every index while
     * the list is still empty.
     */
    private void setupListeners() {
        // Every province change starts a new city query; until its result is applied, the city
        // wheel and selectedCity keep their previous values.
        wheelProvince.setOnItemSelectedListener(index -> {
            if (index >= 0 && index < provinceList.size()) {
                selectedProvince = provinceList.get(index);
                loadCityDataByProvince(selectedProvince);
            }
        });

        wheelCity.setOnItemSelectedListener(index -> {
            if (index >= 0 && index < currentCityList.size()) {
                selectedCity = currentCityList.get(index);
                Log.d("SelectCityPopup", "选中城市: " + selectedCity.getRegion());
            }
        });

        tvCancel.setOnClickListener(v -> dismiss());

        // Calls the listener only when both a listener and a city exist; either way the popup
        // dismisses, so confirming before anything has loaded acts like cancel.
        tvConfirm.setOnClickListener(v -> {
            if (onClickListener != null && selectedCity != null) {
                Log.d("SelectCityPopup", "确认选择: " + selectedCity.getRegion());
                onClickListener.onCitySelected(
                        selectedCity.getCode(),
                        selectedCity.getRegion(),
                        selectedCity.getLatitude(),
                        selectedCity.getLongitude()
                );
            } else {
                Log.e("SelectCityPopup", "selectedCity is null");
            }
            dismiss();
        });
    }

    /**
     * Order matters: views and listeners come first, then the wheel styling and placeholder
     * adapters, then the asynchronous province load that replaces those adapters.
     */
    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
        setupWheelViews();
        loadProvinceData();
    }

    /**
     * Disposing cancels pending queries so their callbacks don't touch the wheels after dismissal;
     * a disposed CompositeDisposable also disposes anything added later straight away, so a load
     * started on this instance after dismissal never delivers.
     */
    @Override
    protected void onDismiss() {
        super.onDismiss();
        if (disposables != null && !disposables.isDisposed()) {
            disposables.dispose();
        }
    }

    /**
     * Asks both wheels to redraw 100 ms after the popup is shown; postDelayed runs that redraw on
     * the main thread.
     */
    @Override
    protected void onShow() {
        super.onShow();
        if (wheelProvince != null) {
            wheelProvince.postDelayed(() -> {
                wheelProvince.invalidate();
                if (wheelCity != null) {
                    wheelCity.invalidate();
                }
            }, 100);
        }
    }

    /**
     * Receives the city's values exactly as the entity's getCode, getRegion, getLatitude and
     * getLongitude return them.
     */
    public interface OnCitySelectedListener {
        void onCitySelected(String code, String cityName, String latitude, String longitude);
    }

    /**
     * Holds at most one listener, and a later set replaces it; when it is null, confirm only
     * dismisses.
     */
    private OnCitySelectedListener onClickListener;

    /**
     * This overloads View.setOnClickListener by its parameter type, so it takes a city listener
     * rather than a click listener.
     */
    public void setOnClickListener(OnCitySelectedListener listener) {
        this.onClickListener = listener;
    }

    /**
     * XPopup inflates this layout into the popup before onCreate, which is why findViewById works
     * there.
     */
    @Override
    protected int getImplLayoutId() {
        return R.layout.select_city_popup;
    }
}
