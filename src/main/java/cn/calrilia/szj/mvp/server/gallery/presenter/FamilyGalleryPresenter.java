/*
 * Manages the list of shared picture albums on the current node: loading pages of albums,
 * creating, renaming and removing one. Each action builds a parameter map with the current node
 * id, turns it into a request body and calls the model created in onViewAttached. Results come
 * back asynchronously and are passed to the view only while it is attached; for the write actions
 * both success and failure hand the raw response to the same view method, so the view decides from
 * the response how to react.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.FamilyGalleryContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFamilyGalleryModel;
import cn.calrilia.szj.mvp.server.gallery.model.FamilyGalleryModel;

public class FamilyGalleryPresenter extends BasePresenter<FamilyGalleryContract.View, IFamilyGalleryModel>
    implements FamilyGalleryContract.Presenter{
    @Override
    public void onViewAttached() {
        model = new FamilyGalleryModel();
    }

    @Override
    public void renameShareDir(long id, String nickname) {
        // A rename carries the existing dirId together with the new name, and it goes to the
        // model's renameShareDir call.
        ArrayMap<String,Object> params = getParamsMap();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", id);
        params.put("name",nickname);
        // Success and error both end in showCreateResult, so the view gets the response in either
        // case and must check its status itself.
        model.renameShareDir(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.showCreateResult(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showCreateResult(response);
                }
            }
        });
    }

    @Override
    public void loadPage(int page) {
        // Albums come 10 per page; failures are left to BaseAsyncCallback and only a successful
        // answer updates the view.
        model.queryShareDirList(MyApplication.getInstance().getCurrentNodeId(),
                "picture", page, 10, new BaseAsyncCallback<BaseResponse<ShareDirListCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShareDirListCover> response) {
                        if (view != null) {
                            view.showData(response.getData());
                        }
                    }
                });
    }

    @Override
    public void createShareDir(String name) {
        // No dirId is sent, only the node id and the name of the new album.
        ArrayMap<String,Object> params = getParamsMap();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("name",name);

        // The request is sent through createShareAlbum, and the typed response carrying the album
        // bean goes to showAlbumDetail; on failure the untyped response is passed to the same
        // method.
        model.createShareAlbum(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse<ShareDirListCover.ShareAlbumBean>>() {
            @Override
            public void onSuccess(BaseResponse<ShareDirListCover.ShareAlbumBean> response) {
                if (view != null) {
                    view.showAlbumDetail(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showAlbumDetail(response);
                }
            }
        });
    }

    @Override
    public void removeShareDir(long id) {
        // Removal is keyed by node id and dirId only.
        ArrayMap<String,Object> params = getParamsMap();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", id);

        // Either outcome is reported through showRemoveResult with the full response.
        model.deleteShareDir(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view != null) {
                    view.showRemoveResult(response);
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showRemoveResult(response);
                }
            }
        });
    }
}
