/*
 * Stand-in for Tuya's SDK (not served): ITuyaHomeResultCallbackEx.
 */
package com.tuya.smart.commonbiz.api.family;

public interface ITuyaHomeResultCallbackEx {
}
