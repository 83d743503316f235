/*
 * Presents an AMap Polyline through ITuyaMapPolyline. initPolyline creates the line with a single
 * start point and the given width and color, and addPoint extends it. Removal is tracked in a
 * local flag, so repeated remove calls reach the polyline only once.
 */
package com.tuya.smart.map.amap.bean;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.tuya.smart.map.bean.TuyaLatLonPoint;
import com.tuya.smart.map.inter.ITuyaMapPolyline;
import com.tuya.smart.map.inter.TuyaMapPolylineOptions;

public class AmapTuyaMapPolyline implements ITuyaMapPolyline {
    private Polyline polyline;
    private boolean isRemoved;

    @Override
    public String getId() {
        return polyline.getId();
    }

    @Override
    public void remove() {
        if (!isRemoved) {
            polyline.remove();
            isRemoved = true;
        }
    }

    @Override
    public boolean isRemoved() {
        return isRemoved;
    }

    /**
     * Must run before the other methods, which all dereference polyline.
     */
    public AmapTuyaMapPolyline initPolyline(AMap aMap, TuyaMapPolylineOptions options) {
        polyline = aMap.addPolyline(new PolylineOptions()
                .add(new LatLng(options.latitude, options.longitude))
                .width(options.width).color(options.color));
        return this;
    }

    @Override
    public void addPoint(TuyaLatLonPoint point) {
        // Appends to the options' point list and pushes the whole list back with setPoints, so
        // every call resends all points.
        PolylineOptions options = polyline.getOptions();
        options.add(new LatLng(point.latitude, point.longitude));
        polyline.setPoints(options.getPoints());
    }
}
