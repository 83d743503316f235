/*
 * Stand-in for Tuya's scene bundle (not served): GeofencingModeActivity: geofence condition: arrive at or leave a place.
 */
package com.tuya.samrt.scene.condition.geofencing;

import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.ViewModelProvider;

public class GeofencingModeActivity extends Hilt_GeofencingModeActivity {

    public static final String EXTRA_LON = "extra_lon";
    public static final String EXTRA_LAT = "extra_lat";
    public static final String EXTRA_PLACE = "extra_place";

    private GeofencingModeViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = new ViewModelProvider(this).get(GeofencingModeViewModel.class);
        scenePage("地理围栏");
        final String place = getIntent().getStringExtra(EXTRA_PLACE) == null ? "家" : getIntent().getStringExtra(EXTRA_PLACE);
        final double lon = getIntent().getDoubleExtra(EXTRA_LON, 0);
        final double lat = getIntent().getDoubleExtra(EXTRA_LAT, 0);
        sceneText(place);
        sceneButton("到达", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.save(true, place, lon, lat, 200));
            }
        });
        sceneButton("离开", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishOn(viewModel.save(false, place, lon, lat, 200));
            }
        });
    }
}
