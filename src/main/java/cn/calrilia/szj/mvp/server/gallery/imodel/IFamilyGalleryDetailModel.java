/*
 * Shared-album detail data: paged album contents, the member list, and batch deletion. Contents
 * and members are both looked up by an id plus groupDir.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirDetailCover2;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface IFamilyGalleryDetailModel extends IModel {

    void queryShareDirDetail(String id, String groupDir, int page, int pageSize,
                             AsyncCallBack<BaseResponse<ShareDirDetailCover2>> callback);

    /**
     * Takes a caller-built body and returns an untyped BaseResponse, so only the status is
     * available to the caller.
     */
    void deleteShareDirBatch(RequestBody body, AsyncCallBack<BaseResponse> call);

    void queryShareMember(String id, String groupDir, AsyncCallBack<BaseResponse<ShareMemberCover>> call);

}
