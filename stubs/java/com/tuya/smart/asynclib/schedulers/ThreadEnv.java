/*
 * Stand-in for Tuya's SDK (not served): ThreadEnv.
 */
package com.tuya.smart.asynclib.schedulers;

public class ThreadEnv {
}
