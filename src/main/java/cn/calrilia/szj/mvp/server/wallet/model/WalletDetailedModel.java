/*
 * Fetches wallet detail records by passing the body to httpService.getWalletDetailed and sending it
 * through the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.wallet.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.WalletDetailedBean;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletDetailedContract;

import java.util.ArrayList;

import okhttp3.RequestBody;

public class WalletDetailedModel extends BaseServerModel implements WalletDetailedContract.Model {

    @Override
    public void loadDetailedRecords(RequestBody body, AsyncCallBack<BaseResponse<ArrayList<WalletDetailedBean>>> callBack) {
        // The body is forwarded unchanged, so the paging and type fields must already be encoded
        // in it.
        sendRequest(httpService.getWalletDetailed(body), callBack);
    }
}
