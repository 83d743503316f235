/*
 * Changes a node's options and lists its wifi networks. setOption takes an int option type and a
 * string value, updateOption takes a switch index and name, and each is sent as a RequestBody with
 * a plain BaseResponse result. loadWifiList takes an sn and yields NodeWifiListBean, the View's
 * IView type, and showLoading and showEmpty mark the in-flight and no-data states.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.NodeWifiListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface NodeOptionSetContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void setSsid(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void setWifiPassword(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void getWifiList(RequestBody requestBody, AsyncCallBack<BaseResponse<NodeWifiListBean>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void setSsid(String deviceId, int optionType, String value);
        void setWifiPassword(String deviceId, int switchIndex, String switchName);
        void loadWifiList(String sn);
    }

    /**
     * IView
     */
    public interface View extends IView<NodeWifiListBean> {
        void showLoading();
        void onSsidSet();
        void onWifiPasswordSet();
    }

}
