/*
 * Thin network layer for app-wide requests such as the launch ad, pop-up checks, pairing info,
 * red-packet activation, coupons, WeChat and Alipay pay orders, verify codes, the life invite
 * relation and uploads. Every method builds exactly one call from a service object inherited
 * from BaseServerModel and hands it, together with the caller's callback, to the inherited
 * sendRequest, which delivers the outcome to that callback. No state is kept between calls, so the methods can be called in any order.
 */
package cn.calrilia.szj.mvp.server.base.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.ActiveRedBean;
import cn.calrilia.szj.bean.AppIsPopUpsBean;
import cn.calrilia.szj.bean.LaunchAdBean;
import cn.calrilia.szj.bean.WxPayBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.mvp.IModel;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class BaseCommonModel extends BaseServerModel {

    /**
     * 加载启动广告
     */
    public void fetchLaunchAd(IModel.AsyncCallBack<BaseResponse<LaunchAdBean>> callBack) {
        sendRequest(httpService.launchAd(), callBack);
    }

    public void fetchCoupons(ArrayList<String> couponIds, IModel.AsyncCallBack<BaseResponse> callBack) {
        // The list of coupon id strings is passed to getCoupons unchanged; the result type is an
        // untyped BaseResponse.
        sendRequest(httpService.getCoupons(couponIds), callBack);
    }

    /**
     * 查询应用是否有弹框
     */
    public void fetchAppPopUps(int limitId, IModel.AsyncCallBack<BaseResponse<AppIsPopUpsBean>> callBack) {
        sendRequest(httpService.appIsPopUps(limitId), callBack);
    }

    public void fetchPairInfo(String appMobile, String bindId, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.checkVcode(appMobile, bindId), callBack);
    }

    public void fetchActiveRed(String activeCode, IModel.AsyncCallBack<BaseResponse<ActiveRedBean>> callBack) {
        sendRequest(httpService.activeRed(activeCode), callBack);
    }

    public void fetchWxPayOrder(String orderNo, IModel.AsyncCallBack<BaseResponse<WxPayBean>> callBack) {
        // The first argument is always the fixed string "APP"; only the order number comes from
        // the caller.
        sendRequest(httpService.wxPayOrder("APP", orderNo), callBack);
    }

    public void fetchWxPayInfo(String orderNo, IModel.AsyncCallBack<BaseResponse<WxPayBean>> callBack) {
        sendRequest(httpService.wxPayInfo("APP", orderNo), callBack);
    }

    public void fetchWxPayResult(String orderNo, IModel.AsyncCallBack<BaseResponse<WxPayBean>> callBack) {
        sendRequest(httpService.wxPayInfo("APP", orderNo), callBack);
    }

    public void bindLifeUserRelation(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.bindLifeUserRelation(body), callBack);
    }

    public void fetchAliPayLifeOrder(String orderNo, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        // The constant 1 goes in the second position here, while fetchAliPayInfo passes it
        // first, so the two service calls take their arguments in opposite order.
        sendRequest(httpService.aliPayLifeOrder(orderNo, 1), callBack);
    }

    public void sendVerifyCode(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.sendVerifyCode(body), callBack);
    }

    public void fetchAliPayInfo(String orderNo, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.aliPayInfo(1, orderNo), callBack);
    }

    public void upload(RequestBody body, IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        // Uses a service built on each call by HttpClient.createService(300) instead of the shared
        // httpService.
        sendRequest(HttpClient.getInstance().createService(300).upload(body), callBack);
    }
}
