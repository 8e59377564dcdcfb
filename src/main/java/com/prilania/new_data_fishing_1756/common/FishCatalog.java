/*
 * Builds in code the species list the note editor offers, one entity per fish, each with a display
 * name and the asset address of its picture.
 */
package com.prilania.new_data_fishing_1756.common;

import com.prilania.new_data_fishing_1756.entitys.FingerlingEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The fish species the note editor offers: common freshwater pond fish, each with its picture in
 * assets/fish.
 */
public class FishCatalog {

    /**
     * The android_asset prefix makes the files packaged under assets/fish readable by URL; each
     * entry appends its own file name to it.
     */
    private static final String IMG = "file:///android_asset/fish/";

    /**
     * A fresh list on every call, in a fixed order.
     */
    public static List<FingerlingEntity> getFingerlingList() {
        // A new list is built on every call and nothing is cached, so callers may change it; the
        // order never varies, so an index from one call matches another's.
        List<FingerlingEntity> list = new ArrayList<>();
        list.add(new FingerlingEntity("鲫鱼", IMG + "jiyu.png"));
        list.add(new FingerlingEntity("鲤鱼", IMG + "liyu.png"));
        list.add(new FingerlingEntity("草鱼", IMG + "caoyu.png"));
        list.add(new FingerlingEntity("鲢鱼", IMG + "lianyu.png"));
        list.add(new FingerlingEntity("鳙鱼", IMG + "yongyu.png"));
        list.add(new FingerlingEntity("青鱼", IMG + "qingyu.png"));
        list.add(new FingerlingEntity("鳊鱼", IMG + "bianyu.png"));
        list.add(new FingerlingEntity("罗非鱼", IMG + "luofeiyu.png"));
        list.add(new FingerlingEntity("黄颡鱼", IMG + "huangsangyu.png"));
        list.add(new FingerlingEntity("鲶鱼", IMG + "nianyu.png"));
        list.add(new FingerlingEntity("黑鱼", IMG + "heiyu.png"));
        list.add(new FingerlingEntity("翘嘴", IMG + "qiaozui.png"));
        return list;
    }
}
