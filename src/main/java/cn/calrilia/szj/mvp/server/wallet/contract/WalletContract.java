/*
 * Declares the MVP roles for a wallet screen that loads wallet info, a price chart, display text
 * and a rule by code. Each Presenter method has a Model counterpart that delivers a BaseResponse
 * through AsyncCallBack. The View is typed on WalletInfoBean and has separate methods for the
 * chart, the text and error messages.
 */
package cn.calrilia.szj.mvp.server.wallet.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.WalletInfoBean;
import cn.calrilia.szj.bean.WalletPricechartBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface WalletContract {

    interface View extends IView<WalletInfoBean> {

        void showPriceChart(WalletPricechartBean data);

        void showDisplayText(String text);

        void showError(String message);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * There is no View method for a RuleBean, so how a loaded rule is shown is not part of
         * this contract.
         */
        void loadRule(int code);

        void loadWalletInfo();

        void loadPriceChart();

        void loadDisplayText();
    }

    interface Model extends IModel {
        void loadRule(int code, AsyncCallBack<BaseResponse<RuleBean>> callBack);

        void loadDisplayText(AsyncCallBack<BaseResponse<String>> callBack);

        void loadPriceChart(AsyncCallBack<BaseResponse<WalletPricechartBean>> callBack);

        void loadWalletInfo(AsyncCallBack<BaseResponse<WalletInfoBean>> callBack);
    }
}
