/*
 * Binds a node, unbinds it, and checks whether it is bound. Results go to BindNodeConstract.View.
 * Bind and unbind send the node id in a JSON-style body from getParamsMap, while the status query
 * passes the id directly. Each callback checks that the view is still attached before using it.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.BindNodeConstract;
import cn.calrilia.szj.mvp.server.wifi.model.BindNodeModel;

public class BindNodePresenter extends BasePresenter<BindNodeConstract.View,BindNodeConstract.Model> implements BindNodeConstract.Presenter{
    @Override
    public void onViewAttached() {
        model=new BindNodeModel();
    }

    @Override
    public void bindNode(String nodeId) {
        ArrayMap<String, Object> paramsMap=getParamsMap();
        paramsMap.put("nodeId",nodeId);
        // Success and failure go to separate view methods. The failure path skips
        // BaseAsyncCallback's default error handling because it does not call super.
        model.bindNode(toRequestBody(paramsMap), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if(view!=null){
                    view.onBindNodeSuccess(baseResponse);
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                if(view!=null){
                    view.onBindNodeFailed(object);
                }
            }
        });
    }

    @Override
    public void unbindNode(String nodeId) {
        ArrayMap<String, Object> paramsMap=getParamsMap();
        paramsMap.put("nodeId",nodeId);
        model.unbindNode(toRequestBody(paramsMap), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if(view!=null){
                    view.onNodeResponse(baseResponse);
                }
            }

            // This override only delegates to super, so unbind failures get the default handling
            // and the view is not notified.
            @Override
            public void onError(BaseResponse object, String error, int code) {
                super.onError(object, error, code);
            }
        });
    }

    @Override
    public void queryBindStatus(String nodeId) {
        // The status comes from which callback fires, not from the response body: success sets
        // status 1 and any error sets status 0.
        model.queryBindStatus(nodeId, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                if(view!=null){
                    view.setBindStatus(1);
                }
            }

            @Override
            public void onError(BaseResponse object, String error, int code) {
                // Unlike bindNode, the default error handling runs first. The view then receives
                // the error response and the status is set to 0.
                super.onError(object, error, code);
                if(view!=null){
                    view.onNodeResponse(object);
                    view.setBindStatus(0);
                }
            }
        });
    }
}
