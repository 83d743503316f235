/*
 * Stand-in for Tuya's scene bundle (not served): receiver of lighting scene tab switches.
 */
package com.tuya.smart.light.scene.data.event;

public interface LightingSceneTabSwitchEvent {

    void onEvent(LightingSceneTabSwitchModel model);
}
