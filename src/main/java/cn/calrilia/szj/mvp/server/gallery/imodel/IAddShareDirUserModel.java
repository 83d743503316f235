/*
 * Adds a user to a shared directory; the caller builds the request body, and the response comes
 * back via callback.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface IAddShareDirUserModel extends IModel {
    void addShareDirUser(RequestBody body, AsyncCallBack<BaseResponse> call);
}
