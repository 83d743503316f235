/*
 * Presents an AMap Marker through ITuyaMapMarker in two ways. addMarker creates a marker on a map
 * and keeps it in this instance. make wraps an existing Marker in an anonymous object. Both read
 * position back from the live marker. The instance version skips remove and update once the marker
 * is removed, while the anonymous one forwards them without checking.
 */
package com.tuya.smart.map.amap.bean;

import android.graphics.Bitmap;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.tuya.smart.map.inter.ITuyaMapMarker;
import com.tuya.smart.map.inter.TuyaMapMarkerOptions;

public class AmapTuyaMapMarker implements ITuyaMapMarker {

    private Marker marker;

    /**
     * Must be called before any other instance method, since all of them dereference marker;
     * markerOptions.icon is handed to fromBitmap as is.
     */
    public AmapTuyaMapMarker addMarker(AMap aMap, TuyaMapMarkerOptions markerOptions) {
        MarkerOptions options = new MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(markerOptions.icon))
                .position(new LatLng(markerOptions.latitude, markerOptions.longitude));
        marker = aMap.addMarker(options);
        return this;
    }

    public static ITuyaMapMarker make(final Marker marker) {
        return new ITuyaMapMarker() {
            @Override
            public String getId() {
                return marker.getId();
            }

            @Override
            public TuyaMapMarkerOptions getTuyaMapMarkerOptions() {
                // Only latitude and longitude are filled in; the icon is not read back from the
                // marker.
                return new TuyaMapMarkerOptions().setLatitude(marker.getPosition().latitude).setLongitude(marker.getPosition().longitude);
            }

            @Override
            public boolean isRemoved() {
                return marker.isRemoved();
            }

            @Override
            public void remove() {
                marker.remove();
            }

            @Override
            public void update(TuyaMapMarkerOptions tuyaMapMarkerOptions) {
                Bitmap icon = tuyaMapMarkerOptions.icon;
                // A null icon keeps the current one, while the position is replaced on every call.
                if (icon != null) {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
                }
                marker.setPosition(new LatLng(tuyaMapMarkerOptions.latitude, tuyaMapMarkerOptions.longitude));
            }
        };
    }

    @Override
    public String getId() {
        return marker.getId();
    }

    @Override
    public TuyaMapMarkerOptions getTuyaMapMarkerOptions() {
        return new TuyaMapMarkerOptions().setLatitude(marker.getPosition().latitude).setLongitude(marker.getPosition().longitude);
    }

    @Override
    public boolean isRemoved() {
        return marker.isRemoved();
    }

    @Override
    public void remove() {
        if (!marker.isRemoved()) {
            marker.remove();
        }
    }

    @Override
    public void update(TuyaMapMarkerOptions markerOptions) {
        // Once the marker is removed, the whole update is ignored, including the position.
        if (!marker.isRemoved()) {
            Bitmap icon = markerOptions.icon;
            if (icon != null) {
                marker.setIcon(BitmapDescriptorFactory.fromBitmap(icon));
            }
            marker.setPosition(new LatLng(markerOptions.latitude, markerOptions.longitude));
        }
    }


}
