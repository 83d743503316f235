/*
 * Stand-in for Tuya's SDK (not served): NetWorkStatusEventModel.
 */
package com.tuya.smart.android.base.event;

public class NetWorkStatusEventModel {
}
