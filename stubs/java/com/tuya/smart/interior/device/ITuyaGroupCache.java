/*
 * Stand-in for Tuya's SDK (not served): ITuyaGroupCache: the SDK's cache of groups.
 */
package com.tuya.smart.interior.device;

import com.tuya.smart.interior.device.bean.GroupRespBean;

public interface ITuyaGroupCache {
    void addGroup(GroupRespBean group);
}
