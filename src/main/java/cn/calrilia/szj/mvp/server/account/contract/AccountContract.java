/*
 * Account binding: the model binds a mobile number or WeChat to the signed-in account (or unbinds
 * WeChat) through one endpoint whose body fields decide what is bound; the presenter builds that
 * body from the fields it is given; the view shows the server message of a successful bind.
 */
package cn.calrilia.szj.mvp.server.account.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface AccountContract {
    interface Model extends IModel {
        void bindWxOrMobile(RequestBody body, AsyncCallBack<BaseResponse> callBack);
    }

    interface BindPresenter extends IPresenter<BindView> {
        /**
         * type 1 binds the mobile with its SMS code, 2 binds WeChat; null fields are left out.
         */
        void bindAccount(String unionId, String mobile, String nickName, String headImgUrl, String openId,
                         String vcode, int type, String sex);
    }

    interface BindView extends IView<String> {
    }
}
