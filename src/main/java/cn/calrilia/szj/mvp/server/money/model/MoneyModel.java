/*
 * Sends wallet requests. The common call is delegated to a BaseCommonModel, while the money call
 * goes through the inherited httpService and sendRequest, reporting to the caller's callback.
 */
package cn.calrilia.szj.mvp.server.money.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.mvp.server.money.contract.MoneyContract;

import okhttp3.RequestBody;

/**
 * Description：钱包相关的 model
 */
public class MoneyModel extends BaseServerModel implements MoneyContract.Model {

    @Override
    public void submitCommonRequest(RequestBody reqBody, IModel.AsyncCallBack<BaseResponse<String>> asyncCallBack) {
        // A fresh BaseCommonModel is made on every call; sendVerifyCode delivers the String
        // response to the same callback passed in here.
        new BaseCommonModel().sendVerifyCode(reqBody, asyncCallBack);
    }

    @Override
    public void submitMoneyRequest(RequestBody reqBody, IModel.AsyncCallBack<BaseResponse<String>> asyncCallBack) {
        sendRequest(httpService.submitBenefit(reqBody), asyncCallBack);
    }

    @Override
    public void queryMoneyRecord(RequestBody reqBody, IModel.AsyncCallBack<BaseResponse<String>> asyncCallBack) {
    }
}
