/*
 * Drives the all-pictures screen for the current node: the model is created when the view
 * attaches, then refresh asks for node details and loadPage asks for one page of files of type
 * "picture", and each asynchronous answer is pushed back to the view.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.NodeInfoGetBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.AllGalleryContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IAllGalleryModel;
import cn.calrilia.szj.mvp.server.gallery.model.AllGalleryModel;
import cn.calrilia.szj.util.Check;

public class AllGalleryPresenter extends BasePresenter<AllGalleryContract.View, IAllGalleryModel>
        implements AllGalleryContract.Presenter {

    @Override
    public void onViewAttached() {
        // Every other method uses model, so none of them may run before the view is attached, or
        // model is still null.
        model = new AllGalleryModel();
    }

    @Override
    public void refresh() {

        model.queryNodeInfo(MyApplication.getInstance().getCurrentNodeId(), new IModel.AsyncCallBack<BaseResponse<NodeInfoGetBean>>() {
            @Override
            public void onSuccess(BaseResponse<NodeInfoGetBean> response) {
                // The answer arrives later, when the view may already be detached, so the null
                // check drops the update in that case.
                if (view != null) {
                    view.showNodeInfo(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showActionResult(response);
                }
            }
        });
    }

    @Override
    public void loadPage(int page) {
        // Each page holds up to 1000 entries. Only onSuccess is overridden here, so failures get
        // BaseAsyncCallback's own handling, and the list is shown only when Check.isValid accepts
        // both the response and the view.
        model.queryFileList(MyApplication.getInstance().getCurrentNodeId(), "picture",page,1000, new BaseAsyncCallback<BaseResponse<FileListCover>>() {
            @Override
            public void onSuccess(BaseResponse<FileListCover> response) {
                if(Check.isValid(response, view)){
                    view.showData(response.getData());
                }
            }
        });

    }
}
