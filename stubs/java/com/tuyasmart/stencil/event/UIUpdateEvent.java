/*
 * Stand-in for Tuya's SDK (not served): receives UI update events from the SDK event bus.
 */
package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.UIUpdateEventModel;

public interface UIUpdateEvent {
    void onEventMainThread(UIUpdateEventModel event);
}
