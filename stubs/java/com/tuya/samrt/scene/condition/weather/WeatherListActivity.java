/*
 * Stand-in for Tuya's scene bundle (not served): WeatherListActivity: weather kinds; a tap opens the options of that kind.
 */
package com.tuya.samrt.scene.condition.weather;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.samrt.scene.condition.weather.detail.WeatherDetailActivity;
import com.tuya.smart.scene.model.condition.ConditionItem;
import java.util.ArrayList;
import java.util.List;

public class WeatherListActivity extends Hilt_WeatherListActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WeatherListViewModel viewModel = new ViewModelProvider(this).get(WeatherListViewModel.class);
        scenePage("天气变化时");
        final LinearLayout list = sceneList(new ArrayList<ConditionItem>(), null);
        viewModel.items.observe(this, new Observer<List<ConditionItem>>() {
            @Override
            public void onChanged(List<ConditionItem> items) {
                bindList(list, items, new OnItemClick<ConditionItem>() {
                    @Override
                    public void onItemClick(int position, ConditionItem item) {
                        startActivity(new Intent(WeatherListActivity.this, WeatherDetailActivity.class)
                                .putExtra(WeatherDetailActivity.EXTRA_TYPE, item.getType()));
                        finish();
                    }
                });
            }
        });
        viewModel.load();
    }
}
