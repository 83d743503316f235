/*
 * Builds and launches the system package-installer intent for an APK file, choosing the URI form
 * by Android version.
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class ApkInstaller {

    public static void install(Context context, File apkFile) {
        context.startActivity(buildInstallIntent(context, apkFile));
    }

    public static Intent buildInstallIntent(Context context, File apkFile) {
        Intent installIntent =new Intent(Intent.ACTION_INSTALL_PACKAGE);
        // NEW_TASK lets startActivity work when install is given a non-Activity context.
        installIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // For a null, missing or directory file, the intent is returned with no data at all.
        if(apkFile!=null&&apkFile.exists()&&!apkFile.isDirectory()){
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                installIntent.setData(FileProvider.getUriForFile(context, "cn.calrilia.szj.file_provider",apkFile));
                //添加读取权限
                installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } else {
                installIntent.setDataAndType(Uri.fromFile(apkFile),"application/vnd.android.package-archive");
            }
        }
        return installIntent;
    }
}
