/*
 * Keeps one process-wide cache of lighting scene data and fills it from asynchronous light scene
 * SDK calls whose callbacks write into shared maps and lists. The main path is getSceneList: one
 * fetch feeds updateLightSceneList, which wraps each scene, indexes it by scene id and groups it
 * by room, then updateSceneList, which renames scenes with a room prefix and indexes them by
 * actual rule id. setCurEditSmartSceneBean builds a separate working copy for editing and rebuilds
 * the gateway map from the actions' extra properties. Getters hand out the live collections
 * themselves, so callers see later callback writes, and no access is synchronized.
 */
package com.tuya.smart.light.scene.data.manager;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.light.android.scene.bean.TuyaLightSceneActionBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneIconsBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationBean;
import com.tuya.light.android.scene.enums.TuyaLightSceneType;
import com.tuya.sdk.core.PluginManager;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.bean.scene.SceneIdBean;
import com.tuya.smart.interior.api.ITuyaHomePlugin;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.bean.RoomSceneBean;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.scene.lighting.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightSceneCacheDataManager {
    /**
     * These three keys are read from each action's extra property map in setCurEditSmartSceneBean;
     * only a non-empty gwId makes the action count.
     */
    public static final String EXTRA_PROPERTY_GID = "gid";

    public static final String EXTRA_PROPERTY_GWID = "gwId";

    public static final String EXTRA_PROPERTY_SID = "sid";

    /**
     * Rooms with their scenes, sorted by display order; updateLightSceneList swaps in a new list
     * rather than changing this one.
     */
    private List<RoomSceneBean> mRoomSceneBeans = new ArrayList<>();
    /**
     * Keyed by the room id as a string; entries are added or overwritten and only clearMap removes
     * them.
     */
    private Map<String, RoomSceneBean> roomSceneBeanMap = new HashMap<>();
    /**
     * Keyed by actual rule id and filled only by updateSceneList, whose beans carry room-prefixed
     * names.
     */
    private Map<String, LightSmartSceneBean> ruleIdSceneBeanMap = new HashMap<>();
    /**
     * Keyed by scene id; written by the list fetch, the detail fetch and updateCaches, emptied by
     * clearMap and onDestroy.
     */
    private Map<String, LightSmartSceneBean> sceneBeanMap = new HashMap<>();
    private Map<String, String> deviceUiidMap = new HashMap<>();
    /**
     * Keyed by gwId and rebuilt on each setCurEditSmartSceneBean; two actions with the same gwId
     * leave only the later one.
     */
    private Map<String, SceneIdBean> currentGwIdBean = new HashMap<>();
    private List<String> sceneBgs = new ArrayList<>();
    private List<String> sceneColors = new ArrayList<>();
    private List<String> sceneIcons = new ArrayList<>();
    private List<TuyaLightSceneSituationBean> situationBeans = new ArrayList<>();

    /**
     * Start as empty lists so the icon getters have a list before the icon fetch completes; the
     * fetch replaces them whole.
     */
    private List<String> mDefaultList = new ArrayList<>();
    private List<String> mClickList = new ArrayList<>();

    /**
     * Created lazily by its getter and dropped by onDestroy.
     */
    private LightSmartSceneBean curEditSmartSceneBean;


    /***
     * 配置场景的外观
     */
    public interface SceneAppearanceListener {
        void onSuc(ArrayList<String> bg_urls);

        void onError(String code, String error);
    }


    /**
     * 情景请求
     */
    public interface SituationRequestListener {
        void onSuc(List<TuyaLightSceneSituationBean> lightSceneSituationBeans);

        void onError(String code, String error);
    }

    /**
     * 请求场景列表
     */
    public interface SceneDataRequestListener {
        void onSuc();

        void onError(String code, String error);
    }

    public interface SceneDataDetailRequestListener {
        void onSuc(LightSmartSceneBean sceneBean);

        void onError(String code, String error);
    }

    /**
     * 复制场景bean，同时修改他的名字
     */
    private LightSmartSceneBean copyLightSmartSceneBean(LightSmartSceneBean sceneBean, String name) {
        LightSmartSceneBean newSceneBean = new LightSmartSceneBean();
        newSceneBean.setId(sceneBean.getId());
        newSceneBean.setCode(sceneBean.getCode());
        newSceneBean.setName(name + "-" + sceneBean.getName());
        newSceneBean.setParentRegionId(sceneBean.getParentRegionId());
        newSceneBean.setSceneType(sceneBean.getSceneType());
        return newSceneBean;
    }

    /**
     * The holder class makes the instance on first call, and class initialization guarantees only
     * one is made.
     */
    public static LightSceneCacheDataManager getInstance() {
        return SingleInstance.INSTANCE;
    }

    @NonNull
    private void sceneBeanToSmartSceneBeans(List<TuyaLightSceneBean> sceneBeans, List<LightSmartSceneBean> smartSceneBeans) {
        for (int i = 0, e = sceneBeans.size(); i < e; i++) {
            LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(sceneBeans.get(i));
            smartSceneBeans.add(smartSceneBean);
            sceneBeanMap.put(sceneBeans.get(i).getSceneId(), smartSceneBean);
        }
    }


    private static class SingleInstance {
        private static final LightSceneCacheDataManager INSTANCE = new LightSceneCacheDataManager();
    }

    /**
     * Empties the three maps but leaves the room list, icon lists, situations and the edit bean
     * untouched.
     */
    public void clearMap() {
        sceneBeanMap.clear();
        roomSceneBeanMap.clear();
        ruleIdSceneBeanMap.clear();
    }

    /**
     * Never returns null: the first call, or the first call after onDestroy, makes an empty bean.
     */
    public LightSmartSceneBean getCurEditSmartSceneBean() {
        if (curEditSmartSceneBean == null) {
            curEditSmartSceneBean = new LightSmartSceneBean();
        }
        return curEditSmartSceneBean;
    }

    public Map<String, SceneIdBean> getCurrentGwIdBean() {
        return currentGwIdBean;
    }

    public void getLightingSceneIcons() {
        // The result only replaces the icon lists; a null bean or a failure leaves the previous
        // lists in place.
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().lightSceneIcons(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback<TuyaLightSceneIconsBean>() {
            @Override
            public void onSuccess(TuyaLightSceneIconsBean tuyaLightSceneIconsBean) {
                if (tuyaLightSceneIconsBean != null) {
                    mDefaultList = tuyaLightSceneIconsBean.getDefaultList();
                    mClickList = tuyaLightSceneIconsBean.getClickList();
                }
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
            }
        });
    }

    /**
     * The key must be the room id as a string, as updateLightSceneList stores it.
     */
    public RoomSceneBean getRoomSceneBean(String homefiedId) {
        return roomSceneBeanMap.get(homefiedId);
    }

    public List<RoomSceneBean> getRoomSceneBeans() {
        return mRoomSceneBeans;
    }

    public Map<String, LightSmartSceneBean> getRuleIdSceneBeanMap() {
        return ruleIdSceneBeanMap;
    }

    public Map<String, LightSmartSceneBean> getSceneBeanMap() {
        return sceneBeanMap;
    }

    public List<String> getSceneBgs() {
        return sceneBgs;
    }

    public List<String> getSceneColors() {
        return sceneColors;
    }

    /**
     * On success the wrapped bean is marked cached and replaces any map entry with its id; the
     * listener may be null here.
     */
    public void getSceneDetail(String sceneId, final SceneDataDetailRequestListener sceneRequestListener) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneDetail(LightSceneUtil.getHomeId(),
                sceneId, new ITuyaLightResultCallback<TuyaLightSceneBean>() {
                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        if (sceneRequestListener != null)
                            sceneRequestListener.onError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(TuyaLightSceneBean sceneBean) {
                        LightSmartSceneBean smartSceneBean = new LightSmartSceneBean(sceneBean);
                        smartSceneBean.setCached(true);
                        sceneBeanMap.put(smartSceneBean.getId(), smartSceneBean);
                        if (sceneRequestListener != null)
                            sceneRequestListener.onSuc(smartSceneBean);
                    }
                });
    }

    public String getSceneDevUiid(String devId) {
        return deviceUiidMap.get(devId);
    }

    public List<String> getSceneIcons() {
        return sceneIcons;
    }

    public List<String> getSceneIconsClick() {
        return mClickList;
    }

    public List<String> getSceneIconsDefault() {
        return mDefaultList;
    }

    /**
     * A home id of 0 returns at once and calls neither listener method; otherwise the listener
     * must not be null. Both update steps wrap the scenes separately, so sceneBeanMap and
     * ruleIdSceneBeanMap hold different bean objects for the same scene.
     */
    public void getSceneList(final HomeBean homeBean, final SceneDataRequestListener sceneRequestListener) {
        if (LightSceneUtil.getHomeId() == 0) return;

        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getAllLightSceneList(LightSceneUtil.getHomeId(),
                new ITuyaLightResultCallback<ArrayList<TuyaLightSceneBean>>() {
                    @Override
                    public void onSuccess(ArrayList<TuyaLightSceneBean> sceneBeans) {
                        updateLightSceneList(homeBean, sceneBeans);
                        updateSceneList(sceneBeans);
                        sceneRequestListener.onSuc();
                    }

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        sceneRequestListener.onError(errorCode, errorMessage);
                    }
                });
    }

    /**
     * The same list object that requestSituation clears and refills.
     */
    public List<TuyaLightSceneSituationBean> getSituationData() {
        return situationBeans;
    }

    /**
     * Only sceneBeanMap and the edit bean are reset; room and rule-id maps survive unless clearMap
     * is also called.
     */
    public void onDestroy() {
        sceneBeanMap.clear();
        if (curEditSmartSceneBean != null) {
            curEditSmartSceneBean = null;
        }
    }

    public void removeScene(String sceneId) {
        sceneBeanMap.remove(sceneId);
    }

    /**
     * The refreshReceiver must not be null, since both callbacks call it without a check.
     */
    public void requestSituation(String sceneId, final SituationRequestListener refreshReceiver) {
        TuyaLightSceneSdk.getTuyaLightSceneManagerInstance().getLightSceneSituationList(LightSceneUtil.getHomeId(), sceneId,
                new ITuyaLightResultCallback<ArrayList<TuyaLightSceneSituationBean>>() {

                    @Override
                    public void onFailure(String errorCode, String errorMessage) {
                        refreshReceiver.onError(errorCode, errorMessage);
                    }

                    @Override
                    public void onSuccess(ArrayList<TuyaLightSceneSituationBean> lightSceneSituationBeans) {
                        // Clearing and refilling keeps the list's identity, so references taken
                        // from getSituationData see the new data, and the listener gets that
                        // shared list.
                        situationBeans.clear();
                        situationBeans.addAll(lightSceneSituationBeans);
                        refreshReceiver.onSuc(situationBeans);
                    }
                });
    }

    public void saveSceneDevUiid(String devId, String uiid) {
        deviceUiidMap.put(devId, uiid);
    }

    /**
     * Builds a new bean field by field; actions and conditions go into new lists, so adding or
     * removing items on the edit copy leaves oldBean's lists alone, though the item beans are
     * shared. The gateway map is cleared first so it reflects only this scene.
     */
    public void setCurEditSmartSceneBean(@NonNull LightSmartSceneBean oldBean) {
        currentGwIdBean.clear();
        LightSmartSceneBean sceneBean = new LightSmartSceneBean();
        // 动作
        if (oldBean.getActions() != null) {
            ArrayList<TuyaLightSceneActionBean> actionBeans = new ArrayList<>(oldBean.getActions());
            sceneBean.setActions(actionBeans);
            for (TuyaLightSceneActionBean actionBean : actionBeans) {
                Map<String, Object> extraProperty = actionBean.getExtraProperty();
                // Skips actions with no extras or an empty gwId; the value is cast to CharSequence
                // for the check.
                if (extraProperty == null || TextUtils.isEmpty((CharSequence) extraProperty.get(EXTRA_PROPERTY_GWID))) {
                    continue;
                }
                SceneIdBean sceneIdBean = new SceneIdBean();
                // String.valueOf turns a missing gid or sid into the text "null" rather than a
                // null field.
                sceneIdBean.setGwId(String.valueOf(extraProperty.get(EXTRA_PROPERTY_GWID)));
                sceneIdBean.setGid(String.valueOf(extraProperty.get(EXTRA_PROPERTY_GID)));
                sceneIdBean.setSid(String.valueOf(extraProperty.get(EXTRA_PROPERTY_SID)));
                currentGwIdBean.put(sceneIdBean.getGwId(), sceneIdBean);
            }
        }
        sceneBean.setBackground(oldBean.getBackground());
        // 条件
        if (oldBean.getConditions() != null) {
            sceneBean.setConditions(new ArrayList<>(oldBean.getConditions()));
        }
        sceneBean.setBoundForPanel(oldBean.isBoundForPanel());
        sceneBean.setBrightVisiable(oldBean.isBrightVisiable());

        sceneBean.setBoundForWiFiPanel(oldBean.isBoundForWiFiPanel());

        sceneBean.setDisableTime(oldBean.getDisableTime());
        sceneBean.setEnabled(oldBean.isEnabled());
        sceneBean.setLocalLinkage(oldBean.isLocalLinkage());


        sceneBean.setCoverColor(oldBean.getCoverColor());
        sceneBean.setCoverIcon(oldBean.getCoverIcon());
        sceneBean.setStar(oldBean.getStar());
        sceneBean.setRecommandDes(oldBean.getRecommandDes());

        sceneBean.setBrightPercent(oldBean.getBrightPercent());

        sceneBean.setCode(oldBean.getCode());
        sceneBean.setId(oldBean.getId());
        sceneBean.setName(oldBean.getName());
        sceneBean.setMatchType(oldBean.getMatchType());

        sceneBean.setParentRegionId(oldBean.getParentRegionId());
        sceneBean.setCached(oldBean.isCached());
        sceneBean.setPanelType(oldBean.getPanelType());
        sceneBean.setNewLocalScene(oldBean.isNewLocalScene());
        sceneBean.setIcon(oldBean.getIcon());
        sceneBean.setClickIcon(oldBean.getClickIcon());
        sceneBean.setSort(oldBean.getSort());
        sceneBean.setTop(oldBean.isTop());
        sceneBean.setSceneType(oldBean.getSceneType());

        // Only assigned after the whole copy is built, so the getter never sees a half-filled
        // bean.
        curEditSmartSceneBean = sceneBean;
    }

    /**
     * Adds or overwrites by id without clearing, so scenes missing from the list keep their old
     * entries.
     */
    public void updateCaches(List<TuyaLightSceneBean> lightSceneBeans) {
        for (TuyaLightSceneBean lightSceneBean : lightSceneBeans) {
            LightSmartSceneBean sceneBean = new LightSmartSceneBean(lightSceneBean);
            sceneBeanMap.put(sceneBean.getId(), sceneBean);
        }
    }

    /**
     * Each scene lands in the room whose id string equals its parentRegionId; scenes matching no
     * room are still indexed in sceneBeanMap but sit in no room. AllOn and AllOff scenes only set
     * the room's on and off codes and are left out of its scene list; with several of one type,
     * the last one's code wins.
     */
    public void updateLightSceneList(HomeBean homeBean, List<TuyaLightSceneBean> lightSceneBeans) {

        List<LightSmartSceneBean> smartSceneBeans = new ArrayList<>();

        List<RoomSceneBean> roomSceneBeans = new ArrayList<>();
        sceneBeanToSmartSceneBeans(lightSceneBeans, smartSceneBeans);

        if (homeBean != null && homeBean.getRooms() != null) {
            for (RoomBean roomBean : homeBean.getRooms()) {
                RoomSceneBean roomSceneBean = new RoomSceneBean();
                List<LightSmartSceneBean> smartSceneBeanList = new ArrayList<>();
                for (LightSmartSceneBean smartSceneBean : smartSceneBeans) {
                    // Room id 12 matches a parentRegionId of "12".
                    if (TextUtils.equals(smartSceneBean.getParentRegionId(), String.valueOf(roomBean.getRoomId()))) {
                        if (smartSceneBean.getSceneType() == TuyaLightSceneType.AllOn.getValue()) {
                            roomSceneBean.setOnCode(smartSceneBean.getCode());
                        } else if (smartSceneBean.getSceneType() == TuyaLightSceneType.AllOff.getValue()) {
                            roomSceneBean.setOffCode(smartSceneBean.getCode());
                        } else {
                            smartSceneBeanList.add(smartSceneBean);
                        }
                    }
                }
                roomSceneBean.setRoomBean(roomBean);
                roomSceneBean.setSmartSceneBean(smartSceneBeanList);
                roomSceneBeans.add(roomSceneBean);
                roomSceneBeanMap.put(String.valueOf(roomBean.getRoomId()), roomSceneBean);
            }
        }
        // Rooms are ordered by ascending display order.
        Collections.sort(roomSceneBeans, new Comparator<RoomSceneBean>() {
            public int compare(RoomSceneBean o1, RoomSceneBean o2) {
                if (o1.getRoomBean().getDisplayOrder() > o2.getRoomBean().getDisplayOrder()) {
                    return 1;
                }
                if (o1.getRoomBean().getDisplayOrder() == o2.getRoomBean().getDisplayOrder()) {
                    return 0;
                }
                return -1;
            }
        });

        // A new list is assigned, so lists handed out earlier keep the old rooms.
        mRoomSceneBeans = roomSceneBeans;


    }

    /**
     * For each scene, the ownerId is parsed as a home id, the home is loaded, and the room
     * matching parentRegionId gives a name prefix. Scene type 1 or 2 swaps the scene's own name
     * for the localized all-on or all-off text, e.g. room "Kitchen" with type 1 gives "Kitchen-"
     * plus that text. Any exception, such as a non-numeric id, is only printed and the scene keeps
     * its original name.
     */
    public void updateSceneList(List<TuyaLightSceneBean> sceneList) {

        for (TuyaLightSceneBean tuyaSceneBean : sceneList) {
            LightSmartSceneBean sceneBean = new LightSmartSceneBean(tuyaSceneBean);
            try {
                long homeId = Long.parseLong(tuyaSceneBean.getOwnerId());
                HomeBean homeBean = PluginManager.service(ITuyaHomePlugin.class).newHomeInstance(homeId).getHomeBean();
                if (homeBean != null) {
                    List<RoomBean> rooms = homeBean.getRooms();
                    // The loop does not stop at a match, so if several rooms match, the last one's
                    // name is used.
                    for (int i = 0; i < rooms.size(); i++) {
                        if (Long.parseLong(tuyaSceneBean.getParentRegionId()) == rooms.get(i).getRoomId()) {
                            String sceneName = tuyaSceneBean.getName();
                            if (tuyaSceneBean.getSceneType() == TuyaLightSceneType.AllOn.getValue()) {
                                sceneName = MicroContext.getApplication().getResources().getString(R.string.ty_light_operate_all_on);
                            } else if (tuyaSceneBean.getSceneType() == TuyaLightSceneType.AllOff.getValue()) {
                                sceneName = MicroContext.getApplication().getResources().getString(R.string.ty_light_operate_all_off);
                            }
                            sceneBean.setName(rooms.get(i).getName() + "-" + sceneName);
                        }
                    }
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

            // Outside the try, so every scene is indexed even when naming failed; a repeated rule
            // id keeps the later scene.
            ruleIdSceneBeanMap.put(tuyaSceneBean.getActualRuleId(), sceneBean);
        }
    }
}
