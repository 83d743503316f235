/*
 * Viewer for a single FilesBean: the presenter removes, restores or downloads the file, and the
 * view is told the outcome. Per-file result methods also receive the file, so the view knows which
 * one a response belongs to.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface FullImageContract {

    /**
     * Typed to BaseResponse, so the inherited data callback carries a raw server response rather
     * than a file list.
     */
    interface View extends IView<BaseResponse> {

        void showFile(FilesBean file);

        void showFileActionResult(FilesBean file, BaseResponse result);

        void showNodeFileResult(FilesBean file, NodeFileResponse result);

        void showFileDetail(FilesBean file);

        void showHideResult(BaseResponse result);

        void showKeepResult(BaseResponse result);

    }

    interface Presenter extends IPresenter<View> {

        void removeFile(FilesBean file);

        void restoreFile(FilesBean file);

        void downloadFile(FilesBean file);

    }

}
