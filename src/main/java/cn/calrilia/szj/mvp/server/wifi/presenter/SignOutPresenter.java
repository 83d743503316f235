/*
 * Sends a sign-out request through the model created in onViewAttached; the view gets no callback
 * from this presenter, whatever the result.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wifi.contract.SignOutContract;
import cn.calrilia.szj.mvp.server.wifi.model.SignOutModel;

public class SignOutPresenter extends BasePresenter<SignOutContract.View, SignOutContract.Model>
    implements SignOutContract.Presenter {
    @Override
    public void signOut() {
        // Any error goes to BaseAsyncCallback's own onError, as none is overridden here.
        model.signOut(new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {

            }
        });
    }

    @Override
    public void onViewAttached() {
        model =new SignOutModel();
    }
}
