/*
 * Room calls fromContentList when writing an article and toContentList when reading one. Both pass
 * null through, so a null list is stored as a NULL column and read back as null.
 */
package com.prilania.new_data_fishing_1756.utils;

import androidx.room.TypeConverter;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Room type converter: an article's content blocks are stored as one JSON text column.
 */
public class Converters {

    private static final Gson GSON = new Gson();
    /**
     * The TypeToken keeps the element type at runtime, so Gson rebuilds ArticleContent objects
     * rather than generic maps.
     */
    private static final Type CONTENT_LIST = new TypeToken<List<ArticleEntity.ArticleContent>>() {
    }.getType();

    @TypeConverter
    public static String fromContentList(List<ArticleEntity.ArticleContent> content) {
        return content == null ? null : GSON.toJson(content, CONTENT_LIST);
    }

    @TypeConverter
    public static List<ArticleEntity.ArticleContent> toContentList(String json) {
        return json == null ? null : GSON.fromJson(json, CONTENT_LIST);
    }
}
