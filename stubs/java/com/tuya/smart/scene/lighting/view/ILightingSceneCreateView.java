/*
 * Stand-in for Tuya's scene bundle (not served): view of the lighting scene editor.
 */
package com.tuya.smart.scene.lighting.view;

import java.util.List;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneFunctionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.smart.light.scene.data.bean.RoomCheckBean;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;

public interface ILightingSceneCreateView {
    void enableScenesSaveBtn(boolean enable);
    DeviceBean getDeviceBean();
    GroupBean getGroupBean();
    String getRoomId();
    void hideLoading(boolean success);
    void notifyButton();
    void showBindDialog();
    void showUnBindDialog();
    void showDeviceItem(List<LightSceneActionItem> items);
    void showFunctions(List<TuyaLightSceneSituationBean> situations, List<TuyaLightSceneFunctionBean> functions);
    void showRoomNextBtn();
    void sucFinishView();
    void updateRoomList(List<RoomCheckBean> rooms);
    void updateTasks();
    void showEditView(String name, String icon, String parentRegionId);
}
