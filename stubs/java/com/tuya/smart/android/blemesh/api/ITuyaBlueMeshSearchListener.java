/*
 * Stand-in for Tuya's SDK (not served): receives mesh devices found by a search and its end.
 */
package com.tuya.smart.android.blemesh.api;

import com.tuya.smart.android.blemesh.bean.SearchDeviceBean;

public interface ITuyaBlueMeshSearchListener {
    void onSearched(SearchDeviceBean bean);

    void onSearchFinish();
}
