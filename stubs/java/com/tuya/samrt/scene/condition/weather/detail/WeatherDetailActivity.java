/*
 * Stand-in for Tuya's scene bundle (not served): WeatherDetailActivity: options of one weather kind, for a chosen city.
 */
package com.tuya.samrt.scene.condition.weather.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.samrt.scene.condition.position.ChooseCityActivity;
import com.tuya.smart.scene.model.condition.LocationCity;
import java.util.ArrayList;
import java.util.List;

public class WeatherDetailActivity extends Hilt_WeatherDetailActivity {

    public static final String EXTRA_TYPE = "extra_type";
    private static final int REQUEST_CITY = 1;

    private LocationCity city;
    private TextView cityView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final WeatherDetailViewModel viewModel = new ViewModelProvider(this).get(WeatherDetailViewModel.class);
        final String type = getIntent().getStringExtra(EXTRA_TYPE);
        scenePage("天气");
        cityView = sceneText("城市：未选择");
        sceneButton("选择城市", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(WeatherDetailActivity.this, ChooseCityActivity.class), REQUEST_CITY);
            }
        });
        final LinearLayout list = sceneList(new ArrayList<String>(), null);
        viewModel.options.observe(this, new Observer<List<String>>() {
            @Override
            public void onChanged(List<String> options) {
                bindList(list, options, new OnItemClick<String>() {
                    @Override
                    public void onItemClick(int position, String item) {
                        finishOn(viewModel.choose(type, item, city));
                    }
                });
            }
        });
        viewModel.load(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CITY && resultCode == RESULT_OK && data != null) {
            city = (LocationCity) data.getSerializableExtra(ChooseCityActivity.EXTRA_LOCATION_RESULT);
            cityView.setText("城市：" + (city == null ? "未选择" : city.getCity()));
        }
    }
}
