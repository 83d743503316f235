/*
 * Stand-in for Tuya's scene bundle (not served): ChooseCityActivity: city list; the chosen city goes back under "extra_location_result".
 */
package com.tuya.samrt.scene.condition.position;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.smart.scene.model.condition.LocationCity;
import java.util.ArrayList;
import java.util.List;

public class ChooseCityActivity extends Hilt_ChooseCityActivity {

    public static final String EXTRA_LOCATION_RESULT = "extra_location_result";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ChooseCityViewModel viewModel = new ViewModelProvider(this).get(ChooseCityViewModel.class);
        scenePage("选择城市");
        final LinearLayout list = sceneList(new ArrayList<LocationCity>(), null);
        viewModel.cities.observe(this, new Observer<List<LocationCity>>() {
            @Override
            public void onChanged(List<LocationCity> cities) {
                bindList(list, cities, new OnItemClick<LocationCity>() {
                    @Override
                    public void onItemClick(int position, LocationCity item) {
                        setResult(RESULT_OK, new Intent().putExtra(EXTRA_LOCATION_RESULT, item));
                        finish();
                    }
                });
            }
        });
        viewModel.load();
    }
}
