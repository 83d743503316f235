/*
 * Stand-in for Tuya's scene bundle (not served): model of the lighting scene list.
 */
package com.tuya.smart.scene.lighting.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import com.tuya.smart.light.scene.data.bean.LightSceneMenuBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;

public interface ILightSceneListModel {

    Map<String, LightSmartSceneBean> getSceneMap();

    void execute(LightSceneMenuBean sceneItem);

    ArrayList<String> getDefaultBgs();

    List<LightSceneMenuBean> getErrorSceneList();

    LightSmartSceneBean getSceneInfo(LightSceneMenuBean sceneItem);

    void onDestroy();

    void requestDefaultBgs();

    void requestSceneList();
}
