/*
 * Stand-in for Tuya's SDK (not served): BusinessResponse.
 */
package com.tuya.smart.android.network.http;

public class BusinessResponse {
}
