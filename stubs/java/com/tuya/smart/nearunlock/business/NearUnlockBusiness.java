/*
 * Stand-in for Tuya's SDK (not served): NearUnlockBusiness.
 */
package com.tuya.smart.nearunlock.business;

public class NearUnlockBusiness {
}
