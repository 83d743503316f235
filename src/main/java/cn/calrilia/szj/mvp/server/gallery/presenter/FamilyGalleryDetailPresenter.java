/*
 * Backs the detail screen of one shared album: it loads the album's members, a page of its
 * contents and deletes a batch, each as one asynchronous request keyed by the current node id and
 * the album's dirId. The model is created in onViewAttached and every result is handed to the view
 * only while one is attached.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirDetailCover2;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.FamilyGalleryDetailContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFamilyGalleryDetailModel;
import cn.calrilia.szj.mvp.server.gallery.model.FamilyGalleryDetailModel;

public class FamilyGalleryDetailPresenter
        extends BasePresenter<FamilyGalleryDetailContract.View, IFamilyGalleryDetailModel>
    implements FamilyGalleryDetailContract.Presenter{
    @Override
    public void onViewAttached() {
        // Needed before loadShareDirDetail or deleteShareDirBatch, which use model without checking it; only
        // loadPage tolerates a missing model.
        model = new FamilyGalleryDetailModel();
    }


    @Override
    public void removeMember(long dirId, int page) {
        // No-op
    }

    @Override
    public void loadShareDirDetail(long dirId) {
        // The numeric dirId is turned into a string for the query, so 42 is sent as "42".
        model.queryShareMember(MyApplication.getInstance().getCurrentNodeId(), dirId + "", new IModel.AsyncCallBack<BaseResponse<ShareMemberCover>>() {
            @Override
            public void onSuccess(BaseResponse<ShareMemberCover> response) {
                if (view != null) {
                    view.showMember(response.getData());
                }
            }

            @Override
            public void onError(BaseResponse response, String errMsg, int errCode) {
                if (view != null) {
                    view.showRemoveMemberResult(response);
                }
            }
        });
    }

    @Override
    public void deleteShareDirBatch(String shareId, long dirId) {
        // The map becomes the request body, with the chosen shareId sent under the key "shareId"
        // next to the node and album ids.
        ArrayMap<String,Object> params = getParamsMap();
        params.put("nodeId",MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", dirId);
        params.put("shareId",shareId);

        // Only success is forwarded; a failed delete is left to BaseAsyncCallback and
        // showDeleteBatchResult is not called.
        model.deleteShareDirBatch(toRequestBody(params), new BaseAsyncCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if(view != null){
                    view.showDeleteBatchResult(response);
                }
            }
        });
    }

    @Override
    public void loadPage(long dirId, int page) {
        // Unlike the other methods, this one returns quietly when the view has not been attached
        // yet.
        if (model == null) return;
        // Asks for up to 1000 items of the album per page, passing dirId as a string in the same
        // way as loadShareDirDetail.
        model.queryShareDirDetail(MyApplication.getInstance().getCurrentNodeId()
                , dirId + ""
                , page, 1000, new BaseAsyncCallback<BaseResponse<ShareDirDetailCover2>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShareDirDetailCover2> response) {
                        if (view != null) {
                            view.showData(response.getData());
                        }
                    }
                });
    }
}
