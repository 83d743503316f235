/*
 * Lists the nodes a user can choose from and sends the chosen node id to the server. The model
 * from onViewAttached makes both requests, and the view gets the results.
 */
package cn.calrilia.szj.mvp.server.wifi.presenter;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.SelectXiaoKContract;
import cn.calrilia.szj.mvp.server.wifi.model.SelectXiaoKModel;
import cn.calrilia.szj.util.Check;

public class SelectXiaoKPresenter extends BasePresenter<SelectXiaoKContract.View, SelectXiaoKContract.Model> implements SelectXiaoKContract.Presenter {

    @Override
    public void loadNodeList(int index) {
        model.getNodeInfoList(new BaseAsyncCallback<BaseResponse<NewNodeInfoListBean>>() {
            @Override
            public void onSuccess(BaseResponse<NewNodeInfoListBean> resp) {
                // The list reaches the view only if Check.isValid accepts the response and view;
                // otherwise nothing is shown.
                if (Check.isValid(resp,view)) {
                    view.showData(resp.getData());
                }
            }
        });
    }

    @Override
    public void selectNode(String nodeId) {
        model.selectXiaoK(nodeId, new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse resp) {
                if (view!=null){
                    // The raw response is passed on unchanged, so the view decides what the reply
                    // means.
                    view.onNodeSelected(resp);
                }
            }
        });
    }

    @Override
    public void onViewAttached() {
        model=new SelectXiaoKModel();
    }
}
