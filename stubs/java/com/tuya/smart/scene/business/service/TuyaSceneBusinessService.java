/*
 * Stand-in for Tuya's scene bundle (not served): the scene business service: keeps the home and location, and opens the scene screens through SceneConstructService.
 */
package com.tuya.smart.scene.business.service;

import android.app.Activity;
import android.content.Intent;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.scene.api.MemorySceneService;
import com.tuya.smart.scene.business.SceneBaseActivity;
import com.tuya.smart.scene.business.api.ITuyaSceneBusinessService;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;

public class TuyaSceneBusinessService extends ITuyaSceneBusinessService {

    private double longitude;
    private double latitude;
    private String cityName;
    private String address;

    @Override
    public void addScene(Activity activity, long homeId, int sceneType) {
        MemorySceneService.getInstance().setCurrentHomeId(homeId);
        SceneConstructService construct = constructService();
        if (construct != null) {
            construct.launchConstructGuideActivity(activity);
        } else {
            activity.startActivity(new Intent(activity, ConstructGuideActivity.class)
                    .putExtra(SceneBaseActivity.EXTRA_HOME_ID, homeId));
        }
    }

    @Override
    public void editScene(Activity activity, long homeId, SceneBean sceneBean, int requestCode) {
        MemorySceneService service = MemorySceneService.getInstance();
        service.setCurrentHomeId(homeId);
        if (service.getScene(sceneBean.getId()) == null) {
            service.getSceneList(homeId);
            if (service.getScene(sceneBean.getId()) == null) {
                service.saveScene(homeId, MemorySceneService.fromSceneBean(sceneBean, homeId, 0));
            }
        }
        SceneConstructService construct = constructService();
        if (construct != null) {
            construct.launchSceneDetailActivity(activity, sceneBean.getId(), null, "edit", requestCode);
        } else {
            SceneDetailActivity.launchSceneDetail(activity, sceneBean.getId(), "edit", null, requestCode);
        }
    }

    @Override
    public synchronized void setAppLocation(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public synchronized void saveMapData(double longitude, double latitude, String cityName, String address) {
        setAppLocation(longitude, latitude);
        this.cityName = cityName;
        this.address = address;
    }

    public synchronized double getLongitude() {
        return longitude;
    }

    public synchronized double getLatitude() {
        return latitude;
    }

    public synchronized String getCityName() {
        return cityName;
    }

    public synchronized String getAddress() {
        return address;
    }

    private static SceneConstructService constructService() {
        return (SceneConstructService) MicroContext.findServiceByInterface(SceneConstructService.class.getName());
    }
}
