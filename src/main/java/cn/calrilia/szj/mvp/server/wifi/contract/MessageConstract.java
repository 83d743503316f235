/*
 * Serves a message center summary and paged message lists. Loading the center needs no input and
 * fills showMessageCenter. loadMessages takes a message type and page for a RequestBody, and its
 * MessageInfoBean result matches the View's IView type. showResult carries a raw BaseResponse.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface MessageConstract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void getMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack);
        void getMessages(RequestBody requestBody, AsyncCallBack<BaseResponse<MessageInfoBean>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void loadMessageCenter();
        void loadMessages(int messageType, int page);
    }

    /**
     * IView
     */
    public interface View extends IView<MessageInfoBean> {
        void showMessageCenter(MessageCenterBean messageCenterBean);
        void showMessageCenterError(BaseResponse baseResponse);
    }

}
