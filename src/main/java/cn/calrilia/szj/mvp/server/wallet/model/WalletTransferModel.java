/*
 * Sends a wallet transfer by passing the already-built body to httpService.walletTransfer and then
 * to the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.wallet.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletTransferContract;

import okhttp3.RequestBody;

public class WalletTransferModel extends BaseServerModel implements WalletTransferContract.Model {

    @Override
    public void transfer(RequestBody body, AsyncCallBack<BaseResponse<String>> callBack) {
        sendRequest(httpService.walletTransfer(body), callBack);
    }
}
