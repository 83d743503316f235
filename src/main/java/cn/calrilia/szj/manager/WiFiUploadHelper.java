/*
 * Backs up a FilesBean to the Wi-Fi device over the local network, the fast path that
 * FileUploadManager tries before the cloud. upload sends the file as a multipart form to the
 * device's node/file/upload and reports the percent sent; saveFileInfo then records the file
 * (name, app id, source time) on the device through FileProxyModel. Both carry the device session
 * token and the server user's id, as the other device requests do.
 */
package cn.calrilia.szj.manager;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.http.ProgressRequestBody;
import cn.calrilia.szj.http.WiFiHttpClient;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.local.model.FileProxyModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.callback.ProgressListener;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class WiFiUploadHelper {

    private static OkHttpClient client;

    /**
     * Builds the client once; later calls keep it.
     */
    public static synchronized void initClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(10, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
    }

    public static void upload(FilesBean bean, ProgressListener listener, Callback callback) {
        String name = bean.getName() != null ? bean.getName() : bean.getRealFileName();
        uploadFile(new File(bean.getFilePath()), name, bean.getSourceId(), bean.getSourceTime(), listener, callback);
    }

    public static void saveFileInfo(FilesBean bean, IModel.AsyncCallBack<BaseResponse> callBack) {
        String name = bean.getName() != null ? bean.getName() : bean.getRealFileName();
        saveFile(name, bean.getSourceId(), bean.getSourceTime(), callBack);
    }

    /**
     * The file goes in the "file" part under its name; appId and sourceTime go along as fields.
     * The answer, or a transport failure, reaches callback on OkHttp's thread.
     */
    static void uploadFile(File file, String name, String appId, long sourceTime,
                           ProgressListener listener, Callback callback) {
        initClient();
        MultipartBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("appId", appId == null ? "" : appId)
                .addFormDataPart("sourceTime", String.valueOf(sourceTime))
                .addFormDataPart("file", name == null ? file.getName() : name,
                        new ProgressRequestBody(file, "application/octet-stream", listener))
                .build();
        Request request = new Request.Builder()
                .url(WiFiHttpClient.getInstance().getApiUrl() + "node/file/upload")
                .header("Api-Token", WiFiHttpClient.getInstance().getApiToken())
                .header("Api-User", String.valueOf(MyApplication.getInstance().getServerUserInfo().getId()))
                .header("Api-Version", "2019.3.1")
                .post(body)
                .build();
        client.newCall(request).enqueue(callback);
    }

    static void saveFile(String name, String appId, long sourceTime, IModel.AsyncCallBack<BaseResponse> callBack) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("name", name);
        params.put("appId", appId);
        params.put("sourceTime", sourceTime);
        new FileProxyModel().uploadFile(RequestBodyUtils.toRequestBody(params), callBack);
    }
}
