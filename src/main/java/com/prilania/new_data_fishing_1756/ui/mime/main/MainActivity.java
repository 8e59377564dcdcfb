/*
 * Hosts four tab fragments in a ViewPager2 and keeps them in step with four radio buttons:
 * checking a button moves the pager, and a page change checks the matching button. Setup also
 * creates the weather presenter and requests a weather key. When the presenter reports back
 * through queryWeatherKeySuccess, the key and host are stored in SharedPreferences. When the city
 * table is empty, city rows are imported from a bundled CSV asset on an IO thread. A click on the
 * camera icon asks for camera permission and opens the camera screen only if it is granted.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BaseActivity;
import com.viterbi.common.baseUi.baseAdapter.MainPager2Adapter;
import com.viterbi.common.utils.SharedPreferencesUtil;
import com.viterbi.common.utils.VtbLogUtil;
import com.viterbi.common.utils.XXPermissionManager;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.ActivityMainBinding;
import com.prilania.new_data_fishing_1756.entitys.WeatherCityEntity;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;
import com.prilania.new_data_fishing_1756.ui.mime.main.fra.MyMainFragment;
import com.prilania.new_data_fishing_1756.ui.mime.main.fra.OneMainFragment;
import com.prilania.new_data_fishing_1756.ui.mime.main.fra.ThreeMainFragment;
import com.prilania.new_data_fishing_1756.ui.mime.main.fra.TwoMainFragment;
import com.fensavo.edit.ui.mime.camera.CameraActivity;
import com.fensavo.edit.utils.VTBVvbStringUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity<ActivityMainBinding, WeatherPresenter> implements WeatherView {

    /**
     * Indexed in pager order: pager position n maps to element n, so the order of the adds in
     * initView must match mFragmentList.
     */
    List<RadioButton> radiobuttons = new ArrayList<>();
    List<Fragment> mFragmentList = new ArrayList<>(); //设置Fragment,添加4个tab

    private OneMainFragment oneFra;
    private TwoMainFragment twoFra;
    private ThreeMainFragment threeFra;
    private MyMainFragment myFra;
    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        // The presenter must exist before queryWeatherKey is called; its reply arrives later in
        // queryWeatherKeySuccess.
        createPresenter(new WeatherPresenterImpl(this));
        presenter.queryWeatherKey();
        oneFra = OneMainFragment.newInstance();
        twoFra = TwoMainFragment.newInstance();
        threeFra = ThreeMainFragment.newInstance();
        myFra = MyMainFragment.newInstance();

        mFragmentList.add(oneFra);
        mFragmentList.add(twoFra);
        mFragmentList.add(threeFra);
        mFragmentList.add(myFra);

        radiobuttons.add(binding.rbOne);
        radiobuttons.add(binding.rbTwo);
        radiobuttons.add(binding.rbThree);
        radiobuttons.add(binding.rbMy);

        MainPager2Adapter mainPagerAdapter = new MainPager2Adapter(this, mFragmentList);
        // A limit of 4 covers all tabs, so every fragment stays created as pages change; swiping
        // is turned off next, so only the radio buttons move the pager.
        binding.mainPage.setOffscreenPageLimit(4);
        binding.mainPage.setAdapter(mainPagerAdapter);
        binding.mainPage.setUserInputEnabled(false);

        binding.mainPage.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Detaching the listener while checking the button stops onCheckedChanged from
                // calling setCurrentItem again for the page that was just selected.
                RadioButton radioButton = radiobuttons.get(position);
                radioButton.setOnCheckedChangeListener(null);
                radioButton.setChecked(true);
                radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
            }
        });

        binding.rbOne.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbTwo.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbThree.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.rbMy.setOnCheckedChangeListener(onCheckedChangeListener);

        //数据填充
        if (DatabaseManager.getInstance(mContext).getWeatherCityDao().count() == 0){
            // Runs only when the city table count is zero, so the CSV import happens on an empty
            // database rather than adding duplicate rows on every setup.
            insertList();
        }

        BaseCoreHelper.getInstance().init(this);
    }

    private final CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking also fires this listener; acting only on isChecked limits the page switch
            // to the button that became checked, for example rb_three moves to page 2.
            if (isChecked) {
                switch (buttonView.getId()) {
                    case R.id.rb_one:
                        binding.mainPage.setCurrentItem(0);
                        break;
                    case R.id.rb_two:
                        binding.mainPage.setCurrentItem(1);
                        break;
                    case R.id.rb_three:
                        binding.mainPage.setCurrentItem(2);
                        break;
                    case R.id.rb_my:
                        binding.mainPage.setCurrentItem(3);
                        break;
                    default:
                        break;
                }
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_main);
    }

    /**
     * 点击事件处理
     *
     * @param view
     */
    @Override
    public void onClickCallback(View view) {
        // Only the iv_xj view is handled; the camera screen opens only when the permission result
        // is true, and a denial does nothing further.
        if (view.getId() == R.id.iv_xj) {
            XXPermissionManager.requestPersmissionsOnConfirmPopupPrompt(this, true, true, "提示", "当前功能需要使用相机权限,点击确定获取", true, VTBVvbStringUtils.getPersmissionsPrompt(mContext), new XXPermissionManager.PermissionListener() {
                @Override
                public void requestResult(boolean result) {
                    if (result) {
                        skipAct(CameraActivity.class);
                    }
                }
            }, "android.permission.CAMERA");
        }

    }

    /**
     * 网络状态变化
     *
     * @param isConnect
     */
    @Override
    public void networkstateChange(boolean isConnect) {

    }

    /**
     * 查询和风天气KeySuccess
     *
     * @param weatherKeyRespone
     */
    @Override
    public void queryWeatherKeySuccess(WeatherKeyRespone weatherKeyRespone) {
        VtbLogUtil.e("------------------------",weatherKeyRespone.getHost()+"============");
        // Saves the key and host under two fixed preference names; the host is also logged above.
        SharedPreferencesUtil.putString(mContext,"vtb_weather_type_hefeng",weatherKeyRespone.getKey());
        SharedPreferencesUtil.putString(mContext,"vtb_weather_type_hefeng_host",weatherKeyRespone.getHost());
    }

    @Override
    public void queryJsonSuccess(String url, String json) {

    }

    /**
     * Reads the CSV on an IO scheduler and delivers to an observer that ignores every event, so
     * the import runs in the background with no UI update.
     */
    private void insertList() {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.rxjava3.annotations.NonNull ObservableEmitter<String> emitter) throws Throwable {
                try {
                    InputStreamReader inputStreamReader = new InputStreamReader(mContext.getAssets().open("China-City-List-latest.csv"));
                    BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                    String readLine = "";
                    // Discards the first line, the header row.
                    bufferedReader.readLine();
                    List<WeatherCityEntity> list = new ArrayList<>();
                    while ((readLine = bufferedReader.readLine()) != null) {
                        // String.split drops trailing empty fields, so a row whose last column,
                        // the postal code, is blank yields 13 fields and takes the else branch
                        // below.
                        String [] fields =  readLine.split(",");
                        WeatherCityEntity entity = new WeatherCityEntity();
                        entity.setCode(fields[0]);
                        entity.setRegion_pinyin(fields[1]);
                        entity.setRegion(fields[2]);
                        entity.setCountry_abbreviation(fields[3]);
                        entity.setCountry_en(fields[4]);
                        entity.setCountry(fields[5]);
                        entity.setCity_pinyin(fields[6]);
                        entity.setCity(fields[7]);
                        entity.setCity_pinyin_2(fields[8]);
                        entity.setCity_2(fields[9]);
                        entity.setLongitude(fields[11]);
                        entity.setLatitude(fields[12]);
                        // Example: a row with 14 fields stores fields[13], while one with 13
                        // fields (indices 0 to 12) gets an empty postal code.
                        if (fields.length > 13){
                            entity.setPostalCode(fields[13]);
                        }else {
                            entity.setPostalCode("");
                        }
                        list.add(entity);
                    }
                    // All rows go in one insert after the loop; an exception on any row, such as
                    // one shorter than 13 fields, skips the insert, leaving the table empty so the
                    // import runs again the next time initView runs.
                    DatabaseManager.getInstance(mContext).getWeatherCityDao().insert(list);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Emitted whether or not the import succeeded; the value is empty and the observer
                // does nothing with it.
                emitter.onNext("");
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {

            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull String s) {

            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                
            }

            @Override
            public void onComplete() {

            }
        });
    }
}
