/*
 * Implements the income detail model by turning each load call into an httpService request handed
 * to the inherited sendRequest, one endpoint per method and no shared state. Ids are forwarded
 * untouched: an int for benefit info, and Strings for settle info and the award list.
 */
package cn.calrilia.szj.mvp.server.me.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.MemberBenfitInfoBean;
import cn.calrilia.szj.bean.SignAreaBean;
import cn.calrilia.szj.bean.me.MemberAwardListBean;
import cn.calrilia.szj.bean.me.MemberSettleInfoBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailContract;

import java.util.ArrayList;

public class IncomeDetailModel extends BaseServerModel implements IncomeDetailContract.Model {
    /**
     * Not part of IncomeDetailContract.Model, so it is reachable only through the concrete
     * IncomeDetailModel type.
     */
    public void loadSignAreas(IModel.AsyncCallBack<BaseResponse<ArrayList<SignAreaBean>>> back){
        sendRequest(httpService.getSignAreas(),back);
    }

    @Override
    public void loadBenefitInfo(int memberId, IModel.AsyncCallBack<BaseResponse<MemberBenfitInfoBean>> back) {
        sendRequest(httpService.getBenefitInfo(memberId), back);
    }

    @Override
    public void loadSettleInfo(String id, IModel.AsyncCallBack<BaseResponse<MemberSettleInfoBean>> back) {
        sendRequest(httpService.getSettleInfo(id),back);
    }

    @Override
    public void loadAgentMessage(IModel.AsyncCallBack<BaseResponse<AgentMessageBean>> back) {
        // Takes no id, so the request carries nothing from the caller.
        sendRequest(httpService.getAgentMessage(), back);
    }

    @Override
    public void loadAwardList(String id, IModel.AsyncCallBack<BaseResponse<MemberAwardListBean>> back) {
        sendRequest(httpService.getAwardList(id), back);
    }
}
