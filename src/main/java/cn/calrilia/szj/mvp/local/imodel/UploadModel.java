/*
 * Declares a file upload that sends a request body and reports a BaseResponse with no payload type
 * to the callback.
 */
package cn.calrilia.szj.mvp.local.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface UploadModel extends IModel {

    void uploadFile(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack);

}
