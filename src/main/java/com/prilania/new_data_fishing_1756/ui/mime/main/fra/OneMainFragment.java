/*
 * Drives the home tab: a weather header, category shortcuts and a short list of stored articles.
 * In initView, if the article table is empty, the presenter is asked to fetch three JSON sources.
 * Each reply reaches queryJsonSuccess, where it is parsed with Gson and inserted into the
 * database, and then showList runs. showList reads articles of one kind off the main thread and
 * hands them to the adapter. Weather text arrives through the IWeatherView and WeatherManager
 * callbacks, which fill the header views. The adapter and weather manager are created in initView,
 * so bindEvent and click handling rely on initView having run first.
 */
package com.prilania.new_data_fishing_1756.ui.mime.main.fra;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lsrjjxtw.kmjyf.R;
import com.viterbi.basecore.BaseCoreHelper;
import com.viterbi.basecore.PageKey;
import com.viterbi.common.base.BaseFragment;
import com.viterbi.common.base.BaseRecylerAdapter;
import com.viterbi.common.widget.view.ItemDecorationPading;
import com.prilania.new_data_fishing_1756.dao.DatabaseManager;
import com.prilania.new_data_fishing_1756.databinding.FraMain01Binding;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.entitys.HeF24HDTO;
import com.prilania.new_data_fishing_1756.entitys.HeF7DayDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFAirQualityNowDTO;
import com.prilania.new_data_fishing_1756.entitys.HeFNowDTO;
import com.prilania.new_data_fishing_1756.entitys.WeatherKeyRespone;
import com.prilania.new_data_fishing_1756.ui.adapter.ArticleAdapter;
import com.prilania.new_data_fishing_1756.ui.mime.article.ArticleDetailActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.ArticleListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.BasicFishingDetailActivity;
import com.prilania.new_data_fishing_1756.ui.mime.article.BasicFishingListActivity;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherView;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.main.WeatherPresenterImpl;
import com.prilania.new_data_fishing_1756.ui.mime.search.FishingSearchActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.WeatherActivity;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherPresenter;
import com.prilania.new_data_fishing_1756.ui.mime.weather.contract.IWeatherView;
import com.prilania.new_data_fishing_1756.utils.WeatherManager;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class OneMainFragment extends BaseFragment<FraMain01Binding, WeatherPresenter> implements WeatherView, IWeatherView, WeatherManager.OnWeatherDataCallback {


    /**
     * Assigned in initView. It is separate from the inherited presenter field, which holds the
     * WeatherPresenterImpl that runs the JSON queries.
     */
    private IWeatherPresenter weatherPresenter;

    public static OneMainFragment newInstance() {
        OneMainFragment fragment = new OneMainFragment();
        return fragment;
    }

    private ArticleAdapter adapter;
    /**
     * Backing list for the adapter, passed in at construction; showList refills it in place.
     */
    private List<ArticleEntity> articleEntityList;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);

        //点击
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int viewType, Object data) {
                // The item payload is cast to ArticleEntity, so every item the adapter holds must
                // be of that type.
                ArticleDetailActivity.start(mContext, (ArticleEntity) data);
            }
        });
    }

    @Override
    public void getCityAirQualitySuccess(HeFAirQualityNowDTO data) {
        // Levels 1 to 6 map to labels ranging from excellent to severe pollution, and any other
        // level leaves the previous text as it was. For example, aqi 42 with level 2 shows "42 良".
        Integer level = Integer.valueOf(data.getLevel());
        if (level == 1) {
            binding.tvQuality.setText(data.getAqi() + " 优");
        } else if (level == 2) {
            binding.tvQuality.setText(data.getAqi() + " 良");
        } else if (level == 3) {
            binding.tvQuality.setText(data.getAqi() + " 轻度污染");
        } else if (level == 4) {
            binding.tvQuality.setText(data.getAqi() + " 中度污染");
        } else if (level == 5) {
            binding.tvQuality.setText(data.getAqi() + " 重度污染");
        } else if (level == 6) {
            binding.tvQuality.setText(data.getAqi() + " 严重污染");
        }

    }

    @Override
    public void getCityWeatherSuccess(HeFNowDTO nowDTO, String location) {
        binding.tvWd.setText(nowDTO.getTemp() + "°");
        binding.tvWeather.setText("天气 " + nowDTO.getText());

        // The %% prints a literal percent sign. With feelsLike 18, windDir 东风, windScale 3 and
        // humidity 65, the text is "体感18° 东风3级 湿度65%".
        String bodySense = String.format("体感%s° %s%s级 湿度%s%%",
                nowDTO.getFeelsLike(),
                nowDTO.getWindDir(),
                nowDTO.getWindScale(),
                nowDTO.getHumidity()
        );
        binding.textView.setText(bodySense);
    }

    /**
     * The home header shows no hourly forecast, so this interface callback is left empty.
     */
    @Override
    public void getCityWeatherFor24HSuccess(List<HeF24HDTO> result) {

    }

    /**
     * The home header shows no daily forecast, so this interface callback is left empty.
     */
    @Override
    public void getCityWeatherFor7DaySuccess(List<HeF7DayDTO> result) {

    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void initView() {
        articleEntityList = new ArrayList<>();
        adapter = new ArticleAdapter(mContext, articleEntityList, R.layout.item_article);
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        binding.recyclerList.addItemDecoration(new ItemDecorationPading(12));
        binding.recyclerList.setAdapter(adapter);

        //先获取数据
        createPresenter(new WeatherPresenterImpl(this));
        // An empty table is treated as first run: the three remote sources are requested, and the
        // list fills only after a reply is stored. Otherwise the stored rows are shown at once.
        // The count stays zero until some reply is inserted, so a later initView requests the
        // sources again.
        long count = DatabaseManager.getInstance(mContext).getArticleDao().getCount();
        if (count == 0L) {
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=OASQHPBA1018238955486982144");
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=CAORFIQU1018238954782339072");
            presenter.queryJson("http://resource.example/data/getOssUrlByDataId?dataId=PGMXRCQQ1018238955281461248");
        } else {
            showList();
        }

        // Written fully qualified because a different WeatherPresenter is imported as the
        // inherited presenter type.
        weatherPresenter = new com.prilania.new_data_fishing_1756.ui.mime.weather.contract.WeatherPresenter(this);
        // The fragment is passed in all three places. As an OnWeatherDataCallback, it receives the
        // city name through onCityUpdate, which fills the location label.
        mWeatherManager = new WeatherManager(this, this, this);


        // BaseCoreHelper places its ad into the container5 view of this layout.
        BaseCoreHelper.getInstance().loadAd(getLifecycleActivity(), binding.container5);
    }

    /**
     * Set only in initView, so the location case in onClickCallback needs initView to have run.
     */
    private WeatherManager mWeatherManager;

    @Override
    public void onCityUpdate(String cityName) {
        binding.tvLocation.setText(cityName);
    }


    @Override
    public void onClickCallback(View v) {
        // Each of the first four categories can be opened from an image or either of two labels,
        // which share one case. tv_more opens the same list, with the same arguments, as the 推荐技巧
        // group.
        switch (v.getId()) {
            case R.id.et_search:
                //搜索
                skipAct(FishingSearchActivity.class);
                break;
            case R.id.iv_img1:
            case R.id.textView1:
            case R.id.textView2:
                //四季钓鱼
                ArticleListActivity.start(mContext, "四季钓鱼", "四季钓鱼");
                break;
            case R.id.iv_img2:
            case R.id.textView3:
            case R.id.textView4:
                //推荐技巧
                ArticleListActivity.start(mContext, "推荐技巧", "钓鱼大法");
                break;
            case R.id.iv_img3:
            case R.id.textView5:
            case R.id.textView6:
                //基本钓法
                BasicFishingListActivity.start(mContext, "钓鱼大法", "基本钓法");
                break;
            case R.id.iv_img4:
            case R.id.textView7:
            case R.id.textView8:
                //钓鱼对象
                ArticleListActivity.start(mContext, "钓鱼对象", "对象鱼");
                break;
            case R.id.tv_ctd:
                BasicFishingDetailActivity.start(mContext, "传统钓法", "传统钓法");
                break;
            case R.id.tv_jq:
                ArticleListActivity.start(mContext, "台钓技巧", "钓鱼大法");
                break;
            case R.id.tv_pg:
                //抛竿钓法
                BasicFishingDetailActivity.start(mContext, "抛竿钓", "抛竿钓法");
                break;
            case R.id.tv_xjdy:
                //秋季钓鱼
                ArticleListActivity.start(mContext, "秋季钓鱼", "四季钓鱼");
                break;
            case R.id.tv_more:
                //更多推荐技巧
                ArticleListActivity.start(mContext, "推荐技巧", "钓鱼大法");
                break;
            case R.id.tv_location:
                // A location tap is handed to WeatherManager, and any new city comes back through
                // onCityUpdate.
                mWeatherManager.onWeatherLayoutClick();
                break;
            case R.id.tv_wd:
            case R.id.container:
                //跳转到天气页面
                skipAct(WeatherActivity.class);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports the home page to BaseCoreHelper on every resume.
        BaseCoreHelper.getInstance().onPageResume(getLifecycleActivity(), PageKey.HOME_PAGE);
    }

    @Override
    public void queryJsonSuccess(String tag, String jsonStr) {
        try {
            // The tag is compared with the same three strings passed to queryJson in initView.
            // Replies with any other tag are ignored.
            if (
                    "http://resource.example/data/getOssUrlByDataId?dataId=OASQHPBA1018238955486982144".equals(tag)
                            ||
                            "http://resource.example/data/getOssUrlByDataId?dataId=CAORFIQU1018238954782339072".equals(tag)
                            ||
                            "http://resource.example/data/getOssUrlByDataId?dataId=PGMXRCQQ1018238955281461248".equals(tag)
            ) {
                Gson gson = new Gson();
                // The TypeToken keeps the List<ArticleEntity> element type, which a plain
                // List.class would lose to erasure, so Gson builds ArticleEntity objects instead
                // of maps.
                List<ArticleEntity> articles = gson.fromJson(jsonStr, new TypeToken<List<ArticleEntity>>() {
                }.getType());
                // A null or empty parse inserts nothing and leaves the list as it was. Each
                // non-empty reply inserts its rows and calls showList, so on first run the list
                // can refresh up to three times.
                if (articles != null && !articles.isEmpty()) {
                    DatabaseManager.getInstance(mContext).getArticleDao().insert(articles);
                    showList();
                }
            }

        } catch (Exception e) {
            // A parse or insert failure is only logged, and the table is left without that
            // source's rows.
            e.printStackTrace();
        }
    }


    /**
     * Public so it can be called both from initView, when rows already exist, and after each
     * successful insert.
     */
    public void showList() {
        Observable.create((ObservableEmitter<List<ArticleEntity>> emitter) -> {
            List<ArticleEntity> articleEntities = DatabaseManager.getInstance(mContext).getArticleDao().getArticlesByKind("钓鱼大法", 5);
            // The database read runs on an io thread, and the result is delivered on the main
            // thread, where the adapter and views may be touched.
            emitter.onNext(articleEntities);
            emitter.onComplete();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(articleEntities -> {
            // An empty or null result keeps the current rows rather than clearing them.
            if (articleEntities != null && !articleEntities.isEmpty()) {
                articleEntityList.clear();
                articleEntityList.addAll(articleEntities);
                adapter.addAllAndClear(articleEntityList);
            }
        }, throwable -> {
            throwable.printStackTrace();
        });
    }

    @Override
    public int onSetLayoutId() {
        return R.layout.fra_main_01;
    }

    @Override
    public void queryWeatherKeySuccess(WeatherKeyRespone data) {
    }
}
