/*
 * Sends a transfer request. The target account and integral amount go into the parameter map,
 * become a request body and are posted through WalletTransferModel. The returned string is shown
 * as the transfer result.
 */
package cn.calrilia.szj.mvp.server.wallet.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletTransferContract;
import cn.calrilia.szj.mvp.server.wallet.model.WalletTransferModel;

/**
 * 钱包转账
 */

public class WalletTransferPresenter extends BasePresenter<WalletTransferContract.View, WalletTransferContract.Model> implements WalletTransferContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new WalletTransferModel();
    }

    @Override
    public void transfer(String account, String integral) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("account", account);
        // The amount is kept as the caller's string and put in the map unparsed.
        params.put("integral", integral);
        model.transfer(toRequestBody(params), new BaseAsyncCallback<BaseResponse<String>>() {
            @Override
            public void onSuccess(BaseResponse<String> response) {
                // The response data goes to the view directly, with no Check.isSuccess test in
                // this callback.
                view.showData(response.getData());
            }
        });
    }
}
