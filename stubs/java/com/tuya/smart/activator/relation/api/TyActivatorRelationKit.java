/*
 * Stand-in for Tuya's SDK (not served): what the pairing kit knows of the home it pairs into (from TuyaDeviceActivatorManager):
 * pairing tokens, the home's devices and their rooms. The stand-in has no router-side or
 * lightning devices, so those id lists are empty.
 */
package com.tuya.smart.activator.relation.api;

import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.activator.relation.api.bean.TyActivatorSubRelationBean;
import com.tuya.smart.activator.relation.api.callback.IDataCallBack;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class TyActivatorRelationKit {
    public static final TyActivatorRelationKit INSTANCE = new TyActivatorRelationKit();

    private final Relation relation = new Relation();

    public Relation getRelation() {
        return relation;
    }

    /** The pairing home's relations. */
    public static class Relation {
        private HomeBean home() {
            return TuyaHomeSdk.getDataInstance().getHomeBean(TuyaDeviceActivatorManager.getHomeId());
        }

        public void getTokenByRelation(IDataCallBack<String> callBack) {
            TuyaHomeSdk.getActivatorInstance().getActivatorToken(TuyaDeviceActivatorManager.getHomeId(), new ITuyaActivatorGetToken() {
                @Override
                public void onSuccess(String token) {
                    callBack.onSuccess(token);
                }

                @Override
                public void onFailure(String errorCode, String errorMsg) {
                    callBack.onError(errorCode, errorMsg);
                }
            });
        }

        public List<DeviceBean> getDeviceList() {
            HomeBean home = home();
            return home == null ? new ArrayList<>() : new ArrayList<>(home.getDeviceList());
        }

        public TyActivatorSubRelationBean getDeviceSubRelationBean(String devId) {
            HomeBean home = home();
            if (home == null) {
                return null;
            }
            for (RoomBean room : home.getRooms()) {
                for (DeviceBean device : room.getDeviceList()) {
                    if (device.getDevId().equals(devId)) {
                        return new TyActivatorSubRelationBean(room.getRoomId(), room.getName());
                    }
                }
            }
            return null;
        }

        public List<String> getFreePWDDeviceIds() {
            return new ArrayList<>();
        }

        public List<String> getLightningDeviceIds() {
            return new ArrayList<>();
        }

        public List<String> getGatewayRouterDeviceIds() {
            return new ArrayList<>();
        }

        public List<String> getLigtningRouterDeviceIds() {
            return new ArrayList<>();
        }
    }
}
