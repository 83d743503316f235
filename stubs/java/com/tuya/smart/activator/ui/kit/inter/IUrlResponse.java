/*
 * Stand-in for Tuya's SDK (not served): answers a help page address request with a code, a message and the address.
 */
package com.tuya.smart.activator.ui.kit.inter;

public interface IUrlResponse {
    void onResponse(String code, String message, String url);
}
