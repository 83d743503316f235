/*
 * Stand-in for Tuya's scene bundle (not served): qualifier for the IO coroutine dispatcher.
 */
package com.tuya.smart.scene.core.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import javax.inject.Qualifier;

@Qualifier
@Retention(RetentionPolicy.RUNTIME)
public @interface IoDispatcher {
}
