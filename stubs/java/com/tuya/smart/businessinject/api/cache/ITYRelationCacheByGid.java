/*
 * Stand-in for Tuya's SDK (not served): ITYRelationCacheByGid: a home's cached devices and the room (sub space) of each.
 */
package com.tuya.smart.businessinject.api.cache;

import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public interface ITYRelationCacheByGid {
    List<DeviceBean> getDeviceListByGid(long gid);

    SubSpace getSubSpaceByDevice(long gid, String devId);

    /** A room of a home. */
    class SubSpace {
        private final long spaceId;
        private final String spaceName;

        public SubSpace(long spaceId, String spaceName) {
            this.spaceId = spaceId;
            this.spaceName = spaceName;
        }

        public long getSpaceId() {
            return spaceId;
        }

        public String getSpaceName() {
            return spaceName;
        }
    }
}
