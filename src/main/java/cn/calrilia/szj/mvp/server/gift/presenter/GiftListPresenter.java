/*
 * Presenter that loads gift list pages. It creates its model when a view attaches, packs the
 * requested type, page number and page size into a request body, and passes a result with data to
 * the view.
 */
package cn.calrilia.szj.mvp.server.gift.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.mvp.server.gift.contract.GiftListContract;
import cn.calrilia.szj.mvp.server.gift.model.GiftListModel;

public class GiftListPresenter extends BasePresenter<GiftListContract.View, GiftListModel>
        implements GiftListContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new GiftListModel();
    }

    @Override
    public void loadGifts(int type, int pageNo, int pageSize) {
        // A new map holds only the three keys put below; unlike the gallery presenters, this one
        // does not use getParamsMap.
        ArrayMap<String, Object> params = new ArrayMap<>(16);
        params.put("type", type);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);

        model.requestGifts(toRequestBody(params), new BaseAsyncCallback<BaseResponse<BasePageBean<GiftExchangeBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<GiftExchangeBean>> response) {
                // A null response, null data or a detached view each end the call silently, so the
                // view gets neither data nor an error.
                if (response == null) {
                    return;
                }
                if (response.getData() == null) {
                    return;
                }
                if (view == null) {
                    return;
                }
                view.showData(response.getData());
            }
        });
    }
}
