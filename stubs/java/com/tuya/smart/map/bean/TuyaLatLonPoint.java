/*
 * Stand-in for Tuya's SDK (not served): TuyaLatLonPoint, a map point; isWgs84 tells that it is
 * already in the map's coordinate system and needs no conversion from GPS.
 */
package com.tuya.smart.map.bean;

public class TuyaLatLonPoint {
    public double latitude;
    public double longitude;
    public boolean isWgs84;
}
