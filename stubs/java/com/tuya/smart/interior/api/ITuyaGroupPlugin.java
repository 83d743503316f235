/*
 * Stand-in for Tuya's SDK (not served): ITuyaGroupPlugin: the group plugin (its group cache).
 */
package com.tuya.smart.interior.api;

import com.tuya.smart.interior.device.ITuyaGroupCache;

public interface ITuyaGroupPlugin {
    ITuyaGroupCache getGroupCacheInstance();
}
