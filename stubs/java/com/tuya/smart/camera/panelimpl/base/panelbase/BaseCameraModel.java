/*
 * Stand-in for Tuya's SDK (not served): BaseCameraModel, the base of a camera panel's model. For one
 * device id it looks up the device bean and makes the device's P2P camera (mTuyaSmartCamera), its
 * MQTT manager (mMQTTCamera) and, for a camera stored on a base station, the station's manager
 * (mMQTTGWCamera; sdkProvider is then 3, else 2). It registers on the SDK event bus until
 * onDestroy, so a subclass's onEvent / onEventMainThread methods get the events posted there.
 * isFont is true from creation until onPause. sendLiveData posts a value under a key to the
 * LiveData that getLiveData gives for that key. action wraps a Promise or a Call into an Async.
 */
package com.tuya.smart.camera.panelimpl.base.panelbase;

import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.asynclib.Async;
import com.tuya.smart.asynclib.rx.Attaches.Promise;
import com.tuya.smart.asynclib.rx.functions.Call;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;
import com.tuya.smart.camera.devicecontrol.MqttGWCameraDeviceManager;
import com.tuya.smart.camera.devicecontrol.MqttIPCCameraDeviceManager;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class BaseCameraModel implements OnP2PCameraListener {
    /** Live-data key under which session status changes (0 connected) are posted. */
    public static final String SESSION_STATUS = "session_status_change";

    private final String devId;
    protected ITuyaSmartCameraP2P<Object> mTuyaSmartCamera;
    protected MqttIPCCameraDeviceManager mMQTTCamera;
    protected MqttGWCameraDeviceManager mMQTTGWCamera;
    protected DeviceBean mDeviceBean;
    protected boolean isFont = true;
    protected int sdkProvider = 2;
    private final Map<String, MutableLiveData<Object>> liveData = new ConcurrentHashMap<>();

    public BaseCameraModel(String devId) {
        this.devId = devId;
        mDeviceBean = devId == null ? null : TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
        if (!TextUtils.isEmpty(devId)) {
            mTuyaSmartCamera = TuyaIPCSdk.getCameraInstance().createCameraP2P(devId);
            mMQTTCamera = new MqttIPCCameraDeviceManager(devId, this);
        }
        if (mDeviceBean != null && !TextUtils.isEmpty(mDeviceBean.getParentDevId())) {
            mMQTTGWCamera = new MqttGWCameraDeviceManager(mDeviceBean.getParentDevId());
            sdkProvider = 3;
        }
        TuyaSdk.getEventBus().register(this);
    }

    public String getDevId() {
        return devId;
    }

    /** Whether the SP of the device is bound to this model; subclasses that use it answer true. */
    public boolean bindSp() {
        return false;
    }

    public boolean inOnline() {
        return mDeviceBean != null && Boolean.TRUE.equals(mDeviceBean.getIsOnline());
    }

    public boolean isConnect() {
        return mTuyaSmartCamera != null && mTuyaSmartCamera.isConnecting();
    }

    public void onPause() {
        isFont = false;
    }

    public void onDestroy() {
        TuyaSdk.getEventBus().unregister(this);
        if (mTuyaSmartCamera != null) {
            mTuyaSmartCamera.removeOnP2PCameraListener();
        }
    }

    /** A data point of the device changed (its code); the base has nothing to do with it. */
    public void onDeviceDpUpdate(String dpCode) {
    }

    /** A camera notification from the event bus; the base has nothing to do with it. */
    public void onEventMainThread(CameraNotifyModel data) {
    }

    @Override
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
        sendLiveData(SESSION_STATUS, sessionStatus);
    }

    protected void sendLiveData(String key, Object value) {
        ((MutableLiveData<Object>) getLiveData(key)).postValue(value);
    }

    public LiveData<Object> getLiveData(String key) {
        MutableLiveData<Object> data = liveData.get(key);
        if (data == null) {
            liveData.putIfAbsent(key, new MutableLiveData<>());
            data = liveData.get(key);
        }
        return data;
    }

    protected <T> Async<T> action(Promise<T> promise) {
        return new Async<>(promise);
    }

    protected <T> Async<T> action(Call<T> call) {
        return new Async<>(call);
    }
}
