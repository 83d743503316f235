/*
 * Stand-in for Tuya's SDK (not served): PersonalInfoEvent.
 */
package com.tuyasmart.stencil.event;

public interface PersonalInfoEvent {
}
