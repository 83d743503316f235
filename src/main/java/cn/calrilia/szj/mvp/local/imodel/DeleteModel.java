/*
 * Declares a file-delete operation that takes a request body and reports a BaseResponse to a
 * callback.
 */
package cn.calrilia.szj.mvp.local.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface DeleteModel extends IModel {

    void deleteFile(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack);

}
