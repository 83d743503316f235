/*
 * Loads the share settings of all nodes through the model created on attach. The result goes to
 * the view once the response passes Check.isSuccess.
 */
package cn.calrilia.szj.mvp.server.me.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.mvp.server.me.contract.LieShareSettingContract;
import cn.calrilia.szj.mvp.server.me.model.LieShareSettingModel;
import cn.calrilia.szj.util.Check;

/**
 * Description：猎享设置 presenter
 */
public class LieShareSettingPresenter extends BasePresenter<LieShareSettingContract.View,
        LieShareSettingContract.Model> implements LieShareSettingContract.Presenter {


    @Override
    public void onViewAttached() {
        model = new LieShareSettingModel();
    }

    @Override
    public void requestShareSettings() {
        // Only onSuccess is overridden, so any failure handling comes from BaseAsyncCallback.
        model.loadAllNodeShare(new BaseAsyncCallback<BaseResponse<AllNodeShareBean>>() {
            @Override
            public void onSuccess(BaseResponse<AllNodeShareBean> response) {
                if (Check.isSuccess(response, view)) {
                    // getData() is passed on without a null check, so showData must cope with a
                    // null payload.
                    view.showData(response.getData());
                }
            }
        });
    }

    @Override
    public void submitShareSetting(String nodeId, int operate, int shareType) {
        // The parameters are collected but not sent yet
        ArrayMap<String, Object> params = new ArrayMap<>(16);
        // nodeId, operate and shareType go into the map as given; nothing here limits the int
        // values.
        params.put("nodeId", nodeId);
        params.put("operate", operate);
        params.put("shareType", shareType);
    }
}
