/*
 * Stand-in for Tuya's group bundle (not served): IProxyGroupModel: a group model that also tells whether the selection changed.
 */
package com.tuya.group_usecase_api.core.model;

public interface IProxyGroupModel extends IGroupModel {
    /** True when nothing was added or removed. */
    boolean isDataEmpty();
}
