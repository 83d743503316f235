/*
 * Does not extend IModel, unlike its siblings, so it names the callback type as
 * IModel.AsyncCallBack.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface IFullImageNewModel {

    void addShareDirFiles(RequestBody body, IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>> call);

}
