/*
 * Hosts an AMap inside a SupportMapFragment and forwards host lifecycle events to it after the
 * base model's handling. The fragment is created together with the model. getMapView hands it out
 * for the caller to attach, and getAMap reads the map from it.
 */
package com.tuya.smart.map.amap.model;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.SupportMapFragment;
import com.tuya.smart.android.common.utils.SafeHandler;

public class AMapFragmentModel extends BaseAMapModel<Fragment> {
    /**
     * Created eagerly and never reassigned, so getMapView always returns the same fragment
     * instance.
     */
    private final SupportMapFragment supportMapFragment = new SupportMapFragment();

    public AMapFragmentModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    @Override
    @Nullable
    public AMap getAMap() {
        // Returns whatever the fragment's getMap returns, so callers must be ready for null, as
        // the annotation states.
        return supportMapFragment != null ? supportMapFragment.getMap() : null;
    }

    @Override
    public Fragment getMapView() {
        return this.supportMapFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Unlike resume, save-state, destroy and low-memory, onCreate and onPause go only to the
        // base model and are not forwarded to the fragment.
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != supportMapFragment) supportMapFragment.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (null != supportMapFragment) supportMapFragment.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != supportMapFragment) supportMapFragment.onDestroy();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (null != supportMapFragment) supportMapFragment.onLowMemory();
    }
}
