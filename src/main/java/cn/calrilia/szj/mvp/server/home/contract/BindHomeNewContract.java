/*
 * Defines a slimmer model, presenter and view trio whose main payload is a single FamilyHomeBean
 * fetched without parameters. Alongside it come banners, message-center data, the firmware-upgrade check,
 * detail lookup and family binding. The model answers only through AsyncCallBack, and the
 * presenter relays each outcome to one of the view's show methods.
 */
package cn.calrilia.szj.mvp.server.home.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface BindHomeNewContract {

    interface Model extends IModel {
        void loadMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack);

        void checkFirmwareUpgrading(RequestBody body, AsyncCallBack<BaseResponse> callBack);

        void loadFamilyHome(AsyncCallBack<BaseResponse<FamilyHomeBean>> callBack);

        void bindFamily(RequestBody body, AsyncCallBack<BaseResponse> CallBack);

        void loadNodeDetail(String nodeId, AsyncCallBack<BaseResponse> callBack);

        void loadBanners(String type, AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack);
    }

    /**
     * The position given to checkFirmwareUpgrading is handed back through showResult or showUpgradeCheckError, so
     * the view can act on the same row.
     */
    interface Presenter extends IPresenter<View> {
        void requestBanners(String type);

        void requestNodeDetail(String nodeId);

        void requestFamilyHome();

        void checkFirmwareUpgrading(String nodeId, int position);

        void bindFamily(String nodeId);

        void requestMessageCenter();
    }

    interface View extends IView<FamilyHomeBean> {

        /**
         * 显示 baner
         * @param type 业务类型
         * @param pages baner 列表
         */
        void showBanners(String type, ArrayList<BannerInfoBean.PageBean> pages);

        void showBannerError(String type, BaseResponse response);

        void showMessageCenter(MessageCenterBean messageCenter);

        /**
         * 处理绑定关系返回
         */
        void showFailure(int code, String msg);

        void showResult(int position, String result, String msg);

        /**
         * Receives only the position, not the error, so the view must handle the failure without a
         * message.
         */
        void showUpgradeCheckError(int position);

        void showError(BaseResponse response);
    }
}
