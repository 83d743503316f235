/*
 * Stand-in for Tuya's SDK (not served): ITuyaAccountUseCase: the account page's actions.
 */
package com.tuya.smart.personalsdk.usecase;

import com.tuya.smart.android.network.http.pin.CertPinRefresher;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.sdk.enums.TempUnitEnum;
import com.tuyasmart.stencil.bean.MenuBean;

import java.io.File;
import java.util.ArrayList;

public interface ITuyaAccountUseCase {
    ArrayList<MenuBean> getAccountMenuList();

    void reNickName(String newName, IReNickNameCallback callback);

    void executeMenuBean(MenuBean menuBean);

    void uploadUserAvatar(File file, IBooleanCallback callback);

    String getTempUnit();

    void setTempUnit(TempUnitEnum tempUnitEnum, CertPinRefresher.IResultCallback callback);
}
