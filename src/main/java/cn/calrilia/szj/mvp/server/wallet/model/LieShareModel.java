/*
 * Implements the award and node-share Model by turning each load call into a request from the
 * inherited httpService and passing it with the callback to the inherited sendRequest. It holds no
 * state of its own, and every method returns as soon as the request is handed off.
 */
package cn.calrilia.szj.mvp.server.wallet.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralAwardChartBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.mvp.server.wallet.contract.LieShareContract;

public class LieShareModel extends BaseServerModel implements LieShareContract.Model {

    @Override
    public void loadAward(AsyncCallBack<BaseResponse<IntegralAwardBean>> callBack) {
        sendRequest(httpService.getIntegralAward(), callBack);
    }

    @Override
    public void loadAllNodeShare(AsyncCallBack<BaseResponse<AllNodeShareBean>> callBack) {
        sendRequest(httpService.getAllNodeShare(), callBack);
    }

    @Override
    public void loadChart(int code, AsyncCallBack<BaseResponse<IntegralAwardChartBean>> callBack) {
        // The chart code goes straight into getIntegralAwardChart with no checking, so any range
        // limit is set by the server call.
        sendRequest(httpService.getIntegralAwardChart(code), callBack);
    }

    @Override
    public void loadRule(int code, AsyncCallBack<BaseResponse<RuleBean>> callBack) {
        // This uses the same getRule endpoint as WalletModel.loadRule, so both screens fetch rules
        // the same way.
        sendRequest(httpService.getRule(code), callBack);
    }
}
