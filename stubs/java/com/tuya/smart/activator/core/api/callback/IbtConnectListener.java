/*
 * Stand-in for Tuya's SDK (not served): result of connecting to a paired Bluetooth device.
 */
package com.tuya.smart.activator.core.api.callback;

public interface IbtConnectListener {
    void success();

    void error(String code, String message);
}
