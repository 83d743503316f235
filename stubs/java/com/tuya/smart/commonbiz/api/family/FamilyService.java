/*
 * Stand-in for Tuya's SDK (not served): the family service, following the app's current home (the AbsBizBundleFamilyService the app
 * registers) and answering home details from the SDK stand-in.
 */
package com.tuya.smart.commonbiz.api.family;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.tymodule_annotation.TYService;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

@TYService("com.tuya.smart.commonbiz.api.family.AbsFamilyService")
public class FamilyService extends AbsFamilyService {
    private final List<OnFamilyDetailObserver> detailObservers = new CopyOnWriteArrayList<>();
    private final List<OnFamilyChangeExObserver2> shiftObservers = new CopyOnWriteArrayList<>();
    private final List<OnFamilyUpdateToolBarObserver> toolbarObservers = new CopyOnWriteArrayList<>();

    private AbsBizBundleFamilyService current() {
        return MicroServiceManager.getInstance().findServiceByInterface(AbsBizBundleFamilyService.class.getName());
    }

    @Override
    public long getCurrentHomeId() {
        AbsBizBundleFamilyService service = current();
        return service == null ? 0 : service.getCurrentHomeId();
    }

    @Override
    public String getCurrentHomeName() {
        HomeBean home = TuyaHomeSdk.getDataInstance().getHomeBean(getCurrentHomeId());
        if (home != null) {
            return home.getName();
        }
        AbsBizBundleFamilyService service = current();
        return service == null ? null : service.getCurrentHomeName();
    }

    @Override
    public void getHomeDetail(ITuyaHomeResultCallbackEx callback, boolean fromCloud) {
        TuyaHomeSdk.newHomeInstance(getCurrentHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
            @Override
            public void onSuccess(HomeBean bean) {
                callback.onSuccess(bean, true);
                for (OnFamilyDetailObserver observer : detailObservers) {
                    observer.onGetCurrentFamilyDetail(bean);
                }
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                callback.onError(errorCode, errorMsg);
            }
        });
    }

    @Override
    public void registerFamilyDetailObserver(OnFamilyDetailObserver observer) {
        if (observer != null) {
            detailObservers.add(observer);
        }
    }

    @Override
    public void unRegisterFamilyDetailObserver(OnFamilyDetailObserver observer) {
        detailObservers.remove(observer);
    }

    @Override
    public void registerFamilyShiftObserver(OnFamilyChangeExObserver2 observer) {
        if (observer != null) {
            shiftObservers.add(observer);
        }
    }

    @Override
    public void unRegisterFamilyShiftObserver(OnFamilyChangeExObserver2 observer) {
        shiftObservers.remove(observer);
    }

    @Override
    public void registerFamilyUpdateToolBarObserver(OnFamilyUpdateToolBarObserver observer) {
        if (observer != null) {
            toolbarObservers.add(observer);
        }
    }

    @Override
    public void unRegisterFamilyUpdateToolBarObserver(OnFamilyUpdateToolBarObserver observer) {
        toolbarObservers.remove(observer);
    }

    /** No family info request is ever pending in the stand-in, so there is nothing to cancel. */
    @Override
    public void cancelRequestCurrentFamilyInfo(OnCurrentFamilyGetter getter) {
    }
}
