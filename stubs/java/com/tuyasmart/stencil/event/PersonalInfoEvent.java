/*
 * Stand-in for Tuya's SDK (not served): receives personal info change events from the SDK event bus.
 */
package com.tuyasmart.stencil.event;

import com.tuyasmart.stencil.event.type.PersonalInfoEventModel;

public interface PersonalInfoEvent {
    void onEvent(PersonalInfoEventModel event);
}
