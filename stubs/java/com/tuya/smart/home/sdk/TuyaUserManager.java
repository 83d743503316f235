/*
 * Stand-in for Tuya's SDK (not served): the user instance. Logs in or registers by uid, logs
 * out, edits the nickname, avatar and temperature unit, and authorises QR-code logins, all against StandInCloud.
 */
package com.tuya.smart.home.sdk;

import android.net.Uri;
import android.text.TextUtils;

import com.tuya.sdk.user.model.IUser;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.enums.TempUnitEnum;

import java.io.File;

public class TuyaUserManager implements IUser {
    private final StandInCloud cloud = StandInCloud.get();

    public boolean isLogin() {
        return cloud.getCurrentUser() != null;
    }

    @Override
    public User getUser() {
        return cloud.getCurrentUser();
    }

    public void loginOrRegisterWithUid(String countryCode, String uid, String passwd, ILoginCallback callback) {
        if (TextUtils.isEmpty(uid) || TextUtils.isEmpty(passwd)) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "账号或密码为空"));
            return;
        }
        User user = cloud.loginOrRegister(countryCode, uid, passwd);
        if (user == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PASSWORD, "密码错误"));
        } else {
            cloud.post(() -> callback.onSuccess(user));
        }
    }

    /** Sets the user a QR-code login returned as the logged-in one. */
    public void loginSuccess(User user) {
        cloud.setCurrentUser(user);
    }

    public void logout(ILogoutCallback callback) {
        if (cloud.getCurrentUser() == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
            return;
        }
        cloud.setCurrentUser(null);
        cloud.post(callback::onSuccess);
    }

    public void updateNickName(String nickName, IReNickNameCallback callback) {
        User user = cloud.getCurrentUser();
        if (user == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (TextUtils.isEmpty(nickName)) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "昵称不能为空"));
        } else {
            user.setNickName(nickName);
            cloud.post(callback::onSuccess);
        }
    }

    public void setTempUnit(TempUnitEnum unit, IResultCallback callback) {
        User user = cloud.getCurrentUser();
        if (user == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (unit == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "温度单位为空"));
        } else {
            user.setTempUnit(unit.getType());
            cloud.post(callback::onSuccess);
        }
    }

    public void uploadUserAvatar(File file, IBooleanCallback callback) {
        User user = cloud.getCurrentUser();
        if (user == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (file == null || !file.isFile()) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_PARAM, "头像文件不存在"));
        } else {
            user.setHeadPic(Uri.fromFile(file).toString());
            cloud.post(callback::onSuccess);
        }
    }

    /**
     * Authorises the QR token shown on another screen for the logged-in user of the given home;
     * QRCodeLogin with the same token then logs in as that user.
     */
    public void QRcodeAuth(String countryCode, long homeId, String token, IBooleanCallback callback) {
        User user = cloud.getCurrentUser();
        if (user == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_NOT_LOGIN, "用户未登录"));
        } else if (TextUtils.isEmpty(token)) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_TOKEN, "二维码无效"));
        } else if (cloud.getHome(homeId) == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_HOME, "家庭不存在"));
        } else {
            cloud.authorizeQrToken(token, user);
            cloud.post(callback::onSuccess);
        }
    }

    public void QRCodeLogin(String countryCode, String token, ILoginCallback callback) {
        User user = TextUtils.isEmpty(token) ? null : cloud.takeQrTokenUser(token);
        if (user == null) {
            cloud.post(() -> callback.onError(StandInCloud.ERR_TOKEN, "二维码未授权"));
        } else {
            cloud.post(() -> callback.onSuccess(user));
        }
    }
}
