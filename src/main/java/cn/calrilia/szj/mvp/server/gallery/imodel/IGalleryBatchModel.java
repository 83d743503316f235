/*
 * Pages files for one id, nodeId and type string, answering with FileListCover2 through the
 * callback.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.mvp.IModel;

public interface IGalleryBatchModel extends IModel {

    void queryBatchFiles(String id, String type, String nodeId, int page, int size,
                         AsyncCallBack<BaseResponse<FileListCover2>> callback);

}
