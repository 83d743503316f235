/*
 * Pairs a shared-album list view with a presenter that creates, pages, renames and removes shared
 * directories. Create and remove outcomes come back through their own show methods on the view.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface FamilyGalleryContract {

    interface View extends IView<ShareDirListCover> {

        void showCreateResult(BaseResponse result);

        void showAlbumDetail(BaseResponse<ShareDirListCover.ShareAlbumBean> result);

        void showRemoveResult(BaseResponse result);
    }

    interface Presenter extends IPresenter<FamilyGalleryContract.View> {

        void createShareDir(String title);

        /**
         * Takes currentItemCount rather than the page argument used by the other gallery
         * contracts.
         */
        void loadPage(int currentItemCount);

        void removeShareDir(long id);

        void renameShareDir(long id, String name);


    }

}
