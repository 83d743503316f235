/*
 * Declares the MVP contract for the screen that lists an app's banned entries for a node and lifts
 * several limits at once. The presenter turns view requests into JSON or node-id calls on the
 * model and reports back through showData and onLimitRemoveResult.
 */
package cn.calrilia.szj.mvp.server.control.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.NodeLimitDetailBean;
import cn.calrilia.szj.bean.control.AppBanListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

public interface BanAppControlContract {

    interface View extends IView<ArrayList<AppBanListBean>> {
        /**
         * BanAppControlPresenter passes 0 when the remove request reaches onSuccess and 1 when it
         * reaches onError.
         */
        void onLimitRemoveResult(int result);
    }

    interface Model extends IModel {
        /**
         * BanAppControlPresenter sends an object holding a "limitIds" integer array and a "nodeId"
         * string.
         */
        void removeAppLimits(JSONObject json, AsyncCallBack<BaseResponse> callBack);

        void saveAppLimits(JSONObject json, AsyncCallBack<BaseResponse> callBack);

        void fetchNodeLimitDetail(String nodeId, AsyncCallBack<BaseResponse<NodeLimitDetailBean>> callBack);

        void fetchAppBanList(String nodeId, AsyncCallBack<BaseResponse<ArrayList<AppBanListBean>>> callBack);
    }

    interface Presenter extends IPresenter<View> {
        /**
         * App应用禁用列表
         */
        void loadAppBanList(String nodeId);

        /**
         * 多个解除限制
         */
        void removeAppLimits(ArrayList<Integer> ids, String nodeId);
    }
}
