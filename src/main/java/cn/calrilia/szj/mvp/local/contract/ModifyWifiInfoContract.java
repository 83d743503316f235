/*
 * Contract for changing a network's SSID and password: the presenter takes ssid, password and tag,
 * and the model submits a RequestBody and answers with an untyped BaseResponse.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public class ModifyWifiInfoContract {
    public interface Model extends IModel{
        void submitWifiInfo(RequestBody body, AsyncCallBack<BaseResponse> callback);
    }

    public interface View extends IView<Object>{
        void onDataLoaded(Object serverData);
    }

    public interface Presenter extends IPresenter<View>{
        void modifyWifiInfo(String ssid, String password, String tag);
    }
}
