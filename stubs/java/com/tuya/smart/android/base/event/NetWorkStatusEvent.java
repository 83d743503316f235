/*
 * Stand-in for Tuya's SDK (not served): NetWorkStatusEvent.
 */
package com.tuya.smart.android.base.event;

public interface NetWorkStatusEvent {
}
