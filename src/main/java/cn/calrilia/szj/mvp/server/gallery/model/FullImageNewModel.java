/*
 * Single pass-through that sends a body built by the caller to httpService.addShareDirFiles
 * and delivers the FamilyGalleryDetailBean response through the callback via the inherited
 * sendRequest. SelectFamilyPictureModel makes the same call.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFullImageNewModel;

import okhttp3.RequestBody;

public class FullImageNewModel extends BaseServerModel implements IFullImageNewModel {
    @Override
    public void addShareDirFiles(RequestBody body, IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>> callBack) {
        sendRequest(httpService.addShareDirFiles(body), callBack);
    }
}
