/*
 * Launcher presenter contract, called once consent exists or is given.
 */
package com.prilania.new_data_fishing_1756.ui.mime.launcher;

import com.viterbi.common.base.BasePresenter;

public interface LauncherPresenter extends BasePresenter {
    void loadAndProceed();
}
