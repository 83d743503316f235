/*
 * Stand-in for Tuya's SDK (not served): a running Bluetooth mesh search.
 */
package com.tuya.smart.android.blemesh.api;

public interface ITuyaBlueMeshSearch {
    void startSearch();

    void stopSearch();
}
