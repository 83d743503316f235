/*
 * Loads the paged message list and the message center summary through a MessageModel built when
 * the view attaches. Each method sends one request and hands the payload straight to the view once
 * view is non-null. Paging is driven entirely by the pageNo the caller supplies.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MessageInfoBean;
import cn.calrilia.szj.mvp.server.wifi.contract.MessageConstract;
import cn.calrilia.szj.mvp.server.wifi.model.MessageModel;

public class MessagePresenter extends BasePresenter<MessageConstract.View, MessageConstract.Model> implements MessageConstract.Presenter {
    @Override
    public void onViewAttached() {
        model = new MessageModel();
    }

    @Override
    public void loadMessages(int pageNo, int type) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("pageNo", pageNo);
        // The page size sent is always 10, while pageNo and type are passed through unchanged from
        // the caller.
        params.put("pageSize", 10);
        params.put("type", type);

        // Only success is overridden, so a failure falls to BaseAsyncCallback's own handling and
        // the view gets no list call.
        model.getMessages(toRequestBody(params), new BaseAsyncCallback<BaseResponse<MessageInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageInfoBean> data) {
                if (view != null) {
                    view.showData(data.getData());
                }
            }
        });
    }

    @Override
    public void loadMessageCenter() {
        model.getMessageCenter(new BaseAsyncCallback<BaseResponse<MessageCenterBean>>() {
            @Override
            public void onSuccess(BaseResponse<MessageCenterBean> data) {
                if (view != null) {
                    view.showMessageCenter(data.getData());
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                if (view != null) {
                    // The whole response object goes to the view, so the view can read whatever
                    // fields it needs from the failed reply.
                    view.showMessageCenterError(data);
                }
            }
        });
    }
}
