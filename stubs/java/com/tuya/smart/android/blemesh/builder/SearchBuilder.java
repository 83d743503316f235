/*
 * Stand-in for Tuya's SDK (not served): settings of a Bluetooth mesh search.
 */
package com.tuya.smart.android.blemesh.builder;

import com.tuya.smart.android.blemesh.api.ITuyaBlueMeshSearchListener;

import java.util.UUID;

public class SearchBuilder {
    private UUID[] serviceUUIDs;
    private long timeOut;
    private ITuyaBlueMeshSearchListener listener;

    public SearchBuilder setServiceUUIDs(UUID[] serviceUUIDs) {
        this.serviceUUIDs = serviceUUIDs;
        return this;
    }

    public SearchBuilder setTimeOut(long timeOut) {
        this.timeOut = timeOut;
        return this;
    }

    public SearchBuilder setTuyaBlueMeshSearchListener(ITuyaBlueMeshSearchListener listener) {
        this.listener = listener;
        return this;
    }

    public SearchBuilder build() {
        return this;
    }

    public UUID[] getServiceUUIDs() {
        return serviceUUIDs;
    }

    public long getTimeOut() {
        return timeOut;
    }

    public ITuyaBlueMeshSearchListener getListener() {
        return listener;
    }
}
