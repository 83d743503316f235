/*
 * Presenter pages a list of shared directories into a view typed to ShareDirListCover, with no
 * extra view callbacks.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface SelectPictureContract {

    interface View extends IView<ShareDirListCover> {

    }

    interface Presenter extends IPresenter<View> {

        void loadPage(int page);

    }
}
