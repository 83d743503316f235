/*
 * Hosts an AMap in a MapView and forwards onCreate, onResume, onPause, onSaveInstanceState and
 * onDestroy to it, each after the base model's handler. getMapView returns the view for the caller
 * to place in a layout, and getAMap reads the map from that view.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.tuya.smart.android.common.utils.SafeHandler;

public class AMapViewModel extends BaseAMapModel<View> {

    /**
     * Field initializers run after super(context, handler) returns, so the view is built with
     * whatever mContext the base constructor left.
     */
    private final MapView mapView = new MapView(mContext);

    public AMapViewModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    @Nullable
    public AMap getAMap() {
        return mapView != null ? mapView.getMap() : null;
    }

    @Override
    public View getMapView() {
        return this.mapView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The view receives onCreate only here, so this must be called before the view is used for
        // the map to initialise.
        if (null != mapView) mapView.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != mapView) mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (null != mapView) mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != mapView) mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The view is destroyed after the base handler has run, so the base class still sees a
        // live view during its own onDestroy.
        if (null != mapView) mapView.onDestroy();
    }
}
