/*
 * Selects a XiaoK by uid and lists nodes: the selection reports a raw BaseResponse through
 * showResult, and node lists come back as NewNodeInfoListBean, the View's IView type.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface SelectXiaoKContract {
    interface Model extends IModel{
        void selectXiaoK(String mUid, AsyncCallBack<BaseResponse> callBack);
        void getNodeInfoList(AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void selectNode(String mUid);
        /**
         * The page number has no matching parameter in Model.getNodeInfoList.
         */
        void loadNodeList(int page);
    }

    interface View extends IView<NewNodeInfoListBean>{
        void onNodeSelected(BaseResponse baseResponse);
    }
}
