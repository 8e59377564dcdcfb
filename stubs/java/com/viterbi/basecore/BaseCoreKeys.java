// Stand-in for the maker's library com.viterbi.basecore (not served by any registry): keys of the core
// helper.
package com.viterbi.basecore;

/**
 * Keys passed to {@link BaseCoreHelper}.
 */
public class BaseCoreKeys {

    /** The key {@link BaseCoreHelper#handleResume} is called with when a page comes back. */
    public static final String RESUME_KEY = "vtb_resume";
}
