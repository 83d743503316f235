/*
 * Passes group creation to a GroupCoreService that the router looks up once, on first use. Every
 * call returns null when that lookup gives no service of that type.
 */
package com.tuya.group_usecase_api.core

import com.alibaba.android.arouter.launcher.ARouter
import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.model.IGroupModel

object GroupCoreManager : IGroupCore {

    private val groupCoreService: GroupCoreService? by lazy {
        return@lazy ARouter.getInstance().build(getPathCreator("GroupCoreService"))
                .navigation() as? GroupCoreService
    }

    override fun newGroupInstance(groupType: GroupType, builder: GroupBuilder): IGroupModel? {
        return groupCoreService?.newGroupInstance(groupType, builder)
    }

}
