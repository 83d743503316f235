/*
 * Stand-in for Tuya's scene bundle (not served): one light (device or group) in the lighting scene editor.
 */
package com.tuya.smart.light.scene.view.data;

import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;

public class LightSceneActionItem implements java.io.Serializable {
    private DeviceBean deviceBean;
    private GroupBean groupBean;
    private FunctionData functionData;
    private TuyaLightSceneSituationDataBean situationDataBean;
    private int displayOrder;
    private boolean isOldLight;

    public LightSceneActionItem() {
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public FunctionData getFunctionData() {
        return functionData;
    }

    public void setFunctionData(FunctionData functionData) {
        this.functionData = functionData;
    }

    public TuyaLightSceneSituationDataBean getSituationDataBean() {
        return situationDataBean;
    }

    public void setSituationDataBean(TuyaLightSceneSituationDataBean situationDataBean) {
        this.situationDataBean = situationDataBean;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isOldLight() {
        return isOldLight;
    }

    public void setOldLight(boolean isOldLight) {
        this.isOldLight = isOldLight;
    }
}
