/*
 * Merges the mapper of package com.prilania.new_data_fishing_1756 into the single mapper looked up
 * at runtime, registering it once when this class is constructed.
 */
package androidx.databinding;

/**
 * The class DataBindingUtil instantiates (new androidx.databinding.DataBinderMapperImpl()).
 * databinding-runtime 9.0.0 does not ship it: the data-binding compiler writes it into the app.
 * The app's mapper brings in the video module's and the libraries' through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.prilania.new_data_fishing_1756.DataBinderMapperImpl());
  }
}
