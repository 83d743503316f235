/*
 * Turns user actions on a node's attached mobile devices into server requests: each method fills a
 * parameter map from getParamsMap, converts it with toRequestBody and hands it to the model, whose
 * callback reports back to the view. The model is created in onViewAttached, so that must have run
 * before either request method is called.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.NodeMobileContract;
import cn.calrilia.szj.mvp.server.wifi.model.NodeMobileModel;
import cn.calrilia.szj.util.Check;

public class NodeMobilePresenter extends BasePresenter<NodeMobileContract.View,NodeMobileContract.Model> implements NodeMobileContract.Presenter {

    @Override
    public void updateMobileInfo(String nodeId, String mac, String note, int isBlock) {
        ArrayMap<String,Object> params=getParamsMap();
        params.put("nodeId",nodeId);
        params.put("mac",mac);
        params.put("note",note);
        params.put("isBlock",isBlock);

        // A plain IModel.AsyncCallBack rather than BaseAsyncCallback, so both outcomes are handled
        // here and each maps to one view method; the view null check covers a view that detached
        // before the reply arrived.
        model.updateMobileInfo(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                if(view!=null)view.onUpdateMobileSuccess();
            }

            @Override
            public void onError(BaseResponse server_resp, String err_msg, int code) {
                if(view!=null)view.onUpdateMobileFailed();
            }
        });
    }

    @Override
    public void loadMobileList(String nodeId, int pageNo) {
        ArrayMap<String,Object> params=getParamsMap();
        params.put("nodeId",nodeId);
        params.put("pageNo",pageNo);
        // Page size is fixed at 10 for every request; callers choose only pageNo.
        params.put("pageSize",10);

        model.getMobileList(toRequestBody(params), new BaseAsyncCallback<BaseResponse<MobileListBean>>() {
            @Override
            public void onSuccess(BaseResponse<MobileListBean> resp) {
                if (Check.isValid(resp,view)) {
                    view.showData(resp.getData());
                }
            }
        });
    }

    @Override
    public void onViewAttached() {
        model=new NodeMobileModel();
    }
}
