// Stand-in for the maker's library com.viterbi.common (not served by any registry): base class of the
// presenters that call the network.
package com.viterbi.common.base;

import com.google.gson.Gson;
import com.viterbi.common.api.ApiWrapper;
import com.viterbi.common.api.SimpleMyCallBack;
import com.viterbi.common.entitys.APIException;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * Holds the view, a Gson and the {@link ApiWrapper}; {@link #newMyConsumer} runs a request on the io
 * scheduler and delivers its result on the main thread, then hides the view's loading dialog.
 */
public class BaseCommonPresenter<V extends BaseView> implements BasePresenter {

    protected V view;
    protected Gson mGson = new Gson();
    protected ApiWrapper mApiWrapper = new ApiWrapper();

    public BaseCommonPresenter(V view) {
        this.view = view;
    }

    public void newMyConsumer(Observable<Object> observable, SimpleMyCallBack callBack) {
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    callBack.onNext(o);
                    view.hideLoading();
                }, throwable -> {
                    view.hideLoading();
                    callBack.onError(throwable instanceof APIException ? (APIException) throwable
                            : new APIException("网络请求失败:" + throwable.getMessage(), throwable));
                });
    }
}
