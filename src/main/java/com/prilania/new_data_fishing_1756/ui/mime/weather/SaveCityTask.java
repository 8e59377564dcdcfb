/*
 * Wraps CityManagerActivity.storeCity as a Callable, so saveCityToDatabase can run the
 * insert-or-update on an IO thread and receive the stored entity.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import com.prilania.new_data_fishing_1756.entitys.CityEntity;

import java.util.concurrent.Callable;

public final class SaveCityTask implements Callable<CityEntity> {
        public final CityManagerActivity activity;
        public final CityEntity entity;

        @Override
        public final CityEntity call() {
            return activity.storeCity(entity);
        }

        public SaveCityTask(CityManagerActivity cityManagerActivity, CityEntity cityEntity) {
            activity = cityManagerActivity;
            entity = cityEntity;
        }
    }
