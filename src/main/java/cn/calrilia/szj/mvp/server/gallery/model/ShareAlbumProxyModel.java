/*
 * One class serves both the family gallery interface and the picture selection interface, so a
 * single instance can be handed to code that expects either. Every method builds a httpService call
 * from its arguments and passes it, with the callback, to the inherited sendRequest. There are no
 * fields, so the calls share no state and need no set order.
 */
package cn.calrilia.szj.mvp.server.gallery.model;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseServerModel;
import cn.calrilia.szj.bean.file.FamilyGalleryDetailBean;
import cn.calrilia.szj.bean.file.FileListCover;
import cn.calrilia.szj.bean.file.ShareDirListCover;
import cn.calrilia.szj.bean.file.ShareToken;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.IFamilyGalleryModel;
import cn.calrilia.szj.mvp.server.gallery.imodel.ISelectFamilyPictureModel;

import okhttp3.RequestBody;

public class ShareAlbumProxyModel extends BaseServerModel implements IFamilyGalleryModel, ISelectFamilyPictureModel {


    /**
     * Neither implemented interface declares this method, so it is reachable only through a
     * ShareAlbumProxyModel reference and not through an IFamilyGalleryModel or
     * ISelectFamilyPictureModel one.
     */
    public void getShareToken(IModel.AsyncCallBack<BaseResponse<ShareToken>> callBack){
        sendRequest(httpService.getShareToken(), callBack);
    }



    /**
     * The methods below match FamilyGalleryModel and SelectFamilyPictureModel call for call, so a
     * change to an endpoint's arguments has to be made in all three classes.
     */
    @Override
    public void renameShareDir(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.renameShareDir(body), callBack);
    }

    /**
     * Like SelectFamilyPictureModel, this routes to httpService.queryFileList with the arguments
     * unchanged.
     */
    @Override
    public void queryFamilyFileList(String userId, String dirId, int start, int length, IModel.AsyncCallBack<BaseResponse<FileListCover>> callBack) {
        sendRequest(httpService.queryFileList(userId, dirId, start, length), callBack);
    }

    @Override
    public void addShareDirFiles(RequestBody body, IModel.AsyncCallBack<BaseResponse<FamilyGalleryDetailBean>> callBack) {
        sendRequest(httpService.addShareDirFiles(body), callBack);
    }

    @Override
    public void createShareAlbum(RequestBody body, IModel.AsyncCallBack<BaseResponse<ShareDirListCover.ShareAlbumBean>> callBack) {
        sendRequest(httpService.createShareAlbum(body), callBack);
    }

    /**
     * Paging arguments are forwarded as given, with no check on startItem or length.
     */
    @Override
    public void queryShareDirList(String albumId, String startId, int startItem, int length, IModel.AsyncCallBack<BaseResponse<ShareDirListCover>> callBack) {
        sendRequest(httpService.queryShareDirList(albumId, startId, startItem, length), callBack);
    }

    @Override
    public void deleteShareDir(RequestBody body, IModel.AsyncCallBack<BaseResponse> callBack) {
        sendRequest(httpService.deleteShareDir(body), callBack);
    }
}
