/*
 * Lists, inspects, renames, upgrades and removes nodes. Node lists arrive as NewNodeInfoListBean,
 * the View's IView type, either for the current user or for a given uid, and a single node is
 * looked up by serial as NewNodeInfoBean. The View's result callbacks take an int code and a
 * message instead of a BaseResponse, so the Presenter has to unpack the response first.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.bean.home.NewNodeInfoListBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public interface MyNodeContract {
    interface Model extends IModel{
        void renameNode(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void getNodeList(AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack);
        void getNodeInfo(String serial, AsyncCallBack<BaseResponse<NewNodeInfoBean>> callBack);
        void requestFirmwareUpgrade(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
        void unbindNode(String serial, AsyncCallBack<BaseResponse> callBack);
        void getNodeListByUser(String uid, AsyncCallBack<BaseResponse<NewNodeInfoListBean>> callBack);
    }

    interface Presenter extends IPresenter<View>{
        void loadNodeList();
        void upgradeFirmware(String serial);
        void unbindNode(String serial);
        void loadNodeListByUser(String uid);
        void renameNode(String serial, String newName);
    }

    interface View extends IView<NewNodeInfoListBean>{
        void showUpgradeResult(int state, String msg);
        void showRenameResult(int code, String msg);
        void showUnbindResult(int code, String msg);
    }
}
