/*
 * Stand-in for Tuya's scene bundle (not served): view of the lighting scene list.
 */
package com.tuya.smart.scene.lighting.view;

public interface ISceneListView {
    void hideNetWorkTipView();
    void isShowFamilyTitle(boolean show);
    void loadStart();
    void loadFinish();
    void showNetWorkTipView(int tip);
    void showToast(int resId);
    void showToast(String message);
    void switchTabByPos(int position, boolean smooth);
    void updateFail(String message);
    void updateFamilyName(String name);
    void updateIcon();
    void updateSceneList();
}
