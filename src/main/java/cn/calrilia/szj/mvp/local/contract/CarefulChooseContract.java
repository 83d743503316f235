/*
 * Groups the view, presenter and model interfaces of a screen that shows an ad, a user cover and a
 * main special section. Each model fetch returns its bean in a BaseResponse through AsyncCallBack,
 * and the view has one show method for each bean, plus hideLoading.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AdBean;
import cn.calrilia.szj.bean.MainSpecialBean;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public class CarefulChooseContract {
    /**
     * showData is typed to AdBean, so it takes the same result type as showAd.
     */
    public interface View extends IView<AdBean> {
        void showAd(AdBean adBean);
        void showUserCover(SUserCover sUserCover);
        void showMainSpecial(MainSpecialBean mainSpecialBean);
        void hideLoading();
    }

    public interface Presenter extends IPresenter<View> {
        void loadData();
        void loadUserCover();
        void loadMainSpecial();
    }

    public interface Model extends IModel {
        void fetchUserCover(AsyncCallBack<BaseResponse<SUserCover>> callBack);
        void fetchMainSpecial(AsyncCallBack<BaseResponse<MainSpecialBean>> callBack);
        void fetchAd(AsyncCallBack<BaseResponse<AdBean>> callBack);
    }
}
