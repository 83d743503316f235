/*
 * Stand-in for Tuya's SDK (not served): ITuyaMapPolyline.
 */
package com.tuya.smart.map.inter;

public interface ITuyaMapPolyline {
}
