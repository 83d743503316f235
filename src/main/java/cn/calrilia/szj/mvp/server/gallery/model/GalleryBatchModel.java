/*
 * Pages through files for a user, an album and a folder by forwarding all five arguments unchanged
 * to httpService.queryBatchFiles, then handing that call with the callback to the inherited
 * sendRequest.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IGalleryBatchModel;

public class GalleryBatchModel extends BaseServerModel implements IGalleryBatchModel {
    @Override
    public void queryBatchFiles(String userId, String albumId, String folderId, int start, int num, IModel.AsyncCallBack<BaseResponse<FileListCover2>> callBack) {
        sendRequest(httpService.queryBatchFiles(userId, albumId, folderId, start, num), callBack);
    }
}
