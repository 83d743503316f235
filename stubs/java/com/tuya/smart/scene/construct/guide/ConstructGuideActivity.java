/*
 * Stand-in for Tuya's scene bundle (not served): ConstructGuideActivity: first step of a new scene: how it starts.
 */
package com.tuya.smart.scene.construct.guide;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import com.tuya.samrt.scene.condition.geofencing.GeofencingModeActivity;
import com.tuya.samrt.scene.condition.timer.TimerActivity;
import com.tuya.samrt.scene.condition.weather.WeatherListActivity;
import com.tuya.smart.scene.business.HiltSceneActivity;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.device.choose.DeviceChooseActivity;
import com.tuya.smart.scene.model.condition.ConditionItem;
import java.util.ArrayList;
import java.util.List;

public class ConstructGuideActivity extends HiltSceneActivity {

    public static final String EXTRA_KEEP_EDIT = "extra_keep_edit";

    public static void launchConstructGuide(Context context) {
        Intent intent = new Intent(context, ConstructGuideActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final ConstructGuideViewModel viewModel = new ViewModelProvider(this).get(ConstructGuideViewModel.class);
        final boolean keepEdit = getIntent().getBooleanExtra(EXTRA_KEEP_EDIT, false);
        scenePage(keepEdit ? "添加条件" : "创建场景");
        final LinearLayout list = sceneList(new ArrayList<ConditionItem>(), null);
        viewModel.conditions.observe(this, new Observer<List<ConditionItem>>() {
            @Override
            public void onChanged(List<ConditionItem> items) {
                bindList(list, items, new OnItemClick<ConditionItem>() {
                    @Override
                    public void onItemClick(int position, ConditionItem item) {
                        open(viewModel, item, keepEdit);
                    }
                });
            }
        });
        viewModel.canCreate.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean canCreate) {
                if (!keepEdit && !Boolean.TRUE.equals(canCreate)) {
                    sceneToast("场景数量已达上限");
                    finish();
                }
            }
        });
        if (keepEdit) {
            viewModel.list();
        } else {
            viewModel.start(homeId());
        }
    }

    private void open(ConstructGuideViewModel viewModel, ConditionItem item, boolean keepEdit) {
        Class<?> next;
        if ("weather".equals(item.getType())) {
            next = WeatherListActivity.class;
        } else if ("timer".equals(item.getType())) {
            next = TimerActivity.class;
        } else if ("device".equals(item.getType())) {
            startActivity(new Intent(this, DeviceChooseActivity.class).putExtra(DeviceChooseActivity.EXTRA_FOR_ACTION, false));
            finish();
            return;
        } else if ("geofence".equals(item.getType())) {
            next = GeofencingModeActivity.class;
        } else {
            viewModel.choose(item);
            next = null;
        }
        if (next != null) {
            startActivity(new Intent(this, next));
        }
        if (!keepEdit) {
            SceneDetailActivity.launchSceneDetail(this, null, "guide", null, null);
        }
        finish();
    }
}
