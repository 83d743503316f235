/*
 * Stand-in for Tuya's SDK (not served): TuyaMapMarkerOptions.
 */
package com.tuya.smart.map.inter;

public class TuyaMapMarkerOptions {
}
