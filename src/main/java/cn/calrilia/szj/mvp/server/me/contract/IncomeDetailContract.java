/*
 * Contract for the income detail screen. Each Presenter request method pairs with a Model load
 * method and a View show method; for example, requestSettleInfo leads to loadSettleInfo and then
 * showSettleInfo. Benefit info is keyed by an int member id, while settle info and the award list
 * take String ids.
 */
package cn.calrilia.szj.mvp.server.me.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.MemberBenfitInfoBean;
import cn.calrilia.szj.bean.me.MemberAwardListBean;
import cn.calrilia.szj.bean.me.MemberSettleInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface IncomeDetailContract {

    interface Model extends IModel{
        void loadBenefitInfo(int memberId, AsyncCallBack<BaseResponse<MemberBenfitInfoBean>> back);

        void loadSettleInfo(String id, AsyncCallBack<BaseResponse<MemberSettleInfoBean>> back);

        void loadAgentMessage(AsyncCallBack<BaseResponse<AgentMessageBean>> back);

        void loadAwardList(String id, AsyncCallBack<BaseResponse<MemberAwardListBean>> back);
    }

    interface Presenter extends IPresenter<View>{
        void requestBenefitInfo(int memberId);

        void requestAgentMessage();

        void requestAwardList(String m_id);

        void requestSettleInfo(String id);
    }

    /**
     * IView's data type is String here, and the four typed results arrive through the dedicated
     * show methods below.
     */
    interface View extends IView<String>{
        void showBenefitInfo(MemberBenfitInfoBean bean);

        void showAwardList(MemberAwardListBean bean);

        void showSettleInfo(MemberSettleInfoBean bean);

        void showAgentMessage(AgentMessageBean bean);
    }
}
