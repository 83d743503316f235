/*
 * Loads the data for the member income screen: settlement info and the award list for a node,
 * benefit info by type, and an agent message. Each request method passes its argument and an
 * anonymous callback to the model built on attach, and each success callback hands the payload to
 * its own view method. All four follow one rule: nothing reaches the view unless Check.isSuccess
 * accepts the response and the data is non-null.
 */
package cn.calrilia.szj.mvp.server.me.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.MemberBenfitInfoBean;
import cn.calrilia.szj.bean.me.MemberAwardListBean;
import cn.calrilia.szj.bean.me.MemberSettleInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailContract;
import cn.calrilia.szj.mvp.server.me.model.IncomeDetailModel;
import cn.calrilia.szj.util.Check;

/**
 * 收益 presenter
 */
public class IncomeDetailPresenter extends BasePresenter<IncomeDetailContract.View,
        IncomeDetailContract.Model> implements IncomeDetailContract.Presenter {

    @Override
    public void onViewAttached() {
        // Every request method uses this model, so none of them may run before the view is
        // attached.
        model = new IncomeDetailModel();
    }

    @Override
    public void requestSettleInfo(String nodeId) {
        // nodeId goes to the model unchanged; settlement info and the award list are both keyed by
        // it.
        model.loadSettleInfo(nodeId, new IModel.AsyncCallBack<BaseResponse<MemberSettleInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<MemberSettleInfoBean> response) {
                if (Check.isSuccess(response, view) && response.getData() != null) {
                    view.showSettleInfo(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
            }
        });
    }

    @Override
    public void requestAwardList(String nodeId) {
        model.loadAwardList(nodeId, new IModel.AsyncCallBack<BaseResponse<MemberAwardListBean>>() {
            @Override
            public void onSuccess(BaseResponse<MemberAwardListBean> response) {
                if (Check.isSuccess(response, view) && response.getData() != null) {
                    view.showAwardList(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
            }
        });
    }

    @Override
    public void requestBenefitInfo(int benefitType) {
        // benefitType is passed straight through, and no range is checked here.
        model.loadBenefitInfo(benefitType, new IModel.AsyncCallBack<BaseResponse<MemberBenfitInfoBean>>() {
            @Override
            public void onSuccess(BaseResponse<MemberBenfitInfoBean> response) {
                if (Check.isSuccess(response, view) && response.getData() != null) {
                    view.showBenefitInfo(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
                // This is the only request here whose failures reach the view; the null check
                // covers the view being null when the callback arrives.
                if (view != null) view.showError(response, errorMsg, errorCode);
            }
        });
    }

    @Override
    public void requestAgentMessage() {
        // The agent message needs no key, unlike the node-based requests above.
        model.loadAgentMessage(new IModel.AsyncCallBack<BaseResponse<AgentMessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<AgentMessageBean> response) {
                if (Check.isSuccess(response, view) && response.getData() != null) {
                    view.showAgentMessage(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {
            }
        });
    }
}
