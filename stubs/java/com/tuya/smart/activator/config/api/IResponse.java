/*
 * Stand-in for Tuya's SDK (not served): told when a discovery scan found something.
 */
package com.tuya.smart.activator.config.api;

public interface IResponse {
    void onResponse();
}
