// Stand-in for the maker's library com.viterbi.common (not served by any registry): result callback of
// BaseCommonPresenter.newMyConsumer.
package com.viterbi.common.api;

import com.viterbi.common.entitys.APIException;
import com.viterbi.common.utils.ToastUtils;

/**
 * Receives the parsed body of a request ({@link #onNext(Object)}) or its failure
 * ({@link #onError(APIException)}, which by default shows the message as a toast).
 */
public class SimpleMyCallBack {

    public void onNext(Object o) {
    }

    public void onError(APIException e) {
        ToastUtils.showShort(e.getMessage());
    }
}
