/*
 * Stand-in for Tuya's SDK (not served): GeoFenceBean, a lock geofence a lock panel asks to
 * register: the lock, how long unlocking stays active after entering (0 = no limit), the signal
 * strength (rssi) the lock must reach, and the fence itself.
 */
package com.tuya.smart.nearunlockapi.bean;

public class GeoFenceBean {
    private String devId;
    private int activeTime;
    private int rssi;
    private GeofenceInfo geofenceInfo;

    public String getDevId() {
        return devId;
    }

    public void setDevId(String devId) {
        this.devId = devId;
    }

    public int getActiveTime() {
        return activeTime;
    }

    public void setActiveTime(int activeTime) {
        this.activeTime = activeTime;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public GeofenceInfo getGeofenceInfo() {
        return geofenceInfo;
    }

    public void setGeofenceInfo(GeofenceInfo geofenceInfo) {
        this.geofenceInfo = geofenceInfo;
    }

    /** The fence: its title, entity id, centre and radius in metres. */
    public static class GeofenceInfo {
        private String geotitle;
        private String entityId;
        private Center center;
        private double radius;

        public String getGeotitle() {
            return geotitle;
        }

        public void setGeotitle(String geotitle) {
            this.geotitle = geotitle;
        }

        public String getEntityId() {
            return entityId;
        }

        public void setEntityId(String entityId) {
            this.entityId = entityId;
        }

        public Center getCenter() {
            return center;
        }

        public void setCenter(Center center) {
            this.center = center;
        }

        public double getRadius() {
            return radius;
        }

        public void setRadius(double radius) {
            this.radius = radius;
        }
    }

    /** A point on the map. */
    public static class Center {
        private double latitude;
        private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
