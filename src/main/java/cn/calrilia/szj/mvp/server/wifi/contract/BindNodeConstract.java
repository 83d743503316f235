/*
 * Checks, binds and unbinds a node by device id. The Presenter takes only the id. The Model's bind
 * and unbind calls take a RequestBody, so the id has to be packed into a request body before those
 * two calls, while queryBindStatus passes the id straight through.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface BindNodeConstract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void queryBindStatus(String deviceId, AsyncCallBack<BaseResponse> callBack);

        void bindNode(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);

        void unbindNode(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void queryBindStatus(String deviceID);

        void bindNode(String deviceId);

        void unbindNode(String deviceId);
    }

    /**
     * IView
     */
    public interface View extends IView<Object> {
        void onBindNodeSuccess(BaseResponse baseResponse);

        /**
         * Progress is reported as a bare int step, not as a response object.
         */
        void setBindStatus(int i);

        void onNodeResponse(BaseResponse baseResponse);

        void onBindNodeFailed(BaseResponse baseResponse);
    }

}
