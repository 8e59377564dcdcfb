/*
 * Shows current weather, a 24-hour strip, a 7-day list and air quality for one city code, and
 * works out that code from a saved default city or from the device location. At startup the
 * default city is read from the local database on an IO thread; when none is stored, a permission
 * prompt and a location lookup run, and the located city name is turned into a code through the
 * weather-city table or, failing that, the nearest coordinates in a bundled CSV. Every path ends
 * in request, which starts the presenter's fetches, and the presenter's results come back through
 * the IWeatherView callbacks, which fill the views and the two adapters. The fields city, code,
 * latitude and longitude are shared and are overwritten by whichever path ran last.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;
import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.WrapperBaseActivity;
import com.viterbi.common.utils.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityWeatherBinding;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.entitys.WeatherCityEntity;
import com.prilania.new_data_fishing_1756.ui.adapter.HeF24HDTOAdapter;
import com.prilania.new_data_fishing_1756.ui.adapter.HeF7DayDTOAdapter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherView;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.WeatherPresenter;
import com.fensavo.edit.utils.GPSUtils;
import com.prilania.new_data_fishing_1756.utils.VTBStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 页面功能：天气
 */
public class WeatherActivity extends WrapperBaseActivity<ActivityWeatherBinding, IWeatherPresenter> implements IWeatherView {
    /**
     * Name shown in tvLocation and passed to CityManagerActivity; stays null until one of the
     * lookup paths assigns it.
     */
    private String city;
    private HeF24HDTOAdapter heF24HDTOAdapter;
    private HeF7DayDTOAdapter heF7DayDTOAdapter;
    private GPSUtils gpsUtils;

    // 定位相关
    private String latitude; // 纬度
    private String longitude; // 经度
    /**
     * Code of the city on screen, set by the default-city and table-match paths; the CSV fallback
     * in getCity requests data without storing its code here.
     */
    private String code; // 城市code码


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //此处填写布局
        setDataBindingLayout(R.layout.activity_weather);
    }

    /**
     * The presenter is created before checkDefaultCity because request calls into it. The
     * default-city result is delivered through AndroidSchedulers.mainThread, which posts to the
     * main queue, so the adapters below are assigned before any weather callback can reach them.
     */
    @Override
    public void initView() {
        // 创建Presenter
        createPresenter(new WeatherPresenter(this));

        // 初始化GPS工具类
        gpsUtils = new GPSUtils(mContext);
        checkDefaultCity();



        // The horizontal list holds the hourly entries and uses a 10-pixel item spacing; the
        // vertical 7-day list below uses 12.
        heF24HDTOAdapter = new HeF24HDTOAdapter(mContext, new ArrayList<>(), R.layout.item_today_weather);
        binding.temperatureList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.temperatureList.addItemDecoration(new ItemDecorationPading(10));
        binding.temperatureList.setAdapter(heF24HDTOAdapter);




        heF7DayDTOAdapter = new HeF7DayDTOAdapter(mContext, new ArrayList<>(), R.layout.item_week_weather);
        binding.weatherList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.weatherList.addItemDecoration(new ItemDecorationPading(12));
        binding.weatherList.setAdapter(heF7DayDTOAdapter);


        BaseCoreHelper.getInstance().register(this);
    }

    /**
     * 查询默认城市
     */
    private void checkDefaultCity() {
        // RxJava 3 does not allow fromCallable to return null, so an empty CityEntity is returned
        // instead, and a null id then means no default city is stored.
        Observable.fromCallable(() -> {
            CityEntity defaultCity = DatabaseManager.getInstance(mContext).getCityDao().getDefaultCity();
            return defaultCity != null ? defaultCity : new CityEntity();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("AAAAAAAAAAAAAA");
                    // With no default city the permission and location flow in getWeather runs
                    // instead of a request.
                    if (result.getId() == null) {
                        LogUtils.e("没有默认城市，开始定位");
                        getWeather();
                    } else {
                        city = result.getCity();
                        binding.tvLocation.setText(city);
                        code = result.getCode();
                        longitude = result.getLongitude();
                        latitude = result.getLatitude();
                        LogUtils.e("使用默认城市: " + city);
                        request(code);
                    }
                }, throwable -> {
                    LogUtils.e("查询默认城市出错: " + throwable.getMessage());
                    // A failed database read is handled the same way as a missing default, so the
                    // screen still tries location.
                    getWeather(); // 出错时也尝试定位
                });
    }


    // 在 onResume 中更新城市信息
    @Override
    public void onResume() {
        super.onResume();

        LogUtils.e("AAAAAAAAAAAAAA");

        // Repeats the default-city read each time the screen comes to the foreground, so a default
        // stored elsewhere replaces what is shown. Unlike checkDefaultCity, it does nothing when
        // no default exists.
        checkDefaultCityAndWeather();
    }

    /**
     * 检查默认城市并获取天气
     */
    private void checkDefaultCityAndWeather() {
        LogUtils.e("AAAAAAAAAAAAAA");
        Observable.fromCallable(() -> {
            CityEntity defaultCity = DatabaseManager.getInstance(mContext).getCityDao().getDefaultCity();
            return defaultCity != null ? defaultCity : new CityEntity();
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("AAAAAAAAAAAAAA");
                    if (result.getId() != null) {
                        city = result.getCity();
                        code = result.getCode();
                        longitude = result.getLongitude();
                        latitude = result.getLatitude();
                        request(code);
                        binding.tvLocation.setText(city);
                    }
                }, throwable -> {
                    LogUtils.e("查询默认城市出错: " + throwable.getMessage());
                });
    }

    /**
     * 统一网络请求
     */
    private void request(String code) {
        // 获取实时天气
        presenter.fetchNowWeather(mContext, code);

        // 获取24小时天气预报
        presenter.fetch24HWeather(mContext, code);

        // 获取7天预报
        presenter.fetch7DayWeather(mContext, code);

        // 添加请求间隔
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 获取空气质量
                presenter.fetchAirQuality(mContext, code);
            }
        }, 1500);
    }

    /**
     *
     * 定位后查询数据
     */
    private void getCity(String cityName, String latitude, String longitude) {
        // Resolves a located name in three steps. First comes an exact query that must return
        // exactly one row. Next the last character is dropped and both forms are queried, so "杭州市"
        // is also tried as "杭州". Last comes the nearest-coordinate lookup in the CSV. Only the
        // first two steps update the fields and save the city as a default. The DAO queries run on
        // the calling thread.
        LogUtils.e("AAAAAAAAAAAAAAAA"+cityName);

        List<WeatherCityEntity> cityEntity = DatabaseManager.getInstance(mContext).getWeatherCityDao().query(cityName);
        // Zero matches and several matches are both treated as no match and fall through to the
        // next step.
        if (cityEntity.size() == 1) {
            LogUtils.e("AAAAAAAAAAAAAAAA"+cityName+cityEntity.get(0).getCode());
            String code = cityEntity.get(0).getCode();
            this.city = cityName;
            binding.tvLocation.setText(city);
            this.code = code;
            this.latitude = latitude;
            this.longitude = longitude;
            setLocationCityAsDefault(cityName,code,latitude,longitude);
            request(code);
        } else {
            if (cityName != null) {
                String name = cityName.substring(0,cityName.length() - 1);
                List<WeatherCityEntity> cityEntity1 = DatabaseManager.getInstance(mContext).getWeatherCityDao().query(name,cityName);
                if (cityEntity1.size() == 1) {
                    LogUtils.e("AAAAAAAAAAAAAAAA"+cityName+cityEntity1.get(0).getCode());
                    String code = cityEntity1.get(0).getCode();
                    this.city = cityName;
                    binding.tvLocation.setText(city);
                    this.code = code;
                    this.latitude = latitude;
                    this.longitude = longitude;
                    setLocationCityAsDefault(cityName,code,latitude,longitude);
                    request(code);
                } else {
                    // Mode 0 returns the first CSV column for the nearest row. The code and city
                    // fields are left unchanged here, and the city is not saved.
                    String cityCode = getNowCityId(latitude,longitude,0);
                    request(cityCode);

                }
            } else {
                // A null name cannot be shortened or matched, so the user only gets a toast and no
                // request is made.
                ToastUtils.showShort("定位地址获取失败");
            }
        }
    }

    /**
     * 权限授权完成后获取位置信息和天气
     */
    private void getLocationAndWeather() {
        // 首先检查定位服务是否开启
        if (!isLocationEnabled()) {
            ToastUtils.showShort("请先开启定位服务");
            Intent locationSettingsIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            startActivityForResult(locationSettingsIntent, 10);
            return;
        }

        // 获取定位信息
        gpsUtils.getLocationWithCallback(new GPSUtils.LocationCallback() {
            @Override
            public void onLocationSuccess(String lat, String lng, String city, String address) {
                // 定位成功，保存纬度和经度信息
                LogUtils.e("定位成功: " + city + ", " + lat + ", " + lng);
                latitude = lat;
                longitude = lng;
                // The located name is shown at once, before getCity resolves it to a code.
                WeatherActivity.this.city = city;
                binding.tvLocation.setText(WeatherActivity.this.city);
                // 查询定位城市信息
                if (city != null && !city.isEmpty()) {
                    getCity(city,lat,lng);
                } else {
                    LogUtils.e("城市名为空，使用默认城市");
                    // 使用默认城市
                    request("101010100");
                }
            }

            @Override
            public void onLocationFailed(String errorMsg) {
                LogUtils.e("定位失败: " + errorMsg);
                ToastUtils.showShort("定位失败，使用默认城市");
                // 使用默认城市
                request("101010100");
            }
        });
    }

    /**
     * 定位
     */
    private void getWeather() {
        // The permission popup comes first; a denial still loads weather for a fixed code. After a
        // grant, getProvince is read synchronously, and its entries 0, 1 and 3 are passed to
        // getCity as latitude, longitude and city name.
        XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "",
                "当前功能需要使用定位权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new XXPermissionManager.PermissionListener() {
                    @Override
                    public void requestResult(boolean permission) {
                        if (permission) {
                            LogUtils.e("权限获取成功");

                            // 检查定位服务是否开启
                            if (!isLocationEnabled()) {
                                ToastUtils.showShort("请先开启定位服务");
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                // Request code 10 makes the return from settings go through
                                // getLocationAndWeather, the callback-based lookup, instead of
                                // repeating this method.
                                startActivityForResult(intent, 10);
                                return;
                            }

                            // 获取定位信息
                            String[] location = gpsUtils.getProvince();
                            LogUtils.e("获取到的位置信息: " + Arrays.toString(location));

                            // 确保有足够的数据并检查城市信息
                            if (location != null && location.length >= 4 && location[3] != null) {
                                LogUtils.e("使用定位城市: " + location[3]);
                                getCity(location[3],location[0],location[1]);
                            } else {
                                LogUtils.e("定位信息不完整，使用默认城市");
                                // 使用默认城市
                                request("101010100");
                            }
                        }
                        else {
                            // 权限被拒绝，使用默认城市
                            request("101010100");
                        }
                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /**
     * 定位完成后保存定位城市并设为默认
     */
    private void setLocationCityAsDefault(String cityName, String code, String latitude, String longitude) {
        Observable.fromCallable(() -> {
            List<CityEntity> existingCities = DatabaseManager.getInstance(mContext).getCityDao().findCityByCode(code);
            CityEntity cityEntity;
            if (existingCities!=null && existingCities.size() > 0) {
                cityEntity = existingCities.get(0);
                LogUtils.e("定位城市已存在: " + cityName);
            }
            else {
                // 检查是否已经有默认城市
                CityEntity currentDefault = DatabaseManager.getInstance(mContext).getCityDao().getDefaultCity();
                boolean hasDefaultCity = (currentDefault != null);

                // 创建城市实体
                cityEntity = new CityEntity();
                cityEntity.setCity(cityName);
                cityEntity.setCode(code);
                cityEntity.setLatitude(latitude);
                cityEntity.setLongitude(longitude);
                cityEntity.setBksc(0);
                
                // 如果没有默认城市，则设置为默认城市
                if (!hasDefaultCity) {
                    cityEntity.setStatus(1); // 1表示默认城市
                    LogUtils.e("首次定位，设为默认城市: " + cityName);
                } else {
                    cityEntity.setStatus(0); // 0表示非默认城市
                    LogUtils.e("非首次定位，添加城市: " + cityName);
                }
                
                // 保存城市到数据库
                DatabaseManager.getInstance(mContext).getCityDao().insertCity(cityEntity);
            }
            return cityEntity;
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LogUtils.e("定位城市处理完成: " + cityName);
                }, throwable -> {
                    LogUtils.e("处理定位城市失败: " + throwable.getMessage());
                });
    }

    /**
     * 根据经纬度上取城市code码
     *
     * @param latitude  纬度
     * @param longitude 经度
     */
    private String getNowCityId(String latitude,String longitude, int mode) {
        // Holds the best matching CSV line during the scan and the extracted result afterwards. If
        // the asset cannot be opened, it stays null and null is returned.
        String lineThis = null;
        if (latitude != null && latitude.length() >= 1 && longitude != null && longitude.length() >= 1) {
            // 定位时查询地址
            try (BufferedReader bufReader = new BufferedReader(new InputStreamReader(mContext.getAssets().open("China-City-List-latest.csv")))) {
                String lineTxt;
                // Skips the header row.
                bufReader.readLine();
                // Best latitude and longitude distances found so far. Starting both at 1 means a
                // line is kept only if its combined distance is under 2 degrees.
                double dis1 =1;
                double dis0 =1;
                while((lineTxt = bufReader.readLine()) != null){
                    // The coordinate pair is located relative to an "Asia/Shanghai" field, or
                    // failing that relative to the first empty field ",,".
                    int indexAm = lineTxt.indexOf("Asia/Shanghai") ;
                    if(indexAm <=0){
                        indexAm = lineTxt.indexOf(",,");
                        if (indexAm <= 0) {
                            // A line with neither marker after its first character ends the whole
                            // scan, not just that line.
                            break;
                        }
                        indexAm += 2;
                    }
                    // indexa starts the field after the comma that follows the marker, and indexb
                    // to indexd covers the field after it. These two fields are parsed as d0 and
                    // d1.
                    int indexa = lineTxt.indexOf(",",indexAm)+1;
                    int indexb = lineTxt.indexOf(",",indexa) ;
                    int indexc = indexb +1;
                    int indexd = lineTxt.indexOf(",",indexc) ;
                    // When the second coordinate is the last field on the line, it runs to the end
                    // of the line.
                    if(indexd<=0){
                        indexd = lineTxt.length();
                    }
                    String jwdA = lineTxt.substring(indexa, indexb);
                    String jwdB = lineTxt.substring(indexc, indexd);
                    double d0 = Double.valueOf(jwdA);
                    double d1 = Double.valueOf(jwdB);
                    // The latitude argument is compared with the first coordinate field and the
                    // longitude argument with the second.
                    double lat = Double.valueOf(latitude);
                    double lng = Double.valueOf(longitude);
                    // A line replaces the best when it is closer on either axis and its summed
                    // distance is smaller. For example, with bests 1 and 1, differences 0.5 and
                    // 1.2 pass because 0.5 < 1 and 1.7 < 2, and the bests become 0.5 and 1.2.
                    if(Math.abs(lat - d0) < dis1 || Math.abs(lng - d1) < dis0 ){
                        if(Math.abs(lat - d0) + Math.abs(lng - d1) < dis1+dis0){
                            dis1 = Math.abs(lat - d0);
                            dis0 = Math.abs(lng - d1);
                            lineThis = lineTxt;
                        }
                    }
                }

                // Mode 0 returns the text before the first comma of the best line, or a fixed code
                // when no line qualified.
                if(mode == 0){
                    if(lineThis != null && lineThis.length() > 0){

                        lineThis = lineThis.substring(0,lineThis.indexOf(","));
                        Log.i("查询到:",""+lineThis);
                    }
                    else {
                        lineThis = "101250107";
                    }
                }
                else if(mode == 1){
                    if(lineThis != null && lineThis.length() > 0){

                        // Mode 1 cuts the line at the comma before "CN,China" and returns the last
                        // field before that point, or a fixed name when nothing matched.
                        lineThis = lineThis.substring(0,lineThis.indexOf("CN,China")-1);
                        Log.i("lineThis:",lineThis);
                        lineThis = lineThis.substring(lineThis.lastIndexOf(",")+1);
                        Log.i("查询到:",""+lineThis);

                    }else {
                        lineThis = "北京";
                    }
                }

            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            // Missing or empty coordinates return an empty string without reading the asset.
            return "";
        }
        return lineThis;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the location-settings request is handled here. The location check runs one second
        // after returning rather than immediately.
        if (requestCode == 10){
            // 从定位设置返回，延迟检查定位状态
            new Handler().postDelayed(() -> {
                getLocationAndWeather();
            }, 1000);
        }
    }

    /**
     * 检查定位服务是否开启
     */
    private boolean isLocationEnabled() {
        android.location.LocationManager locationManager = (android.location.LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being on is enough to count as enabled.
        return locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void bindEvent() {
        //此处为事件绑定
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View view) {
        //此处为点击事件回调
        int id = view.getId();
        if (id == R.id.iv_back) {
            finish();
        }
        else if(id == R.id.tv_location){
            // Passes the current city name under the key "city"; it is null if no lookup has
            // finished yet.
            Bundle bundle = new Bundle();
            bundle.putString("city", city);
            skipAct(CityManagerActivity.class, bundle);
        }

    }

    /***********************提示框信息回调 start****************************/
    @Override
    public void hideLoading() {
        //隐藏提示框，该方法会在请求结束了，关闭提示框
        hideLoadingDialog();
    }
    /***********************提示框信息回调 end****************************/


    @Override
    public void getCityWeatherSuccess(HeFNowDTO bean, String code) {
        //获取城市实时天气成功
        binding.tvWd.setText(bean.getTemp()+"°");
        binding.tvWeather.setText("天气 "+ bean.getText());

        // %% gives a literal percent sign, so the line reads like "体感20° 东风3级 湿度60%".
        binding.textView.setText(String.format("体感%s° %s%s级 湿度%s%%", bean.getFeelsLike(),bean.getWindDir(),
                bean.getWindScale(), bean.getHumidity()));

        setWeatherIcon(binding.iconWeather,bean.getText());


    }

    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO bean) {
        // 城市空气质量获取成功
        Integer level = Integer.valueOf(bean.getLevel());
        if (level == 1) {
            binding.tvQuality.setText(bean.getAqi() + " 优");
        } else if (level == 2) {
            binding.tvQuality.setText(bean.getAqi() + " 良");
        } else if (level == 3) {
            binding.tvQuality.setText(bean.getAqi() + " 轻度污染");
        } else if (level == 4) {
            binding.tvQuality.setText(bean.getAqi() + " 中度污染");
        } else if (level == 5) {
            binding.tvQuality.setText(bean.getAqi() + " 重度污染");
        } else if (level == 6) {
            binding.tvQuality.setText(bean.getAqi() + " 严重污染");
        }
    }

    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> bean) {
        //获取城市24小时实时天气预报成功
        heF24HDTOAdapter.addAllAndClear(bean);
    }

    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> bean) {
        // 设置日出/日落时间
        binding.tvSunrise .setText(bean.get(0).getSunrise());
        binding.tvSunset.setText(bean.get(0).getSunset());

        // 设置今日温度范围 - 处理可能为null的情况
        String todayMin = bean.get(0).getTempMin() != null ? bean.get(0).getTempMin() : "--";
        String todayMax = bean.get(0).getTempMax() != null ? bean.get(0).getTempMax() : "--";
        binding.tvTodayTemper.setText(todayMin + "℃ ~ " + todayMax + "℃");

        binding.tvWeather2.setText(bean.get(0).getTextDay());
        binding.tvQuality2.setText(bean.get(0).getWindDirDay()+bean.get(0).getWindScaleDay()+"级");
        setWeatherIcon(binding. ivWeather,bean.get(0).getTextDay());

        // 设置明日温度范围 - 处理可能为null的情况
        String tomorrowMin = bean.get(1).getTempMin() != null ? bean.get(1).getTempMin() : "--";
        String tomorrowMax = bean.get(1).getTempMax() != null ? bean.get(1).getTempMax() : "--";
        binding.tvTomorrowTemper.setText(tomorrowMin + "℃ ~ " + tomorrowMax + "℃");

        binding.tvWeather3.setText(bean.get(1).getTextDay());
        binding.tvQuality3.setText(bean.get(1).getWindDirDay()+bean.get(1).getWindScaleDay()+"级");
        setWeatherIcon(binding.ivWeather2,bean.get(1).getTextDay());


        // The full list, including today and tomorrow, also fills the vertical 7-day list.
        heF7DayDTOAdapter.addAllAndClear(bean);
    }

    private void setWeatherIcon(ImageView weatherIcon, String textDay) {
        // The keywords are tested in order, so the first match decides. "晴转雨" gets the sunny icon,
        // and text with no keyword falls back to that same icon.
        if (textDay.contains("晴")) {
            weatherIcon.setImageResource(R.mipmap.aa_zq_1);
        } else if (textDay.contains("雨")) {
            weatherIcon.setImageResource(R.mipmap.aa_dy_1);
        } else if (textDay.contains("阴")) {
            weatherIcon.setImageResource(R.mipmap.aa_yt_1);
        } else if (textDay.contains("雪")) {
            weatherIcon.setImageResource(R.mipmap.aa_dx_1);
        } else {
            // 默认值
            weatherIcon.setImageResource(R.mipmap.aa_zq_1);
        }
    }


}
