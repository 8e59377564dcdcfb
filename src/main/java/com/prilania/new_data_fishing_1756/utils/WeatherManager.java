/*
 * Decides which city to show weather for, then asks the presenter for its current weather, 7-day
 * forecast and air quality. checkDefaultCity reads the first stored city and uses its code
 * directly. With no stored city it checks the location permission, may open the system location
 * settings through mLocationLauncher, and gets a GPS fix. It then maps the city name to a code
 * through the weather-city table or the nearest row of a bundled CSV, saves that city and requests
 * weather. Most failure branches fall back to DEFAULT_CITY_CODE. The fields code, city, latitude
 * and longitude hold the last resolved city, and the two boolean flags cache the permission and
 * service state.
 */
package com.prilania.new_data_fishing_1756.utils;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Handler;
import android.provider.Settings;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.WeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherView;
import com.fensavo.edit.utils.GPSUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

/**
 * 天气管理类，负责处理定位和天气数据请求
 */
public class WeatherManager {
    private static final String TAG = "WeatherManager";
    private static final String DEFAULT_CITY_CODE = "101010100"; // 默认城市代码（北京）
    
    private final Fragment mFragment;
    private final Context mContext;
    private final IWeatherView mWeatherView;
    private final IWeatherPresenter mWeatherPresenter;
    private final GPSUtils mGpsUtils;
    /**
     * May be null; every call site checks for null before calling onCityUpdate, which is the only
     * callback method this class invokes.
     */
    private OnWeatherDataCallback mWeatherCallback;
    
    /**
     * Registered in the constructor, because AndroidX requires registerForActivityResult to happen
     * before the fragment is created; registering later throws IllegalStateException.
     */
    private ActivityResultLauncher<Intent> mLocationLauncher;
    
    private String code;//定位的城市代码或者数据库城市代码。
    private String city;
    private String latitude;
    private String longitude;
    /**
     * Cached state, only refreshed by checkLocationPermissionAndServiceStatus and by the
     * permission and settings results; while it is false, requestLocationAndWeather shows the
     * permission prompt.
     */
    private boolean isLocationPermissionGranted = false;
    private boolean isLocationServiceEnabled = false;

    /**
     * 构造函数
     *
     * @param fragment 所属Fragment
     * @param weatherView 天气视图接口
     * @param callback 天气数据回调
     */
    public WeatherManager(Fragment fragment, IWeatherView weatherView, OnWeatherDataCallback callback) {
        this.mFragment = fragment;
        // requireContext throws IllegalStateException if the fragment is not attached, so the
        // manager must be built while the fragment has a host.
        this.mContext = fragment.requireContext();
        this.mWeatherView = weatherView;
        // The presenter gets the view itself, so weather and air-quality results go to
        // IWeatherView rather than through mWeatherCallback.
        this.mWeatherPresenter = new WeatherPresenter(weatherView);
        this.mGpsUtils = new GPSUtils(mContext);
        this.mWeatherCallback = callback;
        
        // 初始化定位服务启动器
        initLocationLauncher();
    }

    /**
     * 检查定位权限和定位服务状态
     */
    private void checkLocationPermissionAndServiceStatus() {
        // Stores the answer for requestLocationAndWeather, which reads the flags instead of
        // querying again.
        isLocationPermissionGranted = XXPermissionManager.isGranted(mContext, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        isLocationServiceEnabled = isLocationEnabled();
    }
    
    /**
     * 根据城市名称获取城市代码
     */
    private void getCityByLocation(String cityName,String lat,String lon) {
        LogUtils.e(TAG + "：获取城市编码: " + cityName);
        
        // 从数据库查询城市
        Observable.fromCallable(() -> DatabaseManager.getInstance(mContext).getWeatherCityDao().query(cityName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cities -> {
            // Only a single match is accepted; zero or several matches move on to the looser query
            // below.
            if (cities.size() == 1) {
                String cityCode = cities.get(0).getCode();
                handleCityCode(cityCode, cityName,lat,lon);
            } else {
                if (cityName != null) {
                    // The second query passes the name without its last character together with
                    // the full name. The caller only passes non-empty names, which substring(0,
                    // length - 1) needs.
                    Observable.fromCallable(() -> DatabaseManager.getInstance(mContext).getWeatherCityDao().query(cityName.substring(0, cityName.length() - 1), cityName)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(cities1 -> {
                        if (cities1.size() == 1) {
                            String cityCode = cities1.get(0).getCode();
                            handleCityCode(cityCode, cityName,lat,lon);
                        } else {
                            // If the name still matches no row, or several, the nearest CSV row by
                            // coordinates gives the code. This branch neither saves the city nor
                            // calls onCityUpdate.
                            String cityId=getNowCityId(lat,lon,0);
                            requestWeather(cityId);
                        }
                    }, e -> {
                        requestWeather(DEFAULT_CITY_CODE);
                    });
                } else {
                    ToastUtils.showShort("定位地址获取失败");
                }
            }
        }, e -> {
            // A failed first query skips the fallback lookups and uses the default code.
            requestWeather(DEFAULT_CITY_CODE);
        });
    }
    
    /**
     * 获取定位和天气
     */
    private void getLocationAndWeather() {
        // The service state is checked live here rather than read from the cached flag, since the
        // user may have turned it off since the last check.
        if (!isLocationEnabled()) {
            isLocationServiceEnabled = false;
            ToastUtils.showShort("定位服务已关闭，请重新开启");
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            // Returns at once; the launcher result handler decides whether to retry location or
            // fall back to the default city.
            mLocationLauncher.launch(intent);
            return;
        }
        
        mGpsUtils.getLocationWithCallback(new GPSUtils.LocationCallback() {
            @Override
            public void onLocationSuccess(String latitude, String longitude, String cityName, String fullAddress) {
                LogUtils.e(TAG + "：定位成功: " + cityName + ", " + latitude + ", " + longitude);
                // The raw fix is stored before a code is known, so these fields can briefly refer
                // to a city whose code has not been resolved.
                WeatherManager.this.latitude = latitude;
                WeatherManager.this.longitude = longitude;
                WeatherManager.this.city = cityName;
                
                // 通知城市更新
                if (mWeatherCallback != null) {
                    // onCityUpdate can fire twice for one fix: here with the GPS name, and again
                    // in handleCityCode once a code is found.
                    mWeatherCallback.onCityUpdate(cityName);
                }
                
                // 根据城市名获取城市编码
                if (cityName != null && !cityName.isEmpty()) {
                    getCityByLocation(cityName,latitude,longitude);
                } else {
                    LogUtils.e(TAG + "：城市名为空，使用默认城市");
                    requestWeather(DEFAULT_CITY_CODE);
                }
            }
            
            @Override
            public void onLocationFailed(String errorMessage) {
                LogUtils.e(TAG + "：定位失败: " + errorMessage);
                ToastUtils.showShort("定位失败，使用默认城市");
                requestWeather(DEFAULT_CITY_CODE);
            }
        });
    }

    /**
     * 在城市列表中查找离给定经纬度最近的城市，mode为0返回城市代码，为1返回城市名
     */
    private String getNowCityId(String latitude_self,String longitude_self,int mode){
        // Result when no row qualifies in mode 0.
        String strx=DEFAULT_CITY_CODE;
        if(latitude_self==null||latitude_self.length()<1||longitude_self==null||longitude_self.length()<1){
            return DEFAULT_CITY_CODE;
        }
        String lineThis = null;
        // Reads the bundled CSV synchronously on the calling thread; try-with-resources closes the
        // reader on every exit path.
        try (BufferedReader br = new BufferedReader(new InputStreamReader(mContext.getAssets().open("China-City-List-latest.csv")))) {
            // 跳过表头
            br.readLine();
            String line = null;
            int indexOfTs_0 = -1;
            int indexOfComa_0 = -1;
            int indexOfComa_1 = -1;
            int indexOfComa_2 = -1;
            int indexOfComa_3 = -1;
            // Best per-axis differences so far, in degrees. Starting at 1 means a row is only a
            // candidate if it lies within 1 degree on at least one axis.
            double countLatErr = 1;
            double countLngErr = 1;
            while ((line=br.readLine()) != null){
                // The scan for latitude and longitude starts at the timezone column; the first
                // comma after it opens the latitude field.
                indexOfTs_0 = line.indexOf("Asia/Shanghai");
                indexOfComa_0 = indexOfTs_0;
                // 两种标记都没有的行结束查找
                if (indexOfTs_0 <= 0){indexOfComa_0 = line.indexOf(",,"); if (indexOfComa_0 <= 0) {break;} else indexOfComa_0 += 2;}
                indexOfComa_1 = line.indexOf(",", indexOfComa_0);
                indexOfComa_2 = line.indexOf(",", indexOfComa_1 + 1);
                indexOfComa_3 = line.indexOf(",", indexOfComa_2 + 1);
                // When longitude is the last field there is no following comma, so it runs to the
                // end of the line. For example, in "A,B,Asia/Shanghai,30.5,114.3" the latitude is
                // 30.5 and the longitude 114.3.
                if (indexOfComa_3 <= 0) indexOfComa_3 = line.length();
                String str0 = line.substring(indexOfComa_1 + 1, indexOfComa_2);
                String str1 = line.substring(indexOfComa_2 + 1, indexOfComa_3);
                double dbLat = Double.valueOf(str0)- Double.valueOf(latitude_self);
                double dbLng = Double.valueOf(str1)- Double.valueOf(longitude_self);
                // A row must beat the best row on at least one axis and also on the summed
                // difference. For example, with best (0.3, 0.4), sum 0.7, a row at (0.2, 0.6)
                // passes the first test but its sum of 0.8 is not below 0.7, so it is rejected.
                if((Math.abs(dbLat)<countLatErr)||(Math.abs(dbLng)<countLngErr)) {
                    if ((Math.abs(dbLat) + Math.abs(dbLng)) < (countLatErr + countLngErr)) {
                        countLatErr = Math.abs(dbLat);
                        countLngErr = Math.abs(dbLng);
                        // The whole row is kept so that either mode can pull its own field from it
                        // after the scan.
                        lineThis=line;
                    }
                }

            }
            if (mode==0) {
                if (lineThis != null && lineThis.length() > 0) {
                    // Mode 0 returns the first field of the matched row.
                    strx=lineThis.substring(0,lineThis.indexOf(","));
                    LogUtils.i("WeatherManager：查询到城市代码:",""+strx);
                }
                return strx;
            }else if (mode==1){
                if (lineThis != null && lineThis.length() > 0) {
                    // Mode 1 cuts the row just before the comma that precedes "CN,China" and
                    // returns the last field before that point.
                    lineThis = lineThis.substring(0, lineThis.indexOf("CN,China") - 1);
                    LogUtils.i("WeatherManager：lineThis:", lineThis);
                    strx = lineThis.substring(lineThis.lastIndexOf(",") + 1);
                    LogUtils.i("WeatherManager：查询到城市名:" , ""+strx);
                    return strx;
                }
                return "北京";
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached for any mode other than 0 or 1, or after a read error, returning the raw best
        // row found so far or null.
        return lineThis;
    }
    /**
     * 处理城市编码
     */
    private void handleCityCode(String cityCode, String cityName,String latitude,String longitude) {
        this.code = cityCode;
        this.city = cityName;
        this.latitude=latitude ;
        this.longitude=longitude;
        // The save runs on the IO scheduler and is not awaited, so the weather request starts
        // before the city row is stored.
        saveLocationCityAsDefault(cityName, cityCode,latitude,longitude);
        requestWeather(cityCode);
        
        // 通知城市更新
        if (mWeatherCallback != null) {
            mWeatherCallback.onCityUpdate(cityName);
        }
    }
    
    /**
     * 初始化定位服务启动器
     */
    private void initLocationLauncher() {
        // 处理定位服务设置页面的返回结果
        mLocationLauncher = mFragment.registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // The settings screen never answers RESULT_OK, so the providers are checked.
                    if (isLocationEnabled()) {
                        // The flag is updated here because requestLocationAndWeather relies on it
                        // later; the one-second delay gives the providers time to start before a
                        // fix is requested again.
                        isLocationServiceEnabled = true;
                        // 延迟一秒后再尝试定位
                        new Handler().postDelayed(this::getLocationAndWeather, 1000);
                    } else {
                        // 用户取消或拒绝开启定位服务，使用默认城市
                        isLocationServiceEnabled = false;
                        ToastUtils.showShort("未开启定位服务，使用默认城市");
                        requestWeather(DEFAULT_CITY_CODE);
                    }
                }
        );
    }
    
    /**
     * 检查系统定位服务是否开启
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS or the network provider being enabled counts as location being on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
               locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    
    /**
     * 请求定位权限并获取位置
     */
    private void requestLocationAndWeather() {
        // Relies on the cached flags, so they are stale unless
        // checkLocationPermissionAndServiceStatus ran first, as onWeatherLayoutClick does;
        // checkDefaultCity alone does not refresh them.
        if (isLocationPermissionGranted) {
            if (isLocationServiceEnabled) {
                getLocationAndWeather();
            } else {
                ToastUtils.showShort("请先开启定位服务");
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mLocationLauncher.launch(intent);
            }
        } else {
            // The listener reports a single success flag for the fine and coarse location request;
            // a denial falls back to the default city's weather.
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(
                    mFragment, 
                    true, 
                    true, 
                    "", 
                    "当前功能需要使用定位权限,点击确定获取", 
                    true, 
                    VTBStringUtils.getPersmissionsPrompt(mContext), 
                    new XXPermissionManager.PermissionListener() {
                        @Override
                        public void requestResult(boolean isRequstSuccess) {
                            if (isRequstSuccess) {
                                isLocationPermissionGranted = true;
                                // The permission has just been granted, but the service state is
                                // still checked live before a fix is requested.
                                if (isLocationEnabled()) {
                                    isLocationServiceEnabled = true;
                                    getLocationAndWeather();
                                } else {
                                    ToastUtils.showShort("请先开启定位服务");
                                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    mLocationLauncher.launch(intent);
                                }
                            } else {
                                requestWeather(DEFAULT_CITY_CODE);
                            }
                        }
                    }, 
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION);
        }
    }
    
    /**
     * 保存定位城市为默认城市
     */
    private void saveLocationCityAsDefault(String cityName, String cityCode,String latitude,String longitude) {
        // 使用Observable在IO线程处理数据库操作
        Observable.fromCallable(() -> {
            // 查询城市是否已存在
            List<CityEntity> existCities = DatabaseManager.getInstance(mContext).getCityDao().findByCode(cityCode);
            
            CityEntity cityToUse;
            // A null or empty result both count as "not stored yet", so a new row is inserted.
            if (existCities == null || existCities.isEmpty()) {
                // 检查是否有默认城市
                CityEntity defaultCity = DatabaseManager.getInstance(mContext).getCityDao().findFirst();
                // The first stored city is treated as the default, and a new city gets status 1
                // only if the table had no row before this insert.
                boolean isFirstCity = defaultCity == null;
                
                // 创建新城市
                cityToUse = new CityEntity();
                cityToUse.setCity(cityName);
                cityToUse.setCode(cityCode);
                cityToUse.setLatitude(latitude);
                cityToUse.setLongitude(longitude);
                cityToUse.setBksc(0);
                // 如果是首次定位（没有默认城市），将其设为默认城市
                cityToUse.setStatus(isFirstCity ? 1 : 0);
                
                // 保存到数据库
                DatabaseManager.getInstance(mContext).getCityDao().insert(cityToUse);
                LogUtils.e(TAG + "：" + (isFirstCity ? "首次定位，设为默认城市" : "非首次定位，添加城市") + ": " + cityName);
            } else {
                // An existing row is reused unchanged; the new name and coordinates are not
                // written back.
                cityToUse = existCities.get(0);
                LogUtils.e(TAG + "：定位城市已存在: " + cityName);
            }
            
            return cityToUse;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            cityToUse -> {
                // The stored entity is only logged; no state or view is updated.
                LogUtils.e(TAG + "：定位城市处理完成: " + cityName);
            },
            error -> {
                LogUtils.e(TAG + "：处理定位城市失败: " + error.getMessage());
            }
        );
    }
    
    /**
     * 初始化天气数据
     */
    public void checkDefaultCity() {
        // 使用Observable在IO线程执行数据库操作，然后在主线程更新UI
        Observable.fromCallable(() -> {
            // 查询首个城市即默认城市
            CityEntity cityEntity = DatabaseManager.getInstance(mContext).getCityDao().findFirst();
            // RxJava 3 fromCallable treats a null return as an error, so an empty entity stands in
            // for "no city", and the subscriber detects it through its null id.
            return cityEntity == null ? new CityEntity() : cityEntity;
        })
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            cityEntity -> {
                // A null id marks the placeholder above; any stored row is expected to have an id.
                if (cityEntity.getId() == null) {
                    // 未查询到城市信息，请求定位
                    LogUtils.e(TAG + "：没有默认城市，开始定位");
                    requestLocationAndWeather();
                } else {
                    // 查询到城市信息，请求天气
                    city = cityEntity.getCity();
                    code = cityEntity.getCode();
                    longitude = cityEntity.getLongitude();
                    latitude = cityEntity.getLatitude();
                    
                    // 通知城市更新
                    if (mWeatherCallback != null) {
                        mWeatherCallback.onCityUpdate(city);
                    }
                    
                    LogUtils.e(TAG + "：使用默认城市: " + city);
                    requestWeather(code);
                }
            },
            error -> {
                // A database error takes the same path as having no stored city.
                LogUtils.e(TAG + "：查询默认城市出错: " + error.getMessage());
                // 出错时请求定位
                requestLocationAndWeather();
            }
        );
    }

    /**
     * 处理天气区域点击事件
     */
    public void onWeatherLayoutClick() {
        // The flags are refreshed first so that, if no city is stored, requestLocationAndWeather
        // works from the current permission and service state.
        checkLocationPermissionAndServiceStatus();
        checkDefaultCity();
    }
    
    /**
     * 请求天气数据
     * 
     * @param cityCode 城市代码
     */
    public void requestWeather(String cityCode) {
        // The results go to the presenter's view. The same code is used for the current weather,
        // the forecast and air quality.
        mWeatherPresenter.fetchNowWeather(mContext, cityCode);
        mWeatherPresenter.fetch7DayWeather(mContext, cityCode);
        
        // 延迟1.5秒加载空气质量
        new Handler().postDelayed(() -> mWeatherPresenter.fetchAirQuality(mContext, cityCode), 1500);
    }
    

    /**
     * 天气数据回调接口
     */
    public interface OnWeatherDataCallback {
        /**
         * 天气数据更新回调
         * @param nowDTO 当前天气数据
         */
        default void onWeatherUpdate(HeFNowDTO nowDTO) {}
        
        /**
         * 空气质量更新回调
         * @param airNowDTO 空气质量数据
         */
        default void onAirQualityUpdate(HeFAirQualityNowDTO airNowDTO) {}
        
        /**
         * 城市更新回调
         * @param cityName 城市名称
         */
        void onCityUpdate(String cityName);
    }
}
