/*
 * Presenter for a gallery's member screen. It creates its model when the view attaches; each
 * action then reads the current node id from the application, makes one model request and hands
 * the response to the attached view. Every callback checks the view first, because responses
 * arrive asynchronously and the view may have detached by then. Member requests send a JSON body
 * built from the shared parameter map plus the node id, the directory id and a JSON array of user
 * ids.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import android.util.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareMemberCover;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.contract.ModifyGalleryMemberContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IModifyGalleryMemberModel;
import cn.calrilia.szj.mvp.server.gallery.model.ModifyGalleryMemberModel;
import cn.calrilia.szj.util.Check;

import java.util.List;

import org.json.JSONArray;

/**
 * description：修改成员
 */
public class ModifyGalleryMemberPresenter extends BasePresenter<ModifyGalleryMemberContract.View, IModifyGalleryMemberModel>
        implements ModifyGalleryMemberContract.Presenter {
    @Override
    public void onViewAttached() {
        // The model is assigned here, once a view is attached, and the other methods use it with
        // no null check.
        model = new ModifyGalleryMemberModel();
    }

    @Override
    public void loadMembers() {
        model.queryGalleryMembers(MyApplication.getInstance().getCurrentNodeId(), new BaseAsyncCallback<BaseResponse<ShareMemberCover>>() {
            @Override
            public void onSuccess(BaseResponse<ShareMemberCover> response) {
                // Returning early when Check.isValid fails leaves the view untouched, so only data
                // that passes the check reaches showData.
                if (!Check.isValid(response, view)) {
                    return;
                }
                view.showData(response.getData());
            }
        });
    }

    private JSONArray toJsonArray(List<Long> userIds) {
        // Ids are put in list order, so the list [7, 9] becomes the JSON array [7,9], and an empty
        // list gives [].
        JSONArray array = new JSONArray();
        for (Long id : userIds) {
            array.put(id);
        }
        return array;
    }

    @Override
    public void addMembers(long dirId, List<Long> userIds) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", dirId);
        params.put("user", toJsonArray(userIds));
        // Success and error both reach the same view method with the raw response, so the view
        // alone tells the two outcomes apart.
        model.addShareDirUser(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view == null) {
                    return;
                }
                view.showAddMembersResult(response);
            }

            @Override
            public void onError(BaseResponse response, String requestUrl, int requestCode) {
                if (view == null) {
                    return;
                }
                view.showAddMembersResult(response);
            }
        });
    }

    @Override
    public void removeMembers(long dirId, List<Long> userIds) {
        ArrayMap<String, Object> params = getParamsMap();
        params.put("nodeId", MyApplication.getInstance().getCurrentNodeId());
        params.put("dirId", dirId);
        params.put("user", toJsonArray(userIds));
        // As above, both callbacks pass the response to one view method and skip it when the view
        // is gone.
        model.removeShareDirUser(toRequestBody(params), new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                if (view == null) {
                    return;
                }
                view.showRemoveMembersResult(response);
            }

            @Override
            public void onError(BaseResponse response, String requestUrl, int requestCode) {
                if (view == null) {
                    return;
                }
                view.showRemoveMembersResult(response);
            }
        });
    }
}
