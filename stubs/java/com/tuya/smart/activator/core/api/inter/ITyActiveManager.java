/*
 * Stand-in for Tuya's SDK (not served): pairs the devices given in a builder.
 */
package com.tuya.smart.activator.core.api.inter;

import com.tuya.smart.activator.core.api.builder.TyDeviceActiveBuilder;

public interface ITyActiveManager {
    void startActive(TyDeviceActiveBuilder builder);

    void stopActive();
}
