/*
 * Stand-in for Tuya's group bundle (not served): PresenterFactory: picks the group type from the
 * screen's target ("zigbee_pair", "meshLocalGroup", "meshGroup", "sigMeshGroup",
 * "standardSigMesh", "standardWifi", "beacon", anything else a common group) and builds the
 * presenter for it from the extras.
 */
package com.tuya.smart.group.mvp.presenter;

import android.content.Context;
import android.os.Bundle;

import com.tuya.group_usecase_api.core.GroupType;
import com.tuya.smart.group.mvp.contract.present.IGroupListPresenter;
import com.tuya.smart.group.mvp.contract.view.IGroupListView;

public class PresenterFactory {
    public static IGroupListPresenter generatePresenter(String target, Bundle extras, Context context, IGroupListView view) {
        return new GroupListPresenter(context, view, typeOf(target), extras == null ? new Bundle() : extras);
    }

    static GroupType typeOf(String target) {
        if (target == null) {
            return GroupType.COMMON;
        }
        switch (target) {
            case "zigbee_pair":
                return GroupType.REMOTE_CONTROL_ZIGBEE;
            case "meshLocalGroup":
                return GroupType.REMOTE_CONTROL_MESH;
            case "meshGroup":
                return GroupType.MESH;
            case "sigMeshGroup":
                return GroupType.SIGMESH;
            case "standardSigMesh":
                return GroupType.STANDARD_SIGMESH;
            case "standardWifi":
                return GroupType.STANDARD_WIFI;
            case "beacon":
                return GroupType.BEACON;
            default:
                return GroupType.COMMON;
        }
    }
}
