/*
 * Stand-in for Tuya's SDK (not served): what a light seek bar adjusts (brightness, colour temperature, colour hue).
 */
package com.tuya.smart.uispecs.component.seekbar.enums;

public enum LightSeekBarStyle {
    BRIGHT, TEMP, COLOUR
}
