// Stand-in for the maker's library com.viterbi.common (not served by any registry): marker type of
// the screens' presenters.
package com.viterbi.common.base;

/**
 * Marker interface of every presenter a {@link BaseActivity} / {@link BaseFragment} holds.
 */
public interface BasePresenter {
}
