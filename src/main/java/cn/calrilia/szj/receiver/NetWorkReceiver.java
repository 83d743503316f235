/*
 * Handles a broadcast only in the app's main process, which it identifies by looking up the
 * current pid among the running processes. There it reads the active network and logs whether it
 * is Wi-Fi, then resets two MyApplication values. When BindAction1Activity is the top activity, it
 * also asks that activity to request location permission. Copies of the broadcast delivered to any
 * other process of the app return at once.
 */
package cn.calrilia.szj.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.bindap.BindAction1Activity;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

import java.util.List;

public class NetWorkReceiver extends BroadcastReceiver {

    private boolean connected = false;

    /**
     * Scans the running processes for the given pid and returns that process's name, or null when
     * the list is unavailable or no entry matches.
     */
    public static String getProcessNameByPid(Context context, int pid) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);

        List<ActivityManager.RunningAppProcessInfo> runningAppProcessInfoList = manager.getRunningAppProcesses();
        if (runningAppProcessInfoList == null) {//runningAppProcessInfoList这个list有可能会为null，所以要判空。
            return null;
        }
        for (ActivityManager.RunningAppProcessInfo processInfo : runningAppProcessInfoList) {
            if (processInfo.pid == pid) {
                return processInfo.processName;
            }
        }
        return null;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The process-name check runs first, and a null name fails equals and returns too, so
        // nothing below runs outside the process named cn.calrilia.szj.
        if (!"cn.calrilia.szj".equals(getProcessNameByPid(context, android.os.Process.myPid()))) {
            return;
        }
        LogUtils.e("是否主线程:" + ThreadUtils.isMainThread());
        //获取ConnectivityManager
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            //获取当前的网络连接信息
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            // A null active network counts as not Wi-Fi, and the flag is only logged.
            boolean isWifi = activeNetwork != null && activeNetwork.getType() == ConnectivityManager.TYPE_WIFI;
            LogUtils.e("===bbb===", "isWifi" + isWifi);
            // These resets run on every broadcast that reaches this point, whatever the network
            // type.
            MyApplication.getInstance().setStatusBarHeight(0);
            MyApplication.getInstance().setPushContent(null);
            // Only the activity currently on top is affected; if any other activity is on top, no
            // permission request is made.
            if (ActivityUtils.getTopActivity() instanceof BindAction1Activity) {
                ((BindAction1Activity) ActivityUtils.getTopActivity()).requestLocationPermission();
            }
        }
    }
}
