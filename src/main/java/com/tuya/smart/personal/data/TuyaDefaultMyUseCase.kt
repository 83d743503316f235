/*
 * Provides the menu of the "my" page and carries out a tapped menu item. executeMenuBean checks
 * the item's tag first, which can send temporary users to the profile-completion screen instead.
 * It then records the item's event, clears its red dot, and routes to the item's uri, using a
 * phone-binding route instead for the verify item. Login state comes from the LoginUserService
 * found through MicroContext's service manager, looked up again on each call.
 */
package com.tuya.smart.personal.data

import android.content.Context
import android.text.TextUtils
import com.tuya.sdk.user.model.IUser
import com.tuya.smart.android.user.bean.User
import com.tuya.smart.api.MicroContext
import com.tuya.smart.api.loginapi.LoginUserService
import com.tuya.smart.api.router.UrlRouter
import com.tuya.smart.home.sdk.TuyaHomeSdk
import com.tuya.smart.personal.RouterConstants
import com.tuya.smart.personal.utils.StatUtils
import com.tuya.smart.personalsdk.usecase.ITuyaMyPageUseCase
import com.tuyasmart.stencil.bean.MenuBean
import com.tuyasmart.stencil.utils.UmengHelper

/**
 * @description 我的页面UseCase 默认实现。
 */
class TuyaDefaultMyUseCase(context: Context) : ITuyaMyPageUseCase {
    /**
     * Built in init as MyPageRepositoryImpl; getMenuList reads straight from it.
     */
    val myPageRepository: IMyPageRepository
    private val mContext = context

    init {
        this.myPageRepository = MyPageRepositoryImpl()
    }

    override fun getMenuList(): ArrayList<MenuBean>? {
        return myPageRepository.getMenuList()
    }

    override fun executeMenuBean(menuBean: MenuBean) {
        // An item with no tag does nothing at all: no event, no red dot change and no routing.
        if (TextUtils.isEmpty(menuBean.tag)) {
            return
        } else {
            val tag: String? = menuBean.tag
            if (tag != null) {
                when {
                    // For "help" and "moreService" a temporary user is sent to complete their
                    // profile, and the item goes no further. Other users, and every other tag,
                    // fall through to the steps below.
                    tag == "help" -> {
                        if (isTemporaryUser()) {
                            gotoCompleteUserInfoViewController()
                            return
                        }
                    }
                    tag == "moreService" -> {
                        if (isTemporaryUser()) {
                            gotoCompleteUserInfoViewController()
                            return
                        }
                    }
                }
            }
        }
        val eventName: String = menuBean.eventName
        if (!TextUtils.isEmpty(eventName)) {
            // Names with the "event_" prefix go to UmengHelper and all others go to StatUtils,
            // while an empty name records nothing.
            if (eventName.startsWith("event_")) {
                UmengHelper.event(mContext, eventName)
            } else {
                StatUtils.event(eventName)
            }
        }
        if (menuBean.isNeedShowRedDot()) {
            // The red dot flag is cleared on the bean before routing, so a single tap consumes it.
            menuBean.setNeedShowRedDot(false)
        }
        var uri = menuBean.uri
        // The item with icon "personal_me_verify" ignores its own uri. A user without a mobile
        // number is routed to bind_cellphone, and one with a number to bind_cellphone_change.
        if (!TextUtils.isEmpty(menuBean.icon) && menuBean.icon == "personal_me_verify") {
            val iUser: IUser = TuyaHomeSdk.getUserInstance()
            val user: User = iUser.getUser()
            uri = if (TextUtils.isEmpty(user.mobile)) {
                RouterConstants.getUri("bind_cellphone")
            } else {
                RouterConstants.getUri("bind_cellphone_change")
            }
        }
        // If the resulting uri is empty, nothing is opened.
        if (!TextUtils.isEmpty(uri)) {
            UrlRouter.execute(mContext, uri)
        }
    }

    /**
     * is temporary user
     *
     */
    private fun isTemporaryUser(): Boolean {
        val loginService: LoginUserService? = MicroContext.getServiceManager().findServiceByInterface(
            LoginUserService::class.java.getName()
        )
        loginService?.let { return it.isTemporaryUser() }
        // Without a login service the user counts as not temporary, so help and moreService
        // proceed normally.
        return false
    }

    /**
     * Go to complete user info view controller
     */
    private fun gotoCompleteUserInfoViewController() {
        val loginService: LoginUserService? = MicroContext.getServiceManager().findServiceByInterface(
            LoginUserService::class.java.getName()
        )
        if (loginService != null) {
            // Reached only after isTemporaryUser returned true, which already required a
            // registered login service.
            loginService.gotoCompleteUserInfoViewController(mContext)
        }
    }
}
