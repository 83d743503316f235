/*
 * Maps a group type to the model that handles group queries and saving for it, passing each model
 * the same builder. Every call builds a new model, so the caller owns its lifetime and calls
 * onDestroy on it when done.
 */
package com.tuya.smart.group.usecase.groupmodel

import com.tuya.group_usecase_api.builder.GroupBuilder
import com.tuya.group_usecase_api.core.GroupType
import com.tuya.group_usecase_api.core.model.IGroupModel
import com.tuya.smart.group.usecase.groupmodel.model.BeaconModel
import com.tuya.smart.group.usecase.groupmodel.model.CommonModel
import com.tuya.smart.group.usecase.groupmodel.model.MeshModel
import com.tuya.smart.group.usecase.groupmodel.model.RemoteControlMeshModel
import com.tuya.smart.group.usecase.groupmodel.model.RemoteControlZigBeeModel
import com.tuya.smart.group.usecase.groupmodel.model.SigMeshModel
import com.tuya.smart.group.usecase.groupmodel.model.StandardSigMeshModel
import com.tuya.smart.group.usecase.groupmodel.model.StandardWifiModel

object GroupModelFactory {

    fun generate(groupType: GroupType, builder: GroupBuilder): IGroupModel {
        // The when is an expression with no else branch, so it must cover every GroupType value,
        // and a new type will not compile until it has a model here.
        return when (groupType) {
            GroupType.STANDARD_SIGMESH -> StandardSigMeshModel(builder)
            GroupType.STANDARD_WIFI -> StandardWifiModel(builder)
            GroupType.COMMON -> CommonModel(builder)
            GroupType.MESH -> MeshModel(builder)
            GroupType.SIGMESH -> SigMeshModel(builder)
            GroupType.BEACON -> BeaconModel(builder)
            GroupType.REMOTE_CONTROL_MESH -> RemoteControlMeshModel(builder)
            GroupType.REMOTE_CONTROL_ZIGBEE -> RemoteControlZigBeeModel(builder)
        }
    }

}
