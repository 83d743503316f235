/*
 * Stand-in for Tuya's SDK (not served): TuyaApiParams.
 */
package com.tuya.smart.android.network;

public class TuyaApiParams {
}
