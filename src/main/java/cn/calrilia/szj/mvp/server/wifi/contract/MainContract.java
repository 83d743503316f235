/*
 * Groups the main screen's calls: version checks, family home data, level-up info, item deletion,
 * node binding and setting updates. Here the three interfaces sit inside a class, and View comes
 * before Presenter. Each Presenter method takes at most one argument, so the os and sn for
 * checkVersion and the device name for bindNode must come from elsewhere in the implementation.
 */
package cn.calrilia.szj.mvp.server.wifi.contract;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.LevelUpBean;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.bean.home.FamilyHomeBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;

import okhttp3.RequestBody;

public class MainContract {
    public interface Model extends IModel {
        void checkVersion(int os, String sn, AsyncCallBack<BaseResponse<VersionBean>> callBack);

        void deleteItem(int nodeId, AsyncCallBack<BaseResponse> callBack);

        void checkAuth(AsyncCallBack<BaseResponse<Boolean>> callBack);

        void getFamilyHome(AsyncCallBack<BaseResponse<FamilyHomeBean>> callBack);

        void getLevelUp(AsyncCallBack<BaseResponse<LevelUpBean>> callBack);

        void bindNode(String deviceId, String deviceName, AsyncCallBack<BaseResponse> callBack);
        void updateSetting(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }

    public interface View extends IView<VersionBean> {
        void showVersionChecking();

        void showData(VersionBean versionBean);

        void showEmpty();

        void showFamilyHome(FamilyHomeBean familyHome);

        void showLevelUp(LevelUpBean data);

        /**
         * Deletion is reported by list position, while deleteItem takes an int id, so the position
         * has to be tracked separately from the id.
         */
        void showDeleteResult(int position);
    }

    public interface Presenter extends IPresenter<View> {
        void bindNode(String sn);
        void checkVersion();

        void loadFamilyHome();

        void loadLevelUp();

        void deleteItem(int ids);
    }

}
