/*
 * Stand-in for Tuya's SDK (not served): TuyaAssistantLargeWidgetProvider, the large assistant
 * widget (icon and up to three suggested commands); its views are built by the update service.
 */
package com.tuya.smart.tuyaassisant.widget;

public class TuyaAssistantLargeWidgetProvider extends TuyaAssistantBaseWidgetProvider {
}
