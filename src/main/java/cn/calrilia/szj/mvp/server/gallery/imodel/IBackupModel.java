/*
 * Three backup-task calls with one shape: a caller-built request body goes in, and a
 * NodeInsGetBean response comes out through the callback.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface IBackupModel extends IModel {

    void createBackupTask(RequestBody body, AsyncCallBack<BaseResponse<NodeInsGetBean>> callback);

    void uploadNodeFile(RequestBody body, AsyncCallBack<BaseResponse<NodeInsGetBean>> callback);

    void getNodeIns(RequestBody body, AsyncCallBack<BaseResponse<NodeInsGetBean>> callback);

}
