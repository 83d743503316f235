/*
 * Stand-in for Tuya's scene bundle (not served): whether the effective-period screen shows a tip.
 */
package com.tuya.smart.scene.model.constant;

public enum EffectiveType {
    NoTip,
    ShowTip
}
