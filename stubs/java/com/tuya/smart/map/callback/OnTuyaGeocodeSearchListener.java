/*
 * Stand-in for Tuya's SDK (not served): OnTuyaGeocodeSearchListener, told the addresses of points
 * or that the search failed.
 */
package com.tuya.smart.map.callback;

import com.tuya.smart.map.bean.TuyaLatLonAddress;

import java.util.List;

public interface OnTuyaGeocodeSearchListener {
    void onTuyaRegeocodeSearched(List<TuyaLatLonAddress> addresses);

    void onTuyaRegeocodeError();
}
