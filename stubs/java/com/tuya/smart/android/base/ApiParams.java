/*
 * Stand-in for Tuya's SDK (not served): ApiParams.
 */
package com.tuya.smart.android.base;

public class ApiParams {
}
