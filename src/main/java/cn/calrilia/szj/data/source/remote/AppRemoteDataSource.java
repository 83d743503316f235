/*
 * Fetches one page of picture entries for the app's current node from the server and passes them
 * to a LoadFilesCallback. It shares paging state with Gallery2Adapter through that class's static
 * selectAll flag and itemViewType counter, which this code both reads and changes. A single lazily
 * created instance is reached through getInstance. Only loadFiles and loadFilesPage do any work;
 * every other AppDataSource method has an empty body.
 */
package cn.calrilia.szj.data.source.remote;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.adapter.Gallery2Adapter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.FileListCover;
import cn.calrilia.szj.data.source.AppDataSource;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.gallery.model.AllGalleryModel;

import com.blankj.utilcode.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class AppRemoteDataSource implements AppDataSource {

    /**
     * Created on the first getInstance call and returned unchanged by every later call.
     */
    private static AppRemoteDataSource INSTANCE;

    //构造私有化
    private AppRemoteDataSource() {
    }

    public static AppRemoteDataSource getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new AppRemoteDataSource();
        }
        return INSTANCE;
    }

    @Override
    public void loadFiles(int pageIndex, LoadFilesCallback callback) {
        // Always treats the request as a load-more, so pageIndex is divided by 100 to give the
        // page number and the page size is fixed at 100.
        loadFilesPage(pageIndex, true, callback);
    }

    @Override
    public void loadFilesPage(int currentPage, boolean isLoadMore, LoadFilesCallback loadCallback) {

        // Once selectAll is set, no request is made. The callback gets an empty list, and for
        // load-more itemViewType is still incremented, just as after a successful load-more.
        if (Gallery2Adapter.selectAll) {
            if (isLoadMore) {
                Gallery2Adapter.itemViewType++;
            }
            if (loadCallback != null) {
                loadCallback.onFilesLoaded(new ArrayList<>(0));
            }
            return;
        }

        AllGalleryModel allGalleryModel = new AllGalleryModel();
        // With load-more, the request is for page currentPage / 100 with size 100; without it,
        // page 1 with size currentPage. For example, currentPage 250 with load-more asks for page
        // 2 of 100 items, while currentPage 40 without load-more asks for the first 40 items.
        allGalleryModel.queryCommonFileList(MyApplication.getInstance().getCurrentNodeId(),
                "picture", isLoadMore ? currentPage / 100 : 1, isLoadMore ? 100 : currentPage, new IModel.AsyncCallBack<BaseResponse<FileListCover>>() {
                    @Override
                    public void onSuccess(BaseResponse<FileListCover> model) {
                        FileListCover fileListCover = model.getData();
                        List<FileBean> showDataList = fileListCover.getPage();
                        if (isLoadMore)
                            Gallery2Adapter.itemViewType++;
                        // An empty but non-null page sets selectAll, so every later call returns
                        // an empty list without contacting the server. A null page leaves the flag
                        // unchanged and is passed on as null.
                        if (showDataList != null && showDataList.isEmpty())
                            Gallery2Adapter.selectAll = true;

                        if (loadCallback != null) {
                            loadCallback.onFilesLoaded(showDataList);
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse, String errorMsg, int code) {
                        // Shows the server's message as a short toast before notifying the
                        // callback; no list is delivered on failure.
                        ToastUtils.showShort(errorMsg);
                        if (loadCallback != null) {
                            loadCallback.onDataNotAvailable();
                        }
                    }
                });
    }

    /**
     * Left empty, so a callback passed here is never invoked.
     */
    @Override
    public void loadAllFiles(LoadFilesCallback callback) {
    }

    @Override
    public void loadFilesByType(int filterType, LoadFilesCallback callback) {

    }

    @Override
    public void saveFiles(List<FileBean> fileBeans) {

    }

    @Override
    public void addFile(FileBean fileBean) {

    }

    @Override
    public void addFiles(List<FileBean> fileBeans) {

    }

    @Override
    public void removeFile(FileBean fileBean) {

    }

    @Override
    public void removeFiles(List<FileBean> fileBeans) {

    }

    @Override
    public void updateFile(FileBean fileBean, boolean playStatus) {

    }

    @Override
    public void renameFile(FileBean fileBean) {

    }

    @Override
    public void loadFolder(int folderId, LoadFilesCallback loadCallback) {

    }

    @Override
    public void deleteFolder(String rootPath) {

    }

    @Override
    public void cacheFiles(List<FileBean> fileBeans) {

    }

    @Override
    public void release() {


    }
}
