/*
 * Stand-in for Tuya's SDK (not served): Call.
 */
package com.tuya.smart.asynclib.rx.functions;

public interface Call {
}
