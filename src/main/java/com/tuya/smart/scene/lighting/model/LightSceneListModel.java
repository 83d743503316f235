/*
 * Loads and runs light scenes for the current home, and passes each outcome to the MVP base
 * model's result channel. A scene list is fetched by first getting a HomeBean, either cached on
 * the home instance or through a detail request. That bean is then handed to
 * LightSceneDataModelManager, which keeps the loaded scenes, and later lookups by scene id go to
 * that same manager. Scene-list and scene-run outcomes reach the presenter only as resultSuccess
 * or resultError calls with numeric codes, while home-detail failures appear as a toast.
 */
package com.tuya.smart.scene.lighting.model;

import android.content.Context;

import com.tuya.light.android.callback.ITuyaLightResultCallback;
import com.tuya.sdk.scene.TuyaLightSceneSdk;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.commonbiz.api.family.AbsFamilyService;
import com.tuya.smart.commonbiz.api.family.OnCurrentFamilyGetter;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.light.scene.data.bean.LightSceneMenuBean;
import com.tuya.smart.light.scene.data.bean.LightSmartSceneBean;
import com.tuya.smart.light.scene.data.manager.LightSceneCacheDataManager;
import com.tuya.smart.light.scene.data.manager.LightSceneDataModelManager;
import com.tuya.smart.light.scene.data.utils.LightSceneUtil;
import com.tuya.smart.scene.lighting.presenter.LightSceneListPresenter;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightSceneListModel extends BaseModel implements ILightSceneListModel {
    private static final String TAG = "LightSceneListModel";

    private Map<String, LightSmartSceneBean> mSceneMap = new HashMap<String, LightSmartSceneBean>();

    private ArrayList<String> mDefaultBgs = new ArrayList<>();
    private AbsFamilyService mServiceByInterface;

    /**
     * Family callback that takes the same cached-or-fetch path as requestSceneList, but uses the
     * home id given by the family service instead of LightSceneUtil.
     */
    private OnCurrentFamilyGetter mGetter = new OnCurrentFamilyGetter() {
        @Override
        public void onCurrentFamilyInfoGet(long homeId, String homeName) {
            HomeBean homeBean = TuyaHomeSdk.newHomeInstance(homeId).getHomeBean();
            if (homeBean == null) {
                TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean homeBean) {
                        getSceneList(homeBean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        ToastUtil.shortToast(mContext, errorMsg);
                    }
                });
            } else {
                getSceneList(homeBean);
            }
        }
    };

    public LightSceneListModel(Context context, SafeHandler handler) {
        super(context, handler);
    }

    private void getSceneList(HomeBean homeBean) {
        // Success carries only a placeholder object; the loaded scenes stay in the manager and are
        // read back through getSceneInfo.
        LightSceneDataModelManager.getInstance().getLightSceneList(homeBean, new LightSceneCacheDataManager.SceneDataRequestListener() {
            @Override
            public void onSuc() {
                resultSuccess(LightSceneListPresenter.MSG_GET_SCENE_LIST_SUCC, new Object());
            }

            @Override
            public void onError(String errorCode, String errorMsg) {
                resultError(LightSceneListPresenter.MSG_GET_SCENE_LIST_FAIL, errorCode, errorMsg);
            }
        });
    }

    @Override
    public void execute(LightSceneMenuBean sceneItem) {
        // Runs under the home id from LightSceneUtil, not one taken from the scene; success is
        // silent and only failure reaches the handler, as code 1236 with the SDK's two error
        // strings.
        TuyaLightSceneSdk.newLightSceneInstance(sceneItem.getId()).executeLightScene(LightSceneUtil.getHomeId(), new ITuyaLightResultCallback() {
            @Override
            public void onSuccess(Object o) {
            }

            @Override
            public void onFailure(String errorCode, String errorMessage) {
                resultError(LightSceneListPresenter.MSG_SCENE_EXECUTE_FAIL, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onDestroy() {
        // Unregisters the family getter so a late reply cannot start a scene load after teardown;
        // skipped when no service was obtained.
        if (null != mGetter && null != mServiceByInterface) {
            mServiceByInterface.cancelRequestCurrentFamilyInfo(mGetter);
        }
    }

    @Override
    public void requestDefaultBgs() {

    }

    @Override
    public ArrayList<String> getDefaultBgs() {
        return mDefaultBgs;
    }

    @Override
    public List<LightSceneMenuBean> getErrorSceneList() {
        return null;
    }

    @Override
    public void requestSceneList() {
        // With home id 0 this returns at once and neither resultSuccess nor resultError is called,
        // so a caller waiting for a result gets none.
        if (0 == LightSceneUtil.getHomeId())
            return;

        HomeBean homeBean = TuyaHomeSdk.newHomeInstance(LightSceneUtil.getHomeId()).getHomeBean();
        // No cached HomeBean, so the home detail is fetched first; a failure here is toasted
        // rather than sent through resultError.
        if (homeBean == null) {
            TuyaHomeSdk.newHomeInstance(LightSceneUtil.getHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean homeBean) {
                    getSceneList(homeBean);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {
                    ToastUtil.shortToast(mContext, errorMsg);
                }
            });
        } else {
            getSceneList(homeBean);
        }
    }

    @Override
    public LightSmartSceneBean getSceneInfo(LightSceneMenuBean sceneItem) {
        // Looks up by the menu item's id in the same manager that getSceneList fills, not in
        // mSceneMap.
        return LightSceneDataModelManager.getInstance().getLightSmartSceneBeanBySceneId(sceneItem.getId());
    }

    @Override
    public Map<String, LightSmartSceneBean> getSceneMap() {
        // Returns the field itself, not a copy, so edits made by callers change the model's state.
        return mSceneMap;
    }

    private ArrayList<LightSmartSceneBean> mSceneData = new ArrayList<LightSmartSceneBean>();

}
