/*
 * Stand-in for Tuya's SDK (not served): OnTuyaGeocodeSearchListener.
 */
package com.tuya.smart.map.callback;

public interface OnTuyaGeocodeSearchListener {
}
