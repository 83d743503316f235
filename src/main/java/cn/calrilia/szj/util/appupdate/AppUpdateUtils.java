/*
 * Offers a newer app version: hands the download address to the update flow (AppConstData's
 * shared token, read by DownloadService) and opens UpdateDialogActivity, whose dialog shows the
 * version, the change notes and, for a forced update, no close icon.
 */
package cn.calrilia.szj.util.appupdate;

import android.app.Activity;
import android.content.Intent;

import cn.calrilia.szj.activity.toolkit.UpdateDialogActivity;
import cn.calrilia.szj.bean.VersionBean;
import cn.calrilia.szj.config.AppConstData;
import cn.calrilia.szj.util.Tog;

public class AppUpdateUtils {

    /** Shows the update dialog for the version; nothing happens without a version or activity. */
    public void showUpdateDialog(Activity activity, int versionCode, VersionBean version) {
        if (activity == null || version == null || activity.isFinishing()) {
            return;
        }
        Tog.debug("update offered: " + versionCode);
        AppConstData.setSharedToken(version.getDownloadUrl());
        Intent intent = new Intent(activity, UpdateDialogActivity.class);
        intent.putExtra("update_content", version.getContent());
        intent.putExtra("update_version", version.getVersionName());
        intent.putExtra("update_isForce", version.isForceUpdate() ? 1 : 0);
        activity.startActivity(intent);
    }
}
