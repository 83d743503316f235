/*
 * Stand-in for Tuya's SDK (not served): AbsRelationService.
 */
package com.tuya.smart.commonbiz.relation.api;

public abstract class AbsRelationService {
}
