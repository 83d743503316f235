/*
 * Uploads, lists, looks up and deletes files on the Wi-Fi device, implementing all three file
 * interfaces so one instance can serve as any of them. Every call reads the current server user's
 * id from MyApplication and passes it, with the caller's body, to the matching wifiApi call. The
 * result then goes to the callback through execute.
 */
package cn.calrilia.szj.mvp.local.model;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseWifiModel;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.imodel.DeleteModel;
import cn.calrilia.szj.mvp.local.imodel.DownloadModel;
import cn.calrilia.szj.mvp.local.imodel.UploadModel;

import okhttp3.RequestBody;

public class FileProxyModel extends BaseWifiModel implements UploadModel, DownloadModel, DeleteModel {


    @Override
    public void uploadFile(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        // getServerUserInfo() is read at call time rather than stored, so its value must already
        // be set before any method here runs. Each request carries whatever id the application
        // holds at that moment.
        execute(wifiApi.uploadFile(MyApplication.getInstance().getServerUserInfo().getId(), body), callBack);
    }

    @Override
    public void queryFileList(RequestBody body, IModel.AsyncCallBack<BaseResponse<FilesBean>> callBack) {
        execute(wifiApi.queryFileList(MyApplication.getInstance().getServerUserInfo().getId(), body), callBack);
    }

    @Override
    public void queryFileInfo(RequestBody body, IModel.AsyncCallBack<BaseResponse<FileBean>> callBack) {
        execute(wifiApi.queryFileInfo(MyApplication.getInstance().getServerUserInfo().getId(), body), callBack);
    }

    @Override
    public void deleteFile(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        execute(wifiApi.deleteFile(MyApplication.getInstance().getServerUserInfo().getId(), body), callBack);
    }
}
