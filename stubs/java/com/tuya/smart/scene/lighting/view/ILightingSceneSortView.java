/*
 * Stand-in for Tuya's scene bundle (not served): view of the lighting scene sort screen.
 */
package com.tuya.smart.scene.lighting.view;

import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;

public interface ILightingSceneSortView {
    void showBindDialog(LightSmartSceneBean bean);
    void showUnBindDialog(LightSmartSceneBean bean);
    void updateData(LightSmartSceneBean bean);
}
