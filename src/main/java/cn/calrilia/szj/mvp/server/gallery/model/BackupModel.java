/*
 * Three stateless pass-throughs to httpService's backup-task calls, each taking a body built by the
 * caller and reporting a NodeInsGetBean response through the callback. The class holds no fields,
 * so nothing here ties an upload or a lookup to an earlier create, and whatever links them must
 * travel in the body.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IBackupModel;

import okhttp3.RequestBody;

public class BackupModel extends BaseServerModel implements IBackupModel {


    @Override
    public void createBackupTask(RequestBody body, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        sendRequest(httpService.createBackupTask(body), callBack);
    }

    @Override
    public void uploadNodeFile(RequestBody body, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        sendRequest(httpService.uploadNodeFile(body), callBack);
    }

    @Override
    public void getNodeIns(RequestBody body, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        sendRequest(httpService.getNodeIns(body), callBack);
    }
}
