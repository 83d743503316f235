/*
 * Stand-in for Tuya's SDK (not served): TuyaAssistantSmallWidgetProvider.
 */
package com.tuya.smart.tuyaassisant.widget;

public class TuyaAssistantSmallWidgetProvider {
}
