/*
 * Sets a new account password by sending its md5 digest through the model created in
 * onViewAttached, and tells the view on success.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.SetPasswordContract;
import cn.calrilia.szj.mvp.server.wifi.model.SetPasswordServerModel;
import cn.calrilia.szj.util.SecurityUtils;

public class SetPasswordPresenter extends BasePresenter<SetPasswordContract.View, SetPasswordContract.Model>
    implements SetPasswordContract.Presenter {

    @Override
    public void onViewAttached() {
        model =new SetPasswordServerModel();
    }

    @Override
    public void setPassword(String newPwd) {
        model.setPassword(SecurityUtils.md5(newPwd), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                // Success is signalled by showData(0); a failure is left to BaseAsyncCallback, and
                // the view hears nothing.
                if (view!=null)view.showData(0);
            }
        });
    }
}
