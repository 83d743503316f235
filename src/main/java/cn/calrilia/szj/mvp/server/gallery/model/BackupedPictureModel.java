/*
 * Two stateless pass-throughs. One fetches node details by id, and the other pages through a
 * listing via httpService.queryBackupedFileList. Each builds its call and hands it, with the
 * callback, to the inherited sendRequest.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IBackupedPictureModel;

public class BackupedPictureModel extends BaseServerModel implements IBackupedPictureModel {

    @Override
    public void queryNodeInfo(String nodeId, IModel.AsyncCallBack<BaseResponse<NodeInfoGetBean>> callBack) {
        sendRequest(httpService.queryNodeInfo(nodeId), callBack);
    }

    /**
     * All four arguments go through unchanged, and start and length are not range-checked here.
     */
    @Override
    public void queryBackupedFileList(String userID, String name, int start, int length, IModel.AsyncCallBack<BaseResponse<FileListCover2>> callBack) {
        sendRequest(httpService.queryBackupedFileList(userID, name, start, length), callBack);
    }
}
