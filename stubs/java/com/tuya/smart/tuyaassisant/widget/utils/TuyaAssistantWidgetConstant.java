/*
 * Stand-in for Tuya's SDK (not served): TuyaAssistantWidgetConstant.
 */
package com.tuya.smart.tuyaassisant.widget.utils;

public class TuyaAssistantWidgetConstant {
}
