/*
 * Stand-in for Tuya's SDK (not served): IRelationService, the current home (family) the user works
 * in.
 */
package com.tuya.smart.commonbiz.relation.api;

public interface IRelationService {
    /** Id of the current home; 0 when there is none. */
    long getCurrentGid();

    /** Name of the current home; null when there is none. */
    String getCurrentName();
}
