/*
 * Picks files to put into a family album. The presenter pages FileListCover data into the view and
 * saves the chosen FilesBean list to an album. The view also shows album detail and the save
 * response.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.List;

public interface SelectFamilyPictureContract {

    interface View extends IView<FileListCover> {

        void showGalleryDetail(FamilyGalleryDetailBean familyGalleryDetailBean);

        void showSaveResult(BaseResponse result);
    }

    interface Presenter extends IPresenter<View> {

        void loadPage(int currentItemCount);

        /**
         * The album is identified by id and the selected files are passed as a list, so one call
         * saves several files.
         */
        void addFilesToAlbum(long id, List<FilesBean> filesBeans);
    }

}
