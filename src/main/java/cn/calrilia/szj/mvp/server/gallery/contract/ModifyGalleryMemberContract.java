package cn.calrilia.szj.mvp.server.gallery.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import java.util.List;

/**
 * Member-editing contract: the presenter loads the current members, then adds or removes a chosen
 * set. The view shows the ShareMemberCover list and each change's response.
 */
public interface ModifyGalleryMemberContract {

    interface Presenter extends IPresenter<View> {

        void loadMembers();

        /**
         * Add and remove both take the album id plus a list of member ids, so several members
         * change in one call.
         */
        void addMembers(long id,List<Long> memberList);

        void removeMembers(long id, List<Long> memberList);

    }

    interface View extends IView<ShareMemberCover> {

        void showAddMembersResult(BaseResponse addResult);

        void showRemoveMembersResult(BaseResponse removeResult);

    }
}
