/*
 * Connects the device-list view to AllMobileListModel. Each public method packs its arguments into
 * the map from getParamsMap, converts it with toRequestBody, and sends it through the model.
 * Callbacks check the view before use, because the response can arrive after the view has
 * detached.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.AllMobileListContract;
import cn.calrilia.szj.mvp.server.wifi.model.AllMobileListModel;
import cn.calrilia.szj.util.Check;

public class AllMobileListPresenter extends BasePresenter<AllMobileListContract.View, AllMobileListContract.Model> implements AllMobileListContract.Presenter {
    @Override
    public void onViewAttached() {
        // The model is only created here, so queryMobileList and loadMobileList rely on
        // onViewAttached having run first.
        model = new AllMobileListModel();

    }

    @Override
    public void queryMobileList(String nodeId, String mac, String note, int isBlock, int isRecord, int isOnline) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId",nodeId);
        params.put("mac",mac);
        params.put("note",note);
        params.put("isBlock",isBlock);
        params.put("isRecord",isRecord);
        params.put("isOnline",isOnline);
        model.setMobileInfo(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse o) {
                if (view != null) {
                    view.onSetMobileInfo(o);
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                // Failure goes to the same view method as success and passes the error response,
                // so the view must tell the two apart from the response itself.
                if (view != null) {
                    view.onSetMobileInfo(object);
                }
            }
        });
    }

    @Override
    public void loadMobileList(String nodeId, int pageNo, int pageSize) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId",nodeId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // Only onSuccess is overridden, so failures on this request go to BaseAsyncCallback's
        // default handling and the view receives nothing.
        model.getMobileList(toRequestBody(params), new BaseAsyncCallback<BaseResponse<MobileListBean>>() {
            @Override
            public void onSuccess(BaseResponse<MobileListBean> baseResponse) {
                // The list is shown only when Check.isValid accepts both the response and the
                // view.
                if(Check.isValid(baseResponse,view)){
                    view.showData(baseResponse.getData());
                }
            }
        });
    }
}
