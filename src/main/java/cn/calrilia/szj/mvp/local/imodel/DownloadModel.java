/*
 * Declares two file queries, one for a file list and one for a single file's details, each sent as
 * a request body and answered through its own typed callback.
 */
package cn.calrilia.szj.mvp.local.imodel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.mvp.IModel;

import okhttp3.RequestBody;

public interface DownloadModel extends IModel {

    void queryFileList(RequestBody body, IModel.AsyncCallBack<BaseResponse<FilesBean>> callBack);

    void queryFileInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse<FileBean>> callBack);

}
