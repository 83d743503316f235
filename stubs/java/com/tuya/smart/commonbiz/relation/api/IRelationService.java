/*
 * Stand-in for Tuya's SDK (not served): IRelationService.
 */
package com.tuya.smart.commonbiz.relation.api;

public interface IRelationService {
}
