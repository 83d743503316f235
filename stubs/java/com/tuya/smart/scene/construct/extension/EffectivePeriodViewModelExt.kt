/*
 * Stand-in for Tuya's scene bundle (not served): Kotlin call with named fields for EffectivePeriodViewModel.applyEffectiveTime.
 */
package com.tuya.smart.scene.construct.extension

fun EffectivePeriodViewModel.updateEffectiveTime(
    timeInterval: String? = null,
    start: String? = null,
    end: String? = null,
    loops: String? = null,
    cityName: String? = null,
    cityId: String? = null
) {
    applyEffectiveTime(timeInterval, start, end, loops, cityName, cityId)
}
