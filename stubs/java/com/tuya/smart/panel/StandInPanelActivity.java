/*
 * Stand-in for Tuya's panel container (not served): the page the "panel" route opens for a device
 * (extra devId). It shows the device's name, online state and data points, and its switch sends
 * data point "1" as a panel does (ITuyaDevice.publishDps), after which the stored device is shown
 * again. Its entries start the panel-side bundle parts as their own code is started: the settings
 * list through DeviceFilter and the accessories through ManageAccessoriesPresenter (panel.base),
 * GroupListActivity.launcher (group), PlayBackPanelModel (camera playback), the record-plan page's
 * intent (ipc.panelmore), CameraMJEPGPresenter (ipc.messagecenter), the geofence switch of
 * GeoFenceOperateExecutor with DeviceManager (nearunlock), the sweeper map TextureView
 * (reactnativesweeper), the device's home's lighting scenes through LightSceneDataModelManager, told
 * the home as the scene bundle is (light.scene)
 * and AMapViewModel with TuyaAmpGeocodeSearch (map.amap). Each shows what it got in the status line.
 */
package com.tuya.smart.panel;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.camera.panelimpl.playback.model.PlayBackPanelModel;
import com.tuya.smart.group.activity.GroupListActivity;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoItemBean;
import com.tuya.smart.ipc.messagecenter.contract.CameraMJEPGContract;
import com.tuya.smart.ipc.messagecenter.presenter.CameraMJEPGPresenter;
import com.tuya.smart.ipc.panelmore.activity.CameraRecordModeTimingSettingActivity;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.map.amap.TuyaAmpGeocodeSearch;
import com.tuya.smart.map.amap.model.AMapViewModel;
import com.tuya.smart.map.bean.TuyaLatLonAddress;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.callback.OnTuyaGeocodeSearchListener;
import com.tuya.smart.nearunlock.manager.DeviceManager;
import com.tuya.smart.nearunlock.manager.GeoFenceOperateExecutor;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;
import com.tuya.smart.panel.base.accessory.IAccessoryUpdateView;
import com.tuya.smart.panel.base.accessory.ManageAccessoriesPresenter;
import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;
import com.tuya.smart.panel.base.activity.DeviceFilter;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.plug.text.TextBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class StandInPanelActivity extends Activity implements IAccessoryUpdateView, CameraMJEPGContract.View {
    /** The data point a switch panel turns on and off. */
    public static final String SWITCH_DP = "1";

    private String devId;
    private TextView name;
    private TextView online;
    private TextView dps;
    private TextView status;
    private Switch power;
    private LinearLayout page;
    private ManageAccessoriesPresenter accessories;
    private CameraMJEPGPresenter messages;
    private PlayBackPanelModel playback;
    private AMapViewModel map;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        devId = getIntent().getStringExtra("devId");
        page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        name = text();
        online = text();
        dps = text();
        power = new Switch(this);
        power.setText("开关");
        power.setOnClickListener(v -> sendSwitch(power.isChecked()));
        page.addView(power);
        entry("设置", this::openSettings);
        entry("配件", () -> accessories().getDeviceFittingList());
        entry("群组", this::openGroup);
        entry("回放", this::openPlayback);
        entry("录像计划", () -> startActivity(
                CameraRecordModeTimingSettingActivity.getRecordModeTimingSettingActivityIntent(devId, this)));
        entry("消息中心", () -> {
            messages().onResume();
            status.setText("消息中心");
        });
        entry("近距离开锁", this::openNearUnlock);
        entry("扫地机地图", this::openSweeperMap);
        entry("灯光场景", this::openLightScenes);
        entry("地图", this::openMap);
        status = text();
        ScrollView scroll = new ScrollView(this);
        scroll.addView(page);
        setContentView(scroll);
        show();
    }

    private TextView text() {
        TextView view = new TextView(this);
        page.addView(view);
        return view;
    }

    private void entry(String label, Runnable action) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(v -> action.run());
        page.addView(button);
    }

    /** The stored device as it is now: name, online state, data points and the switch. */
    private void show() {
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (device == null) {
            name.setText("设备不存在或已被移除");
            return;
        }
        name.setText(device.getName());
        online.setText(Boolean.TRUE.equals(device.getIsOnline()) ? "在线" : "离线");
        StringBuilder points = new StringBuilder();
        for (Map.Entry<String, Object> dp : device.getDps().entrySet()) {
            points.append(points.length() == 0 ? "" : "\n").append(dp.getKey()).append(": ").append(dp.getValue());
        }
        dps.setText(points);
        power.setChecked(Boolean.TRUE.equals(device.getDps().get(SWITCH_DP)));
    }

    private void sendSwitch(boolean on) {
        TuyaHomeSdk.newDeviceInstance(devId).publishDps("{\"" + SWITCH_DP + "\":" + on + "}", new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                Toast.makeText(StandInPanelActivity.this, error, Toast.LENGTH_SHORT).show();
                show();
            }

            @Override
            public void onSuccess() {
                show();
            }
        });
    }

    private void openSettings() {
        List<IUIItemBean> items = new ArrayList<>();
        for (String tag : new String[]{"device_info", "scene_and_automation", "check_device_network", "share_device"}) {
            TextBean item = new TextBean();
            item.setTag(tag);
            items.add(item);
        }
        StringBuilder shown = new StringBuilder("设置:");
        for (IUIItemBean item : DeviceFilter.filter(items)) {
            shown.append(' ').append(((TextBean) item).getTag());
        }
        status.setText(shown);
    }

    private ManageAccessoriesPresenter accessories() {
        if (accessories == null) {
            accessories = new ManageAccessoriesPresenter(this, devId, this);
        }
        return accessories;
    }

    private CameraMJEPGPresenter messages() {
        if (messages == null) {
            messages = new CameraMJEPGPresenter(this, devId, this);
        }
        return messages;
    }

    /** A mesh device's group is a mesh group of its mesh, any other device's a Wi-Fi group. */
    private void openGroup() {
        DeviceBean device = TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        Bundle extras = new Bundle();
        extras.putString(GroupListActivity.EXTRA_DEV_ID, devId);
        extras.putString(GroupListActivity.EXTRA_MESH_ID, device == null ? null : device.getMeshId());
        String target = device != null && device.isBlueMesh() ? "meshGroup"
                : device != null && device.isSigMesh() ? "sigMeshGroup" : "standardWifi";
        GroupListActivity.launcher(this, target, extras, 0);
    }

    private void openPlayback() {
        if (playback == null) {
            playback = new PlayBackPanelModel(devId);
        }
        playback.connectDevice().subscribe(result -> status.setText("回放: " + result));
    }

    private void openNearUnlock() {
        DeviceManager.INSTANCE.getDevice(devId);
        String uid = StandInCloud.get().getCurrentUser() == null ? null : StandInCloud.get().getCurrentUser().getUid();
        GeoFenceOperateExecutor.getInstance().changeGeofenceStatus(devId, uid, true, new NearUnlockStatusCallBack() {
            @Override
            public void onSuc(boolean result) {
                status.setText("近距离开锁: 已开启");
            }

            @Override
            public void onFail(int code, String message) {
                status.setText("近距离开锁: " + message);
            }
        });
    }

    private void openSweeperMap() {
        com.tuya.reactnativesweeper.view.sweepercommon.texture.TextureView view =
                new com.tuya.reactnativesweeper.view.sweepercommon.texture.TextureView(this);
        view.setTextureBitmap(Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888));
        page.addView(view, new LinearLayout.LayoutParams(400, 400));
        status.setText("扫地机地图");
    }

    private void openLightScenes() {
        HomeBean home = StandInCloud.get().findHomeOfDevice(devId);
        MemorySceneService.getInstance().setCurrentHomeId(home == null ? 0 : home.getHomeId());
        LightSceneDataModelManager.getInstance().getLightSceneList(home,
                new LightSceneCacheDataManager.SceneDataRequestListener() {
                    @Override
                    public void onSuc() {
                        status.setText("灯光场景: " + LightSceneDataModelManager.getInstance().getRoomSceneBeans().size());
                    }

                    @Override
                    public void onError(String code, String error) {
                        status.setText("灯光场景: " + error);
                    }
                });
    }

    private void openMap() {
        if (map == null) {
            map = new AMapViewModel(this, new SafeHandler());
            map.onCreate(null);
            page.addView(map.getMapView(), new LinearLayout.LayoutParams(400, 400));
        }
        map.onResume();
        HomeBean home = StandInCloud.get().findHomeOfDevice(devId);
        TuyaLatLonPoint point = new TuyaLatLonPoint();
        point.latitude = home == null ? 0 : home.getLat();
        point.longitude = home == null ? 0 : home.getLon();
        new TuyaAmpGeocodeSearch().getLocationAddress(this, Collections.singletonList(point),
                new OnTuyaGeocodeSearchListener() {
                    @Override
                    public void onTuyaRegeocodeSearched(List<TuyaLatLonAddress> addresses) {
                        status.setText("地图: " + addresses.size());
                    }

                    @Override
                    public void onTuyaRegeocodeError() {
                        status.setText("地图: 无法取得地址");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (accessories != null) {
            accessories.onDestroy();
        }
        if (messages != null) {
            messages.onDestroy();
        }
        if (playback != null) {
            playback.onDestroy();
        }
        if (map != null) {
            map.onDestroy();
        }
    }

    // ---- accessories (panel.base) ----

    @Override
    public void update(List<AccessoryBean> list) {
        status.setText("配件: " + list.size());
    }

    @Override
    public void showEmptyView(boolean show) {
        status.setText("配件: 0");
    }

    @Override
    public void finishActivity() {
        finish();
    }

    // ---- camera messages (ipc.messagecenter) ----

    @Override
    public void showDownloadDialog() {
    }

    @Override
    public void showDownloadProgress(int progress) {
    }

    @Override
    public void hideDownloadDialog() {
    }

    @Override
    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void updateImages(List<MJPEGInfoItemBean> list) {
        status.setText("消息中心: " + list.size());
    }

    @Override
    public void turnOnCarousel() {
    }
}
