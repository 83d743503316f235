/*
 * Declares the contract for a time-control screen. The Model sends get, update and delete calls
 * with a prepared RequestBody and reports back through an AsyncCallBack. The Presenter takes plain
 * arguments from the View. The View receives the fetched TimeControlbean, and update and delete
 * results each arrive through their own method.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import androidx.annotation.Size;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.TimeControlbean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.List;

import okhttp3.RequestBody;

public interface TimeControlContract {
    interface Model extends IModel {
        void getTimeControl(RequestBody body, AsyncCallBack<BaseResponse<TimeControlbean>> asyncCallBack);

        void updateTimeControl(RequestBody body, AsyncCallBack<BaseResponse> asyncCallBack);

        void deleteTimeControl(RequestBody body, AsyncCallBack<BaseResponse> asyncCallBack);
    }

    interface View extends IView<TimeControlbean> {
        void showTimeControl(TimeControlbean data);

        void showUpdateResult(BaseResponse baseResponse);

        void showDeleteResult(BaseResponse baseResponse);
    }

    interface Presenter extends IPresenter<View> {
        void requestTimeControl(String deviceID);

        void addTimeControl(@Size(min = 1) String deviceID, long stime, @Size(min = 1) String control, String week, String remark, int timeStatus, List<String> ids);

        /**
         * Only deviceID and stime are passed, so those two values are all the Presenter has to
         * name the entry it removes.
         */
        void removeTimeControl(@Size(min = 1) String deviceID, long stime);
    }
}
