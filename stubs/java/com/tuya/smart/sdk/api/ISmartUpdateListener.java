/*
 * Stand-in for Tuya's SDK (not served): told when the scenes of a home change.
 */
package com.tuya.smart.sdk.api;

public interface ISmartUpdateListener {
    void onSmartUpdateListener();

    void onCollectionsUpdateListener();
}
