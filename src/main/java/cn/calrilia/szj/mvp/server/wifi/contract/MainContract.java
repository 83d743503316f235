/*
 * Groups the main screen's calls: version checks, family home data, level-up info, the user pop-ups check,
 * Tuya uid binding and invite-code binding. Here the three interfaces sit inside a class, and View
 * comes before Presenter. Each Presenter method takes at most one argument, so the os for
 * checkVersion and the body for bindInviteCode are built in the implementation.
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

        void readMessage(int messageId, AsyncCallBack<BaseResponse> callBack);

        void getUserPopUps(AsyncCallBack<BaseResponse<Boolean>> callBack);

        void getFamilyHome(AsyncCallBack<BaseResponse<FamilyHomeBean>> callBack);

        void getLevelUp(AsyncCallBack<BaseResponse<LevelUpBean>> callBack);

        void bindTuyaUid(String familyId, String tuyaUid, AsyncCallBack<BaseResponse> callBack);
        void bindInviteCode(RequestBody requestBody, AsyncCallBack<BaseResponse> callBack);
    }

    public interface View extends IView<VersionBean> {
        void showState();

        void showVersion(VersionBean versionBean);

        void showFamilyHomeError();

        void showFamilyHome(FamilyHomeBean familyHome);

        void showLevelUp(LevelUpBean data);

        /**
         * Reports the invite-code binding: 0 for success, 1 for an error.
         */
        void showBindResult(int result);
    }

    public interface Presenter extends IPresenter<View> {
        void bindInviteCode(String code);
        void checkVersion(int versionId);

        void loadFamilyHome();

        void loadLevelUp();

        void checkUserPopUps();
    }

}
