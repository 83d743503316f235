/*
 * Two stateless pass-throughs: a paged file listing by user id and directory id, and a gallery
 * detail query that takes a body. Both hand their built call, with the callback, to the inherited
 * sendRequest.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.ISelectFamilyPictureModel;

import okhttp3.RequestBody;

public class SelectFamilyPictureModel extends BaseServerModel implements ISelectFamilyPictureModel {

    /**
     * This method calls httpService.queryFileList, the same endpoint as
     * AllGalleryModel.queryFileList, with the arguments unchanged.
     */
    @Override
    public void queryFamilyFileList(String userId, String dirId, int start, int length, IModel.AsyncCallBack<BaseResponse<FileListCover>> callBack) {
        sendRequest(httpService.queryFileList(userId, dirId, start, length), callBack);
    }

    @Override
    public void addShareDirFiles(RequestBody body, IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>> callBack) {
        sendRequest(httpService.addShareDirFiles(body), callBack);
    }
}
