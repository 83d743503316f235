/*
 * Pairs a shared-album detail view with a presenter that loads the album, pages its contents and
 * manages its members. Batch deletions and member removals are reported through separate result methods.
 */
package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirDetailCover2;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

public interface FamilyGalleryDetailContract {

    interface View extends IView<ShareDirDetailCover2> {

        void showMember(ShareMemberCover result);

        void showDeleteBatchResult(BaseResponse result);

        void showRemoveMemberResult(BaseResponse result);
    }

    interface Presenter extends IPresenter<View> {

        void loadShareDirDetail(long id);

        void deleteShareDirBatch(String shareId, long id);

        void loadPage(long id, int page);

        /**
         * The album id is a long and the member id an int, while deleteShareDirBatch identifies the batch
         * by share id together with the album id.
         */
        void removeMember(long albumId, int id);
    }
}
