/*
 * Holds the view it is given and does no work of its own: loadAndProceed calls the two view
 * methods in a fixed order.
 */
package com.prilania.new_data_fishing_1756.ui.mime.launcher;

/**
 * Start-up once consent is recorded: nothing is loaded before the main screen, so the launcher
 * closes any loading indicator and goes on.
 */
public class LauncherPresenterImpl implements LauncherPresenter {

    private final LauncherView view;

    public LauncherPresenterImpl(LauncherView view) {
        this.view = view;
    }

    @Override
    public void loadAndProceed() {
        // The indicator is hidden first, so it is already gone when navigation to the main screen
        // starts.
        view.hideLoading();
        view.toMain();
    }
}
