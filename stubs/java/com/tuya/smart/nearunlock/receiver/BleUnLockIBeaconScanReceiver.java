/*
 * Stand-in for Tuya's SDK (not served): BleUnLockIBeaconScanReceiver.
 */
package com.tuya.smart.nearunlock.receiver;

public class BleUnLockIBeaconScanReceiver {
}
