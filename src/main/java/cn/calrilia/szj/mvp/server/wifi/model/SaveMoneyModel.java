/*
 * Fetches the save-money screen's category list, message-center data and ad through the server.
 * Each method takes a call from the inherited httpService and passes it to the inherited
 * sendRequest, which hands the BaseResponse to the caller's callback. The three requests share no
 * state, so they can be issued in any order.
 */
package cn.calrilia.szj.mvp.server.wifi.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.CategoryBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.contract.SaveMoneyContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class SaveMoneyModel extends BaseServerModel implements SaveMoneyContract.Model{
    @Override
    public void getCategoryList(RequestBody body, IModel.AsyncCallBack<BaseResponse<ArrayList<CategoryBean>>> callBack) {
        // The category call is built with no arguments; the request body passed into this method
        // is not forwarded.
        sendRequest(httpService.getCategory(),callBack);
    }

    @Override
    public void getMessageCenter(IModel.AsyncCallBack<BaseResponse<MessageCenterBean>> callBack) {
        sendRequest(httpService.getMessageCenter(),callBack);
    }

    @Override
    public void getAd(IModel.AsyncCallBack<BaseResponse<AdBean>> callBack) {
        sendRequest(httpService.getAd(),callBack);
    }
}
