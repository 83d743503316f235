/*
 * Contract for the gift list screen. The view receives one page of gift exchange entries, the
 * presenter asks for a page by type, page number and page size, and the model sends a prepared
 * request body and reports through an async callback.
 */
package cn.calrilia.szj.mvp.server.gift.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.GiftExchangeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface GiftListContract {
    interface Model extends IModel {
        void requestGifts(RequestBody params, AsyncCallBack<BaseResponse<BasePageBean<GiftExchangeBean>>> callBack);
    }

    interface View extends IView<BasePageBean<GiftExchangeBean>> {

    }

    interface Presenter extends IPresenter<View> {
        void loadGifts(int type, int pageNo, int pageSize);
    }
}
