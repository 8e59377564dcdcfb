// Stand-in for the maker's library com.viterbi.common (not served by any registry): the view side of
// a presenter.
package com.viterbi.common.base;

/**
 * What a presenter may ask of its screen; {@link BaseActivity} and {@link BaseFragment} implement it.
 */
public interface BaseView {

    /** Shows the blocking loading dialog. */
    void showLoadingDialog();

    /** Called by {@link BaseCommonPresenter} when a request has finished or failed. */
    void hideLoading();
}
