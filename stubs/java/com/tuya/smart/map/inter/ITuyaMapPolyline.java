/*
 * Stand-in for Tuya's SDK (not served): ITuyaMapPolyline, a line on a map that grows point by
 * point.
 */
package com.tuya.smart.map.inter;

import com.tuya.smart.map.bean.TuyaLatLonPoint;

public interface ITuyaMapPolyline {
    String getId();

    void remove();

    boolean isRemoved();

    void addPoint(TuyaLatLonPoint point);
}
