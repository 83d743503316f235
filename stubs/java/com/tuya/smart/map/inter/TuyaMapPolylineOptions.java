/*
 * Stand-in for Tuya's SDK (not served): TuyaMapPolylineOptions.
 */
package com.tuya.smart.map.inter;

public class TuyaMapPolylineOptions {
}
