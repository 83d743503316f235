/*
 * Stand-in for Tuya's SDK (not served): IUserDomainPlugin: the user's domain settings.
 */
package com.tuya.smart.interior.api;

public interface IUserDomainPlugin {
}
