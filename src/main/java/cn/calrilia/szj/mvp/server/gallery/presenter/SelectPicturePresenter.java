/*
 * Presenter for a picture selection screen that creates a family gallery model when its view
 * attaches; a page of the current node's shared albums goes to the view.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.base.BasePresenter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.mvp.server.gallery.contract.SelectPictureContract;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFamilyGalleryModel;
import cn.calrilia.szj.mvp.server.gallery.model.FamilyGalleryModel;

public class SelectPicturePresenter extends BasePresenter<SelectPictureContract.View, IFamilyGalleryModel>
        implements SelectPictureContract.Presenter {
    @Override
    public void onViewAttached() {
        model = new FamilyGalleryModel();
    }

    @Override
    public void loadPage(int pageNumber) {
        model.queryShareDirList(MyApplication.getInstance().getCurrentNodeId(),
                "picture", pageNumber, 10, new BaseAsyncCallback<BaseResponse<ShareDirListCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<ShareDirListCover> response) {
                        if (view != null) {
                            view.showData(response.getData());
                        }
                    }
                });
    }
}
