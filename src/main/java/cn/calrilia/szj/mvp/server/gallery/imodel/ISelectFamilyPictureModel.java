/*
 * Source for picking family pictures: a paged file list under a parent, plus album detail.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface ISelectFamilyPictureModel extends IModel {

    void queryFamilyFileList(String id, String parent, int page, int size,
                             AsyncCallBack<BaseResponse<FileListCover>> callback);

    /**
     * Has the same signature as IFullImageNewModel's method, but is declared here on an IModel
     * subtype.
     */
    void addShareDirFiles(RequestBody body, AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>> call);
}
