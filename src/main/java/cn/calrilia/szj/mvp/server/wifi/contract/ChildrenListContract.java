/*
 * Loads a paged list of children for a uid: the Presenter takes the uid and page, the Model sends
 * a RequestBody and returns a ChildrenListBean in its callback, and the View declares nothing
 * beyond IView typed to that bean.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

/**
 * 家人列表契约类
 */
public interface ChildrenListContract {
    /**
     * IModel通信接口
     */
    public interface Model extends IModel {
        void getChildrenList(RequestBody requestBody, AsyncCallBack<BaseResponse<ChildrenListBean>> callBack);
    }

    /**
     * IPresenter通信接口
     */
    public interface Presenter extends IPresenter<View> {
        void loadChildrenList(String uid, int page);
    }

    /**
     * IView
     */
    public interface View extends IView<ChildrenListBean> {

    }

}
