/*
 * Fetches the user cover for the community management screen: loadUserCover takes no arguments,
 * the Model returns a BaseResponse wrapping SUserCover, and showData receives that SUserCover,
 * matching the View's IView type.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

/**
 * 小区管理契约类
 */
public interface CommunityContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void getCommunityCover(AsyncCallBack<BaseResponse<SUserCover>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void loadCommunityCover();
    }

    /**
     * IView
     */
    public interface View extends IView<SUserCover> {
        void showData(SUserCover userCover);
    }

}
