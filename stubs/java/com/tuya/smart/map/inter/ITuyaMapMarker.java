/*
 * Stand-in for Tuya's SDK (not served): ITuyaMapMarker.
 */
package com.tuya.smart.map.inter;

public interface ITuyaMapMarker {
}
