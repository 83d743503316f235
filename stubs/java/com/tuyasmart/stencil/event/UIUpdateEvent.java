/*
 * Stand-in for Tuya's SDK (not served): UIUpdateEvent.
 */
package com.tuyasmart.stencil.event;

public interface UIUpdateEvent {
}
