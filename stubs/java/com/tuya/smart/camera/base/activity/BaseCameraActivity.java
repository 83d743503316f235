/*
 * Stand-in for Tuya's SDK (not served): BaseCameraActivity: base of the camera pages; reads the
 * camera's device id from the "extra_camera_uuid" extra into mDevId (also given by getDevId).
 */
package com.tuya.smart.camera.base.activity;

import android.os.Bundle;

import com.tuyasmart.stencil.base.activity.BaseActivity;

public abstract class BaseCameraActivity extends BaseActivity {
    protected String mDevId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mDevId = getIntent().getStringExtra("extra_camera_uuid");
        super.onCreate(savedInstanceState);
    }

    public String getDevId() {
        return mDevId;
    }
}
