/*
 * Offers the share settings save in two forms, callback-based through saveSetting and as an
 * Observable through requestSettingObservable. It also loads all node shares through
 * loadAllNodeShare.
 */
package cn.calrilia.szj.mvp.server.me.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.contract.LieShareSettingContract;

import io.reactivex.Observable;

import okhttp3.RequestBody;

public class LieShareSettingModel extends BaseServerModel implements LieShareSettingContract.Model {

    /**
     * Returns the raw Observable that the inherited applySchedulers builds around the same save
     * call, for callers that compose or subscribe themselves instead of passing a callback.
     */
    public Observable requestSettingObservable(RequestBody body) {
        return applySchedulers(httpService.saveSetting(body));
    }

    @Override
    public void saveSetting(RequestBody body, IModel.AsyncCallBack<BaseResponse> back) {
        sendRequest(httpService.saveSetting(body), back);
    }

    @Override
    public void loadAllNodeShare(IModel.AsyncCallBack<BaseResponse<AllNodeShareBean>> back) {
        sendRequest(httpService.getAllNodeShare(), back);
    }
}
