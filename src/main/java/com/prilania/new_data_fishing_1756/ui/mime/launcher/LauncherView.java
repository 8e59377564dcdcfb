/*
 * Launcher callback that moves startup on to the splash and the main screen.
 */
package com.prilania.new_data_fishing_1756.ui.mime.launcher;

import com.viterbi.common.base.BaseView;

public interface LauncherView extends BaseView{
    void toMain();
}
