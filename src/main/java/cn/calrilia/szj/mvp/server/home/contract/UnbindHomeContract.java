/*
 * Defines the model, presenter and view for a screen that unbinds a node by id and loads
 * message-center data. The unbind result reaches the view as a raw BaseResponse through showData,
 * because the view's IView type is BaseResponse itself.
 */
package cn.calrilia.szj.mvp.server.home.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface UnbindHomeContract {

    interface Model extends IModel {
        void loadMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack);

        void unbindNode(String nodeId, AsyncCallBack<BaseResponse> callBack);
    }

    interface Presenter extends IPresenter<View> {
        void requestMessageCenter();

        void unbindNode(String nodeId);
    }

    interface View extends IView<BaseResponse> {
        @Override
        void showData(BaseResponse response);

        void showMessageCenter(MessageCenterBean messageCenter);
    }
}
