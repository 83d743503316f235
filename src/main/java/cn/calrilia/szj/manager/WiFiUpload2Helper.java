/*
 * The Wi-Fi device backup path for FileBean, as WiFiUploadHelper does it for FilesBean: the file
 * goes to the device's node/file/upload with progress in percent, then its record is saved there.
 * FileUpload2Manager uses it before falling back to the cloud.
 */
package cn.calrilia.szj.manager;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.util.callback.ProgressListener;

import java.io.File;

import okhttp3.Callback;

public class WiFiUpload2Helper {

    public static void initClient() {
        WiFiUploadHelper.initClient();
    }

    public static void upload(FileBean fileBean, ProgressListener listener, Callback callback) {
        WiFiUploadHelper.uploadFile(new File(fileBean.getFilePath()), fileBean.getName(), fileBean.getAppId(),
                fileBean.getSourceTime(), listener, callback);
    }

    public static void saveFileInfo(FileBean fileBean, IModel.AsyncCallBack<BaseResponse> callBack) {
        WiFiUploadHelper.saveFile(fileBean.getName(), fileBean.getAppId(), fileBean.getSourceTime(), callBack);
    }
}
