/*
 * Stand-in for Tuya's SDK (not served): receives network status events from the SDK event bus.
 */
package com.tuya.smart.android.base.event;

public interface NetWorkStatusEvent {
    void onEvent(NetWorkStatusEventModel model);
}
