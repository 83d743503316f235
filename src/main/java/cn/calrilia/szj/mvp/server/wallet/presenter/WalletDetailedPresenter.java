/*
 * Fetches one page of wallet detail records. The page number, page size and wallet type are packed
 * into a parameter map, converted to a request body and sent through WalletDetailedModel. The
 * returned list goes to the view once Check.isSuccess accepts it. The model is created in
 * onViewAttached, which must run before any load.
 */
package cn.calrilia.szj.mvp.server.wallet.presenter;

import android.util.ArrayMap;

import java.util.ArrayList;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WalletDetailedBean;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletDetailedContract;
import cn.calrilia.szj.mvp.server.wallet.model.WalletDetailedModel;
import cn.calrilia.szj.util.Check;

/**
 * 钱包明细
 */

public class WalletDetailedPresenter extends BasePresenter<WalletDetailedContract.View, WalletDetailedContract.Model> implements WalletDetailedContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new WalletDetailedModel();
    }

    @Override
    public void loadDetailedRecords(int pageNo, int pageSize, int walletType) {
        // Builds on the map from getParamsMap; the three keys below are added to it before it
        // becomes the request body.
        ArrayMap<String, Object> params = getParamsMap();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("walletType", walletType);
        model.loadDetailedRecords(toRequestBody(params), new BaseAsyncCallback<BaseResponse<ArrayList<WalletDetailedBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<WalletDetailedBean>> response) {
                if (Check.isSuccess(response, view)) {
                    view.showData(response.getData());
                }
            }
        });
    }
}
