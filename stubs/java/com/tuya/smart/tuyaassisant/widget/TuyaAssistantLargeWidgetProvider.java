/*
 * Stand-in for Tuya's SDK (not served): TuyaAssistantLargeWidgetProvider.
 */
package com.tuya.smart.tuyaassisant.widget;

public class TuyaAssistantLargeWidgetProvider {
}
