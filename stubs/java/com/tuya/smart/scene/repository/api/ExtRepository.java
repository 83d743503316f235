/*
 * Stand-in for Tuya's scene bundle (not served): scene extras: icon styles, guide banners, device checks.
 */
package com.tuya.smart.scene.repository.api;

import java.util.List;
import com.tuya.smart.scene.model.NormalScene;
import com.tuya.smart.sdk.bean.DeviceBean;

public interface ExtRepository {

    List<String> getIconColors();

    List<String> getIcons();

    List<NormalScene> getGuideBanners();

    DeviceBean getDevice(String devId);
}
