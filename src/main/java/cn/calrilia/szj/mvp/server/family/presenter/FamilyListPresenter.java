/*
 * Backs the home family list. It creates its model when the view attaches, then turns
 * getFamilyList and addFamily calls into model requests whose callbacks report back to the view.
 */
package cn.calrilia.szj.mvp.server.family.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.server.family.contract.FamilyListContract;
import cn.calrilia.szj.mvp.server.family.model.FamilyListModel;
import cn.calrilia.szj.util.Check;

/**
 * 首页 - 家庭列表
 */
public class FamilyListPresenter extends BasePresenter<FamilyListContract.View, FamilyListModel> implements FamilyListContract.Presenter {

    @Override
    public void onViewAttached() {
        // Only onViewAttached creates the model, so getFamilyList and addFamily rely on it having
        // run first.
        model = new FamilyListModel();
    }

    @Override
    public void getFamilyList() {
        model.getFamilyHome(new BaseAsyncCallback<BaseResponse<FamilyHomeBean>>() {

            @Override
            public void onSuccess(BaseResponse<FamilyHomeBean> response) {
                // Data reaches the view only when Check.isSuccess accepts both the response and
                // the view.
                if (Check.isSuccess(response, view)) {
                    view.showData(response.getData());
                }
            }
        });
    }

    @Override
    public void addFamily(String familyName, String tuyaUid) {
        // Starts from the shared parameter map from getParamsMap. The two entries are added to it,
        // and it is then serialized to a RequestBody.
        ArrayMap<String, Object> params = getParamsMap();
        params.put("familyName", familyName);
        params.put("tuyaUid", tuyaUid);
        model.addFamily(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (Check.isSuccess(response, view)) {
                    // On success the response's code is handed to showErrorCode, not any data.
                    view.showErrorCode(response.getCode());
                }
            }
        });
    }
}
