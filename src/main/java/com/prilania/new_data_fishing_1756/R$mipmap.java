/*
 * Holds the integer identifiers of the app's mipmap image resources, with one public static final
 * int per resource, so calling code can pass a name instead of a raw number to calls such as
 * Resources.getDrawable or ImageView.setImageResource. Every value has 0x7f0f in its upper 16
 * bits, and the low 16 bits run from 0x0000 to 0x011f in steps of one, following the alphabetical
 * order of the names. The class keeps no state and has no behaviour beyond these constants. A
 * number only resolves at run time if the packaged resource table holds an entry with the same
 * value, so the numbers here and the packaged resources must change together.
 */
package com.prilania.new_data_fishing_1756;

/**
 * Declared final, and it has only static members, so it is never subclassed or extended with
 * state. Each field name must be unique within the class because each name maps to exactly one
 * resource entry.
 */
public final class R$mipmap {
    /**
     * Each field is a Java constant variable, so its value is copied into every class that reads
     * it when that class is compiled. Changing a number here does not reach those callers until
     * they are recompiled as well. Index for this first entry: 0x7f0f0000 minus the shared prefix
     * 0x7f0f0000 gives 0.
     */
    public static final int aa_aboutus = 0x7f0f0000;
    public static final int aa_back = 0x7f0f0001;
    public static final int aa_banner01 = 0x7f0f0002;
    public static final int aa_banner02 = 0x7f0f0003;
    public static final int aa_bg = 0x7f0f0004;
    public static final int aa_bg01 = 0x7f0f0005;
    public static final int aa_bg02 = 0x7f0f0006;
    public static final int aa_bg03 = 0x7f0f0007;
    public static final int aa_bg04 = 0x7f0f0008;
    public static final int aa_bj = 0x7f0f0009;
    public static final int aa_bj_1 = 0x7f0f000a;
    public static final int aa_bx = 0x7f0f000b;
    public static final int aa_bx_1 = 0x7f0f000c;
    public static final int aa_by = 0x7f0f000d;
    public static final int aa_by_1 = 0x7f0f000e;
    public static final int aa_collect = 0x7f0f000f;
    public static final int aa_df = 0x7f0f0010;
    public static final int aa_dw = 0x7f0f0011;
    public static final int aa_dx = 0x7f0f0012;
    public static final int aa_dx_1 = 0x7f0f0013;
    public static final int aa_dy = 0x7f0f0014;
    public static final int aa_dy_1 = 0x7f0f0015;
    public static final int aa_feedback = 0x7f0f0016;
    public static final int aa_fish = 0x7f0f0017;
    public static final int aa_gd = 0x7f0f0018;
    public static final int aa_gd_2 = 0x7f0f0019;
    public static final int aa_gxh = 0x7f0f001a;
    public static final int aa_hot = 0x7f0f001b;
    /**
     * Worked index: 0x7f0f001c minus the prefix 0x7f0f0000 leaves 0x1c, which is 28. This places
     * the entry 29th in name order, after the 28 names from aa_aboutus to aa_hot.
     */
    public static final int aa_icon = 0x7f0f001c;
    public static final int aa_icon02 = 0x7f0f001d;
    public static final int aa_icon04 = 0x7f0f001e;
    public static final int aa_icon06 = 0x7f0f001f;
    public static final int aa_icon08 = 0x7f0f0020;
    public static final int aa_icon10 = 0x7f0f0021;
    public static final int aa_icon14 = 0x7f0f0022;
    public static final int aa_icon16 = 0x7f0f0023;
    public static final int aa_icon18 = 0x7f0f0024;
    public static final int aa_launch = 0x7f0f0025;
    public static final int aa_launch_round = 0x7f0f0026;
    public static final int aa_ld = 0x7f0f0027;
    public static final int aa_ld_1 = 0x7f0f0028;
    public static final int aa_lzy = 0x7f0f0029;
    public static final int aa_lzy_1 = 0x7f0f002a;
    public static final int aa_photo = 0x7f0f002b;
    public static final int aa_place = 0x7f0f002c;
    public static final int aa_qt = 0x7f0f002d;
    public static final int aa_qx = 0x7f0f002e;
    public static final int aa_rc = 0x7f0f002f;
    public static final int aa_rl = 0x7f0f0030;
    public static final int aa_sy = 0x7f0f0031;
    public static final int aa_sy_1 = 0x7f0f0032;
    /**
     * The four aa_sy_icon entries take consecutive indices 0x33 to 0x36 because their names sort
     * next to each other. Adding a name that sorts between them would shift every later index by
     * one.
     */
    public static final int aa_sy_icon01 = 0x7f0f0033;
    public static final int aa_sy_icon02 = 0x7f0f0034;
    public static final int aa_sy_icon03 = 0x7f0f0035;
    public static final int aa_sy_icon04 = 0x7f0f0036;
    public static final int aa_time = 0x7f0f0037;
    public static final int aa_tip = 0x7f0f0038;
    public static final int aa_tj = 0x7f0f0039;
    public static final int aa_tj_1 = 0x7f0f003a;
    public static final int aa_un_xz = 0x7f0f003b;
    public static final int aa_wd = 0x7f0f003c;
    public static final int aa_wd_1 = 0x7f0f003d;
    public static final int aa_weight = 0x7f0f003e;
    public static final int aa_wm = 0x7f0f003f;
    public static final int aa_wm_1 = 0x7f0f0040;
    public static final int aa_xj = 0x7f0f0041;
    public static final int aa_xj_1 = 0x7f0f0042;
    public static final int aa_xx = 0x7f0f0043;
    public static final int aa_xx_1 = 0x7f0f0044;
    public static final int aa_xy = 0x7f0f0045;
    public static final int aa_xy_1 = 0x7f0f0046;
    public static final int aa_xz = 0x7f0f0047;
    public static final int aa_ydy = 0x7f0f0048;
    public static final int aa_ydy_1 = 0x7f0f0049;
    public static final int aa_yh_bg01 = 0x7f0f004a;
    public static final int aa_yh_bg02 = 0x7f0f004b;
    public static final int aa_yhxy = 0x7f0f004c;
    public static final int aa_yjx = 0x7f0f004d;
    public static final int aa_yjx_1 = 0x7f0f004e;
    public static final int aa_yq = 0x7f0f004f;
    public static final int aa_yq_1 = 0x7f0f0050;
    public static final int aa_ys = 0x7f0f0051;
    public static final int aa_ys_1 = 0x7f0f0052;
    public static final int aa_yszc = 0x7f0f0053;
    public static final int aa_yt = 0x7f0f0054;
    public static final int aa_yt_1 = 0x7f0f0055;
    public static final int aa_yu_qx = 0x7f0f0056;
    public static final int aa_zdy = 0x7f0f0057;
    public static final int aa_zdy_1 = 0x7f0f0058;
    public static final int aa_zq = 0x7f0f0059;
    public static final int aa_zq_1 = 0x7f0f005a;
    public static final int aa_zx = 0x7f0f005b;
    public static final int aa_zx_1 = 0x7f0f005c;
    public static final int aa_zy = 0x7f0f005d;
    /**
     * This entry closes the aa_ prefix group at index 0x5e, which is 94. That makes 95 aa_
     * entries, numbered 0 through 94.
     */
    public static final int aa_zy_1 = 0x7f0f005e;
    /**
     * Index 0x5f, which is 95, follows the last aa_ entry directly. Indices do not restart when
     * the name prefix changes; they keep counting across the whole type.
     */
    public static final int bg_base_transparent = 0x7f0f005f;
    public static final int bj_add = 0x7f0f0060;
    public static final int error_picture = 0x7f0f0061;
    public static final int ic_base_title_back = 0x7f0f0062;
    public static final int ic_ffmepg_delete = 0x7f0f0063;
    public static final int ic_main_01 = 0x7f0f0064;
    public static final int ic_main_02 = 0x7f0f0065;
    public static final int ic_main_03 = 0x7f0f0066;
    public static final int ic_main_04 = 0x7f0f0067;
    public static final int ic_main_my_01 = 0x7f0f0068;
    public static final int ic_main_my_02 = 0x7f0f0069;
    public static final int ic_more = 0x7f0f006a;
    public static final int iv_back = 0x7f0f006b;
    public static final int iv_delete = 0x7f0f006c;
    public static final int iv_fz = 0x7f0f006d;
    public static final int iv_light = 0x7f0f006e;
    public static final int iv_search = 0x7f0f006f;
    public static final int iv_search2 = 0x7f0f0070;
    public static final int iv_sy = 0x7f0f0071;
    public static final int iv_take = 0x7f0f0072;
    /**
     * The two live_loading entries sit at 0x73 and 0x74 because the suffixed name sorts right
     * after the shorter one.
     */
    public static final int live_loading = 0x7f0f0073;
    public static final int live_loading_cancel = 0x7f0f0074;
    public static final int tv_empty = 0x7f0f0075;
    /**
     * Start of a numbered series that runs through vbv_aa_filter_22 at 0x8b. Worked count: 0x8b
     * minus 0x76 is 21, and adding one for this first entry gives 22 consecutive ids. Code that
     * steps through the series by adding an offset to this first id depends on that contiguity.
     */
    public static final int vbv_aa_filter_01 = 0x7f0f0076;
    public static final int vbv_aa_filter_02 = 0x7f0f0077;
    public static final int vbv_aa_filter_03 = 0x7f0f0078;
    public static final int vbv_aa_filter_04 = 0x7f0f0079;
    public static final int vbv_aa_filter_05 = 0x7f0f007a;
    public static final int vbv_aa_filter_06 = 0x7f0f007b;
    public static final int vbv_aa_filter_07 = 0x7f0f007c;
    public static final int vbv_aa_filter_08 = 0x7f0f007d;
    public static final int vbv_aa_filter_09 = 0x7f0f007e;
    public static final int vbv_aa_filter_10 = 0x7f0f007f;
    public static final int vbv_aa_filter_11 = 0x7f0f0080;
    public static final int vbv_aa_filter_12 = 0x7f0f0081;
    public static final int vbv_aa_filter_13 = 0x7f0f0082;
    public static final int vbv_aa_filter_14 = 0x7f0f0083;
    public static final int vbv_aa_filter_15 = 0x7f0f0084;
    public static final int vbv_aa_filter_16 = 0x7f0f0085;
    public static final int vbv_aa_filter_17 = 0x7f0f0086;
    public static final int vbv_aa_filter_18 = 0x7f0f0087;
    public static final int vbv_aa_filter_19 = 0x7f0f0088;
    public static final int vbv_aa_filter_20 = 0x7f0f0089;
    public static final int vbv_aa_filter_21 = 0x7f0f008a;
    public static final int vbv_aa_filter_22 = 0x7f0f008b;
    /**
     * A single vbv_ic_add entry sits between the filter series and the camera series; it takes
     * index 0x8c, one past vbv_aa_filter_22.
     */
    public static final int vbv_ic_add = 0x7f0f008c;
    public static final int vbv_ic_back_02 = 0x7f0f008d;
    /**
     * Start of six plain and _1 pairs, ending at vbv_ic_camera_bg6_1 at 0x99, which makes 12 ids
     * from 142 to 153. Within a pair, the _1 id is always the plain id plus one, because the
     * suffixed name sorts directly after the plain one.
     */
    public static final int vbv_ic_camera_bg1 = 0x7f0f008e;
    public static final int vbv_ic_camera_bg1_1 = 0x7f0f008f;
    public static final int vbv_ic_camera_bg2 = 0x7f0f0090;
    public static final int vbv_ic_camera_bg2_1 = 0x7f0f0091;
    public static final int vbv_ic_camera_bg3 = 0x7f0f0092;
    public static final int vbv_ic_camera_bg3_1 = 0x7f0f0093;
    public static final int vbv_ic_camera_bg4 = 0x7f0f0094;
    public static final int vbv_ic_camera_bg4_1 = 0x7f0f0095;
    public static final int vbv_ic_camera_bg5 = 0x7f0f0096;
    public static final int vbv_ic_camera_bg5_1 = 0x7f0f0097;
    public static final int vbv_ic_camera_bg6 = 0x7f0f0098;
    public static final int vbv_ic_camera_bg6_1 = 0x7f0f0099;
    public static final int vbv_ic_camera_delete = 0x7f0f009a;
    public static final int vbv_ic_camera_filter = 0x7f0f009b;
    public static final int vbv_ic_camera_flip = 0x7f0f009c;
    /**
     * Three adjacent light ids, at 0x9d, 0x9e and 0x9f, ordered auto, off, on by name. Any code
     * that maps a state to one of them picks a separate constant; the numbers carry no state
     * themselves.
     */
    public static final int vbv_ic_camera_light_auto = 0x7f0f009d;
    public static final int vbv_ic_camera_light_off = 0x7f0f009e;
    public static final int vbv_ic_camera_light_on = 0x7f0f009f;
    public static final int vbv_ic_camera_resize = 0x7f0f00a0;
    public static final int vbv_ic_camera_reversal = 0x7f0f00a1;
    public static final int vbv_ic_camera_take = 0x7f0f00a2;
    public static final int vbv_ic_camera_top_enable = 0x7f0f00a3;
    public static final int vbv_ic_camera_xt = 0x7f0f00a4;
    public static final int vbv_ic_delete = 0x7f0f00a5;
    /**
     * Seven plain and _1 pairs run from 0xa6 to 0xb3, which is 166 to 179, or 14 ids. As with the
     * camera pairs, each _1 value is its partner plus one.
     */
    public static final int vbv_ic_emoji1 = 0x7f0f00a6;
    public static final int vbv_ic_emoji1_1 = 0x7f0f00a7;
    public static final int vbv_ic_emoji2 = 0x7f0f00a8;
    public static final int vbv_ic_emoji2_1 = 0x7f0f00a9;
    public static final int vbv_ic_emoji3 = 0x7f0f00aa;
    public static final int vbv_ic_emoji3_1 = 0x7f0f00ab;
    public static final int vbv_ic_emoji4 = 0x7f0f00ac;
    public static final int vbv_ic_emoji4_1 = 0x7f0f00ad;
    public static final int vbv_ic_emoji5 = 0x7f0f00ae;
    public static final int vbv_ic_emoji5_1 = 0x7f0f00af;
    public static final int vbv_ic_emoji6 = 0x7f0f00b0;
    public static final int vbv_ic_emoji6_1 = 0x7f0f00b1;
    public static final int vbv_ic_emoji7 = 0x7f0f00b2;
    public static final int vbv_ic_emoji7_1 = 0x7f0f00b3;
    public static final int vbv_ic_exchange = 0x7f0f00b4;
    public static final int vbv_ic_more = 0x7f0f00b5;
    public static final int vbv_ic_off = 0x7f0f00b6;
    public static final int vbv_ic_on = 0x7f0f00b7;
    public static final int vbv_ic_photo1 = 0x7f0f00b8;
    public static final int vbv_ic_photo1_1 = 0x7f0f00b9;
    public static final int vbv_ic_photo2 = 0x7f0f00ba;
    public static final int vbv_ic_photo2_1 = 0x7f0f00bb;
    public static final int vbv_ic_photo4 = 0x7f0f00bc;
    public static final int vbv_ic_photo4_1 = 0x7f0f00bd;
    public static final int vbv_ic_rotate = 0x7f0f00be;
    public static final int vbv_ic_save = 0x7f0f00bf;
    /**
     * Sixteen sticker ids run from 0xc0 to 0xcf, which is 192 to 207. This is the only run in the
     * class that fills exactly one aligned block of 16 indices.
     */
    public static final int vbv_ic_sticker_01 = 0x7f0f00c0;
    public static final int vbv_ic_sticker_02 = 0x7f0f00c1;
    public static final int vbv_ic_sticker_03 = 0x7f0f00c2;
    public static final int vbv_ic_sticker_04 = 0x7f0f00c3;
    public static final int vbv_ic_sticker_05 = 0x7f0f00c4;
    public static final int vbv_ic_sticker_06 = 0x7f0f00c5;
    public static final int vbv_ic_sticker_07 = 0x7f0f00c6;
    public static final int vbv_ic_sticker_08 = 0x7f0f00c7;
    public static final int vbv_ic_sticker_09 = 0x7f0f00c8;
    public static final int vbv_ic_sticker_10 = 0x7f0f00c9;
    public static final int vbv_ic_sticker_11 = 0x7f0f00ca;
    public static final int vbv_ic_sticker_12 = 0x7f0f00cb;
    public static final int vbv_ic_sticker_13 = 0x7f0f00cc;
    public static final int vbv_ic_sticker_14 = 0x7f0f00cd;
    public static final int vbv_ic_sticker_15 = 0x7f0f00ce;
    public static final int vbv_ic_sticker_16 = 0x7f0f00cf;
    /**
     * Six upend ids follow directly, at 0xd0 to 0xd5.
     */
    public static final int vbv_ic_upend_01 = 0x7f0f00d0;
    public static final int vbv_ic_upend_02 = 0x7f0f00d1;
    public static final int vbv_ic_upend_03 = 0x7f0f00d2;
    public static final int vbv_ic_upend_04 = 0x7f0f00d3;
    public static final int vbv_ic_upend_05 = 0x7f0f00d4;
    public static final int vbv_ic_upend_06 = 0x7f0f00d5;
    public static final int vbv_ic_video_tag = 0x7f0f00d6;
    /**
     * Six pairs of crop ids follow, each plain name at an odd index and its _un partner at the
     * next one. The run goes from 0xd7, which is 215, to 0xe2, which is 226.
     */
    public static final int vbv_icon_crop1 = 0x7f0f00d7;
    public static final int vbv_icon_crop1_un = 0x7f0f00d8;
    public static final int vbv_icon_crop2 = 0x7f0f00d9;
    public static final int vbv_icon_crop2_un = 0x7f0f00da;
    public static final int vbv_icon_crop3 = 0x7f0f00db;
    public static final int vbv_icon_crop3_un = 0x7f0f00dc;
    public static final int vbv_icon_crop4 = 0x7f0f00dd;
    public static final int vbv_icon_crop4_un = 0x7f0f00de;
    public static final int vbv_icon_crop5 = 0x7f0f00df;
    public static final int vbv_icon_crop5_un = 0x7f0f00e0;
    public static final int vbv_icon_crop6 = 0x7f0f00e1;
    public static final int vbv_icon_crop6_un = 0x7f0f00e2;
    public static final int vbv_icon_delete = 0x7f0f00e3;
    public static final int vbv_icon_font = 0x7f0f00e4;
    public static final int vbv_icon_play_pause = 0x7f0f00e5;
    public static final int vbv_icon_play_play = 0x7f0f00e6;
    public static final int vbv_icon_return = 0x7f0f00e7;
    /**
     * These ids sort by their full name and not by the trailing number, so ic03 at 0xe8 comes
     * before ic09 at 0xed. Any numbering in the names does not match the numeric step between ids.
     */
    public static final int vbv_music_aa_mb_ic03 = 0x7f0f00e8;
    public static final int vbv_music_aa_mb_ic04 = 0x7f0f00e9;
    public static final int vbv_music_aa_mb_ic05 = 0x7f0f00ea;
    public static final int vbv_music_aa_mb_ic06 = 0x7f0f00eb;
    public static final int vbv_music_aa_mb_ic07 = 0x7f0f00ec;
    public static final int vbv_music_aa_mb_ic09 = 0x7f0f00ed;
    public static final int vbv_music_aa_yymb_ic01 = 0x7f0f00ee;
    public static final int vbv_music_aa_yymb_ic02 = 0x7f0f00ef;
    public static final int vbv_music_aa_yymb_ic03 = 0x7f0f00f0;
    public static final int vbv_music_cameo = 0x7f0f00f1;
    public static final int vbv_music_case_01 = 0x7f0f00f2;
    public static final int vbv_music_case_02 = 0x7f0f00f3;
    public static final int vbv_music_case_03 = 0x7f0f00f4;
    public static final int vbv_music_case_04 = 0x7f0f00f5;
    public static final int vbv_music_case_05 = 0x7f0f00f6;
    public static final int vbv_music_case_06 = 0x7f0f00f7;
    public static final int vbv_music_case_07 = 0x7f0f00f8;
    public static final int vbv_music_case_08 = 0x7f0f00f9;
    public static final int vbv_music_filter_default = 0x7f0f00fa;
    public static final int vbv_music_gray = 0x7f0f00fb;
    public static final int vbv_music_ic_bar_right = 0x7f0f00fc;
    public static final int vbv_music_ic_movie_banner = 0x7f0f00fd;
    public static final int vbv_music_kuwahara = 0x7f0f00fe;
    /**
     * This entry holds index 0xff, the last value that fits in one byte. The next entry carries
     * over to 0x0100 inside the 16-bit entry field, while the 0x0f type byte above it stays the
     * same.
     */
    public static final int vbv_music_l1 = 0x7f0f00ff;
    /**
     * Index 256, written 0x7f0f0100, is the first id whose third hex byte is nonzero. Code that
     * masks ids with 0xff to get an index would wrongly treat this entry as 0.
     */
    public static final int vbv_music_l2 = 0x7f0f0100;
    public static final int vbv_music_l3 = 0x7f0f0101;
    public static final int vbv_music_l4 = 0x7f0f0102;
    public static final int vbv_music_l5 = 0x7f0f0103;
    public static final int vbv_music_snow = 0x7f0f0104;
    public static final int vbv_sticker_rotate = 0x7f0f0105;
    /**
     * The ve_ prefix group starts at 0x106, which is 262, and ends at ve_icon_tab7_1 at 0x11f,
     * which is 287. That makes 26 ids.
     */
    public static final int ve_color_click = 0x7f0f0106;
    public static final int ve_edit_delete = 0x7f0f0107;
    public static final int ve_expression1 = 0x7f0f0108;
    public static final int ve_expression2 = 0x7f0f0109;
    public static final int ve_expression3 = 0x7f0f010a;
    public static final int ve_expression4 = 0x7f0f010b;
    public static final int ve_expression5 = 0x7f0f010c;
    public static final int ve_expression6 = 0x7f0f010d;
    public static final int ve_expression7 = 0x7f0f010e;
    public static final int ve_expression8 = 0x7f0f010f;
    public static final int ve_icon_back = 0x7f0f0110;
    public static final int ve_icon_play = 0x7f0f0111;
    public static final int ve_icon_stop = 0x7f0f0112;
    /**
     * ve_icon_tab1 has no _1 partner, so tab2 follows directly at 0x114. From tab2 to tab7, each
     * pair again holds consecutive values.
     */
    public static final int ve_icon_tab1 = 0x7f0f0113;
    public static final int ve_icon_tab2 = 0x7f0f0114;
    public static final int ve_icon_tab2_1 = 0x7f0f0115;
    public static final int ve_icon_tab3 = 0x7f0f0116;
    public static final int ve_icon_tab3_1 = 0x7f0f0117;
    public static final int ve_icon_tab4 = 0x7f0f0118;
    public static final int ve_icon_tab4_1 = 0x7f0f0119;
    public static final int ve_icon_tab5 = 0x7f0f011a;
    public static final int ve_icon_tab5_1 = 0x7f0f011b;
    public static final int ve_icon_tab6 = 0x7f0f011c;
    public static final int ve_icon_tab6_1 = 0x7f0f011d;
    public static final int ve_icon_tab7 = 0x7f0f011e;
    /**
     * Last entry, at index 0x11f, which is 287. This gives 288 mipmap ids in all, numbered 0
     * through 287 with no gaps.
     */
    public static final int ve_icon_tab7_1 = 0x7f0f011f;

    /**
     * Private and empty, so no instance can ever be created. Every use reads a static field
     * through the class name.
     */
    private R$mipmap() {
    }
}
