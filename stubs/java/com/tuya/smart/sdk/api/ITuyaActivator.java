/*
 * Stand-in for Tuya's SDK (not served): a device pairing that can be started and stopped.
 */
package com.tuya.smart.sdk.api;

public interface ITuyaActivator {
    void start();

    void stop();

    void onDestroy();
}
