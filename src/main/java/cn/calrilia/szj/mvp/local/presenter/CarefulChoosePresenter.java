/*
 * Loads the rebate shop's first tab through CarefulChooseModel, created in onViewAttached: the ad
 * slots (loadData), the user cover and the main special section. Each reply goes to its own view
 * method when the view is still attached and the reply carries data; loadData always ends the
 * view's loading state, and its failure also reaches showError.
 */
package cn.calrilia.szj.mvp.local.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.MainSpecialBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.local.contract.CarefulChooseContract;
import cn.calrilia.szj.mvp.local.model.CarefulChooseModel;

public class CarefulChoosePresenter extends BasePresenter<CarefulChooseContract.View, CarefulChooseContract.Model>
        implements CarefulChooseContract.Presenter {

    @Override
    public void onViewAttached() {
        model = new CarefulChooseModel();
    }

    @Override
    public void loadData() {
        model.fetchAd(new BaseAsyncCallback<BaseResponse<AdBean>>() {
            @Override
            public void onSuccess(BaseResponse<AdBean> response) {
                if (view == null) {
                    return;
                }
                view.hideLoading();
                if (response != null && response.getData() != null) {
                    view.showAd(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(response, msg, code);
                }
            }
        });
    }

    @Override
    public void loadUserCover() {
        model.fetchUserCover(new BaseAsyncCallback<BaseResponse<SUserCover>>() {
            @Override
            public void onSuccess(BaseResponse<SUserCover> response) {
                if (view != null && response != null && response.getData() != null) {
                    view.showUserCover(response.getData());
                }
            }
        });
    }

    @Override
    public void loadMainSpecial() {
        model.fetchMainSpecial(new BaseAsyncCallback<BaseResponse<MainSpecialBean>>() {
            @Override
            public void onSuccess(BaseResponse<MainSpecialBean> response) {
                if (view != null && response != null && response.getData() != null) {
                    view.showMainSpecial(response.getData());
                }
            }
        });
    }
}
