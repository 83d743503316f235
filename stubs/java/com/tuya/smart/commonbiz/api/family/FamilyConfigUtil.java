/*
 * Stand-in for Tuya's SDK (not served): FamilyConfigUtil: whether the app manages homes (the
 * "is_support_home_manager" pack switch, on unless a build turns it off).
 */
package com.tuya.smart.commonbiz.api.family;

import com.tuya.smart.tuyapackconfig.PackConfig;

public class FamilyConfigUtil {
    public static boolean isSupportHomeManager() {
        return PackConfig.getBoolean("is_support_home_manager", true);
    }
}
