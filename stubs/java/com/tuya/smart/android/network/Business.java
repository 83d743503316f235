/*
 * Stand-in for Tuya's SDK (not served): Business.
 */
package com.tuya.smart.android.network;

public class Business {
}
