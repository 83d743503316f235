/*
 * Stand-in for Tuya's SDK (not served): TuyaLatLonPoint, a map point; isWgs84 tells that it is in
 * GPS (WGS-84) coordinates, which the map converts to its own; otherwise it is in the map's own.
 */
package com.tuya.smart.map.bean;

public class TuyaLatLonPoint {
    public double latitude;
    public double longitude;
    public boolean isWgs84;
}
