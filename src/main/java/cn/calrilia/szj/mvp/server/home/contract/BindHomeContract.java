/*
 * Defines the model, presenter and view roles for a home screen built around server-side nodes,
 * banners, a message center, children and family members. The presenter takes plain values from
 * the screen. The model sends each request asynchronously and answers only through an
 * AsyncCallBack wrapping a BaseResponse. Results then reach the view through its show methods.
 * Nothing returns a value directly, so every screen update happens inside a callback.
 */
package cn.calrilia.szj.mvp.server.home.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.BannerInfoBean;
import cn.calrilia.szj.bean.ChildrenListBean;
import cn.calrilia.szj.bean.FamilyMemberCover;
import cn.calrilia.szj.bean.MessageCenterBean;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.ArrayList;

import okhttp3.RequestBody;

public interface BindHomeContract {

    /**
     * Calls that take a RequestBody expect the caller to have built it already. Calls typed with a
     * raw BaseResponse give back untyped data that the receiver must cast or convert.
     */
    interface Model extends IModel {
        void loadBanners(String type, AsyncCallBack<BaseResponse<ArrayList<BannerInfoBean.PageBean>>> callBack);

        void loadMobileList(RequestBody body, AsyncCallBack<BaseResponse<MobileListBean>> callBack);

        void loadMessageCenter(AsyncCallBack<BaseResponse<MessageCenterBean>> callBack);

        void saveNode(RequestBody body, AsyncCallBack<BaseResponse> callBack);

        void checkFirmwareUpgrading(RequestBody body, AsyncCallBack<BaseResponse> callBack);

        void loadChildren(RequestBody body, AsyncCallBack<BaseResponse<ChildrenListBean>> callBack);

        void loadFamilyMember(RequestBody body, AsyncCallBack<BaseResponse<FamilyMemberCover>> callBack);

        void loadNodeList(AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack);

        void bindFamily(RequestBody body, AsyncCallBack<BaseResponse> CallBack);

        void loadNodeDetail(String nodeId, AsyncCallBack<BaseResponse> callBack);
    }

    /**
     * Presenter methods take ids, names, numbers and row positions rather than request bodies, so
     * turning them into a body for the model is the presenter's job.
     */
    interface Presenter extends IPresenter<View> {
        void requestBanners(String type);

        void requestMessageCenter();

        void requestNodeDetail(String nodeId);

        void moveNode(String nodeId, int position);

        void checkFirmwareUpgrading(String nodeId, int position);

        void updateNode(String daid, int infoDaid);

        void requestChildren(String nodeId);

        void addMember(String name, String mobile, String relation, int position);

        void requestNodeList();

        void bindFamily(String nodeId);
    }

    /**
     * IView is bound to NewNodeInfoListBean, the same payload loadNodeList yields, while
     * showNodeList takes an untyped response instead.
     */
    interface View extends IView<NewNodeInfoListBean> {

        /**
         * 显示 baner
         * @param type 业务类型
         * @param pages baner 列表
         */
        void showBanners(String type, ArrayList<BannerInfoBean.PageBean> pages);

        void showBannerError(String type, BaseResponse response);

        void showMobileList(MobileListBean mobileList);

        void showMessageCenter(MessageCenterBean messageCenter);

        void showChildren(ChildrenListBean children);

        void showChildrenError(BaseResponse response);

        void showSaveResult(BaseResponse response);

        void showFamilyMember(BaseResponse<FamilyMemberCover> familyMemberCover);

        void showNodeList(NewNodeInfoListBean nodeList);

        /**
         * 处理绑定关系返回
         */
        void showFailure(int code, String msg);

        void showDeleteResult(BaseResponse data);

        void showResult(int position, String result, String msg);

        void showError(BaseResponse response);
    }
}
