/*
 * Tracks open activities in named groups and tears down the signed-in session. Activities register
 * under a string key through addActivity and removeActivity, and finishActivities later closes
 * every member of one group. The three logout methods share one sequence: clear stored user info
 * and push fields on MyApplication, start an asynchronous Tuya logout, delete the push alias and
 * reset FileUpload2Manager. The first two then finish the "application.all" group and open the
 * bank screen, and the third starts one-key login instead. Closing screens on logout works only if
 * callers registered them under "application.all".
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;

import androidx.collection.ArrayMap;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.manager.FileUpload2Manager;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.umeng.message.PushAgent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ActivityStackUtils {
    /**
     * Maps a group key to its activities. Each list is ordered newest first because addActivity
     * inserts at index 0. Lists are created on first access and stay in the map until clearAll.
     */
    private static ArrayMap<String, ArrayList<Activity>> stacks = new ArrayMap<>();
    public static void addActivity(String key, Activity activity) {
        getStack(key).add(0, activity);
    }

    public static void removeActivity(String key, Activity activity) {
        // Removes only the first matching entry. Calling this with a key never seen before creates
        // an empty group for it.
        getStack(key).remove(activity);
    }

    /**
     * Never returns null, and the list returned is the one held in the map, so callers change the
     * group directly.
     */
    private static ArrayList<Activity> getStack(String key) {
        if (stacks.containsKey(key)) {
            return stacks.get(key);
        } else {
            ArrayList<Activity> stack = new ArrayList<>();
            stacks.put(key, stack);
            return stack;
        }
    }

    /**
     * Session clearing is skipped while any activity is registered under "account.sign_in_up". The
     * screens are still closed and the bank screen is still opened in either case.
     */
    public static void logoutToBank() {
        if (Check.isEmpty((Collection) getStack("account.sign_in_up"))) {
            if (Check.isLoggedIn()) {
                UserInfoUtil.clearUserInfo();
                MyApplication.getInstance().setDeviceToken(null);
                MyApplication.getInstance().setUserAlias(null);
                MyApplication.getInstance().setTopicName(null);
                MyApplication.getInstance().setUri(null);
                MyApplication.getInstance().setPushTitle(null);
                PushAgent mPushAgent = PushAgent.getInstance(ActivityUtils.getTopActivity());
                TuyaUtils tuyaUtils = new TuyaUtils(ActivityUtils.getTopActivity());
                // The Tuya logout finishes asynchronously, and this method goes on without waiting
                // for it. onSuccess looks up whatever activity is on top when it fires, and errors
                // are ignored.
                tuyaUtils.logout2(new ILogoutCallback() {
                    @Override
                    public void onSuccess() {
                        TuyaWrapper.onLogout(ActivityUtils.getTopActivity());
                    }

                    @Override
                    public void onError(String code, String error) {
                    }
                });
                // Removes the push alias named by the active node name, with type "TUYA_SMART".
                // The result callback ignores its arguments.
                mPushAgent.deleteAlias(MyApplication.getInstance().getActiveNodeName(), "TUYA_SMART", (b, s) -> {
                });
                FileUpload2Manager.getInstance().resetAll();
            }
        }
        finishActivities("application.all");
        //启动银行界面
        JumpUtils.openBankActivity(ActivityUtils.getTopActivity());

    }

    /**
     * Does the same teardown as logoutToBank, but without the sign-in group check and without
     * clearing the user alias.
     */
    public static void logoutFromApp() {
        if(Check.isLoggedIn()) {
            UserInfoUtil.clearUserInfo();
            MyApplication.getInstance().setDeviceToken(null);
            MyApplication.getInstance().setTopicName(null);
            MyApplication.getInstance().setUri(null);
            MyApplication.getInstance().setPushTitle(null);
            PushAgent mPushAgent = PushAgent.getInstance(ActivityUtils.getTopActivity());
            //涂鸦
            TuyaUtils tuyaUtils = new TuyaUtils(ActivityUtils.getTopActivity());
            tuyaUtils.logout2(new ILogoutCallback() {
                @Override
                public void onSuccess() {
                    TuyaWrapper.onLogout(ActivityUtils.getTopActivity());
                }

                @Override
                public void onError(String code, String error) {
                }
            });
            //友盟
            mPushAgent.deleteAlias(MyApplication.getInstance().getActiveNodeName(), "TUYA_SMART", (b, s) -> {
            });

            FileUpload2Manager.getInstance().resetAll();
        }
        //关闭所有界面
        finishActivities("application.all");
        //启动银行界面
        JumpUtils.openBankActivity(ActivityUtils.getTopActivity());
    }

    /**
     * Finishes activities in list order, so the most recently added activity is asked to finish
     * first. The key stays in the map with an empty list.
     */
    public static void finishActivities(String key) {
        ArrayList<Activity> stack = getStack(key);
        Iterator<Activity> iterator = stack.iterator();
        while (iterator.hasNext()) {
            Activity next = iterator.next();
            next.finish();
            iterator.remove();
        }
        stack.clear();
    }

    /**
     * Empties every group and then drops all keys, so later getStack calls start from fresh lists.
     * The activities are not finished here.
     */
    public void clearAll() {
        for (Map.Entry<String,ArrayList<Activity>> entry : stacks.entrySet()) {
            ArrayList<Activity> activities = entry.getValue();
            activities.clear();
        }
        stacks.clear();
    }

    /**
     * Compares each running process name to packageName by exact equality, so a process name that
     * only starts with the package name does not count.
     */
    public static boolean isAppAlive(Context context, String packageName) {
        ActivityManager activityManager =
                (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> processInfos
                = activityManager.getRunningAppProcesses();
        for (int i = 0; i < processInfos.size(); i++) {
            if (processInfos.get(i).processName.equals(packageName)) {
                String.format("the %s is running, isAppAlive return true", packageName);
                return true;
            }
        }
        String.format("the %s is not running, isAppAlive return false", packageName);
        return false;
    }

    /**
     * Any value above zero from MyApplication's started-activity counter counts as started.
     */
    public static boolean hasStartedActivities(MyApplication application) {
        return application.getStartedActivityCount() > 0;
    }

    /**
     * Clears the session under the same condition as logoutToBank. It leaves all registered
     * activities open and passes the top activity to LifeOneKeyLoginManager.
     */
    public static void logoutToOneKeyLogin() {
        if(Check.isEmpty((Collection) getStack("account.sign_in_up"))) {
            if(Check.isLoggedIn()) {
                UserInfoUtil.clearUserInfo();
                MyApplication.getInstance().setDeviceToken(null);
                MyApplication.getInstance().setUserAlias(null);
                MyApplication.getInstance().setTopicName(null);
                MyApplication.getInstance().setUri(null);
                MyApplication.getInstance().setPushTitle(null);
                TuyaUtils tuyaUtils = new TuyaUtils(ActivityUtils.getTopActivity());
                tuyaUtils.logout2(new ILogoutCallback() {
                    @Override
                    public void onSuccess() {
                        TuyaWrapper.onLogout(ActivityUtils.getTopActivity());
                    }

                    @Override
                    public void onError(String code, String error) {
                    }
                });
                PushAgent mPushAgent = PushAgent.getInstance(ActivityUtils.getTopActivity());
                mPushAgent.deleteAlias(MyApplication.getInstance().getActiveNodeName(), "TUYA_SMART", (b, s) -> {
                });
                FileUpload2Manager.getInstance().resetAll();
            }
        }
        LifeOneKeyLoginManager.getInstance().startLogin(ActivityUtils.getTopActivity());
    }

}
