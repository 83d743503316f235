/*
 * Three stateless pass-throughs that each build a httpService call from their arguments and hand it,
 * with the callback, to the inherited sendRequest. Two page through file listings by user id,
 * directory id, start item and length, and the third fetches the details of a single node id.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IAllGalleryModel;

public class AllGalleryModel extends BaseServerModel implements IAllGalleryModel {

    @Override
    public void queryFileList(String userID, String dirId, int startItem, int length, IModel.AsyncCallBack<BaseResponse<FileListCover>> callBack) {
        sendRequest(httpService.queryFileList(userID, dirId, startItem, length), callBack);
    }

    /**
     * The result type here is cn.calrilia.szj.bean.FileListCover, a different class from the
     * imported bean.file.FileListCover used by queryFileList, so it is spelled out in full.
     */
    @Override
    public void queryCommonFileList(String userID, String dirId, int startItem, int length, IModel.AsyncCallBack<BaseResponse<cn.calrilia.szj.bean.FileListCover>> callBack) {
        sendRequest(httpService.queryCommonFileList(userID, dirId, startItem, length), callBack);
    }

    @Override
    public void queryNodeInfo(String nodeId, IModel.AsyncCallBack<BaseResponse<NodeInfoGetBean>> callBack) {
        sendRequest(httpService.queryNodeInfo(nodeId), callBack);
    }
}
