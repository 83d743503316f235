/*
 * Loads server data for a selection screen: a special section, a text, the user's cover and an ad.
 * Each method takes one call from the inherited httpService and hands it, with the caller's
 * callback, to sendRequest.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.MainSpecialBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.contract.CarefulChooseContract;

public class CarefulChooseModel extends BaseServerModel implements CarefulChooseContract.Model {

    @Override
    public void fetchMainSpecial(IModel.AsyncCallBack<BaseResponse<MainSpecialBean>> callBack) {
        sendRequest(httpService.getMainSpecial(), callBack);
    }

    public void fetchMeituanAppletLink(IModel.AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.getMeituanAppletLink(), callBack);
    }

    @Override
    public void fetchUserCover(IModel.AsyncCallBack<BaseResponse<SUserCover>> callBack) {
        // Always asks for the cover with the fixed argument 1, so callers cannot choose another
        // value.
        sendRequest(httpService.getUserCover(1), callBack);
    }

    @Override
    public void fetchAd(IModel.AsyncCallBack<BaseResponse<AdBean>> callBack) {
        sendRequest(httpService.getAd(), callBack);
    }

}
