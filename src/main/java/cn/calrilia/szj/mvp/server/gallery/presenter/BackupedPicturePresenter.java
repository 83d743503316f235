/*
 * Serves the backed-up pictures screen: loadPage fetches one page of backed-up files of type
 * "picture" for the current node, and refresh fetches that node's details. Both go through the
 * model built in onViewAttached and report back to the view asynchronously, so they must not be
 * called before the view is attached.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.BackupedPictureContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IBackupedPictureModel;
import cn.calrilia.szj.mvp.server.gallery.model.BackupedPictureModel;
import cn.calrilia.szj.util.Check;

public class BackupedPicturePresenter extends BasePresenter<BackupedPictureContract.View, IBackupedPictureModel>
    implements BackupedPictureContract.Presenter{
    @Override
    public void onViewAttached() {
        // model stays null until this runs, and both loadPage and refresh call it without a null
        // check.
        model = new BackupedPictureModel();
    }

    @Override
    public void loadPage(int page) {
        // Pages are 100 entries here, against 1000 on the all-pictures screen. Failures are
        // handled by BaseAsyncCallback, and the list reaches the view only when Check.isValid
        // accepts the response and the view.
        model.queryBackupedFileList(MyApplication.getInstance().getCurrentNodeId()
                , "picture", page, 100, new BaseAsyncCallback<BaseResponse<FileListCover2>>() {
                    @Override
                    public void onSuccess(BaseResponse<FileListCover2> response) {
                        if(Check.isValid(response,view)){
                            view.showData(response.getData());
                        }
                    }
                });
    }

    @Override
    public void refresh() {
        model.queryNodeInfo(MyApplication.getInstance().getCurrentNodeId(), new IModel.AsyncCallBack<BaseResponse<NodeInfoGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInfoGetBean> response) {
                // The view can detach while the request is in flight; on success the node data is
                // shown, on failure the whole response goes to showActionResult so the view can
                // read its status.
                if(view != null){
                    view.showNodeInfo(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if(view != null){
                    view.showActionResult(response);
                }
            }
        });
    }
}
