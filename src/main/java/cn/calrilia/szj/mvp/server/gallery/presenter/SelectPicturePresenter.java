/*
 * Presenter for a picture selection screen that creates a family gallery model when its view
 * attaches; its page-loading method makes no request and never calls the view.
 */
package cn.calrilia.szj.mvp.server.gallery.presenter;

import cn.calrilia.szj.base.BasePresenter;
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

    }
}
