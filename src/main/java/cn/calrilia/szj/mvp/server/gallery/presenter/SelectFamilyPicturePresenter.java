/*
 * Presenter for choosing family photos for an album. It loads the family's picture files a page at
 * a time and submits a chosen set of files against an album id. Both requests use the current node
 * id from the application. Results come back to the view through callbacks that return early when
 * the view or the response can't be used.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.manager.FileBeanUtil;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.SelectFamilyPictureContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.ISelectFamilyPictureModel;
import cn.calrilia.szj.mvp.server.gallery.model.SelectFamilyPictureModel;
import cn.calrilia.szj.util.Check;

import java.util.List;

public class SelectFamilyPicturePresenter extends BasePresenter<SelectFamilyPictureContract.View, ISelectFamilyPictureModel>
        implements SelectFamilyPictureContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new SelectFamilyPictureModel();
    }

    @Override
    public void addFilesToAlbum(long albumId, List<FilesBean> files) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", albumId); // 相册Id
        // FileBeanUtil converts the files to thumbnail JSON before they go into the map, so the
        // body carries that form rather than the beans themselves.
        params.put("file", FileBeanUtil.toThumbnailJson(files)); // 需要添加的图片信息
        // A valid reply is shown as gallery detail, while a failure goes to showSaveResult with
        // the error response; the error path needs only an attached view.
        model.addShareDirFiles(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>>() {
            @Override
            public void onSuccess(BaseResponse<FamilyGalleryDetailBean> response) {
                if (!Check.isValid(response, view)) {
                    return;
                }
                view.showGalleryDetail(response.getData());
            }

            @Override
            public void onError(BaseResponse response, String requestUrl, int requestCode) {
                if (view == null) {
                    return;
                }
                view.showSaveResult(response);
            }
        });
    }

    @Override
    public void loadPage(int pageNumber) {
        // The type is fixed to "picture" and the page size to 100, while pageNumber is passed
        // through unchanged.
        model.queryFamilyFileList(MyApplication.getInstance().getCurrentNodeId(), "picture", pageNumber, 100,
                new BaseAsyncCallback<BaseResponse<FileListCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<FileListCover> response) {
                        if (!Check.isValid(response, view)) {
                            return;
                        }
                        view.showData(response.getData());
                    }
                });
    }
}
