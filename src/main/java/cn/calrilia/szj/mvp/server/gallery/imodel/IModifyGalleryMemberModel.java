/*
 * Joins the add-user and remove-user contracts and adds a member query, so one model covers
 * listing, adding and removing members.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareMemberCover;

public interface IModifyGalleryMemberModel extends IAddShareDirUserModel,IRemoveShareDirUserModel {

    void queryGalleryMembers(String id, AsyncCallBack<BaseResponse<ShareMemberCover>> call);

}
