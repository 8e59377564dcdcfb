/*
 * Wraps CityManagerActivity.markAsDefaultInDatabase as a Callable, so setAsDefaultCity can clear
 * the old default and write the new one on an IO thread.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import com.prilania.new_data_fishing_1756.entitys.CityEntity;

import java.util.concurrent.Callable;

public final class SetDefaultCityTask implements Callable<CityEntity> {
        public final CityManagerActivity activity;
        public final CityEntity entity;

        @Override
        public final CityEntity call() {
            return activity.markAsDefaultInDatabase(entity);
        }

        public SetDefaultCityTask(CityManagerActivity cityManagerActivity, CityEntity cityEntity) {
            activity = cityManagerActivity;
            entity = cityEntity;
        }
    }
