// Stand-in for the maker's library com.viterbi.basecore (not served by any registry): the pages the
// core helper is told about.
package com.viterbi.basecore;

/**
 * Pages reported to {@link BaseCoreHelper#onPageResume}.
 */
public enum PageKey {
    HOME_PAGE, MY_PAGE
}
