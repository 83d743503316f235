/*
 * Stand-in for Tuya's SDK (not served): identifies a running pairing scan so it can be stopped.
 */
package com.tuya.smart.activator.core.api.bean;

public class TyActivatorScanKey {
    private final long id;

    public TyActivatorScanKey(long id) {
        this.id = id;
    }

    public long getId() {
        return id;
    }
}
