/*
 * Loads the accessory list of one device through AccessoryBusiness, keeps its own copy in list,
 * and pushes changes to IAccessoryUpdateView. getDeviceFittingList must run before
 * deleteDeviceFitting, because a delete reads the item at a position in that stored copy. Both
 * calls show a loading indicator and hide it in either callback. onDestroy passes teardown on to
 * the business object.
 */
package com.tuya.smart.panel.base.accessory;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.mvp.presenter.BasePresenter;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.interior.device.bean.DeviceRespBean;
import com.tuya.smart.panel.base.accessory.bean.AccessoryBean;
import com.tuya.smart.utils.ProgressUtil;
import com.tuyasmart.stencil.R;

import java.util.ArrayList;
import java.util.List;

public class ManageAccessoriesPresenter extends BasePresenter {
    private static final String TAG = "ManageAccessoriesPresenter";
    private Context mContext;
    private AccessoryBusiness business;
    private IAccessoryUpdateView mView;
    /**
     * Copy of the last non-empty result from getDeviceFittingList; positions given to
     * deleteDeviceFitting index into it.
     */
    private List<AccessoryBean> list;
    /**
     * Id of the parent device, sent with every query and delete request.
     */
    private String mDevId;

    public ManageAccessoriesPresenter(Context context, String devId, IAccessoryUpdateView view) {
        mContext = context;
        mView = view;
        mDevId = devId;
        business = new AccessoryBusiness();
        list = new ArrayList<>();
    }


    /**
     * 关闭设备缓存中的 enableFittings 并结束页面
     */
    @Deprecated
    private void disableDeviceFittings() {
        // The plugin service may be absent, in which case no cached device is found and the method
        // returns without finishing the page.
        ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
        DeviceRespBean deviceRespBean = null;
        if (iTuyaDevicePlugin != null) {
            deviceRespBean = iTuyaDevicePlugin.getDevListCacheManager().getDevRespBean(mDevId);
        }
        if (deviceRespBean == null) {
            return;
        }
        // Only an existing enableFittings key is overwritten; a meta map without it is left as is.
        if (deviceRespBean.getMeta() != null && deviceRespBean.getMeta().containsKey("enableFittings")) {
            deviceRespBean.getMeta().put("enableFittings", false);
        }

        Intent intent = new Intent();
        intent.putExtra("intent_action_fitting", false);
        mView.finishActivity();
    }

    public void deleteDeviceFitting(final int position) {
        // Out-of-range positions are ignored before any request or loading indicator, so the list
        // reads below cannot throw.
        if (position < 0 || position >= list.size()) return;
        // Sends the item's devId, falling back to its key when devId is null or empty, e.g. devId
        // "" and key "k1" sends "k1".
        String deviceId = TextUtils.isEmpty(list.get(position).getDevId()) ? list.get(position).getKey() : list.get(position).getDevId();
        ProgressUtil.showLoading(mContext, R.string.loading);
        business.deleteDeviceFitting(mDevId, deviceId, list.get(position).getBizType(), new Business.ResultListener<Boolean>() {

            @Override
            public void onFailure(BusinessResponse bizResponse, Boolean result, String errorMessage) {
                ProgressUtil.hideLoading();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, Boolean result, String errorMessage) {
                ProgressUtil.hideLoading();
                // Removes by the position captured at call time, then hands the whole updated list
                // to the view.
                list.remove(position);
                mView.update(list);
            }
        });
    }

    public void getDeviceFittingList() {
        ProgressUtil.showLoading(mContext, R.string.loading);
        business.queryDeviceFittingList(mDevId, new Business.ResultListener<ArrayList<AccessoryBean>>() {
            @Override
            public void onFailure(BusinessResponse bizResponse, ArrayList<AccessoryBean> beans, String apiName) {
                ProgressUtil.hideLoading();
            }

            @Override
            public void onSuccess(BusinessResponse bizResponse, ArrayList<AccessoryBean> beans, String apiName) {
                ProgressUtil.hideLoading();
                // A null or empty result only shows the empty view; the stored list is not
                // touched.
                if (beans == null || beans.isEmpty()) {
                    mView.showEmptyView(true);
                    return;
                }
                // Replaces rather than appends, so repeated loads do not duplicate entries.
                list.clear();
                list.addAll(beans);
                mView.update(beans);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (business != null) {
            business.onDestroy();
        }
    }
}
