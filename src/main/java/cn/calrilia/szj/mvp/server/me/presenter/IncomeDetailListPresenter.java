/*
 * Fetches one page of wallet income records for the view. requestIncomeDetails packs the filter
 * and paging values into a request body and hands it to the model created on attach. On success it
 * pushes the page to the view.
 */
package cn.calrilia.szj.mvp.server.me.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.me.IncomeDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailListContract;
import cn.calrilia.szj.mvp.server.me.model.IncomeDetailListModel;
import cn.calrilia.szj.util.Check;

/**
 * 钱包流水记录 presenter
 */
public class IncomeDetailListPresenter extends BasePresenter<IncomeDetailListContract.View,
        IncomeDetailListContract.Model> implements IncomeDetailListContract.Presenter {

    @Override
    public void onViewAttached() {
        // Requests go through this model, so requestIncomeDetails depends on the view having been
        // attached first.
        model = new IncomeDetailListModel();
    }

    @Override
    public void requestIncomeDetails(int incomeType, int pageNo, int pageSize) {
        // For example, requestIncomeDetails(1, 2, 20) builds the map {incomeType=1, pageNo=2,
        // pageSize=20}, which the inherited toRequestBody then converts.
        ArrayMap<String, Object> body = new ArrayMap<>(16);
        body.put("incomeType", incomeType);
        body.put("pageNo", pageNo);
        body.put("pageSize", pageSize);

        model.loadIncomeDetails(toRequestBody(body),
                new IModel.AsyncCallBack<BaseResponse<BasePageBean<IncomeDetailBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<BasePageBean<IncomeDetailBean>> response) {
                        // The page reaches the view only when Check.isSuccess passes and the data
                        // is non-null.
                        if (Check.isSuccess(response, view) && response.getData() != null) {
                            view.showData(response.getData());
                        }
                    }

                    @Override
                    public void onError(BaseResponse response, String errorMsg, int errorCode) {
                    }
                });
    }
}
