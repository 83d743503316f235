/*
 * Stand-in for Tuya's SDK (not served): TuyaLatLonAddress.
 */
package com.tuya.smart.map.bean;

public class TuyaLatLonAddress {
}
