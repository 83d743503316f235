/*
 * Stand-in for Tuya's SDK (not served): the device discovery page; hosts the app's auto-scan fragment.
 */
package com.tuya.smart.activator.auto.ui.discover.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.tuya.smart.activator.auto.ui.discover.fragment.AutoscanFragmentNew;

public class TyDeviceDiscoverActivity extends FragmentActivity {
    public static void startDiscoverAction(Activity activity) {
        activity.startActivity(new Intent(activity, TyDeviceDiscoverActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(container.getId(), new AutoscanFragmentNew())
                    .commit();
        }
    }
}
