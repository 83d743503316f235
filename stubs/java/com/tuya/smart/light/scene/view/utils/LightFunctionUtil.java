/*
 * Stand-in for Tuya's scene bundle (not served): tells which devices the lighting editor handles as standard lights.
 */
package com.tuya.smart.light.scene.view.utils;

import com.tuya.smart.sdk.bean.DeviceBean;

public final class LightFunctionUtil {

    private LightFunctionUtil() {
    }

    /** Lights of the standard light category ("dj") and light strips ("dd"). */
    public static boolean isLightStandard(DeviceBean deviceBean) {
        if (deviceBean == null) {
            return false;
        }
        String category = deviceBean.getCategory();
        return "dj".equals(category) || "dd".equals(category);
    }

    /**
     * Whether a Bluetooth mesh light needs no "Bluetooth required" tip: it runs scenes through a
     * gateway it hangs under.
     */
    public static boolean meshJudgeNoTip(DeviceBean deviceBean) {
        return deviceBean != null && deviceBean.getParentDevId() != null && !deviceBean.getParentDevId().isEmpty();
    }
}
