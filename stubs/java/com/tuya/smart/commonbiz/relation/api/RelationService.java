/*
 * Stand-in for Tuya's SDK (not served): the current-home service, answered from the family service
 * that follows the app's current home.
 */
package com.tuya.smart.commonbiz.relation.api;

import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.tymodule_annotation.TYService;

@TYService("com.tuya.smart.commonbiz.relation.api.AbsRelationService")
public class RelationService extends AbsRelationService {

    private AbsFamilyService family() {
        return MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService.class.getName());
    }

    @Override
    public long getCurrentGid() {
        AbsFamilyService family = family();
        return family == null ? 0 : family.getCurrentHomeId();
    }

    @Override
    public String getCurrentName() {
        AbsFamilyService family = family();
        return family == null ? null : family.getCurrentHomeName();
    }
}
