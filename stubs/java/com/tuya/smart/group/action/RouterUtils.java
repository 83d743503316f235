/*
 * Stand-in for Tuya's group bundle (not served): RouterUtils: opens the group guide page (the
 * address stored under "group_guide_url") through the router's web page.
 */
package com.tuya.smart.group.action;

import android.net.Uri;
import android.text.TextUtils;

import com.tuya.smart.android.sec.storage.TYSecurityPreferenceGlobalUtil;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlRouter;

public class RouterUtils {
    public static void gotoGroupIntroductionPage() {
        String url = TYSecurityPreferenceGlobalUtil.getString("group_guide_url");
        if (TextUtils.isEmpty(url) || MicroContext.getApplication() == null) {
            return;
        }
        UrlRouter.execute(MicroContext.getApplication(), "tuyaSmart://web?url=" + Uri.encode(url));
    }
}
