/*
 * Loads files in pages of 10 for the current node, filtered by a share id and a keyword, and shows
 * each page on the view. The model is created when the view attaches, so batchLoad must not be
 * called earlier.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FileListCover2;
import cn.calrilia.szj.mvp.server.gallery.contract.GalleryBatchContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IGalleryBatchModel;
import cn.calrilia.szj.mvp.server.gallery.model.GalleryBatchModel;

public class GalleryBatchPresenter extends BasePresenter<GalleryBatchContract.View, IGalleryBatchModel>
    implements GalleryBatchContract.Presenter{
    @Override
    public void onViewAttached() {
        model = new GalleryBatchModel();
    }

    @Override
    public void batchLoad(int page, long shareId, String keyword) {
        // shareId is sent as a string, so 7 becomes "7"; keyword is passed on unchanged, and
        // failures get BaseAsyncCallback's own handling.
        model.queryBatchFiles(MyApplication.getInstance().getCurrentNodeId(),
                shareId + "", keyword, page, 10, new BaseAsyncCallback<BaseResponse<FileListCover2>>() {
                    @Override
                    public void onSuccess(BaseResponse<FileListCover2> response) {
                        if (view != null) {
                            view.showData(response.getData());
                        }
                    }
                });
    }
}
