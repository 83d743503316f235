/*
 * Runtime permissions with an explanation: while the system prompt is open, a banner at the top
 * of the screen (PermissionDialog) says why the app asks; the banner goes away when the answer
 * comes or the host screen resumes. Permissions may be given as names ("android.permission.X")
 * or as groups ("LOCATION", "STORAGE", "CAMERA", ...).
 */
package cn.calrilia.szj.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import androidx.annotation.NonNull;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.PermissionUtils;

import java.util.ArrayList;
import java.util.List;

import cn.calrilia.szj.widget.dialog.PermissionDialog;

public class KPermissionUtils {
    private static PermissionDialog banner;

    private KPermissionUtils() {
    }

    /**
     * The names to hand to PermissionUtils, nulls dropped. Group names stay groups: the library asks
     * for the members the manifest declares (LOCATION's background member is not declared).
     */
    private static String[] expand(String... permissions) {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (p != null) {
                list.add(p);
            }
        }
        return list.toArray(new String[0]);
    }

    /** The permission names behind the given names and groups, as far as the manifest declares them. */
    private static List<String> names(String[] all) {
        List<String> declared = PermissionUtils.getPermissions();
        List<String> list = new ArrayList<>();
        for (String p : all) {
            for (String m : PermissionConstants.getPermissions(p)) {
                if (declared.contains(m) && !list.contains(m)) {
                    list.add(m);
                }
            }
        }
        return list;
    }

    public static boolean isGranted(String... permissions) {
        String[] all = expand(permissions);
        return all.length > 0 && PermissionUtils.isGranted(all);
    }

    /** Asks for the permissions, explaining why with the text resource; granted ones pass at once. */
    public static void requestPermission(int reasonRes, Context context, final PermissionUtils.SimpleCallback callback,
                                         String... permissions) {
        if (isGranted(permissions)) {
            callback.onGranted();
            return;
        }
        showBanner(context, context.getString(reasonRes));
        PermissionUtils.permission(expand(permissions)).callback(new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                hideBanner();
                callback.onGranted();
            }

            @Override
            public void onDenied() {
                hideBanner();
                callback.onDenied();
            }
        }).request();
    }

    /** Like requestPermission, reporting which permissions were granted and which denied. */
    public static void requestFull(String reason, Context context, final PermissionUtils.FullCallback callback,
                                   String... permissions) {
        final String[] all = expand(permissions);
        if (isGranted(permissions)) {
            callback.onGranted(names(all));
            return;
        }
        showBanner(context, reason);
        PermissionUtils.permission(all).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(@NonNull List<String> granted) {
                hideBanner();
                callback.onGranted(granted);
            }

            @Override
            public void onDenied(@NonNull List<String> deniedForever, @NonNull List<String> denied) {
                hideBanner();
                callback.onDenied(deniedForever, denied);
            }
        }).request();
    }

    /** Called when a host screen resumes: the system prompt is gone, so is the banner. */
    public static void onHostResume() {
        hideBanner();
    }

    /** Opens the app's page in the system settings, where permissions can be switched on. */
    public static void openPermissionSettings(Activity activity) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    private static void showBanner(Context context, String reason) {
        hideBanner();
        if (!(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return;
        }
        try {
            banner = new PermissionDialog(context);
            banner.setTitle(reason);
            banner.show();
        } catch (RuntimeException e) {
            banner = null;
        }
    }

    private static void hideBanner() {
        if (banner != null) {
            if (banner.isShowing()) {
                banner.dismiss();
            }
            banner = null;
        }
    }
}
