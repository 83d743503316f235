/*
 * Stand-in for Tuya's SDK (not served): LoginUserService: login state as the bundles see it. The
 * stand-in's accounts are all registered ones, so no user is temporary and there is no
 * profile-completion screen to open.
 */
package com.tuya.smart.api.loginapi;

import android.content.Context;

import com.tuya.smart.home.sdk.StandInCloud;

public class LoginUserService {
    public boolean isLogin() {
        return StandInCloud.get().getCurrentUser() != null;
    }

    public boolean isTemporaryUser() {
        return false;
    }

    public void gotoCompleteUserInfoViewController(Context context) {
    }
}
