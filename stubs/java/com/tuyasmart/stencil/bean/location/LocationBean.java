/*
 * Stand-in for Tuya's SDK (not served): the phone's last known location with its city and address.
 */
package com.tuyasmart.stencil.bean.location;

import android.location.Location;

public class LocationBean {
    private Location location;
    private String cityName;
    private String address;

    public LocationBean(Location location, String cityName, String address) {
        this.location = location;
        this.cityName = cityName;
        this.address = address;
    }

    public Location getLocation() {
        return location;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }
}
