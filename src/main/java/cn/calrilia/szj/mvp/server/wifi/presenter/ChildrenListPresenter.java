/*
 * Loads a page of a node's child entries through ChildrenListModel and passes the page data to the
 * view. Failures fall through to BaseAsyncCallback's default handling, because only onSuccess is
 * overridden.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.ChildrenListContract;
import cn.calrilia.szj.mvp.server.wifi.model.ChildrenListModel;

public class ChildrenListPresenter extends BasePresenter<ChildrenListContract.View,ChildrenListContract.Model> implements ChildrenListContract.Presenter{
    @Override
    public void onViewAttached() {
        model=new ChildrenListModel();
    }

    @Override
    public void loadChildrenList(String nodeId, int pageNo) {
        ArrayMap<String, Object> params=getParamsMap();
        params.put("nodeId",nodeId);
        params.put("pageNo",pageNo);
        // The page size is fixed at 10 in this method, so callers can only choose the page number.
        params.put("pageSize",10);
        model.getChildrenList(toRequestBody(params), new BaseAsyncCallback<BaseResponse<ChildrenListBean>>() {
            @Override
            public void onSuccess(BaseResponse<ChildrenListBean> baseResponse) {
                // The data is passed through even when getData() is null; only the response and
                // the view are null-checked.
                if(view!=null&&baseResponse!=null) {
                    view.showData(baseResponse.getData());
                }
            }
        });
    }
}
