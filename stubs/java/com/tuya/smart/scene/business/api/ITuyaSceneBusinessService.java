/*
 * Stand-in for Tuya's scene bundle (not served): entry of the scene bundle: create or edit a scene, and the app location it uses.
 */
package com.tuya.smart.scene.business.api;

import android.app.Activity;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;

public abstract class ITuyaSceneBusinessService {

    /** Opens the create-scene guide for a home. */
    public abstract void addScene(Activity activity, long homeId, int sceneType);

    /** Opens the detail of an SDK scene for editing; requestCode comes back to the activity. */
    public abstract void editScene(Activity activity, long homeId, SceneBean sceneBean, int requestCode);

    public abstract void setAppLocation(double longitude, double latitude);

    public abstract void saveMapData(double longitude, double latitude, String cityName, String address);
}
