/*
 * Implements the account use case by forwarding nickname, avatar upload and temperature-unit
 * requests to the user instance of TuyaHomeSdk, then relaying each outcome to the caller. The menu
 * list is read from an AccountRepositoryImpl created in the constructor. The current temperature
 * unit comes from TemperatureUtils. Every callback parameter is nullable: with a null callback the
 * request still runs, but its result is dropped.
 */
package com.tuya.smart.personal.data

import android.content.Context
import com.tuya.smart.android.network.http.pin.CertPinRefresher
import com.tuya.smart.android.user.api.IBooleanCallback
import com.tuya.smart.android.user.api.IReNickNameCallback
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.personalsdk.usecase.ITuyaAccountUseCase
import com.tuya.smart.sdk.api.IResultCallback
import com.tuya.smart.sdk.enums.TempUnitEnum
import com.tuyasmart.stencil.bean.MenuBean
import com.tuyasmart.stencil.utils.TemperatureUtils
import java.io.File

/**
 * @description 账号信息
 */
class TuyaDefaultAccountUseCase : ITuyaAccountUseCase {

    /**
     * Assigned in the constructor, so it is always set before any method reads it.
     */
    lateinit var accountrepository: IAccountRepository
    var mContext: Context
    constructor(context: Context) {
        this.mContext = context
        accountrepository = AccountRepositoryImpl()
    }

    override fun getAccountMenuList(): ArrayList<MenuBean>? {
        return accountrepository.menuList
    }

    override fun reNickName(newName: String?, ireNickNameCallback: IReNickNameCallback?) {
        // The caller's callback is wrapped so that success, error codes and messages pass through
        // unchanged.
        TuyaHomeSdk.getUserInstance().updateNickName(newName, object : IReNickNameCallback {
            override fun onSuccess() {
                ireNickNameCallback?.onSuccess()
            }

            override fun onError(code: String?, error: String?) {
                ireNickNameCallback?.onError(code, error)
            }
        })
    }

    override fun executeMenuBean(menuBean: MenuBean?) {
    }

    override fun uploadUserAvatar(file: File?, iBooleanCallback: IBooleanCallback?) {
        // The file goes to the SDK as given, and success or the SDK's error code and message go
        // back through the optional callback.
        TuyaHomeSdk.getUserInstance().uploadUserAvatar(file, object : IBooleanCallback {
            override fun onSuccess() {
                iBooleanCallback?.onSuccess()
            }

            override fun onError(code: String?, error: String?) {
                iBooleanCallback?.onError(code, error)
            }
        })
    }

    override fun getTempUnit(): String? {
        return TemperatureUtils.getTempUnit()
    }

    override fun setTempUnit(tempUnitEnum: TempUnitEnum?, iResultCallback: CertPinRefresher.IResultCallback?) {
        // The caller supplies a CertPinRefresher.IResultCallback, which is bridged here to the
        // SDK's IResultCallback by forwarding onSuccess and onError.
        TuyaHomeSdk.getUserInstance().setTempUnit(tempUnitEnum, object : IResultCallback {
            override fun onSuccess() {
                iResultCallback?.onSuccess()
            }

            override fun onError(code: String?, error: String?) {
                iResultCallback?.onError(code, error)
            }
        })
    }

}
