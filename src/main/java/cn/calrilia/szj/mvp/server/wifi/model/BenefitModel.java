/*
 * Groups the benefit server calls. Withdraw records, device details, settlements and followed
 * rebates are fetched page by page; the benefit report and the income figures in one answer.
 * Submit, confirm and a generic string request send a RequestBody and expect a String payload.
 * Every method returns nothing, and results arrive only through the callback.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.BenefitItemBean;
import cn.calrilia.szj.bean.DeviceDetailListBean;
import cn.calrilia.szj.bean.FollowRebateListBean;
import cn.calrilia.szj.bean.MyBenefitBean;
import cn.calrilia.szj.bean.SettleBean;
import cn.calrilia.szj.bean.WithDrawRecordBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;

import java.util.List;

import okhttp3.RequestBody;

public class BenefitModel extends BaseServerModel {
    public void sendVerifyCode(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        // Creates a new BaseCommonModel on every call instead of using the httpService field, so the
        // endpoint is whichever one sendVerifyCode targets.
        new BaseCommonModel().sendVerifyCode(body, callBack);
    }

    public void getWithdrawRecords(int page, int pageSize, IModel.AsyncCallBack<BaseResponse<WithDrawRecordBean>> callBack) {
        // page and pageSize go to the api call unchanged. Nothing checks their range here, so zero
        // or negative values reach the server as given.
        sendRequest(httpService.withdrawRecords(page, pageSize), callBack);
    }

    public void getDeviceDetailList(int page, int pageSize, IModel.AsyncCallBack<BaseResponse<BasePageBean<DeviceDetailListBean>>> callBack) {
        // The result wraps DeviceDetailListBean in BasePageBean, unlike withdraw records, which
        // come back as a single WithDrawRecordBean.
        sendRequest(httpService.deviceDetails(page, pageSize), callBack);
    }

    public void getBenefitItems(IModel.AsyncCallBack<BaseResponse<List<BenefitItemBean>>> callBack) {
        sendRequest(httpService.benefitItems(), callBack);
    }

    public void getSettleItems(int page, int pageSize, IModel.AsyncCallBack<BaseResponse<SettleBean>> callBack) {
        sendRequest(httpService.settleItems(page, pageSize), callBack);
    }

    public void getFollowRebates(RequestBody body, IModel.AsyncCallBack<BaseResponse<FollowRebateListBean>> callBack) {
        sendRequest(httpService.followRebates(body), callBack);
    }

    public void getMyBenefit(RequestBody body, IModel.AsyncCallBack<BaseResponse<MyBenefitBean>> callBack) {
        sendRequest(httpService.myBenefit(body), callBack);
    }

    public void withdraw(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.submitBenefit(body), callBack);
    }

    public void bindAlipay(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.bindAlipayAccount(body), callBack);
    }
}
