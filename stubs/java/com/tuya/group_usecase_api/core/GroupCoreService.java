/*
 * Stand-in for Tuya's group bundle (not served): GroupCoreService: the routed service that makes group models.
 */
package com.tuya.group_usecase_api.core;

public abstract class GroupCoreService implements IGroupCore {
}
