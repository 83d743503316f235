/*
 * Model for a wallet that covers loading the wallet, listing withdrawal records by page and
 * submitting a transfer. It implements no contract interface and takes IModel.AsyncCallBack
 * directly. Each method only forwards its arguments to an httpService call and sendRequest.
 */
package cn.calrilia.szj.mvp.server.wallet.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.wallet.lifeWalletBean;
import cn.calrilia.szj.bean.wallet.lifeWithdrawRecordBean;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public class lifeWalletModel extends BaseServerModel {

    public void loadLifeWallet(final IModel.AsyncCallBack<BaseResponse<lifeWalletBean>> callBack) {
        sendRequest(httpService.getLifeWallet(), callBack);
    }

    public void loadWithdrawRecords(int state, int page, int size,
                                    IModel.AsyncCallBack<BaseResponse<BasePageBean<lifeWithdrawRecordBean>>> callBack) {
        // The state, page and size values are passed as separate arguments rather than a
        // RequestBody, unlike the other paged queries here.
        sendRequest(httpService.getLifeWithdrawRecords(state, page, size), callBack);
    }

    /**
     * The callback is typed on a raw BaseResponse, so this method declares no payload type for a
     * transfer result.
     */
    public void submitTransfer(RequestBody body, IModel.AsyncCallBack<BaseResponse> responseAsyncCallBack) {
        sendRequest(httpService.lifeWalletTransfer(body), responseAsyncCallBack);
    }
}
