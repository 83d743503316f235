/*
 * Stand-in for Tuya's SDK (not served): ITuyaMapMarker, a marker on a map, whatever map draws it.
 */
package com.tuya.smart.map.inter;

public interface ITuyaMapMarker {
    String getId();

    TuyaMapMarkerOptions getTuyaMapMarkerOptions();

    boolean isRemoved();

    void remove();

    void update(TuyaMapMarkerOptions options);
}
