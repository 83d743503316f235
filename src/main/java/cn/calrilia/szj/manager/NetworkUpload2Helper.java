/*
 * Uploads a FileBean's file and a compressed thumbnail to Alibaba Cloud OSS using short-lived STS
 * credentials, then reports the stored keys to the server through BackupModel. refreshToken must
 * run first. It reuses an unexpired token from memory or the disk cache, or it fetches a new one
 * and rebuilds the OSSClient. The put methods take the bucket and client from that same token.
 * Each upload is kept in tasks under the bean's appId so cancelAll or cancelTasks can stop it,
 * while the static report and fetch methods need only the shared BackupModel.
 */
package cn.calrilia.szj.manager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.AliOSSToken;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.model.BackupModel;
import cn.calrilia.szj.util.BitmapUtils;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.Tog;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;

import java.io.File;

/**
 * 网络上传新
 */
public class NetworkUpload2Helper {

    /**
     * Also names the disk cache that holds the serialized token under the key oss.securityToken.
     */
    public static final String TAG = "NetworkUploadHelper";

    /**
     * Created lazily in getInstance under a class lock.
     */
    private static volatile NetworkUpload2Helper instance;

    /**
     * Static so the static report and fetch methods can use it without the singleton;
     * initBackupModel creates it.
     */
    private static BackupModel backupModel;

    private OssModel ossModel;

    /**
     * Current STS token, filled from the disk cache or by refreshToken; it supplies the endpoint,
     * key pair, security token and bucket.
     */
    private AliOSSToken token;

    //记录获取token的失败次数
    private int failureCount = 0;

    /**
     * Built by initClient from the current token and rebuilt after every successful refresh.
     */
    private OSSClient ossClient;

    /**
     * Running uploads keyed by appId. A second upload with the same appId, such as the thumbnail
     * after the file, replaces the earlier entry, so a cancel reaches only the latest one.
     */
    private ArrayMap<String, OSSAsyncTask> tasks = new ArrayMap<>();


    /**
     * Double-checked locking builds the instance once; the second null check stops two threads
     * that both passed the first check from each building one.
     */
    public static NetworkUpload2Helper getInstance() {
        if (null == instance) {
            synchronized (NetworkUpload2Helper.class) {
                if (null == instance) {
                    instance = new NetworkUpload2Helper();
                }
            }
        }

        // Runs on every call, outside the lock, so the shared BackupModel exists even when the
        // instance was built earlier.
        initBackupModel();

        return instance;
    }
    /**
     * 获取服务器模型
     *
     * @return ossModel
     */
    private OssModel getOssModel() {
        if (null == ossModel) {
            ossModel = new OssModel();
        }
        return ossModel;
    }

    /**
     * Returns the security token string, or null when none is held or cached or the token has
     * expired. A null field is first filled from the disk cache, so a token saved earlier is
     * reused within its two-hour cache life.
     */
    private String getValidToken() {
        // 从缓存中读取token
        if (token == null) {
            CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(TAG);
            AliOSSToken tokenCache = (AliOSSToken) cacheDiskUtils.getSerializable("oss.securityToken");
            token = tokenCache;
        }
        if (token != null) {
            long tokenExpiredTime = token.getExpiredTime();
            long now = System.currentTimeMillis();
            // getExpiredTime is compared with epoch milliseconds. An expired token stays in the
            // field, so getBucket and initClient still see it; only this method treats it as
            // absent.
            if (now > tokenExpiredTime) {
                // Token过期
                return null;
            }

            return token.getSecurityToken();
        }

        return null;
    }
    /**
     * Builds the client on first use. getValidToken is called only to load the token from disk
     * into the field before initClient reads it; its return value is ignored.
     */
    private OSSClient getOssClient() {
        if (ossClient == null) {
            getValidToken();
            initClient();
        }
        return ossClient;
    }
    private void initClient() {

        // With no token the client stays null, so getOssClient returns null until refreshToken
        // succeeds.
        if (token == null) {
            return;
        }

        // The endpoint host comes from the token, so a refreshed token can point the client at a
        // different domain.
        String endpoint = "https://" + token.getDomain();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                token.getAccessKeyId(), token.getAccessKeySecret(), token
                .getSecurityToken());

        // Connection and socket each time out after 15 000 ms. At most five requests run at once,
        // and a failed request is retried up to four times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(4); // 失败后最大重试次数
        ossClient = new OSSClient(MyApplication.getInstance(), endpoint, credentialProvider, conf);
    }



    /**
     * Not synchronized; every static entry point calls it before touching backupModel.
     */
    private static void initBackupModel() {
        if (null == backupModel) {
            backupModel = new BackupModel();
        }
    }


    /**
     * Reads the bucket from the token, loading it from the disk cache when the field is empty, and
     * returns null when neither holds one. Expiry is not checked here.
     */
    private String getBucket() {
        if (token == null) {
            token = (AliOSSToken) CacheDiskUtils.getInstance(TAG).getSerializable("oss.securityToken");
        }

        if (token != null){
            return token.getBucket();
        }
        return null;
    }

    /**
     * Reports a stored file with the store path from FileBean2Util.buildLocalPicturePath and no thumbnail
     * key, and sends it through uploadNodeFile.
     */
    public static void reportFileInfo(FileBean fileBean, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        initBackupModel();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("storeType", 1);
        params.put("storePath", FileBean2Util.buildLocalPicturePath(fileBean));
        params.put("sourceTime", fileBean.getSourceTime());
        params.put("appId", fileBean.getAppId());
        // Both time fields carry the bean's sourceTime.
        params.put("appTime", fileBean.getSourceTime());
        LogUtils.e("上报信息:" + GsonUtils.toJson(params));
        backupModel.uploadNodeFile(RequestBodyUtils.toRequestBody(params), callBack);
    }

    /**
     * Reports a finished upload. storePath is the object key putFileWithProgress uploaded to and
     * thumbnail is the key putThumbnail used, so both uploads should finish first; the report goes
     * through createBackupTask.
     */
    public static void reportFileWithThumbnail(FileBean fileBean, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        initBackupModel();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("storeType", 1);
        params.put("storePath", FileBean2Util.buildServerPicturePath(fileBean));
        params.put("sourceTime", fileBean.getSourceTime());
        params.put("appId", fileBean.getAppId());
        params.put("appTime", fileBean.getSourceTime());
        params.put("thumbnail", FileBean2Util.buildPicturePath(fileBean));
        LogUtils.e("上报信息:" + GsonUtils.toJson(params));
        backupModel.createBackupTask(RequestBodyUtils.toRequestBody(params), callBack);
    }

    /**
     * 上传文件
     */
    private void putFileWithProgress(FileBean fileBean, OSSProgressCallback<PutObjectRequest> progressCallback,
                                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // 上传文件
        String filePath = fileBean.getFilePath();
        // This key decides where the file lands in the bucket and must match the storePath
        // reported later.
        String objectKey = FileBean2Util.buildServerPicturePath(fileBean);
        Tog.debug("OkHttp", objectKey);
        PutObjectRequest putObjectRequest = new PutObjectRequest(getBucket(), objectKey, filePath);
        putObjectRequest.setProgressCallback(progressCallback);

        // The put runs asynchronously and the task is returned at once; the wrapper forwards both
        // outcomes to the caller's callback.
        OSSAsyncTask<PutObjectResult> ossAsyncTask = getOssClient().asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                completedCallback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // A failed file upload drops its task entry. On success the entry stays until a
                // later upload with the same appId or a cancel replaces or clears it.
                synchronized (tasks) {
                    tasks.remove(fileBean.getAppId());
                }
                completedCallback.onFailure(request, clientException, serviceException);
            }
        });

        // Stored so cancelAll and cancelTasks can stop the upload by appId.
        synchronized (tasks) {
            tasks.put(fileBean.getAppId(), ossAsyncTask);
        }
    }

    /**
     * Outcome of refreshToken: onComplete once a usable token is held, onError with the server
     * response when fetching fails.
     */
    public interface Callback {
        void onComplete();
        void onError(BaseResponse response);
    }

    /**
     * Fetches a new STS token only when getValidToken returns null or empty; otherwise it
     * completes at once. On success the token is cached on disk and the client is rebuilt.
     */
    public void refreshToken(final Callback callback) {

        if (Check.isEmpty(getValidToken())) {
            getOssModel().fetchToken(new IModel.AsyncCallBack<BaseResponse<AliOSSToken>>() {
                @Override
                public void onSuccess(BaseResponse<AliOSSToken> response) {
                    // A response with no data is reported through onError and leaves token null,
                    // so the client is not rebuilt.
                    token = response.getData();
                    if (token == null) {
                        if (callback != null) {
                            callback.onError(response);
                        }
                        return;
                    }
                    CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(TAG);
                    // The third argument is the cache life in seconds: 2 * 3600 = 7200, two hours,
                    // after which getValidToken finds nothing on disk.
                    cacheDiskUtils.put("oss.securityToken", token, 2 * 3600);

                    // Rebuilds the client so later puts sign with the new credentials.
                    initClient();

                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int code) {
                    failureCount++;
                    // failureCount is never reset, so it counts across all calls. Failures 1, 2
                    // and 3 go to onError, the 4th starts another fetch instead, and failures 5 to
                    // 7 go to onError again.
                    if (failureCount % 4 == 0) {
                        refreshToken(callback);
                        return;
                    }

                    if (callback != null) {
                        callback.onError(response);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onComplete();
            }
        }

    }

    /**
     * 上传缩略图
     * @param fileBean fileBean
     * @param completedCallback completedCallback
     */
    private void putThumbnail(FileBean fileBean, OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // 上传文件
        String thumbPath = BitmapUtils.compressAndRotate(fileBean.getThumbPath());
        // The thumbnail file is compressed first, and the path BitmapUtils.compressAndRotate returns is
        // uploaded under the key that reportFileWithThumbnail sends.
        String objectKey = FileBean2Util.buildPicturePath(fileBean);
        Tog.debug("OkHttp", objectKey);
        PutObjectRequest putObjectRequest = new PutObjectRequest(getBucket(), objectKey, thumbPath);

        OSSAsyncTask<PutObjectResult> ossAsyncTask = getOssClient().asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Unlike the file upload, success also drops the task entry.
                synchronized (tasks) {
                    tasks.remove(fileBean.getAppId());
                }
                completedCallback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                synchronized (tasks) {
                    tasks.remove(fileBean.getAppId());
                }
                completedCallback.onFailure(request, clientException, serviceException);
            }
        });

        synchronized (tasks) {
            tasks.put(fileBean.getAppId(), ossAsyncTask);
        }
    }

    /**
     * Checks that the file path is set and the file exists before starting, so a missing file
     * fails at once without touching the token or client.
     */
    public void uploadFile(@NonNull FileBean fileBean, OSSProgressCallback<PutObjectRequest> progressCallback,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        if (Check.isEmpty(fileBean.getFilePath()) || !new File(fileBean.getFilePath()).exists()) {
            // Progress of -1 of -1, followed by a failure with a null request and null exceptions,
            // signals the missing file. Callers must accept these nulls, and progressCallback must
            // not be null here.
            progressCallback.onProgress(null, -1, -1);
            completedCallback.onFailure(null, null, null);
            return;
        }

        putFileWithProgress(fileBean, progressCallback, completedCallback);
    }

    /**
     * 上传缩略图
     * @param fileBean file
     * @param callback callback
     */
    public void uploadThumbnail(@NonNull FileBean fileBean, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Checks the thumbnail path, not the file path. When the thumbnail is missing, only the
        // completed callback is told, with all-null arguments.
        if (Check.isEmpty(fileBean.getThumbPath()) || !new File(fileBean.getThumbPath()).exists()) {
            callback.onFailure(null, null, null);
            return;
        }

        putThumbnail(fileBean, callback);
    }

    /**
     * Cancels every tracked upload that is not cancelled yet, then empties the map. Clearing only
     * after the loop keeps the key set unchanged while it is iterated.
     */
    public void cancelAll() {
        synchronized (tasks) {
            for (String appId : tasks.keySet()) {
                OSSAsyncTask task = tasks.get(appId);
                if (task != null && !task.isCanceled()) {
                    task.cancel();
                }
            }
            tasks.clear();
        }
    }

    /**
     * Does the same as cancelAll.
     */
    public void cancelTasks() {
        cancelAll();
    }

    /**
     * @param appId id
     * @param callBack callBack
     */
    public static void fetchNodeInfo(String appId, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        initBackupModel();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", appId);
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        backupModel.getNodeIns(RequestBodyUtils.toRequestBody(params), callBack);
    }

    /**
     * Non-static inner class that requests the STS token through the inherited sendRequest and
     * httpService.
     */
    private class OssModel extends BaseServerModel {

        void fetchToken(final IModel.AsyncCallBack<BaseResponse<AliOSSToken>> callBack) {
            // When Check.isLoggedIn() is false no request is sent and the callback never fires, so
            // the Callback passed to refreshToken gets neither onComplete nor onError.
            if (Check.isLoggedIn()) {
                sendRequest(httpService.getOssToken(), callBack);
            }
        }
    }
}
