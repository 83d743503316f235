/*
 * Stand-in for Tuya's SDK (not served): EventSender.
 */
package com.tuyasmart.stencil.event;

public class EventSender {
}
