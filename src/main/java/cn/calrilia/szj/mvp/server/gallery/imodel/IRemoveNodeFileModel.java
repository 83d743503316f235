package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

/**
 * Removes a node file using a caller-built request body; only a raw BaseResponse comes back.
 */
public interface IRemoveNodeFileModel extends IModel {

    void removeNodeFile(RequestBody body, AsyncCallBack<BaseResponse> call);

}
