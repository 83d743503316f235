/*
 * Stand-in for Tuya's SDK (not served): TuyaLatLonPoint.
 */
package com.tuya.smart.map.bean;

public class TuyaLatLonPoint {
}
