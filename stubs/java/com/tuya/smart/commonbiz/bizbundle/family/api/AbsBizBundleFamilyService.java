/*
 * Stand-in for Tuya's SDK (not served): the bundles' current-family service; the app registers its
 * subclass. Shifting the family keeps the home id and name.
 */
package com.tuya.smart.commonbiz.bizbundle.family.api;

public abstract class AbsBizBundleFamilyService {
    private long currentHomeId;
    private String currentHomeName;

    public long getCurrentHomeId() {
        return currentHomeId;
    }

    public String getCurrentHomeName() {
        return currentHomeName;
    }

    public void shiftCurrentFamily(long homeId, String name) {
        currentHomeId = homeId;
        currentHomeName = name;
    }
}
