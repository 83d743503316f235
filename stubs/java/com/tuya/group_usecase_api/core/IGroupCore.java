/*
 * Stand-in for Tuya's group bundle (not served): IGroupCore: makes the group model for a group type.
 */
package com.tuya.group_usecase_api.core;

import com.tuya.group_usecase_api.builder.GroupBuilder;
import com.tuya.group_usecase_api.core.model.IGroupModel;

public interface IGroupCore {
    IGroupModel newGroupInstance(GroupType groupType, GroupBuilder builder);

    /** The router path of a group service: "/group_usecase/<name>". */
    default String getPathCreator(String name) {
        return "/group_usecase/" + name;
    }
}
