/*
 * Keeps one process-wide Room database of recorded-video entities, built lazily on the first
 * getInstance call and then shared by every caller for its DAO. The volatile field with
 * double-checked locking lets only one thread build it, and every later caller reuses that
 * instance.
 */
package com.fensavo.edit.dao;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.fensavo.edit.entitys.VbvRecordVideoEntity;

/**
 * The video module's database (recorded videos). Queries run on the calling thread.
 */
@Database(entities = {VbvRecordVideoEntity.class}, version = 1, exportSchema = false)
public abstract class VbvDatabaseManager extends RoomDatabase {

    private static volatile VbvDatabaseManager instance;

    public abstract VbvRecordVideoDao getRecordVideoDao();

    public static VbvDatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (VbvDatabaseManager.class) {
                if (instance == null) {
                    // The application context keeps the database from holding an activity alive.
                    instance = Room.databaseBuilder(context.getApplicationContext(), VbvDatabaseManager.class, "vbv_video.db")
                            .allowMainThreadQueries()
                            .build();
                }
            }
        }
        return instance;
    }
}
