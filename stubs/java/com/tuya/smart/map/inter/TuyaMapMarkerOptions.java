/*
 * Stand-in for Tuya's SDK (not served): TuyaMapMarkerOptions, where a map marker stands and the
 * icon it shows.
 */
package com.tuya.smart.map.inter;

import android.graphics.Bitmap;

public class TuyaMapMarkerOptions {
    public double latitude;
    public double longitude;
    public Bitmap icon;

    public TuyaMapMarkerOptions setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public TuyaMapMarkerOptions setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public TuyaMapMarkerOptions setIcon(Bitmap icon) {
        this.icon = icon;
        return this;
    }
}
