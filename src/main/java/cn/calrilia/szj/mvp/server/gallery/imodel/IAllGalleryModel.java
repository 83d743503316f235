/*
 * Gallery data source offering node info plus two paged file-list queries with identical id,
 * nodeId, page and size arguments.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IModel;

public interface IAllGalleryModel extends IModel {

    void queryNodeInfo(String id, AsyncCallBack<BaseResponse<NodeInfoGetBean>> call);

    void queryFileList(String id, String nodeId, int page, int size, AsyncCallBack<BaseResponse<FileListCover>> callback);

    /**
     * Answers with cn.calrilia.szj.bean.FileListCover, a different class from the bean.file
     * FileListCover returned by queryFileList.
     */
    void queryCommonFileList(String id, String nodeId, int page, int size, AsyncCallBack<BaseResponse<cn.calrilia.szj.bean.FileListCover>> callback);
}
