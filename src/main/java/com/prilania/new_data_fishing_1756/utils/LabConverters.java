/*
 * Room calls fromLabelList on write and toLabelList on read; null passes through both ways, so a
 * note without labels stores NULL rather than an empty array.
 */
package com.prilania.new_data_fishing_1756.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter: a note's fishing-way labels are stored as one JSON text column.
 */
public class LabConverters {

    private static final Gson GSON = new Gson();
    /**
     * Keeping the generic type lets Gson rebuild LabelEntity objects, with their ids and names,
     * instead of maps.
     */
    private static final Type LABEL_LIST = new TypeToken<List<LabelEntity>>() {
    }.getType();

    @TypeConverter
    public static String fromLabelList(List<LabelEntity> labels) {
        return labels == null ? null : GSON.toJson(labels, LABEL_LIST);
    }

    @TypeConverter
    public static List<LabelEntity> toLabelList(String json) {
        return json == null ? null : GSON.fromJson(json, LABEL_LIST);
    }
}
