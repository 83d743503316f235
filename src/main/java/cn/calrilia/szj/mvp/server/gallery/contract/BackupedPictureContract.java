/*
 * Same pairing as the all-gallery contract, but the view's data type is FileListCover2. The
 * presenter reloads through refresh or fetches a numbered page through loadPage.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface BackupedPictureContract {

    interface View extends IView<FileListCover2> {

        void showNodeInfo(NodeInfoGetBean body);

        void showActionResult(BaseResponse result);

    }

    interface Presenter extends IPresenter<View> {

        void refresh();

        void loadPage(int page);

    }

}
