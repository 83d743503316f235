/*
 * Presenter for a share screen that fetches award totals, all-node share data, a rule link and
 * chart data through LieShareModel, and forwards each result to the matching view method.
 * onViewAttached must run first because it is where the model is created. Each load call is
 * independent and answers asynchronously through its own callback.
 */
package cn.calrilia.szj.mvp.server.wallet.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralAwardChartBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.mvp.server.wallet.contract.LieShareContract;
import cn.calrilia.szj.mvp.server.wallet.model.LieShareModel;
import cn.calrilia.szj.util.Check;

public class LieSharePresenter extends BasePresenter<LieShareContract.View, LieShareContract.Model> implements LieShareContract.Presenter {
    @Override
    public void onViewAttached() {
        // Creates a fresh model on every attach, replacing any earlier instance.
        model = new LieShareModel();
    }

    @Override
    public void loadAward() {
        model.loadAward(new BaseAsyncCallback<BaseResponse<IntegralAwardBean>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralAwardBean> response) {
                // The view is updated only when Check.isSuccess accepts the response and view;
                // otherwise this callback shows nothing.
                if (Check.isSuccess(response, view)) {
                    view.showAward(response.getData());
                }
            }
        });
    }

    @Override
    public void loadAllNodeShare() {
        model.loadAllNodeShare(new BaseAsyncCallback<BaseResponse<AllNodeShareBean>>() {
            @Override
            public void onSuccess(BaseResponse<AllNodeShareBean> response) {
                if (Check.isSuccess(response, view)) {
                    view.showAllNodeShare(response.getData());
                }
            }
        });
    }

    @Override
    public void loadRule(int ruleId) {
        model.loadRule(ruleId, new BaseAsyncCallback<BaseResponse<RuleBean>>() {
            @Override
            public void onSuccess(BaseResponse<RuleBean> response) {
                // Here too the data goes on only after a Check.isSuccess test, and only the rule's URL
                // reaches the view.
                if (Check.isSuccess(response, view) && response.getData() != null) {
                    view.showRuleUrl(response.getData().getUrl());
                }
            }
        });
    }

    //图表数据
    @Override
    public void loadChart(int ruleId) {
        // The ruleId is passed to the model unchanged, alongside the callback.
        model.loadChart(ruleId, new BaseAsyncCallback<BaseResponse<IntegralAwardChartBean>>() {
            @Override
            public void onSuccess(BaseResponse<IntegralAwardChartBean> response) {
                if (Check.isSuccess(response, view)) {
                    view.showChart(response.getData());
                }
            }
        });
    }
}
