/*
 * Stand-in for Tuya's map bundle (not served): BaseAMapModel, base of the models that host an AMap
 * in a view or fragment (T) and receive the host's lifecycle.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.maps.AMap;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;

public abstract class BaseAMapModel<T> extends BaseModel {

    public BaseAMapModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    /** The map, once the host has made it; null before. */
    public abstract AMap getAMap();

    /** The view or fragment to place in the host's layout. */
    public abstract T getMapView();

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onLowMemory() {
    }
}
