package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

/**
 * Removes a user from a shared directory using a caller-built body; the outcome arrives as a raw
 * BaseResponse.
 */
public interface IRemoveShareDirUserModel extends IModel {

    void removeShareDirUser(RequestBody body, AsyncCallBack<BaseResponse> call);

}
