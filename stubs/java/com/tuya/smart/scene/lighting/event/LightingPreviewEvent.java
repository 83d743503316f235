/*
 * Stand-in for Tuya's scene bundle (not served): receiver of lighting scene previews.
 */
package com.tuya.smart.scene.lighting.event;

import com.tuya.smart.scene.lighting.model.LightingPreviewModel;

public interface LightingPreviewEvent {

    void onEvent(LightingPreviewModel model);
}
