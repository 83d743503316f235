/*
 * Stand-in for Tuya's SDK (not served): TemperatureUtils: the logged-in user's temperature unit
 * as text ("℉" for Fahrenheit, else "℃").
 */
package com.tuyasmart.stencil.utils;

import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.sdk.enums.TempUnitEnum;

public class TemperatureUtils {
    public static String getTempUnit() {
        User user = StandInCloud.get().getCurrentUser();
        return user != null && user.getTempUnit() == TempUnitEnum.Fahrenheit.getType() ? "℉" : "℃";
    }
}
