/*
 * Splits a paged mobile list screen into three roles: Model does the fetch and unbind network
 * calls and answers through a callback that wraps BaseResponse, Presenter takes plain identifiers
 * and paging numbers, and View receives MobileListBean data plus the outcome of a delete.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface AllMobileListContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel{
        void getMobileList(RequestBody requestBody, AsyncCallBack<BaseResponse<MobileListBean>> callBack);
        void setMobileInfo(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        /**
         * queryMobileList sets one device's fields; loadMobileList pages the list; the list call takes a
         * page number.
         */
        void queryMobileList(String sn, String openId, String deviceId, int type, int i, int page);
        void loadMobileList(String uid, int page, int type);
    }

    /**
     * IView
     */
    public interface View extends IView<MobileListBean> {
        void onSetMobileInfo(BaseResponse baseResponse);
    }
}
