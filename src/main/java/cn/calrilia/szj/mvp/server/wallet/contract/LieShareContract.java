/*
 * Defines the View, Presenter and Model roles for a screen that shows integral award data,
 * all-node share data and an award chart. Each Presenter load method has a Model method of the
 * same name that returns a BaseResponse through an AsyncCallBack. Each payload type has a matching
 * View show method, and failures have their own showError.
 */
package cn.calrilia.szj.mvp.server.wallet.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralAwardChartBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface LieShareContract {

    /**
     * Besides the separate show methods, IView is bound to AllNodeShareBean, the same type that
     * showAllNodeShare receives.
     */
    interface View extends IView<AllNodeShareBean> {
        void showAward(IntegralAwardBean data);

        void showAllNodeShare(AllNodeShareBean data);

        void showChart(IntegralAwardChartBean data);

        void showRuleUrl(String message);
    }

    interface Presenter extends IPresenter<View> {

        void loadAward();

        void loadAllNodeShare();

        void loadChart(int code);

        void loadRule(int code);
    }

    interface Model extends IModel {
        void loadAward(AsyncCallBack<BaseResponse<IntegralAwardBean>> callBack);

        void loadAllNodeShare(AsyncCallBack<BaseResponse<AllNodeShareBean>> callBack);

        /**
         * In LieShareModel the code is passed unchanged into the getIntegralAwardChart request.
         */
        void loadChart(int code, AsyncCallBack<BaseResponse<IntegralAwardChartBean>> callBack);

        void loadRule(int code, AsyncCallBack<BaseResponse<RuleBean>> callBack);
    }
}
