/*
 * Contract for a paged list of SkuSortMoreItemsBean items: the presenter loads a page by ID, and
 * the model fetches it with a RequestBody.
 */
package cn.calrilia.szj.mvp.local.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.PageInfoBean;
import cn.calrilia.szj.bean.SkuSortMoreItemsBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public class CarefulTicketContract {

    /**
     * An IView of one page. The default showData forwards the page to showPage.
     */
    public interface View extends IView<PageInfoBean<SkuSortMoreItemsBean>> {
        void showPage(PageInfoBean<SkuSortMoreItemsBean> pageInfoBean);

        @Override
        default void showData(PageInfoBean<SkuSortMoreItemsBean> data) {
            showPage(data);
        }
    }

    public interface Presenter extends IPresenter<View> {
        void loadPage(int pageId);
    }

    public interface Model extends IModel {
        void fetchPageInfo(RequestBody body, AsyncCallBack<BaseResponse<PageInfoBean<SkuSortMoreItemsBean>>> callBack);
    }
}
