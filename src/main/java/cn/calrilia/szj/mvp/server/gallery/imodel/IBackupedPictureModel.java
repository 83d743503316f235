/*
 * Data source for backed-up pictures: node info by id, plus a paged file list returned as
 * FileListCover2.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IModel;

public interface IBackupedPictureModel extends IModel {

    void queryNodeInfo(String id, AsyncCallBack<BaseResponse<NodeInfoGetBean>> call);

    void queryBackupedFileList(String id, String nodeId, int page, int size, AsyncCallBack<BaseResponse<FileListCover2>> callback);

}
