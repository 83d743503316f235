/*
 * Stand-in for Tuya's scene bundle (not served): what the lighting scene editor is changing.
 */
package com.tuya.smart.light.scene.data.constant;

public enum LightSceneEditMode {
    NONE,
    SCENE,
    BRIGHT,
    TEMP,
    COLOUR
}
