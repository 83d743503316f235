/*
 * Stand-in for Tuya's scene bundle (not served): Kotlin helpers on Result: succeeded and data.
 */
package com.tuya.smart.scene.model.result

val Result<*>.succeeded: Boolean
    get() = this is Result.Success<*>

val <T> Result<T>.data: T?
    get() = (this as? Result.Success<T>)?.data
