/*
 * Stand-in for Tuya's SDK (not served): AbsRelationService, the registered form of the current-home
 * service.
 */
package com.tuya.smart.commonbiz.relation.api;

public abstract class AbsRelationService implements IRelationService {
}
