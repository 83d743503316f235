/*
 * Stand-in for Tuya's scene bundle (not served): Hilt base of EffectivePeriodActivity: view models come from the Hilt component.
 */
package com.tuya.smart.scene.construct.extension;

import com.tuya.smart.scene.business.HiltSceneActivity;

public abstract class Hilt_EffectivePeriodActivity extends HiltSceneActivity {

    Hilt_EffectivePeriodActivity() {
        super();
    }
}
