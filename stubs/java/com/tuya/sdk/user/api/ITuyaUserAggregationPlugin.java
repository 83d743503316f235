/*
 * Stand-in for Tuya's SDK (not served): ITuyaUserAggregationPlugin: the user plugin (its domain manager).
 */
package com.tuya.sdk.user.api;

import com.tuya.smart.interior.api.IUserDomainPlugin;

public interface ITuyaUserAggregationPlugin {
    IUserDomainPlugin getUserDomainManager();
}
