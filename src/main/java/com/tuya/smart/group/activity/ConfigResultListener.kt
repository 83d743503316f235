/*
 * Stores the guide URL from a successful config request under GROUP_GUIDE_URL, which
 * GroupListActivity.initUrl checks before fetching again. Failures do nothing, so an empty value
 * triggers another request on the next launch.
 */
package com.tuya.smart.group.activity

import com.tuya.smart.android.network.Business
import com.tuya.smart.android.network.http.BusinessResponse
import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil
import com.tuya.smart.group.activity.GroupListActivity.Companion.GROUP_GUIDE_URL
import com.tuya.smart.group.mode.ConfigBean

class ConfigResultListener : Business.ResultListener<ConfigBean> {

    override fun onFailure(bizResponse: BusinessResponse?, bizResult: ConfigBean?, apiName: String?) {

    }

    override fun onSuccess(bizResponse: BusinessResponse?, bizResult: ConfigBean?, apiName: String?) {
        TYSecurityPreferenceGlobalUtil.set(GROUP_GUIDE_URL, bizResult?.deviceGroupGuideUrl)
    }

}
