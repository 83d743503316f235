/*
 * Stand-in for Tuya's SDK (not served): the bundles' family service: the current home and observers of it.
 */
package com.tuya.smart.commonbiz.api.family;

public abstract class AbsFamilyService {
    public abstract long getCurrentHomeId();

    public abstract String getCurrentHomeName();

    public abstract void getHomeDetail(ITuyaHomeResultCallbackEx callback, boolean fromCloud);

    public abstract void registerFamilyDetailObserver(OnFamilyDetailObserver observer);

    public abstract void unRegisterFamilyDetailObserver(OnFamilyDetailObserver observer);

    public abstract void registerFamilyShiftObserver(OnFamilyChangeExObserver2 observer);

    public abstract void unRegisterFamilyShiftObserver(OnFamilyChangeExObserver2 observer);

    public abstract void registerFamilyUpdateToolBarObserver(OnFamilyUpdateToolBarObserver observer);

    public abstract void unRegisterFamilyUpdateToolBarObserver(OnFamilyUpdateToolBarObserver observer);

    public abstract void cancelRequestCurrentFamilyInfo(OnCurrentFamilyGetter getter);
}
