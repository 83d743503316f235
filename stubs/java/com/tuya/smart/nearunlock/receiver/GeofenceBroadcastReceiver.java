/*
 * Stand-in for Tuya's SDK (not served): GeofenceBroadcastReceiver.
 */
package com.tuya.smart.nearunlock.receiver;

public class GeofenceBroadcastReceiver {
}
