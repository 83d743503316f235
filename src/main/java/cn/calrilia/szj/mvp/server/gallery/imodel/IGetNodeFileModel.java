/*
 * Fetches a single node file's NodeFileResponse by id, delivered through the callback.
 */
package cn.calrilia.szj.mvp.server.gallery.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.mvp.IModel;

public interface IGetNodeFileModel extends IModel {

    void queryNodeFile(String id, AsyncCallBack<BaseResponse<NodeFileResponse>> call);

}
