/*
 * Stand-in for Tuya's SDK (not served): Result.
 */
package com.tuya.smart.android.mvp.bean;

public class Result {
}
