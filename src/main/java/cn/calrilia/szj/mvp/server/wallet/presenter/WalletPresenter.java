/*
 * Drives the wallet screen with four independent asynchronous loads through WalletModel: a rule
 * lookup by type, a display text string, a price chart and the wallet info. Each success callback
 * passes its data to one view method after Check.isSuccess accepts the response. The model is
 * created in onViewAttached, so loads must come after attach.
 */
package cn.calrilia.szj.mvp.server.wallet.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.WalletInfoBean;
import cn.calrilia.szj.bean.WalletPricechartBean;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletContract;
import cn.calrilia.szj.mvp.server.wallet.model.WalletModel;
import cn.calrilia.szj.util.Check;

/**
 * 钱包
 */

public class WalletPresenter extends BasePresenter<WalletContract.View, WalletContract.Model> implements WalletContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new WalletModel();
    }

    @Override
    public void loadRule(int type) {
        model.loadRule(type, new BaseAsyncCallback<BaseResponse<RuleBean>>() {
            @Override
            public void onSuccess(BaseResponse<RuleBean> response) {
                if (Check.isSuccess(response, view)) {
                    // The rule's content text, not its URL, is delivered through view.showError.
                    view.showError(response.getData().getContent());
                }
            }
        });
    }

    @Override
    public void loadWalletInfo() {
        // loadWalletInfo requests the display text string from the model and hands it to
        // showDisplayText.
        model.loadDisplayText(new BaseAsyncCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                if (Check.isSuccess(response, view)) {
                    view.showDisplayText(response.getData());
                }
            }
        });
    }

    @Override
    public void loadPriceChart() {
        model.loadPriceChart(new BaseAsyncCallback<BaseResponse<WalletPricechartBean>>() {
            @Override
            public void onSuccess(BaseResponse<WalletPricechartBean> response) {
                if (Check.isSuccess(response, view)) {
                    view.showPriceChart(response.getData());
                }
            }
        });
    }

    @Override
    public void loadDisplayText() {
        // loadDisplayText is the call that fetches the WalletInfoBean and passes it to
        // showData.
        model.loadWalletInfo(new BaseAsyncCallback<BaseResponse<WalletInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<WalletInfoBean> response) {
                if (Check.isSuccess(response, view)) {
                    view.showData(response.getData());
                }
            }
        });
    }
}
