/*
 * Stand-in for Tuya's group bundle (not served): IGroupResult: the result of creating or saving a group.
 */
package com.tuya.group_usecase_api.core.result;

public interface IGroupResult {
}
