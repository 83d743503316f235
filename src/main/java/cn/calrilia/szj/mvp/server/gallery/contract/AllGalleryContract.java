/*
 * Pairs a gallery-list view with its presenter. The presenter either reloads or fetches a numbered
 * page, and the view receives FileListCover data, node info and action results.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface AllGalleryContract {

    interface View extends IView<FileListCover> {

        void showNodeInfo(NodeInfoGetBean body);

        void showActionResult(BaseResponse result);
    }

    interface Presenter extends IPresenter<View> {

        void refresh();

        void loadPage(int page);
    }

}
