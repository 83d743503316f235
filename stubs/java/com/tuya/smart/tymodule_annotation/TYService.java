/*
 * Stand-in for Tuya's SDK (not served): marks a micro-service implementation with the name of the
 * service it is registered under.
 */
package com.tuya.smart.tymodule_annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface TYService {
    String value();
}
