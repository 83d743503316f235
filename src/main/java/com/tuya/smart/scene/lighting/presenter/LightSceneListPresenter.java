/*
 * Presenter for the lighting scene list: it asks the model for scenes and turns the model's
 * handler messages into view updates such as loading state, list refresh, toasts and error text.
 * Many sources trigger a reload through getSceneList: scene-manager update listeners, the family
 * detail observer, network-restored and UI-update events on the SDK event bus, and device or group
 * add and remove callbacks. Family observers keep the toolbar title and tabs in step with the
 * current home. The constructor registers every listener and onDestroy must be called to
 * unregister them, or the services keep referring to this presenter and its view.
 */
package com.tuya.smart.scene.lighting.presenter;

import android.app.Activity;
import android.os.Message;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.base.TuyaSmartSdk;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.mvp.bean.Result;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.api.AbsDeviceService;
import com.tuya.smart.commonbiz.api.OnDeviceServiceListener;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.ITuyaHomeResultCallbackEx;
import com.tuya.smart.commonbiz.api.family.OnFamilyChangeExObserver2;
import com.tuya.smart.commonbiz.api.family.OnFamilyDetailObserver;
import com.tuya.smart.commonbiz.api.family.OnFamilyUpdateToolBarObserver;
import com.tuya.smart.custom.toolbar.TuyaHomeToolbar;
import com.tuya.smart.custom.toolbar.TuyaHomeToolbarConfig;
import com.tuya.smart.home.sdk.api.ILightTuyaHomeSceneManager;
import com.tuya.smart.home.sdk.api.ITuyaHomeSceneManager;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.interior.api.ILightTuyaScenePlugin;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.interior.api.ITuyaScenePlugin;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.event.LightingSceneTabSwitchEvent;
import com.tuya.smart.light.scene.data.event.LightingSceneTabSwitchModel;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.scene.lighting.model.ILightSceneListModel;
import com.tuya.smart.scene.lighting.model.LightSceneListModel;
import com.tuya.smart.scene.lighting.view.ISceneListView;
import com.tuya.smart.sdk.api.ILightDevSceneListUpdateListener;
import com.tuya.smart.sdk.api.ISmartUpdateListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuyasmart.stencil.R;
import com.tuyasmart.stencil.event.PersonalInfoEvent;
import com.tuyasmart.stencil.event.UIUpdateEvent;
import com.tuyasmart.stencil.event.type.PersonalInfoEventModel;
import com.tuyasmart.stencil.event.type.UIUpdateEventModel;

import java.util.List;
import java.util.Map;
import java.util.Timer;

/**
 * Receives UI-update, tab-switch, network-status and personal-info events through the SDK event
 * bus; it is registered with the bus in the constructor and unregistered in onDestroy.
 */
public class LightSceneListPresenter extends BasePresenter implements UIUpdateEvent, LightingSceneTabSwitchEvent,
        NetWorkStatusEvent, PersonalInfoEvent {

    private static final String TAG = "LightSceneListPresenter";

    /**
     * Message codes sent by the model through mHandler and handled in handleMessage; each failure
     * code is one below its success code, so the scene-list pair is 1234 and 1234 + 1 = 1235.
     */
    public static final int MSG_GET_SCENE_LIST_SUCC = 1234 + 1;
    public static final int MSG_GET_SCENE_LIST_FAIL = 1234;


    public static final int MSG_SCENE_EXECUTE_SUCC = 1234 + 3;
    public static final int MSG_SCENE_EXECUTE_FAIL = 1234 + 2;

    public static final int MSG_SCENE_DELETE_SUCC = 1234 + 5;
    public static final int MSG_SCENE_DELETE_FAIL = 1234 + 4;

    /**
     * Family and update codes use separate ranges, so none of them collide with the 1234 to 1239
     * scene codes above.
     */
    public static final int WHAT_GET_FAMILIES_SUC = 2008;//获取家庭成功

    public static final int WHAT_UPDATE_SCENE_SUC = 20002;//灯场景更新成功
    public static final int WHAT_UPDATE_SCENE_FAIL = 20003;//灯场景更新失败
    public static final int WHAT_GET_DEFAULT_BG_SUC = 20005;//获取背景图成功

    /**
     * Static, so it is shared by every presenter instance: setStart on one presenter also gates
     * smart-update reloads in all the others.
     */
    private static boolean start = true;

    protected ILightSceneListModel mModel;
    protected ISceneListView mView;

    /**
     * Filled from the Integer carried inside the Result of a WHAT_GET_FAMILIES_SUC message.
     */
    private int mCurrentFamilies = 0;
    private AbsFamilyService mAbsFamilyService;
    private Timer mCommandTimer;
    private OnFamilyDetailObserver mFamilyDetailObserver;

    /**
     * The model gets this presenter's mHandler, so every model result comes back as a Message into
     * handleMessage on this object.
     */
    public LightSceneListPresenter(Activity context, ISceneListView sceneListView) {
        super(context);
        mModel = new LightSceneListModel(context, mHandler);
        mView = sceneListView;

        mAbsFamilyService = MicroServiceManager.getInstance()
                .findServiceByInterface(AbsFamilyService.class.getName());
        // Scene-manager listeners are attached only when the view is a Fragment; for other views
        // those manager fields stay null and onDestroy skips them.
        if (sceneListView instanceof Fragment) {
            //如果 是fragment 注册监听
            registerSmartUpdateListener();
        }
        if (null != mAbsFamilyService) {
            mAbsFamilyService.registerFamilyShiftObserver(observer);
            mAbsFamilyService.registerFamilyUpdateToolBarObserver(updateToolBarObserver);
        }

        mAbsDeviceService = MicroServiceManager.getInstance()
                .findServiceByInterface(AbsDeviceService.class.getName());
        if (mAbsDeviceService != null) {
            mAbsDeviceService.registerDeviceServiceListener(mDeviceServiceListener);
        }

        // Registration puts the onEvent and onEventMainThread overloads below into use, so events
        // can call back into the view from here on.
        TuyaSmartSdk.getEventBus().register(this);

        mCommandTimer = new Timer();

        // Every time the family service reports the current family's detail, the scene list is
        // requested again, which makes a home change reload the list.
        mAbsFamilyService.registerFamilyDetailObserver(mFamilyDetailObserver = new OnFamilyDetailObserver() {
            @Override
            public void onGetCurrentFamilyDetail(HomeBean result) {
                getSceneList();
            }
        });
    }

    /**
     * Maps network availability onto the tip view: available hides the tip, unavailable shows the
     * no-network string.
     */
    private void netStatusCheck(boolean isNetOpen) {
        if (isNetOpen) {
            networkTip(true, -1);
        } else {
            networkTip(false, R.string.ty_no_net_info);
        }
    }

    /**
     * The tipText argument is only read when show is false; on the hide path the -1 passed by
     * netStatusCheck is ignored.
     */
    private void networkTip(boolean show, int tipText) {
        if (show) {
            mView.hideNetWorkTipView();
        } else {
            mView.showNetWorkTipView(tipText);
        }
    }

    /**
     * Reloads scenes when the scene manager reports a smart update, but only while the shared
     * start flag is true, which setStart can turn off.
     */
    private ISmartUpdateListener mSmartUpdateListener = new ISmartUpdateListener() {
        @Override
        public void onSmartUpdateListener() {
            // Reads the static flag, so pausing one presenter through setStart also mutes this
            // listener in every other instance.
            if (start) {
                getSceneList();
            }
        }

        @Override
        public void onCollectionsUpdateListener() {

        }
    };


    /**
     * Manager references stay null until registerSmartUpdateListener fills them; onDestroy also
     * uses them as the sign that a listener was registered.
     */
    ILightTuyaHomeSceneManager iLightTuyaHomeSceneManager;

    ITuyaHomeSceneManager iTuyaHomeSceneManager;


    ILightTuyaScenePlugin iLightTuyaScenePlugin;

    ITuyaScenePlugin iTuyaScenePlugin;

    /**
     * Looks up both scene plugins through PluginManager, and attaches a listener to each manager
     * whose plugin is present.
     */
    private void registerSmartUpdateListener() {

        iTuyaScenePlugin = PluginManager.service(ITuyaScenePlugin.class);
        iLightTuyaScenePlugin = PluginManager.service(ILightTuyaScenePlugin.class);

        // The null check on the manager keeps a second call from registering the same listener
        // twice.
        if (iTuyaScenePlugin != null && iTuyaHomeSceneManager == null) {
            iTuyaHomeSceneManager = iTuyaScenePlugin.getSceneManagerInstance();
            iTuyaHomeSceneManager.registerSmartUpdateListener(mSmartUpdateListener);
        }

        // Same once-only guard for the light scene manager; its listener pushes device scene lists
        // into the cache and does not request a reload.
        if (iLightTuyaScenePlugin != null && iLightTuyaHomeSceneManager == null) {
            iLightTuyaHomeSceneManager = iLightTuyaScenePlugin.getLightSceneManagerInstance();
            iLightTuyaHomeSceneManager.reisterDevSceneListUpdateListener(mDevSceneListUpdateListener);
        }


    }

    // 监听灯 云端同步列表更新
    private ILightDevSceneListUpdateListener mDevSceneListUpdateListener =
            new ILightDevSceneListUpdateListener() {
                // Called with the cloud-synced light scene list, which is handed unchanged to
                // updateCache.
                @Override
                public void onDevSceneListUpdate(List<TuyaLightSceneBean> list) {
                    updateCache(list);
                }
            };

    private void requestHomeDetailData() {
        if (mAbsFamilyService != null) {
            mAbsFamilyService.getHomeDetail(new ITuyaHomeResultCallbackEx() {
                @Override
                public void onSuccess(HomeBean bean, boolean isAccurate) {
                    getSceneList();
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    L.d(TAG, "mITuyaHomeResultCallback onError errorCode " + errorCode + " errorMsg " + errorMsg);
                }
            }, false);
        }
    }

    /**
     * Writes the list into the LightSceneCacheDataManager singleton, where other users of that
     * cache read it, rather than keeping it in this presenter.
     */
    private void updateCache(List<TuyaLightSceneBean> list) {
        LightSceneCacheDataManager.getInstance().updateCaches(list);
    }

    /**
     * Does nothing while LightSceneUtil reports home id 0, so listeners that fire before a home is
     * chosen do not start requests.
     */
    public void getSceneList() {
        if (LightSceneUtil.getHomeId() == 0L) {
            return;
        }
        getSceneListNeedRefresh(false);
    }

    /**
     * Skips the home-id check; when refreshUI is true the view's loading state starts and later
     * ends with loadFinish in handleMessage on success or failure.
     */
    public void getSceneListNeedRefresh(boolean refreshUI) {
        mModel.requestSceneList();
        if (refreshUI) {
            mView.loadStart();
        }
    }

    /**
     * Returns the map held by the model, keyed by String, as it stands after the latest request.
     */
    public Map<String, LightSmartSceneBean> getSceneMap() {
        return mModel.getSceneMap();
    }

    /**
     * Returns true for every code listed here, including the empty execute-fail and update-success
     * cases, so those messages are consumed with no view change; unknown codes go to the base
     * presenter.
     */
    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case WHAT_GET_FAMILIES_SUC:
                Result result = (Result) msg.obj;
                // The unboxing assumes result.obj is a non-null Integer; any other value throws
                // here.
                mCurrentFamilies = (Integer) result.obj;
                break;
            case MSG_GET_SCENE_LIST_SUCC:
                mView.loadFinish();
                mView.updateSceneList();
                break;
            case MSG_GET_SCENE_LIST_FAIL:
                mView.loadFinish();
                break;
            case MSG_SCENE_EXECUTE_SUCC:
                mView.showToast(com.tuya.smart.scene.lighting.R.string.ty_smart_scene_start_succ);
                break;
            case MSG_SCENE_EXECUTE_FAIL:
                break;
            case WHAT_UPDATE_SCENE_SUC:
                break;
            case WHAT_UPDATE_SCENE_FAIL:
                Result updateFailResult = (Result) msg.obj;
                // The failure payload is read as a String map and only its "error" entry reaches
                // the view; a null map means updateFail is never called.
                Map<String, String> data = (Map) updateFailResult.getObj();
                if (null != data) {
                    String errorMsg = data.get("error");
                    mView.updateFail(errorMsg);
                }
                break;
            case MSG_SCENE_DELETE_SUCC:
                mView.loadFinish();
                break;
            case MSG_SCENE_DELETE_FAIL:
                Result failResult = (Result) msg.obj;
                mView.showToast(failResult.getError());
                break;
            default:
                // The base presenter decides whether a code not listed here counts as handled.
                return super.handleMessage(msg);
        }
        return true;
    }

    /**
     * Unregisters in the reverse direction of setup: event bus, model, both scene managers, family
     * observers, device listener, and then the timer is cancelled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        TuyaSmartSdk.getEventBus().unregister(this);

        if (mModel != null) {
            mModel.onDestroy();
        }

        // The listener and its manager are nulled together, so a repeated onDestroy finds the
        // manager null and does not unregister twice.
        if (mSmartUpdateListener != null && iTuyaHomeSceneManager != null) {
            iTuyaHomeSceneManager.unRegisterSmartUpdateListener(mSmartUpdateListener);
            mSmartUpdateListener = null;
            iTuyaHomeSceneManager = null;
        }

        if (mDevSceneListUpdateListener != null && iLightTuyaHomeSceneManager != null) {
            iLightTuyaHomeSceneManager.unRegisterDevSceneListUpdateListener(mDevSceneListUpdateListener);
            mDevSceneListUpdateListener = null;
            iLightTuyaHomeSceneManager = null;
        }

        if (null != mAbsFamilyService) {
            mAbsFamilyService.unRegisterFamilyShiftObserver(observer);
            mAbsFamilyService.unRegisterFamilyUpdateToolBarObserver(updateToolBarObserver);
            if (mFamilyDetailObserver != null) {
                mAbsFamilyService.unRegisterFamilyDetailObserver(mFamilyDetailObserver);
                mFamilyDetailObserver = null;
            }
        }

        if (mAbsDeviceService != null) {
            mAbsDeviceService.unregisterDeviceServiceListener(mDeviceServiceListener);
        }

        if (null != mCommandTimer) {
            mCommandTimer.cancel();
        }
    }

    /**
     * Any personal-info change only refreshes the view's icon; the event contents are not read.
     */
    @Override
    public void onEvent(PersonalInfoEventModel event) {
        mView.updateIcon();
    }

    @Override
    public void onEventMainThread(UIUpdateEventModel event) {
        // Only UI-update code 909 reloads the scene list; all other codes fall through the switch
        // with no effect.
        switch (event.getType()) {
            case 909:
                getSceneList();
                break;
        }
    }

    /**
     * 请求默认的背景图列表
     */
    public void requestDefaultBgs() {
        mModel.requestDefaultBgs();
    }

    /**
     * Writes the static flag that mSmartUpdateListener checks, so the change reaches every
     * instance of this presenter.
     */
    public void setStart(boolean isStart) {
        start = isStart;
    }

    /**
     * Reads the default toolbar config and returns false when there is none.
     */
    public boolean showFamilyManageOnly() {
        TuyaHomeToolbarConfig config = TuyaHomeToolbar.getDefault().getConfig();
        return config != null ? config.showFamilyManageOnly() : false;
    }

    /**
     * 切换 home
     */
    private OnFamilyChangeExObserver2 observer = new OnFamilyChangeExObserver2() {
        @Override
        public void onCurrentFamilyRemoved(long pastHomeId, String currentHomeName, boolean isNoFamily) {

        }

        @Override
        public void onNotifyNoneFamily() {

        }

        @Override
        public void onNotifyNoneFamily(boolean isNoFamily) {

        }

        // Uses the current home's name when there is one; with no current home in
        // family-manage-only mode it uses a name only when exactly one family exists, so a list of
        // two homes leaves the title unchanged.
        @Override
        public void onNotifyAvailableFamiliesChanged(List<HomeBean> list, HomeBean currentHomeBean) {
            if (currentHomeBean != null) {
                mView.updateFamilyName(currentHomeBean.getName());
            } else if (showFamilyManageOnly()) {
                if (null != list && list.size() == 1) {
                    HomeBean bean = list.get(0);
                    mView.updateFamilyName(bean.getName());
                }
            }
        }

        @Override
        public void onCurrentFamilyNameChanged(String name) {
            mView.updateFamilyName(name);
        }

        // On a family shift the view goes back to tab 0, since the room tabs of the old home no
        // longer apply.
        @Override
        public void onFamilyShift(long homeId, String name) {
            mView.updateFamilyName(name);
            mView.switchTabByPos(0, true);
        }
    };

    /**
     * Home id 0 means there is no current home, and then the title is left as it is.
     */
    public void updateFamilyName() {
        if (null != mAbsFamilyService && 0 != mAbsFamilyService.getCurrentHomeId()) {
            mView.updateFamilyName(mAbsFamilyService.getCurrentHomeName());
        }
    }

    /**
     * Passes the toolbar state straight to the view to show or hide the family title.
     */
    private OnFamilyUpdateToolBarObserver updateToolBarObserver = new OnFamilyUpdateToolBarObserver() {
        @Override
        public void onToolbarUpdate(boolean state) {
            mView.isShowFamilyTitle(state);
        }
    };

    /**
     * Moves the view to the tab whose room id matches the event's room id, compared as strings
     * after String.valueOf on the long id.
     */
    @Override
    public void onEvent(LightingSceneTabSwitchModel lightingSceneTabSwitchModel) {
        // Null room data, or an empty room id in the event, ends the method with no tab change.
        List<RoomSceneBean> roomSceneBeans = LightSceneDataModelManager.getInstance().getRoomSceneBeans();
        if (roomSceneBeans == null) {
            return;
        }
        if (TextUtils.isEmpty(lightingSceneTabSwitchModel.getRoomId())) {
            return;
        }
        // The loop does not stop at the first match, so if two rooms share an id, switchTabByPos
        // runs for each and the last index wins.
        for (int i = 0; i < roomSceneBeans.size(); i++) {
            if (TextUtils.equals(lightingSceneTabSwitchModel.getRoomId(),
                    String.valueOf(roomSceneBeans.get(i).getRoomBean().getRoomId()))) {
                mView.switchTabByPos(i, true);
            }
        }
    }

    /**
     * The tip view is updated on every status event, but a reload is requested only when the
     * network is available.
     */
    @Override
    public void onEvent(NetWorkStatusEventModel model) {
        netStatusCheck(model.isAvailable());
        if (model.isAvailable()) {
            getSceneList();
        }
    }

    /**
     * Looked up and registered in the constructor; while it is null no device or group callbacks
     * arrive.
     */
    private AbsDeviceService mAbsDeviceService;
    private OnDeviceServiceListener mDeviceServiceListener = new OnDeviceServiceListener() {

        // A null or empty list of device ids ends the method without any lookup.
        @Override
        public void onDevicesAdd(List<String> devIds, boolean flag) {
            if (devIds == null || devIds.isEmpty()) {
                return;
            }
            // The home plugin is looked up again for each id; ids with no plugin or no DeviceBean
            // are skipped.
            for (String devId : devIds) {
                ITuyaHomePlugin instance = PluginManager.service(ITuyaHomePlugin.class);
                if (instance != null) {
                    DeviceBean deviceBean = instance.getDataInstance().getDeviceBean(devId);
                    if (deviceBean != null) {
                        // Only devices reporting one of these five gateway-style flags cause a
                        // reload, and one request is made per matching device, so adding two such
                        // devices sends two requests.
                        if (deviceBean.is433Wifi() || deviceBean.isZigBeeWifi() || deviceBean.isSigMeshWifi()
                                || deviceBean.isBleMeshWifi() || deviceBean.isBlueMeshWifi()) {
                            getSceneList();
                        }
                    }
                }
            }
        }

        // Removing a device or dissolving or adding a group always reloads, since scenes may use
        // those devices; name and share changes are ignored.
        @Override
        public void onDeviceRemoved(String devId) {
            getSceneList();
        }

        @Override
        public void onDeviceNameChanged(String devId, String name) {

        }

        @Override
        public void onGroupDissolved(long groupId) {
            getSceneList();
        }

        @Override
        public void onGroupAdd(long groupId) {
            getSceneList();
        }

        @Override
        public void onGroupNameChanged(long groupId, String groupName) {

        }

        @Override
        public void onShareDeviceChanged(List<DeviceBean> sharedDevices) {

        }

        @Override
        public void onShareGroupChanged(List<GroupBean> sharedGroups) {

        }

        @Override
        public void onShareFamilyRemoved() {

        }
    };
}
