/*
 * Stand-in for Tuya's SDK (not served): the location service. updateLocation reads the newest last
 * known fix from the system LocationManager (when location permission is granted) and resolves
 * its city and address with the Geocoder when one is available; getLocation returns it, or null.
 */
package com.tuyasmart.stencil.location;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.tymodule_annotation.TYService;
import com.tuyasmart.stencil.bean.location.LocationBean;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

@TYService("com.tuyasmart.stencil.location.LocationService")
public class LocationService {
    private LocationBean locationBean;

    public void updateLocation() {
        Application app = StandInCloud.get().getApplication();
        if (app == null
                || (app.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && app.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)) {
            return;
        }
        LocationManager manager = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        if (manager == null) {
            return;
        }
        Location best = null;
        try {
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null && (best == null || location.getTime() > best.getTime())) {
                    best = location;
                }
            }
        } catch (SecurityException e) {
            return;
        }
        if (best == null) {
            return;
        }
        String city = "";
        String address = "";
        if (Geocoder.isPresent()) {
            try {
                List<Address> list = new Geocoder(app, Locale.CHINA).getFromLocation(best.getLatitude(), best.getLongitude(), 1);
                if (list != null && !list.isEmpty()) {
                    Address a = list.get(0);
                    city = a.getLocality() == null ? "" : a.getLocality();
                    address = a.getAddressLine(0) == null ? "" : a.getAddressLine(0);
                }
            } catch (IOException | IllegalArgumentException e) {
                // no address: city and address stay empty
            }
        }
        locationBean = new LocationBean(best, city, address);
    }

    public LocationBean getLocation() {
        return locationBean;
    }
}
