/*
 * Stand-in for Tuya's SDK (not served): TuyaMapPolylineOptions, the start point, width and colour
 * of a line drawn on a map.
 */
package com.tuya.smart.map.inter;

public class TuyaMapPolylineOptions {
    public double latitude;
    public double longitude;
    public float width;
    public int color;
}
