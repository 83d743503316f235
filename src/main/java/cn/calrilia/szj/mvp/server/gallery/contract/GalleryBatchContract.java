/*
 * The presenter loads one page of files filtered by a time and a type string. The view receives
 * them as FileListCover2 only through IView.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface GalleryBatchContract {

    interface View extends IView<FileListCover2> {

    }

    interface Presenter extends IPresenter<View> {

        void batchLoad(int page, long time, String type);

    }
}
