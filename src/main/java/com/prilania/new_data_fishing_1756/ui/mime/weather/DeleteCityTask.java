/*
 * Wraps CityManagerActivity.removeCityFromDatabase as a Callable, so deleteCity can run the delete
 * and any default reassignment on an RxJava IO thread and get the entity back.
 */
package com.prilania.new_data_fishing_1756.ui.mime.weather;

import com.prilania.new_data_fishing_1756.entitys.CityEntity;

import java.util.concurrent.Callable;

public final class DeleteCityTask implements Callable<CityEntity> {
        public final CityManagerActivity activity;
        public final CityEntity entity;

        @Override
        public final CityEntity call() {
            return activity.removeCityFromDatabase(entity);
        }

        public DeleteCityTask(CityManagerActivity cityManagerActivity, CityEntity cityEntity) {
            activity = cityManagerActivity;
            entity = cityEntity;
        }
    }
