/*
 * Holds identifiers for raw resources, which are files packaged as they are and read as byte
 * streams through Resources.openRawResource. All nine share prefix 0x7f11, with indices 0 to 8 in
 * name order.
 */
package com.prilania.new_data_fishing_1756;

public final class R$raw {
    public static final int keep = 0x7f110000;
    public static final int kuaimen = 0x7f110001;
    public static final int music1 = 0x7f110002;
    public static final int music2 = 0x7f110003;
    public static final int music3 = 0x7f110004;
    public static final int music4 = 0x7f110005;
    public static final int music5 = 0x7f110006;
    public static final int ps_click_music = 0x7f110007;
    public static final int zeus_keep_res_live = 0x7f110008;

    private R$raw() {
    }
}
