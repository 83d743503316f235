/*
 * Stand-in for Tuya's SDK (not served): Result.
 */
package com.tuya.smart.asynclib.rx.data;

public class Result {
}
