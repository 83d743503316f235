/*
 * Stand-in for Tuya's SDK (not served): AbsFamilyService.
 */
package com.tuya.smart.commonbiz.api.family;

public abstract class AbsFamilyService {
}
