/*
 * A process-wide Room database that hands out one DAO per table; every DAO in this package is
 * reached through getInstance. The schema is version 1 with no migrations, so changing an entity
 * needs a version bump with a migration or fallback, or Room fails to open a database built by the
 * older schema.
 */
package com.prilania.new_data_fishing_1756.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.prilania.new_data_fishing_1756.entitys.ArticleEntity;
import com.prilania.new_data_fishing_1756.entitys.BasicFishingEntity;
import com.prilania.new_data_fishing_1756.entitys.CityEntity;
import com.prilania.new_data_fishing_1756.entitys.FishingNoteEntity;
import com.prilania.new_data_fishing_1756.entitys.LabelEntity;
import com.prilania.new_data_fishing_1756.entitys.WeatherCityEntity;

/**
 * The app's one database. Screens query it on the main thread as well, hence
 * allowMainThreadQueries().
 */
@Database(entities = {ArticleEntity.class, BasicFishingEntity.class, FishingNoteEntity.class,
        LabelEntity.class, CityEntity.class, WeatherCityEntity.class}, version = 1, exportSchema = false)
public abstract class DatabaseManager extends RoomDatabase {

    private static final String DB_NAME = "fishing_pond.db";
    // volatile, so a thread that sees a non-null instance also sees it fully built, which the
    // double-checked locking below relies on.
    private static volatile DatabaseManager instance;

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    // Takes the application context so the database never keeps an activity alive;
                    // only the first caller's context matters.
                    instance = Room.databaseBuilder(context.getApplicationContext(), DatabaseManager.class, DB_NAME)
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }

    public abstract ArticleDao getArticleDao();

    public abstract BasicFishingDao getBasicFishingDao();

    public abstract FishingNoteDao getFishingNoteDao();

    public abstract LabelDao getLabelDao();

    public abstract CityDao getCityDao();

    public abstract WeatherCityDao getWeatherCityDao();
}
