/*
 * Runs a home screen that shows a current-weather summary and two lists of fishing articles read
 * from a local database. initView builds both lists and creates the presenters and the weather
 * manager. If the article table is empty, it asks the presenter for three JSON files;
 * queryJsonSuccess parses each one, gives every entry a random hot score, stores it and reloads
 * both lists. Otherwise the lists are read straight from the database. showList and showList2
 * query on an IO thread and fill the adapters on the main thread. Weather, air-quality and city
 * callbacks write their values into the bound views.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.FraMain02Binding;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;
import com.prilania.new_data_fishing_1756.ui.adapter.BasicFinishingAdapter2;
import com.prilania.new_data_fishing_1756.ui.mime.article.BasicFishingDetailActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.BasicFishingListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherPresenterImpl;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherView;
import com.prilania.new_data_fishing_1756.ui.mime.search.FishingSearchActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherView;
import com.prilania.new_data_fishing_1756.utils.WeatherManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class TwoMainFragment extends BaseFragment<FraMain02Binding, WeatherPresenter> implements WeatherView, IWeatherView, WeatherManager.OnWeatherDataCallback {

    /**
     * Backing list for the horizontal list; it is cleared and refilled on each showList result
     * before being handed to adapter.
     */
    private List<BasicFishingEntity> basicFishingEntityList;
    /**
     * Backing list for the vertical list; showList2 refills it the same way.
     */
    private List<BasicFishingEntity> basicFishingEntityList2;
    private BasicFinishingAdapter2 adapter;
    private BasicFinishingAdapter2 adapter2;
    /**
     * Created in initView and used by the location click, so a click before initView would hit a
     * null field.
     */
    private WeatherManager mWeatherManager;

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_02;
    }

    /**
     * Uses adapter and adapter2, which are only created in initView, so initView must have run
     * before this. Both lists open the same detail screen for the tapped entity.
     */
    @Override
    public void bindEvent() {
        // All view clicks in the binding go to onClickCallback, which picks the action by view id.
        binding.setOnClickListener(this::onClickCallback);
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, Object entity) {
                BasicFishingEntity data = (BasicFishingEntity) entity;
                BasicFishingDetailActivity.start(mContext, data);
            }
        });
        adapter2.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View v, int position, Object entity) {
                BasicFishingEntity data = (BasicFishingEntity) entity;
                BasicFishingDetailActivity.start(mContext, data);
            }
        });
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    /**
     * Builds both lists first, because the database branch below can call showList and showList2
     * at once, and those fill the two adapters.
     */
    @Override
    public void initView() {
        basicFishingEntityList = new ArrayList<>();
        adapter = new BasicFinishingAdapter2(mContext, basicFishingEntityList, R.layout.item_article2);
        binding.recyclerList1.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
        binding.recyclerList1.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList1.setAdapter(adapter);

        basicFishingEntityList2 = new ArrayList<>();
        adapter2 = new BasicFinishingAdapter2(mContext, basicFishingEntityList2, R.layout.item_article3);
        binding.recyclerList2.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerList2.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList2.setAdapter(adapter2);

        // The presenter has to exist before the queryJson calls just below.
        createPresenter(new WeatherPresenterImpl(this));
        // Empty database: download the article data first, the lists are shown once it is stored
        if (DatabaseManager.getInstance(mContext).getBasicFishingDao().count() == 0L) {
            presenter.queryJson("http://resource.content-host.example/data/getOssUrlByDataId?dataId=YGQYIEYZ1011276630049697792");
            presenter.queryJson("http://resource.content-host.example/data/getOssUrlByDataId?dataId=BFFEAVVY1011276629189865472");
            presenter.queryJson("http://resource.content-host.example/data/getOssUrlByDataId?dataId=TZRMLNPI1011276629420552192");
        } else {
            showList();
            showList2();
        }

        // Kept in a field; none of the shown methods call it.
        weatherPresenter = new com.prilania.new_data_fishing_1756.ui.mime.weather.contract.WeatherPresenter(this);
        // The fragment is passed in for all three arguments because it implements the views and
        // the weather-data callback that the manager reports to.
        mWeatherManager = new WeatherManager(this, this, this);

        BaseCoreHelper.getInstance().loadAd(getLifecycleActivity(), binding.container5);
    }

    /**
     * Assigned in initView next to the weather manager.
     */
    private IWeatherPresenter weatherPresenter;

    /**
     * Weather-manager callback that shows the new city name on the location label.
     */
    @Override
    public void onCityUpdate(String newCity) {
        binding.tvLocation.setText(newCity);
    }

    @Override
    public void onClickCallback(View view) {
        // Ids not listed here do nothing.
        switch (view.getId()) {
            // The weather container and the temperature text both open the weather screen.
            case R.id.container:
            case R.id.tv_wd:
                skipAct(WeatherActivity.class);
                break;
            case R.id.et_search:
                skipAct(FishingSearchActivity.class);
                break;
            // Tapping the location label hands control to the weather manager, which reports any
            // change through onCityUpdate.
            case R.id.tv_location:
                mWeatherManager.onWeatherLayoutClick();
                break;
            // The two "more" links open the same list screen. Each passes a title and the type
            // string that showList or showList2 queries.
            case R.id.tv_more1:
                BasicFishingListActivity.start(mContext, "更多攻略", "钓鱼攻略");
                break;
            case R.id.tv_more2:
                BasicFishingListActivity.start(mContext, "更多装备", "钓鱼装备");
                break;
        }
    }

    /**
     * The key response, 24-hour forecast and 7-day forecast are all ignored here; this screen
     * shows only current weather and air quality.
     */
    @Override
    public void queryWeatherKeySuccess(WeatherKeyRespone weatherKeyRespone) {

    }

    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> result) {

    }

    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> result) {

    }

    /**
     * Maps the numeric level 1 to 6 to a label after the AQI value. Any other level leaves the
     * previous text in place.
     */
    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO airQualityNowDTO) {
        // The level arrives as a string. A value that is not numeric throws NumberFormatException
        // out of this callback.
        Integer level = Integer.valueOf(airQualityNowDTO.getLevel());
        if (level == 1) {
            binding.tvQuality.setText(airQualityNowDTO.getAqi() + " 优");
        } else if (level == 2) {
            binding.tvQuality.setText(airQualityNowDTO.getAqi() + " 良");
        } else if (level == 3) {
            binding.tvQuality.setText(airQualityNowDTO.getAqi() + " 轻度污染");
        } else if (level == 4) {
            binding.tvQuality.setText(airQualityNowDTO.getAqi() + " 中度污染");
        } else if (level == 5) {
            binding.tvQuality.setText(airQualityNowDTO.getAqi() + " 重度污染");
        } else if (level == 6) {
            binding.tvQuality.setText(airQualityNowDTO.getAqi() + " 严重污染");
        }
    }

    @Override
    public void getCityWeatherSuccess(HeFNowDTO nowDTO, String location) {
        binding.tvWd.setText(nowDTO.getTemp() + "°");
        binding.tvWeather.setText("天气 " + nowDTO.getText());
        // The doubled percent sign prints a literal percent. For example, feels-like "21", wind
        // scale "3" and humidity "60" give "体感21° <dir>3级 湿度60%".
        binding.textView.setText(String.format("体感%s° %s%s级 湿度%s%%", nowDTO.getFeelsLike(), nowDTO.getWindDir(), nowDTO.getWindScale(), nowDTO.getHumidity()));
    }

    /**
     * Only the three article URLs requested in initView are handled; any other path is ignored.
     */
    @Override
    public void queryJsonSuccess(String path, String json) {
        try {
            if ("http://resource.content-host.example/data/getOssUrlByDataId?dataId=YGQYIEYZ1011276630049697792".equals(path) ||
                    "http://resource.content-host.example/data/getOssUrlByDataId?dataId=BFFEAVVY1011276629189865472".equals(path) ||
                    "http://resource.content-host.example/data/getOssUrlByDataId?dataId=TZRMLNPI1011276629420552192".equals(path)) {
                // Gson can return null for empty input, hence the null check below. A malformed
                // body throws and ends in the catch, so nothing is stored.
                List<BasicFishingEntity> fishingList = new Gson().fromJson(json, new TypeToken<List<BasicFishingEntity>>() {
                }.getType());
                if (fishingList != null && !fishingList.isEmpty()) {
                    Random random = new Random();
                    for (int i = 0; i < fishingList.size(); i++) {
                        BasicFishingEntity data = fishingList.get(i);
                        // nextInt(100) gives 0 to 99, so every stored entry gets a hot value from
                        // 1 to 100.
                        int hot = random.nextInt(100) + 1;
                        data.setHot(hot);
                    }

                    // The insert runs on whatever thread calls this method. Both lists are then
                    // reloaded, because one file may hold entries of either type.
                    DatabaseManager.getInstance(mContext).getBasicFishingDao().insert(fishingList);
                    showList();
                    showList2();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads up to the "钓鱼攻略" entries (queryByType with 4 as its second argument) and puts them in
     * the horizontal list.
     */
    public void showList() {
        // The database read runs on an IO thread and the adapter update on the main thread. The
        // disposable is not kept, so the query is not cancelled if the fragment goes away.
        Observable.create((ObservableEmitter<List<BasicFishingEntity>> e) -> {
                    List<BasicFishingEntity> list = DatabaseManager.getInstance(mContext).getBasicFishingDao().queryByType("钓鱼攻略", 4);
                    e.onNext(list);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BasicFishingEntity>>() {
                    @Override
                    public void accept(List<BasicFishingEntity> list) throws Throwable {

                        // An empty or null result keeps the current items, so the list never goes
                        // blank because of an empty query.
                        if (list != null && !list.isEmpty()) {
                            basicFishingEntityList.clear();
                            basicFishingEntityList.addAll(list);
                            // The adapter is given the refreshed backing list, replacing what it
                            // showed before.
                            adapter.addAllAndClear(basicFishingEntityList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Same flow as showList, but for the "钓鱼装备" type, filling the vertical list through adapter2.
     */
    public void showList2() {
        Observable.create((ObservableEmitter<List<BasicFishingEntity>> e) -> {
                    List<BasicFishingEntity> list = DatabaseManager.getInstance(mContext).getBasicFishingDao().queryByType("钓鱼装备", 4);
                    e.onNext(list);
                    e.onComplete();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<BasicFishingEntity>>() {
                    @Override
                    public void accept(List<BasicFishingEntity> list) throws Throwable {

                        // As in showList, an empty result leaves the vertical list unchanged.
                        if (list != null && !list.isEmpty()) {
                            basicFishingEntityList2.clear();
                            basicFishingEntityList2.addAll(list);
                            adapter2.addAllAndClear(basicFishingEntityList2);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Throwable {
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Factory for a fresh instance with no arguments; all state is built later in initView.
     */
    public static TwoMainFragment newInstance() {
        return new TwoMainFragment();
    }
}
