package cn.calrilia.szj.mvp.server.control.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.control.AppBanMobileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * Declares the MVP contract for blocking and unblocking phones by MAC address on a node, and for
 * paging through the phones already blocked. Block and unblock report a numeric result to the
 * view, while page loads go through showData with a BasePageBean of AppBanMobileBean.
 */
public interface BanAppControlMobileContract {

    interface View extends IView<BasePageBean<AppBanMobileBean>> {

        /**
         * BanAppControlMobilePresenter passes 0 after a response accepted by Check.isSuccess and 1
         * on request error.
         */
        void onBlockResult(int result);

        void onUnblockResult(int result);
    }

    interface Model extends IModel {
        /**
         * 屏蔽手机
         * macs
         * nodeId
         */
        void blockMobiles(JSONObject json, AsyncCallBack<BaseResponse> callBack);

        /**
         * 取消屏蔽手机
         * macs
         * nodeId
         */
        void unblockMobiles(JSONObject json, AsyncCallBack<BaseResponse> callBack);

        /**
         * 已屏蔽手机列表
         */
        void fetchMobileBanPage(RequestBody body, AsyncCallBack<BaseResponse<BasePageBean<AppBanMobileBean>>> callBack);

        /**
         * 获取手机屏蔽列表
         */
        void fetchMobileBanList(String nodeId, AsyncCallBack<BaseResponse<ArrayList<AppBanMobileBean>>> callBack);
    }

    interface Presenter extends IPresenter<View> {

        void blockMobiles(ArrayList<String> macs, String nodeId);

        void unblockMobiles(ArrayList<String> macs, String nodeId);

        /**
         * Takes no node id; only paging values are added to the parameter map.
         */
        void loadMobileBanPage(int pageNo, int pageSize);
    }
}
