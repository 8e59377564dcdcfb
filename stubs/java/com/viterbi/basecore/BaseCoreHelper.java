// Stand-in for the maker's library com.viterbi.basecore (not served by any registry): facade of the
// advertising / consent SDK. The SDK is not here: its ad slots stay empty, its start-up steps finish
// at once, and only the personalised-content setting does something.
package com.viterbi.basecore;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;

/**
 * Entry point of the core SDK, used as {@code BaseCoreHelper.getInstance()}.
 */
public class BaseCoreHelper {

    public interface PrepareCallback {
        void onComplete();
    }

    public interface SplashCallback {
        void onFinish();
    }

    private static final String FILE_NAME = "vtb_base_core";
    private static final String KEY_PERSONALIZED = "vtb_personalized_enabled";

    private static BaseCoreHelper instance;

    public static synchronized BaseCoreHelper getInstance() {
        if (instance == null) {
            instance = new BaseCoreHelper();
        }
        return instance;
    }

    private BaseCoreHelper() {
    }

    /** Prepares the SDK for {@code channel}; there is nothing to prepare, so it completes at once. */
    public void prepare(Activity activity, String channel, PrepareCallback callback) {
        callback.onComplete();
    }

    /** Shows the splash ad in {@code container}; there is none, so it finishes at once. */
    public void showSplash(Activity activity, ViewGroup container, SplashCallback callback) {
        callback.onFinish();
    }

    /** Whether the splash blocks touches on the launch screen (never: no splash is shown). */
    public boolean isBlockingTouch() {
        return false;
    }

    public void init(Activity activity) {
    }

    public void register(Activity activity) {
    }

    public void loadAd(Activity activity) {
    }

    public void loadAd(Activity activity, ViewGroup container) {
    }

    public void onPageResume(Activity activity, PageKey pageKey) {
    }

    public void handleResume(Activity activity, String key) {
    }

    /** The user's personalised-content choice, kept across starts (on until turned off). */
    public boolean isPersonalizedEnabled(Activity activity) {
        return prefs(activity).getBoolean(KEY_PERSONALIZED, true);
    }

    public void setPersonalizedEnabled(Activity activity, boolean enabled) {
        prefs(activity).edit().putBoolean(KEY_PERSONALIZED, enabled).apply();
    }

    /** Runs {@code action} once the SDK's checks pass (there are none). */
    public void runAfterCheck(Activity activity, Runnable action) {
        action.run();
    }

    /** The SDK's share/promotion hook: nothing to show without the SDK. */
    public void shareApp(Activity activity) {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }
}
