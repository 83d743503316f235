/*
 * Holds the server calls for a points-and-rewards screen: signing in, reading rules, rewards,
 * notices and balances, and paging through gifts and exchange records. It implements the contract
 * from the server wallet package. Each method takes one call from the inherited httpService and
 * hands it, with the caller's callback, to sendRequest. The methods share no state, so they can
 * run in any order.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralBean;
import cn.calrilia.szj.bean.MakeMoneyBean;
import cn.calrilia.szj.bean.RuleBean;
import cn.calrilia.szj.bean.SevenDaysBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wallet.contract.MakeMoneyContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class MakeMoneyModel extends BaseServerModel implements MakeMoneyContract.Model {

    @Override
    public void signIn(IModel.AsyncCallBack<BaseResponse> callBack) {
        // The sign-in result has no declared payload type, so callers get a plain BaseResponse.
        sendRequest(httpService.signIn(), callBack);
    }

    @Override
    public void loadSevenDays(IModel.AsyncCallBack<BaseResponse<SevenDaysBean>> callBack) {
        sendRequest(httpService.getSevenDays(), callBack);
    }

    @Override
    public void loadRule(int type, IModel.AsyncCallBack<BaseResponse<RuleBean>> callBack) {
        // type is forwarded unchanged to getRule; no range check is done here.
        sendRequest(httpService.getRule(type), callBack);
    }

    @Override
    public void loadAward(IModel.AsyncCallBack<BaseResponse<IntegralAwardBean>> callBack) {
        sendRequest(httpService.getIntegralAward(), callBack);
    }

    @Override
    public void loadGiftExchange(RequestBody body, IModel.AsyncCallBack<BaseResponse<BasePageBean<GiftExchangeBean>>> callBack) {
        // The body is passed through unchanged. This loader and loadExchangeRecords both yield
        // BasePageBean of GiftExchangeBean, so their results share one item type.
        sendRequest(httpService.getGiftExchangeList(body), callBack);
    }

    @Override
    public void loadNotices(IModel.AsyncCallBack<BaseResponse<ArrayList<String>>> callBack) {
        sendRequest(httpService.getNotices(), callBack);
    }

    @Override
    public void loadMakeMoney(IModel.AsyncCallBack<BaseResponse<MakeMoneyBean>> callBack) {
        sendRequest(httpService.getMakeMoney(), callBack);
    }

    @Override
    public void loadIntegral(IModel.AsyncCallBack<BaseResponse<IntegralBean>> callBack) {
        sendRequest(httpService.getIntegral(), callBack);
    }

    @Override
    public void loadExchangeRecords(RequestBody body, IModel.AsyncCallBack<BaseResponse<BasePageBean<GiftExchangeBean>>> callBack) {
        sendRequest(httpService.getExchangeRecords(body), callBack);
    }

    @Override
    public void checkShowGuidePage(IModel.AsyncCallBack<BaseResponse<Boolean>> callBack) {
        // The guide-page answer arrives as a BaseResponse<Boolean>, the only boolean payload in
        // this model.
        sendRequest(httpService.checkShowGuidePage(), callBack);
    }

}
