/*
 * Loads the save money centre's message summary, an ad and a category list. Only the category call
 * takes a RequestBody, yet getCategory takes no arguments, so that body is built from nothing the
 * caller passes. The CategoryBean list is the View's IView type and is shown through showData or
 * showEmpty.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.CategoryBean;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

/**
 * 省钱中心契约
 */
public interface SaveMoneyContract {
    interface Model extends IModel{
        void getMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack);
        void getAd(AsyncCallBack<BaseResponse<AdBean>> callBack);
        void getCategoryList(RequestBody requestBody, AsyncCallBack<BaseResponse<ArrayList<CategoryBean>>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void loadMessageCenter();
        void loadAd();
        void getCategory();
    }

    interface View extends IView<ArrayList<CategoryBean>> {
        void onCategoryFailed();
        void showData(ArrayList<CategoryBean> categoryBeanArrayList);
        void showMessageCenter(MessageCenterBean messageCenter);
        void showAd(AdBean adBean);
    }
}
