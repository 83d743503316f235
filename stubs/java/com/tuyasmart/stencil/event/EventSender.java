/*
 * Stand-in for Tuya's SDK (not served): posts bundle events on the SDK event bus.
 */
package com.tuyasmart.stencil.event;

import com.tuya.smart.sdk.TuyaSdk;
import com.tuyasmart.stencil.event.type.UIUpdateEventModel;

public class EventSender {
    /** Asks screens listening for UI updates to reload. */
    public static void sendUIUpdateRequest() {
        TuyaSdk.getEventBus().post(new UIUpdateEventModel(UIUpdateEventModel.UPDATE_REQUEST));
    }
}
