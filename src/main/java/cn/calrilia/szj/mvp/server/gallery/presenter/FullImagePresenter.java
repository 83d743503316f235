/*
 * Handles actions on a single picture shown full-size, using three models built together when the
 * view attaches. Every action turns the FilesBean into a URI with FileBeanUtil.buildPictureUri and
 * keeps the file in its final parameter, so the asynchronous callback can tell the view which file
 * the answer belongs to. Each call works on its own, with no state shared between requests.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.NodeFileResponse;
import cn.calrilia.szj.bean.file.NodeInsGetBean;
import cn.calrilia.szj.manager.FileBeanUtil;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.FullImageContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IBackupModel;
import cn.calrilia.szj.mvp.server.gallery.model.BackupModel;
import cn.calrilia.szj.mvp.server.gallery.model.GetNodeFileModel;
import cn.calrilia.szj.mvp.server.gallery.model.RemoveNodeFileModel;

public class FullImagePresenter extends BasePresenter<FullImageContract.View, IBackupModel>
    implements FullImageContract.Presenter{
    /**
     * These two models are not created by BasePresenter; they are set only in onViewAttached, so
     * no action may run before attach.
     */
    private RemoveNodeFileModel removeNodeFileModel;
    private GetNodeFileModel getNodeFileModel;
    @Override
    public void onViewAttached() {
        // model handles the backup task request, while the other two cover the node file lookup
        // and removal.
        model = new BackupModel();
        removeNodeFileModel = new RemoveNodeFileModel();
        getNodeFileModel = new GetNodeFileModel();
    }

    @Override
    public void removeFile(final FilesBean file) {
        // This is a lookup of the node file at the picture's URI; on success the view gets both
        // the file and the returned data, on failure the file together with the error response.
        getNodeFileModel.queryNodeFile(FileBeanUtil.buildPictureUri(file), new IModel.AsyncCallBack<BaseResponse<NodeFileResponse>>() {
            @Override
            public void onSuccess(BaseResponse<NodeFileResponse> response) {
                if (view != null) {
                    view.showNodeFileResult(file, response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showFileActionResult(file, response);
                }
            }
        });
    }

    @Override
    public void restoreFile(final FilesBean file) {
        ArrayMap<String,Object> params = getParamsMap();
        // Only the picture URI is sent; the file's other fields are not part of this request.
        params.put("uri",FileBeanUtil.buildPictureUri(file));
        removeNodeFileModel.removeNodeFile(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(view != null){
                    view.showFile(file);
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showHideResult(response);
                }
            }
        });
    }

    @Override
    public void downloadFile(final FilesBean file) {
        // The backup request takes the picture URI as storePath plus the file's source time,
        // source id as appId and update time as appTime; the value 1 for storeType is passed as it
        // stands.
        ArrayMap<String,Object> params = this.getParamsMap();
        params.put("storeType",1);
        params.put("storePath", FileBeanUtil.buildPictureUri(file));
        params.put("sourceTime",file.getSourceTime());
        params.put("appId",file.getSourceId());
        params.put("appTime",file.getUpdateTime());

        // Success opens the file's details on the view and ignores the returned NodeInsGetBean;
        // failure passes the response to showKeepResult.
        model.createBackupTask(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<NodeInsGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInsGetBean> response) {
                if(view != null){
                    view.showFileDetail(file);
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showKeepResult(response);
                }
            }
        });
    }
}
