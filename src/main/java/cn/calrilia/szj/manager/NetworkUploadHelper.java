/*
 * Uploads a FilesBean's file, and a compressed copy of that same file as its thumbnail, to Alibaba
 * Cloud OSS using STS credentials, then reports the stored keys to the server through BackupModel.
 * Callers run refreshToken first. It reuses an unexpired token from memory or the disk cache, or
 * it fetches a new one, saves it and rebuilds the OSSClient. The put methods take the bucket and
 * client from that token and keep each task in tasks under the bean's sourceId so cancelTasks can
 * stop it. Token, client and task map are shared by every caller of the singleton.
 */
package cn.calrilia.szj.manager;

import androidx.annotation.NonNull;
import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.AliOSSToken;
import cn.calrilia.szj.bean.file.FilesBean;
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

import java.io.File;

/**
 * 网络上传
 */
public class NetworkUploadHelper {

    /**
     * Also names the disk cache that holds the serialized token under oss.securityToken.
     * NetworkUpload2Helper uses the same name and key, so both read one cached token.
     */
    public static final String TAG = "NetworkUploadHelper";

    private static volatile NetworkUploadHelper instance;

    private static BackupModel backupModel;

    private OssModel ossModel;

    /**
     * Current STS token; it supplies the endpoint, key pair and bucket, and is read from disk when
     * null.
     */
    private AliOSSToken token;

    //记录获取token的失败次数
    private int failureCount = 0;

    /**
     * Running uploads keyed by sourceId. A file upload and a thumbnail upload for the same bean
     * share one key, so the later put replaces the earlier entry.
     */
    private ArrayMap<String, OSSAsyncTask> tasks = new ArrayMap<>();

    /**
     * Built on first use by getOssClient and rebuilt after each successful token refresh.
     */
    private OSSClient ossClient;

    /**
     * Returns the security token, or null when none is held or cached, or when getExpiredTime, in
     * epoch milliseconds, has passed. An expired token is kept in the field, so getBucket still
     * uses it.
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
            if (now > tokenExpiredTime) {
                // Token过期
                return null;
            }

            return token.getSecurityToken();
        }

        return null;
    }
    /**
     * Loads the token from disk into the field through getValidToken, ignoring its result, and
     * builds the client only once.
     */
    private OSSClient getOssClient() {
        if (ossClient == null) {
            getValidToken();
            initClient();
        }
        return ossClient;
    }
    /**
     * Builds the client from the token's domain as an HTTPS endpoint plus its key pair and
     * security token; token must already be set when this runs.
     */
    private void initClient() {

        String endpoint = "https://" + token.getDomain();

        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                token.getAccessKeyId(), token.getAccessKeySecret(), token
                .getSecurityToken());

        // Connection and socket each time out after 15 000 ms. At most five requests run at once,
        // and a failed request is retried up to two times.
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时
        conf.setSocketTimeout(15 * 1000); // socket超时
        conf.setMaxConcurrentRequest(5); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        ossClient = new OSSClient(MyApplication.getInstance(), endpoint, credentialProvider, conf);
    }



    /**
     * Called by every static entry point so backupModel exists without the singleton.
     */
    private static void initBackupModel() {
        if (null == backupModel) {
            backupModel = new BackupModel();
        }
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
     * Returns the bucket of the held or disk-cached token, or null when there is none; expiry is
     * not checked here.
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
     * Double-checked locking builds the instance once, while initBackupModel still runs on every
     * call.
     */
    public static NetworkUploadHelper getInstance() {
        if (null == instance) {
            synchronized (NetworkUploadHelper.class) {
                if (null == instance) {
                    instance = new NetworkUploadHelper();
                }
            }
        }

        initBackupModel();

        return instance;
    }

    /**
     * Reports a stored file through createBackupTask. Its object key is sent as storePath along
     * with its thumbnail key, matching the keys that putFileWithProgress and putThumbnail upload
     * to.
     */
    public static void reportFileInfo(FilesBean filesBean, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        initBackupModel();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("storeType", 1);
        params.put("storePath", FileBeanUtil.buildRealFilePath(filesBean));
        params.put("sourceTime", filesBean.getSourceTime());
        // The bean's sourceId is sent as appId, and sourceTime fills both time fields.
        params.put("appId", filesBean.getSourceId());
        params.put("appTime", filesBean.getSourceTime());
        params.put("thumbnail", FileBeanUtil.buildPicturePath(filesBean));
        backupModel.createBackupTask(RequestBodyUtils.toRequestBody(params), callBack);
    }

    /**
     * 上传文件
     */
    private void putFileWithProgress(FilesBean filesBean,
                                           OSSProgressCallback<PutObjectRequest> progressCallback,
                                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // 上传文件
        String filePath = filesBean.getFilePath();
        // This FileBeanUtil key is also what reportFileInfo sends as storePath.
        String objectKey = FileBeanUtil.buildRealFilePath(filesBean);
        Tog.debug("OkHttp", objectKey);
        PutObjectRequest putObjectRequest = new PutObjectRequest(getBucket(), objectKey, filePath);
        putObjectRequest.setProgressCallback(progressCallback);

        // The put runs asynchronously. The wrapper forwards each outcome to the caller and drops
        // the task entry only on failure.
        OSSAsyncTask<PutObjectResult> ossAsyncTask = getOssClient().asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                completedCallback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                synchronized (tasks) { tasks.remove(filesBean.getSourceId()); }
                completedCallback.onFailure(request, clientException, serviceException);
            }
        });

        // Tracked so cancelTasks can stop it by sourceId.
        synchronized (tasks) { tasks.put(filesBean.getSourceId(), ossAsyncTask); }
    }

    /**
     * @param sourceId id
     * @param callBack callBack
     */
    public static void fetchNodeInfo(String sourceId, IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>> callBack) {
        initBackupModel();
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("id", sourceId);
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        backupModel.getNodeIns(RequestBodyUtils.toRequestBody(params), callBack);
    }

    /**
     * 上传缩略图
     */
    private void putThumbnail(FilesBean filesBean,  OSSCompletedCallback<PutObjectRequest, PutObjectResult> completedCallback) {
        // 上传文件
        String thumbPath = BitmapUtils.compressAndRotate(filesBean.getFilePath());
        String objectKey = FileBeanUtil.buildPicturePath(filesBean);
        Tog.debug("OkHttp", objectKey);
        PutObjectRequest putObjectRequest = new PutObjectRequest(getBucket(), objectKey, thumbPath);

        OSSAsyncTask<PutObjectResult> ossAsyncTask = getOssClient().asyncPutObject(putObjectRequest, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Either outcome of a thumbnail upload drops its task entry.
                synchronized (tasks) { tasks.remove(filesBean.getSourceId()); }
                completedCallback.onSuccess(request, result);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                synchronized (tasks) { tasks.remove(filesBean.getSourceId()); }
                completedCallback.onFailure(request, clientException, serviceException);
            }
        });

        synchronized (tasks) { tasks.put(filesBean.getSourceId(), ossAsyncTask); }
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
     * Fetches a token only when getValidToken gives null or empty; otherwise it completes at once.
     */
    public void refreshToken(final Callback callback) {

        if (Check.isEmpty(getValidToken())) {
            getOssModel().fetchToken(new IModel.AsyncCallBack<BaseResponse<AliOSSToken>>() {
                @Override
                public void onSuccess(BaseResponse<AliOSSToken> response) {
                    token = response.getData();
                    CacheDiskUtils cacheDiskUtils = CacheDiskUtils.getInstance(TAG);
                    // The new token is saved to disk for 2 * 3600 = 7200 seconds, two hours, and
                    // the client is rebuilt so later puts sign with it.
                    cacheDiskUtils.put("oss.securityToken", token, 2 * 3600);

                    initClient();

                    if (callback != null) {
                        callback.onComplete();
                    }
                }

                @Override
                public void onError(BaseResponse response, String msg, int code) {
                    failureCount++;
                    // failureCount keeps growing across calls. Failures 1 to 3 fire onError, the
                    // 4th starts a new fetch instead, and failures 5 to 7 go to onError again.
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
     * Fails at once when the file path is empty or the file is missing, without using the token or
     * client.
     */
    public void uploadFile(@NonNull FilesBean filesBean, OSSProgressCallback<PutObjectRequest> progressCallback,
                           OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (Check.isEmpty(filesBean.getFilePath()) || !new File(filesBean.getFilePath()).exists()) {
            // Progress of -1 of -1, followed by a failure with a null request and null exceptions,
            // marks the missing file, so callers must accept these nulls.
            progressCallback.onProgress(null, -1, -1);
            callback.onFailure(null, null, null);
            return;
        }

        putFileWithProgress(filesBean, progressCallback, callback);
    }

    public void uploadThumbnail(@NonNull FilesBean filesBean, OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        // Checks the main file path, since the thumbnail is compressed from that file.
        if (Check.isEmpty(filesBean.getFilePath()) || !new File(filesBean.getFilePath()).exists()) {
            callback.onFailure(null, null, null);
            return;
        }

        putThumbnail(filesBean, callback);
    }

    // 取消所有的上传任务
    public void cancelTasks() {
        // Cancels each tracked task that is not cancelled yet. The map is cleared only after the
        // loop, so the key set is not changed while it is iterated.
        synchronized (tasks) {
            for (String id : tasks.keySet()) {
                OSSAsyncTask task = tasks.get(id);
                if (task != null && !task.isCanceled()) {
                    task.cancel();
                }
            }
            tasks.clear();
        }
    }

    /**
     * Inner class that requests the STS token through the inherited sendRequest.
     */
    private class OssModel extends BaseServerModel {

        void fetchToken(final IModel.AsyncCallBack<BaseResponse<AliOSSToken>> callBack) {
            // When Check.isLoggedIn() is false nothing is sent and the callback never runs, so the
            // Callback passed to refreshToken gets no reply.
            if (Check.isLoggedIn()) {
                sendRequest(httpService.getOssToken(), callBack);
            }
        }
    }
}
