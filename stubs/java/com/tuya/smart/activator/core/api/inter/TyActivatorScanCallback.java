/*
 * Stand-in for Tuya's SDK (not served): receives what a pairing scan finds.
 */
package com.tuya.smart.activator.core.api.inter;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanFailureBean;

public interface TyActivatorScanCallback {
    void deviceFound(TyActivatorScanDeviceBean deviceBean);

    void deviceUpdate(TyActivatorScanDeviceBean deviceBean);

    void scanFailure(TyActivatorScanFailureBean failureBean);

    void scanFinish();
}
