/*
 * Declares the three roles of the network device list screen. The model sends edit and list
 * requests as request bodies, the view shows a NetDeviceListBean and receives edit results, and
 * the presenter turns plain arguments into those requests.
 */
package cn.calrilia.szj.mvp.server.device.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.device.NetDeviceListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface NetDeviceListContract {
    interface Model extends IModel {
        void submitDeviceEdit(RequestBody body, AsyncCallBack<BaseResponse> callback);
        void fetchDeviceList(RequestBody body, AsyncCallBack<BaseResponse<NetDeviceListBean>> callback);

    }

    interface View extends IView<NetDeviceListBean> {
        /**
         * Receives the server's response code and the caller's own isDelete flag, passed back
         * unchanged.
         */
        void onDeviceEdited(int code, int isDelete);
    }

    interface Presenter extends IPresenter<View> {
        void editDevice(String nodeId, String mac, String note, int isDelete);
        void loadDeviceList(String nodeId, int pageNo, int pageSize);
    }
}
