/*
 * Stand-in for Tuya's SDK (not served): Async.
 */
package com.tuya.smart.asynclib;

public class Async {
}
