/*
 * Keeps the app's Google Play geofences for lock devices in step with the server and with three
 * static caches. getGeoFenceInfoList fetches the current user's fence list and clears every fence
 * registered through the shared broadcast PendingIntent. It then rebuilds allGeoFenceRequestIdSet
 * and allGeofenceList from the entries whose status is on and registers them all in one request.
 * addGeoFenceInfo registers one fence at a time. The deleteGeoFenceBy methods pick request ids out
 * of allGeoFenceRequestIdSet through LockGeoFenceUtil filters, stage them in
 * deleteGeoFenceRequestIdSet and remove them. Fence transitions are delivered to
 * GeofenceBroadcastReceiver.
 */
package com.tuya.smart.nearunlock.manager;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.nearunlock.R;
import com.tuya.smart.nearunlock.business.NearUnlockBusiness;
import com.tuya.smart.nearunlock.receiver.GeofenceBroadcastReceiver;
import com.tuya.smart.nearunlock.util.LockGeoFenceUtil;
import com.tuya.smart.nearunlock.util.SettingValues;
import com.tuya.smart.nearunlockapi.bean.GeoFenceBean;
import com.tuya.smart.nearunlockapi.bean.LocationInfoBean;
import com.tuya.smart.nearunlockapi.callback.NearUnlockStatusCallBack;
import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GeoFenceOperateExecutor {
    private static final String TAG = "GeoFenceOperateExecutor";
    private GeofencingClient geofencingClient;
    private NearUnlockBusiness business;
    @Nullable
    private AbsFamilyService absFamilyService;

    private static final int GEO_FENCE_LIMIT = 20;
    /**
     * Holds the ids staged for one removal pass. The deleteGeoFenceBy methods fill it, and
     * deleteGeoFenceInfo empties it at its end.
     */
    private static final Set<String> deleteGeoFenceRequestIdSet = new HashSet();
    /**
     * Holds every request id this process counts as registered, from both the server sync and
     * addGeoFenceInfo. The limit check and all id-based deletions read it.
     */
    private static final Set<String> allGeoFenceRequestIdSet = new HashSet();
    /**
     * Holds the Geofence objects built during the last server sync, kept beside the id set so
     * addAllGeoFenceInfo can register them in one request. addGeoFenceInfo does not append here.
     */
    private static final List<Geofence> allGeofenceList = new ArrayList<>();

    /**
     * With the holder idiom, the instance, and with it the geofencing client and the family
     * service lookup, is created on the first getInstance call. Class initialization makes that
     * creation happen once.
     */
    private static class GeoFenceOperateExecutorHolder {
        private static final GeoFenceOperateExecutor INSTANCE = new GeoFenceOperateExecutor();
    }

    public static GeoFenceOperateExecutor getInstance() {
        return GeoFenceOperateExecutorHolder.INSTANCE;
    }

    private GeoFenceOperateExecutor() {
        geofencingClient = LocationServices.getGeofencingClient(TuyaSdk.getApplication().getApplicationContext());
        business = new NearUnlockBusiness();
        // The family service is looked up by interface name and may come back null, as the field's
        // annotation and the check in getGeoFenceInfoList allow.
        absFamilyService = MicroContext.findServiceByInterface(AbsFamilyService.class.getName());
    }

    /***
     * Get the location of the current family
     */
    public Bundle getCurHomeLocation() {
        Bundle bundle = new Bundle();
        // The code treats -1 as no current home; the bundle is then returned empty.
        if (absFamilyService == null) {
            return bundle;
        }
        long homeId = absFamilyService.getCurrentHomeId();
        if (homeId == -1) {
            L.e(TAG, "getGeoFenceInfoList-- homeId == -1");
            return bundle;
        }



        // A cached home bean fills the bundle before returning. Otherwise getHomeDetail fetches
        // it, and the callback writes into the same bundle, which can happen after this method has
        // returned.
        HomeBean homeBean = TuyaHomeSdk.newHomeInstance(homeId).getHomeBean();
        if (null != homeBean) {
            // A zero latitude or longitude counts as no location set. The bundle then gets lat 0,
            // lng 0 and a single-space address instead of the stored geo name.
            if (homeBean.getLat() == 0 || homeBean.getLon() == 0) {
                bundle.putDouble("lat", 0);
                bundle.putDouble("lng", 0);
                bundle.putString("address", " ");
            } else {
                bundle.putDouble("lat", homeBean.getLat());
                bundle.putDouble("lng", homeBean.getLon());
                bundle.putString("address", homeBean.getGeoName());
            }
            // Whenever a home bean is found, the radius is reported as 100.
            bundle.putInt("radius", 100);
        } else {
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean homeBean) {
                    if (homeBean.getLat() == 0 || homeBean.getLon() == 0) {
                        bundle.putDouble("lat", 0);
                        bundle.putDouble("lng", 0);
                        bundle.putString("address", " ");
                    } else {
                        bundle.putDouble("lat", homeBean.getLat());
                        bundle.putDouble("lng", homeBean.getLon());
                        bundle.putString("address", homeBean.getGeoName());
                    }
                    bundle.putInt("radius", 100);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }
        return bundle;
    }

    /**
     * Starts a full resync only when a family service and a current home exist. The home id is
     * checked but not passed on.
     */
    public void getGeoFenceInfoList() {
        if (absFamilyService == null){
            return;
        }
        L.e(TAG, "getGeoFenceInfoList");

        long homeId = absFamilyService.getCurrentHomeId();

        if (homeId == -1) {
            return;
        }

        getCurUserGeofenceList();
    }

    /**
     * Turning a device's fence on triggers a full resync first; turning it off only stores the
     * flag and leaves registered fences in place. The callback reports success at once, before the
     * asynchronous resync finishes.
     */
    public void changeGeofenceStatus(String devId, String ownerId, boolean activate, NearUnlockStatusCallBack callBack) {
        if (activate){
            getGeoFenceInfoList();
        }
        SettingValues.newInstance(devId).setOpenGeoFence(activate);
        callBack.onSuc(true);
    }

    /***
     * Get the current user geofence list
     */
    private void getCurUserGeofenceList() {
        L.i(TAG, "getCurUserGeofenceList");
        // On success, the server's list replaces the whole local picture. On failure, the error is
        // only logged, and the caches and registered fences stay as they were.
        business.getCurUserGeoFenceInfo(new Business.ResultListener<ArrayList<LocationInfoBean>>() {
            @Override
            public void onFailure(BusinessResponse businessResponse, ArrayList<LocationInfoBean> result, String errorCode) {
                L.e(TAG, "getCurUserGeoFenceInfo_onFailure");
            }

            @Override
            public void onSuccess(BusinessResponse businessResponse, ArrayList<LocationInfoBean> result, String msg) {
                L.e(TAG, "getCurUserGeoFenceInfo_onSuccess");

                // Clearing by PendingIntent removes every fence registered with the shared intent,
                // including ones added singly by addGeoFenceInfo. The caches are then rebuilt from
                // the server result alone.
                clearAllGeoFenceByListener(TuyaSdk.getApplication().getApplicationContext());
                for (LocationInfoBean geoFenceInfo : result) {
                    // Entries whose status is off are skipped, so they stay unregistered after the
                    // resync. The entry's owner id fills the home part of the request id.
                    if (geoFenceInfo.isStatus()){
                        tmpSaveAllGeoFenceInfo(geoFenceInfo.getOwnerId(), geoFenceInfo);
                    }
                }
                addAllGeoFenceInfo();
            }
        });
    }

    /**
     * Add the entire geofence
     */
    @SuppressLint("MissingPermission")
    private void addAllGeoFenceInfo() {

        L.e(TAG, "addAllGeoFenceInfo-- allGeoFenceId: " + allGeoFenceRequestIdSet.size() + ", allGeoFence: " + allGeofenceList.size());

        // An empty cache means there is nothing to register, for example when every server entry
        // has its status off.
        if (allGeoFenceRequestIdSet.size() == 0 || allGeofenceList.size() == 0) {
            L.e(TAG, "addAllGeoFenceInfo-- all size is 0");
            return;
        }

        // Removing the same ids first drops any earlier registration under those ids before the
        // batch add.
        geofencingClient.removeGeofences(new ArrayList<>(allGeoFenceRequestIdSet));

        GeofencingRequest geofencingRequest = new GeofencingRequest.Builder().setInitialTrigger(0) //no initial trigger
                .addGeofences(allGeofenceList).build();//将地理围栏添加至GeofencingRequest的构建器


        geofencingClient.addGeofences(geofencingRequest, getGeoFenceBroadcastIntent(TuyaSdk.getApplication().getApplicationContext()))// 显然，这里结合了 GeofenceBroadcastReceiver 类，地理围栏发生操作时，我们将收到指定的广播：
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        L.e(TAG, "addAllGeoFenceInfo_suc");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                L.e(TAG, "addAllGeoFenceInfo_fail: " + e.getMessage());
                // This path has no caller callback, so a failed batch registration is shown to the
                // user as a notification.
                FindNotifyInstance.getInstance().showNotify(TuyaSdk.getApplication().getString(R.string.ty_ble_unlock_geofence_list_register_failed));
            }
        });
    }

    private void clearAllGeoFenceByListener(Context context) {
        // This relies on getGeoFenceBroadcastIntent returning an equal PendingIntent on every
        // call, so fences added earlier with it are matched.
        geofencingClient.removeGeofences(getGeoFenceBroadcastIntent(context));
        allGeoFenceRequestIdSet.clear();
        allGeofenceList.clear();
    }

    @SuppressLint("MissingPermission")
    public void addGeoFenceInfo(Context context, GeoFenceBean data, NearUnlockStatusCallBack callBack) {
        L.e(TAG, "geotitle: " + data.getGeofenceInfo().getGeotitle() + ", lon: " + data.getGeofenceInfo().getCenter().getLongitude() + ", lat: " + data.getGeofenceInfo().getCenter().getLatitude());
        // Without a signed-in user no request id can be built, so the call fails with code 1000. A
        // zero radius fails with 1005 before any setting is written.
        User user = TuyaHomeSdk.getUserInstance().getUser();
        if (user == null) {
            callBack.onFail(1000, "未知错误");
            return;
        }
        String userId = user.getUid();
        if (absFamilyService == null) {
            callBack.onFail(1000, "未知错误");
            return;
        }
        long homeId = absFamilyService.getCurrentHomeId();
        if (data.getGeofenceInfo().getRadius() == 0) {
            callBack.onFail(1005, "参数不合法");
            return;
        }

        SettingValues devSettingValues = SettingValues.newInstance(data.getDevId());
        // An active time of 0 is stored as Integer.MAX_VALUE: 0 becomes 2147483647, while 30 stays
        // 30.
        devSettingValues.setActiveTime(data.getActiveTime() == 0 ? Integer.MAX_VALUE : data.getActiveTime());
        devSettingValues.setRssi(data.getRssi());

        String entityId = data.getGeofenceInfo().getEntityId();
        // The request id is built from the "blelock" prefix, the home id, device id, entity id and
        // user id. The deleteGeoFenceBy methods later match on these parts through
        // LockGeoFenceUtil.
        String requestId = LockGeoFenceUtil.getRequestId("blelock", homeId, data.getDevId(), entityId, userId);

        L.e(TAG, "Geofence: requestId: " + requestId + ", activeTime: " + data.getActiveTime() + ", rssi: " + data.getRssi());

        List<String> deleteGeoFenceList = new ArrayList<>();
        deleteGeoFenceList.add(requestId);
        // The id is cached before registration succeeds and stays cached even if the add fails, so
        // the limit count and later deletions include it.
        allGeoFenceRequestIdSet.add(requestId);

        // Removing this single id first replaces an existing fence for the same home, device,
        // entity and user instead of adding a second one.
        geofencingClient.removeGeofences(deleteGeoFenceList);
        Geofence geofence = new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(data.getGeofenceInfo().getCenter().getLatitude(), data.getGeofenceInfo().getCenter().getLongitude(), (float) data.getGeofenceInfo().getRadius())
                .setExpirationDuration(-1)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)  //trigger on entering and exiting the geofence
                .build();    //构建一个地理围栏


        List<Geofence> geofenceList = new ArrayList<>();//创建一新地理围栏表对象；

        geofenceList.add(geofence);//将地理围栏添加到地理围栏表里
        GeofencingRequest geofencingRequest = new GeofencingRequest.Builder().setInitialTrigger(0) //no initial trigger
                .addGeofences(geofenceList).build();//将地理围栏添加至GeofencingRequest的构建器

        // The outcome arrives on the task listeners, so callers learn of success, or of failure
        // code 1008, only through the callback.
        geofencingClient.addGeofences(geofencingRequest, getGeoFenceBroadcastIntent(TuyaSdk.getApplication().getApplicationContext()))// 显然，这里结合了 GeofenceBroadcastReceiver 类，地理围栏发生操作时，我们将收到指定的广播：
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        L.e(TAG, "addGeoFenceInfo_suc = " + requestId);
                        callBack.onSuc(true);
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                e.printStackTrace();
                L.e(TAG, "addGeoFenceInfo_fail: " + e.getMessage());
                callBack.onFail(1008, "添加地理围栏失败");
            }
        });
    }

    /**
     * Request code 0 and the same explicit component intent on every call give equal
     * PendingIntents, and removeGeofences(PendingIntent) depends on that. Android 12 and later
     * need the explicit mutability flag; a mutable intent lets the location service add the
     * transition extras.
     */
    private PendingIntent getGeoFenceBroadcastIntent(Context context) {
        PendingIntent pi;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pi = PendingIntent.getBroadcast(context, 0, new Intent(context, GeofenceBroadcastReceiver.class), PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pi = PendingIntent.getBroadcast(context, 0, new Intent(context, GeofenceBroadcastReceiver.class), PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pi;
    }

    /**
     * geofence single data temporary cache
     */
    private void tmpSaveAllGeoFenceInfo(long homeId, LocationInfoBean geoFenceInfo) {

        // The server entry's numeric id is turned into a string and fills the entity part of the
        // request id.
        String requestId = LockGeoFenceUtil.getRequestId("blelock", homeId,
                geoFenceInfo.getDevId(), String.valueOf(geoFenceInfo.getId()), geoFenceInfo.getUid());
        allGeoFenceRequestIdSet.add(requestId);
        L.e(TAG, "tmpSaveAllGeoFenceInfo-- is: " + requestId + ", lng: " + geoFenceInfo.getCenterLng() + ", lat: " + geoFenceInfo.getCenterLat() + ", radius: " + geoFenceInfo.getRadius());
        Geofence geofence = new Geofence.Builder().setRequestId(requestId)
                .setCircularRegion(geoFenceInfo.getCenterLat(), geoFenceInfo.getCenterLng(), geoFenceInfo.getRadius())
                .setExpirationDuration(-1)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER | Geofence.GEOFENCE_TRANSITION_EXIT)  //trigger on entering and exiting the geofence
                .build();    //构建一个地理围栏
        // The fence is only collected here. Registration happens once all entries are gathered, in
        // addAllGeoFenceInfo.
        allGeofenceList.add(geofence);
    }

    /**
     * Empties all three caches without touching the fences already registered with the location
     * service.
     */
    public void clearAllSaveDataSource() {

        deleteGeoFenceRequestIdSet.clear();

        allGeoFenceRequestIdSet.clear();

        allGeofenceList.clear();
    }

    private void tmpSaveDeleteGeoFenceInfo(String requestId) {
        deleteGeoFenceRequestIdSet.add(requestId);
    }

    private void deleteGeoFenceInfo(NearUnlockStatusCallBack callBack) {

        // Nothing is removed when either set is empty. With a callback this reports failure 1010,
        // and the staged set is left as it is.
        if (allGeoFenceRequestIdSet.size() == 0 || deleteGeoFenceRequestIdSet.size() == 0) {
            if (null != callBack) {
                L.e(TAG, "deleteGeoFenceInfo_fail_1");
                callBack.onFail(1010, "没有地理围栏数据");
            }
            return;
        }

        // The cache drops the ids before the service confirms, so even a failed removal leaves
        // them out of the cache and out of the limit count.
        allGeoFenceRequestIdSet.removeAll(deleteGeoFenceRequestIdSet);

        // The id list is a copy, so clearing the staged set below does not change the pending
        // removal.
        geofencingClient.removeGeofences(new ArrayList<>(deleteGeoFenceRequestIdSet))
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void aVoid) {
                        if (null != callBack) {
                            callBack.onSuc(true);
                        }
                        L.e(TAG, "deleteGeoFenceInfo_onSuccess");
                    }
                }).addOnFailureListener(new OnFailureListener() {
            @Override
            public void onFailure(@NonNull Exception e) {
                if (null != callBack) {
                    callBack.onFail(1009, "删除地理围栏失败");
                }
                L.e(TAG, "deleteGeoFenceInfo_onFailure msg: " + e.getMessage());
            }
        });

        deleteGeoFenceRequestIdSet.clear();
    }

    public void deleteGeoFenceByType() {

        // Each deleteGeoFenceBy method stages matching ids inside the loop and removes them only
        // afterwards. Removing from allGeoFenceRequestIdSet inside the for-each would throw
        // ConcurrentModificationException.
        for (String requestId : allGeoFenceRequestIdSet) {
            if (LockGeoFenceUtil.filterRequestId(requestId)) {
                tmpSaveDeleteGeoFenceInfo(requestId);
            }
        }

        deleteGeoFenceInfo(null);
    }

    public void deleteGeoFenceByDevId(String devId) {
        for (String requestId : allGeoFenceRequestIdSet) {
            if (LockGeoFenceUtil.filterRequestIdByDevId(requestId, devId)) {
                tmpSaveDeleteGeoFenceInfo(requestId);
            }
        }

        deleteGeoFenceInfo(null);
    }

    public void deleteGeoFenceByEntityId(String entityId, NearUnlockStatusCallBack callBack) {
        for (String requestId : allGeoFenceRequestIdSet) {
            if (LockGeoFenceUtil.filterRequestIdByEntityId(requestId, entityId)) {
                tmpSaveDeleteGeoFenceInfo(requestId);
            }
        }

        deleteGeoFenceInfo(callBack);
    }

    /**
     * Returns the device ids parsed from the matching request ids, with no deduplication: two
     * fences of one lock yield that lock's id twice. Ids whose device part is empty are still
     * staged for deletion but are not listed.
     */
    public List<String> deleteGeoFenceByHomeId(long homeId) {
        List<String> devIdList = new ArrayList<>();
        for (String requestId : allGeoFenceRequestIdSet) {
            if (LockGeoFenceUtil.filterRequestIdByHomeId(requestId, homeId)) {
                String devId = (String) LockGeoFenceUtil.splitRequestId(requestId).get("DEV_ID_KEY");
                if (!TextUtils.isEmpty(devId)) {
                    devIdList.add(devId);
                }
                tmpSaveDeleteGeoFenceInfo(requestId);
            }
        }

        deleteGeoFenceInfo(null);

        return devIdList;
    }

    /**
     * The count includes single adds from addGeoFenceInfo whose registration has not been
     * confirmed.
     */
    public int getGeofenceRegistrationsSize(){
        return allGeoFenceRequestIdSet.size();
    }

    public boolean isReachedGeofenceRegistrationsLimit(){
        // Returns true only above 20 ids: 20 gives false, 21 gives true.
        if (allGeoFenceRequestIdSet.size() > GEO_FENCE_LIMIT){
            return true;
        } else {
            return false;
        }
    }

}
