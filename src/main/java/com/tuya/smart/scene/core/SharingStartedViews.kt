/*
 * Sharing policy that keeps upstream flows alive five seconds after the last subscriber leaves.
 */
package com.tuya.smart.scene.core

import kotlinx.coroutines.flow.SharingStarted

val WhileViewSubscribed: SharingStarted = SharingStarted.WhileSubscribed(StopTimeoutMillis)

private const val StopTimeoutMillis: Long = 5000
