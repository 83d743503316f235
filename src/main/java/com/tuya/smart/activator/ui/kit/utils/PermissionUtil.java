/*
 * Static helpers for Android runtime permissions, centred on Bluetooth and location. Check methods
 * read grant state with PermissionChecker or ContextCompat and report true unconditionally below
 * Android 6.0. Request methods forward to ActivityCompat.requestPermissions, so the outcome
 * arrives later in the Activity's permission-result callback rather than as a return value. The
 * methods that take a Context cast it to Activity, so they need an Activity. isBleSupported
 * combines these checks with hardware feature checks and is what PermissionAndReciverUtil and
 * DialogBleTip use to decide Bluetooth readiness.
 */
package com.tuya.smart.activator.ui.kit.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;

import com.tuya.smart.uispecs.component.toast.TYToast;
import com.tuyasmart.stencil.utils.CheckPermissionUtils;

public final class PermissionUtil {
    /**
     * Lazily created under the class lock in getInstance; every other member is static and does
     * not use it.
     */
    private static PermissionUtil instance;
    /**
     * Mirrors the API level of Build.VERSION_CODES.S, so code can compare against it without
     * referencing that constant.
     */
    public final static int VERSION_CODES_S = 31;

    public static PermissionUtil getInstance() {
        synchronized (PermissionUtil.class) {
            if (instance == null) {
                instance = new PermissionUtil();
            }
            return instance;
        }
    }

    public static final String ACCESS_COARSE_LOCATION = Manifest.permission.ACCESS_COARSE_LOCATION;
    public static final String ACCESS_FINE_LOCATION = Manifest.permission.ACCESS_FINE_LOCATION;
    /**
     * Written as string literals; these are the Android 12 nearby-device permissions.
     */
    private static final String BLUETOOTH_SCAN = "android.permission.BLUETOOTH_SCAN";
    private static final String BLUETOOTH_CONNECT = "android.permission.BLUETOOTH_CONNECT";
    private static final String BLUETOOTH_ADVERTISE = "android.permission.BLUETOOTH_ADVERTISE";

    public static boolean checkBluePermission(Context activity) {
        // All three must be granted; the && chain stops at the first one that is denied.
        return checkSinglePermission(BLUETOOTH_SCAN, activity) && checkSinglePermission(BLUETOOTH_CONNECT, activity) && checkSinglePermission(BLUETOOTH_ADVERTISE, activity);
    }

    public static boolean checkLocationPermission(Context activity) {
        return checkSinglePermission(ACCESS_FINE_LOCATION, activity);
    }

    public static void requestBluePermission(Context activity, int permissionCode) {
        requestPermissions(new String[]{BLUETOOTH_SCAN, BLUETOOTH_CONNECT, BLUETOOTH_ADVERTISE}, permissionCode, activity);
    }

    public static void requestLocationPermission(Context activity, int permissionCode) {
        if (Build.VERSION.SDK_INT >= VERSION_CODES_S) {
            // On API 31 and above, fine and coarse location are requested together; below that,
            // only fine location is requested.
            requestPermissions(new String[]{ACCESS_FINE_LOCATION, ACCESS_COARSE_LOCATION}, permissionCode, activity);
        } else {

            requestPermissions(new String[]{ACCESS_FINE_LOCATION}, permissionCode, activity);
        }

    }

    public static void requestPermissions(String[] permissions, int requestCode, Context activity) {
        // The Context must be an Activity, or the cast throws ClassCastException. The result is
        // delivered to that Activity under requestCode.
        ActivityCompat.requestPermissions((Activity) activity, permissions, requestCode);
    }

    public static Boolean shouldShowLocationRequestPermissionRationale(Context activity) {
        // The local holds the rationale flag for the fine permission. On API 31 and above, the
        // method returns true only if the coarse permission's flag is also true.
        boolean isCoarse = shouldShowRequestPermissionRationale(ACCESS_FINE_LOCATION, activity);
        if (Build.VERSION.SDK_INT >= VERSION_CODES_S) {
            boolean isAccess = shouldShowRequestPermissionRationale(ACCESS_COARSE_LOCATION, activity);
            return isCoarse && isAccess;
        } else {
            return isCoarse;
        }

    }

    /**
     * Whether a rationale should be shown before requesting the given permission.
     */
    public static boolean shouldShowRequestPermissionRationale(String permission, Context activity) {
        return ActivityCompat.shouldShowRequestPermissionRationale((Activity) activity, permission);
    }

    /**
     * Checks whether the given permission is granted; always true below Android 6.0.
     */
    public static boolean checkSinglePermission(String permission, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // If the package lookup fails, targetSdkVersion stays 0 and the lower-target branch runs.
        int targetSdkVersion = 0;
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // Both branches run the same PermissionChecker call, so the result depends only on whether
        // that call reports the permission granted.
        if (targetSdkVersion >= Build.VERSION_CODES.M) {//6.0
            if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        } else {//6.0以下
            if (PermissionChecker.checkSelfPermission(context, permission) != PermissionChecker.PERMISSION_GRANTED) {
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Checks the given permission and requests it when it is not granted yet.
     */
    public static boolean checkSinglePermission(String permission, int requestCode, Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // When the permission is missing, this starts the system request and returns false at
        // once. A false result therefore means "not yet granted", and the caller has to wait for
        // the permission-result callback.
        if (!hasPermission(permission, context)) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{permission}, requestCode);
            return false;
        }
        return true;
    }

    public static boolean checkSystemGPSLocation(Context activity) {
        // Checks only the GPS provider, unlike PermissionAndReciverUtil.gpsIsOpen, which also
        // accepts the network provider.
        LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }


    /**
     * Checks whether the app holds the given permission.
     */
    public static boolean hasPermission(String permission, Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int targetSdkVersion = 0;
            try {
                PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                targetSdkVersion = info.applicationInfo.targetSdkVersion;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            // Apps targeting 6.0 or later use ContextCompat. Older targets use PermissionChecker,
            // which also considers the permission's app-op state.
            if (targetSdkVersion >= Build.VERSION_CODES.M) {//6.0
                if (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED) {
                    return true;
                } else {
                    return false;
                }
            } else {//6.0以下
                if (PermissionChecker.checkSelfPermission(context, permission) == PermissionChecker.PERMISSION_GRANTED) {
                    return true;
                } else {
                    return false;
                }
            }
        } else {//6.0以下
            return true;
        }
    }


    public static boolean isBleSupported(Context activity) {
        boolean hasGrantLocationForBLE = false;
        // On API 31 and above the result is purely the grant state of the three nearby-device
        // permissions, not a hardware check.
        if (Build.VERSION.SDK_INT >= VERSION_CODES_S) {
            hasGrantLocationForBLE = PermissionUtil.checkBluePermission(activity);
            return hasGrantLocationForBLE;
        } else {
            boolean hasPermissionBAA = CheckPermissionUtils.hasPermission(activity, "android.permission.BLUETOOTH_ADMIN");
            // If either call for the two legacy Bluetooth permission strings returns false, a
            // toast is shown and false is returned, so callers that only query state can still
            // surface a toast.
            if (!hasPermissionBAA || !CheckPermissionUtils.hasPermission(activity, "android.permission.BLUETOOTH")) {
                TYToast.show(activity, "This version not support bluetooth");
                return false;
            }
            // After both calls pass, support also requires API 18 or above and the system BLE
            // feature.
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 && activity.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
        }
    }


}
