/*
 * Public static mutable fields hold values shared across screens; they start with the defaults
 * here, and any reassignment lasts only for the running process.
 */
package com.prilania.new_data_fishing_1756.common;

import com.viterbi.common.base.VTBApplication;

/**
 * The application. Holds the addresses of the user agreement and privacy pages and the
 * distribution channel, which the launcher and the "my" tab hand to the agreement screen.
 */
public class App extends VTBApplication {

    public static String termsUrl = "https://www.fishpond.example/terms.html";
    public static String privacyUrl = "https://www.fishpond.example/privacy.html";
    public static String channel = "default";
}
