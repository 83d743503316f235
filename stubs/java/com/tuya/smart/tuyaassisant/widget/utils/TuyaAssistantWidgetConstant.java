/*
 * Stand-in for Tuya's SDK (not served): TuyaAssistantWidgetConstant, the broadcast action of a tap
 * on the assistant widgets.
 */
package com.tuya.smart.tuyaassisant.widget.utils;

public class TuyaAssistantWidgetConstant {
    public static final String ACTION_WIDGET_START_VOICE_ASSISTANT = "com.tuya.smart.tuyaassisant.widget.START_VOICE_ASSISTANT";
}
