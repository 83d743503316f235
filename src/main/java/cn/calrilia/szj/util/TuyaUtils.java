/*
 * Wraps the Tuya home SDK and its bundled services for device pairing, opening device panels and
 * user account actions. The static builders assemble pairing configurations and return them
 * unstarted, so the caller starts pairing itself. Instance methods work on the context given to
 * the constructor and cast it to Activity to request permissions and open panels. After a device
 * joins a home, addDeviceToHome creates an instance, runs the permission check, syncs the
 * server-side name to the Tuya nickname, opens the panel and then finishes the activity. Logout
 * also deletes the push alias registered under the active node name.
 */
package cn.calrilia.szj.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.widget.dialog.CommonDialog;

import com.blankj.utilcode.util.ActivityUtils;
import com.tuya.smart.activator.config.api.ITuyaDeviceActiveListener;
import com.tuya.smart.activator.config.api.TuyaDeviceActivatorManager;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.android.user.api.IReNickNameCallback;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.router.UrlBuilder;
import com.tuya.smart.api.router.UrlRouter;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaCameraActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwActivatorBuilder;
import com.tuya.smart.home.sdk.builder.TuyaGwSubDevActivatorBuilder;
import com.tuya.smart.panelcaller.api.AbsPanelCallerService;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.api.ITuyaSmartCameraActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.enums.ActivatorModelEnum;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;

public class TuyaUtils {
    private static CommonDialog dialog;
    private static WeakReference<Context> dialogOwner = new WeakReference<>(null);


    /**
     * 构建配网实体.
     * @param psw 密码
     * @param ssid wifi名称
     * @param time 超时时间
     */
    public static ActivatorBuilder buildActivator(String token,
                                                  String ssid, String psw,
                                                  long time, Context activity,
                                                  ActivatorModelEnum activatorModel,
                                                  ITuyaSmartActivatorListener listener) {
        // A zero timeout becomes 100, so time 0 → setTimeOut(100) and time 60 → 60. The gateway,
        // sub-device and camera builders pass time through unchanged, so 0 stays 0 there.
        long timeOut = time == 0 ? 100L : time;
        ActivatorBuilder builder = new ActivatorBuilder()
                .setSsid(ssid).setContext(activity)
                .setPassword(psw).setActivatorModel(activatorModel)
                .setTimeOut(timeOut)
                .setToken(token)
                .setListener(listener);
        return builder;
    }

    /**
     * EZ-mode pairing goes through buildActivator, so a zero timeout still becomes 100 here.
     */
    public static ActivatorBuilder buildEzActivator(String token, String ssid, String psw, long time, Context activity, ITuyaSmartActivatorListener listener) {
        return buildActivator(token, ssid, psw, time, activity, ActivatorModelEnum.TY_EZ, listener);
    }

    /**
     * AP-mode pairing has the same defaults as the EZ variant; only the activator model differs.
     */
    public static ActivatorBuilder buildApActivator(String token, String ssid, String psw, long time, Context activity, ITuyaSmartActivatorListener listener) {
        return buildActivator(token, ssid, psw, time, activity, ActivatorModelEnum.TY_AP, listener);
    }

    /**
     * Gateway pairing takes a token but no Wi-Fi credentials.
     */
    public static TuyaGwActivatorBuilder buildGwActivator(String token, long time, Context activity, ITuyaSmartActivatorListener listener) {
        TuyaGwActivatorBuilder builder = new TuyaGwActivatorBuilder()
                .setToken(token)
                .setTimeOut(time)
                .setContext(activity)
                .setListener(listener);
        return builder;
    }

    public static TuyaGwSubDevActivatorBuilder buildGwSubDevActivator(String deviceId, long time, Context activity, ITuyaSmartActivatorListener listener) {
        // Only the device id, timeout and listener are set on this builder; the context parameter
        // is not applied.
        TuyaGwSubDevActivatorBuilder builder = new TuyaGwSubDevActivatorBuilder()
                .setDevId(deviceId)
                .setTimeOut(time)
                .setListener(listener);
        return builder;
    }

    public static TuyaCameraActivatorBuilder buildCameraActivator(String token, String ssid, String psw, long time, Context activity, ITuyaSmartCameraActivatorListener listener){
        // Camera pairing carries the Wi-Fi credentials and the token as the EZ and AP path does,
        // but has no activator model and no zero-timeout default.
        TuyaCameraActivatorBuilder builder = new TuyaCameraActivatorBuilder()
                .setContext(activity)
                .setSsid(ssid)
                .setPassword(psw)
                .setToken(token)
                .setTimeOut(time)
                .setListener(listener);
        return builder;
    }

    public static void startDeviceActivator(Context activity) {
        // Runs only when getTuyaHomeId() is positive; otherwise nothing starts. That same
        // value is passed to startDeviceActiveAction as its long argument, and the context must be
        // an Activity because of the cast.
        if (MyApplication.getInstance().getTuyaHomeId() > 0) {
            TuyaDeviceActivatorManager.startDeviceActiveAction((Activity) activity, MyApplication.getInstance().getTuyaHomeId());
            // The listener is registered after the action starts, and all its callbacks are empty,
            // so added devices and panel requests get no further handling here.
            TuyaDeviceActivatorManager.setListener(new ITuyaDeviceActiveListener() {
                @Override
                public void onDevicesAdd(List<String> devIds) {

                }

                @Override
                public void onRoomDataUpdate() {

                }

                @Override
                public void onOpenDevicePanel(String devId) {

                }
            });
        }
    }

    public void goDevicePanel(long homeId, String devId, String name) {

        // Logs the analytics click event with the instance context before navigating.
        MobclickAgent.onEvent(context, "device_detail_click");

        // Resolves the panel caller service from the micro-service registry on every call. Only
        // devId reaches the panel, and the context must be an Activity for the cast.
        AbsPanelCallerService service = MicroContext.getServiceManager().findServiceByInterface(AbsPanelCallerService.class.getName());
        service.goPanelWithCheckAndTip((Activity) context, devId);
    }

    /**
     * Holds the context given at construction; methods that request permissions or open panels
     * cast it to Activity, so a non-Activity context makes those calls throw ClassCastException.
     */
    private Context context;

    public TuyaUtils(Context context) {
        this.context = context;
    }

    /**
     * Looks up the family service from the micro-service manager on each call; no instance is
     * cached.
     */
    private AbsBizBundleFamilyService getFamilyService() {
        return (AbsBizBundleFamilyService) MicroServiceManager.getInstance()
                .findServiceByInterface(AbsBizBundleFamilyService.class.getName());
    }


    public void ensurePhoneStateAndAddDevice(long homeId, final DeviceBean deviceBean) {
        // READ_PHONE_STATE gates the panel: without it, the method only asks for the permission
        // with request code 110, and the panel is not opened on this call.
        int checkPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
        if (checkPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.READ_PHONE_STATE}, 110);
        } else {
            // With the permission granted, the Tuya nickname is synced to the server user name
            // first, and then the panel opens for the device.
            updateNickName2(MyApplication.getInstance().getServerUserInfo().getName());
            int isTyNeedClear = (int) SharedPreferencesUtil.get("is_ty_need_clear", 0);
            goDevicePanel(homeId, deviceBean.getDevId(), deviceBean.getName()
            );
        }
    }

    public void renameDevice2(String devId, String name, IResultCallback callback) {
        // The rename goes straight to the SDK device instance; success or failure is reported only
        // through the callback.
        TuyaHomeSdk.newDeviceInstance(devId).renameDevice(name, callback);
    }

    public void logout2(ILogoutCallback callback) {
        //退出涂鸦同时退出推送
        TuyaHomeSdk.getUserInstance().logout(callback);
        // PushAgent is obtained from the current top activity, not from the instance context.
        PushAgent mPushAgent = PushAgent.getInstance(ActivityUtils.getTopActivity());
        // Deletes the alias named by the active node name under the TUYA_SMART alias type; the
        // result flag is only logged.
        mPushAgent.deleteAlias(MyApplication.getInstance().getActiveNodeName(), "TUYA_SMART", (b, s) -> {
            Tog.debug("涂鸦推送解绑成功-------->  " + b);
        });
    }

    public void updateNickName2(String nickName) {
        //更新用户昵称
        if (TuyaHomeSdk.getUserInstance().getUser().getNickName().equals(nickName)) {
            //名字相同不需要更换
            return;
        }
        // Both callbacks are empty, so the outcome of the update is not acted on and a failed
        // update leaves the old nickname in place.
        TuyaHomeSdk.getUserInstance().updateNickName(nickName, new IReNickNameCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }

    public void uploadAvatar(File imageFile) {
        // The outcome of the avatar upload is likewise not acted on.
        TuyaHomeSdk.getUserInstance().uploadUserAvatar(imageFile, new IBooleanCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onError(String code, String error) {

            }
        });
    }


    /**
     * The success and error callbacks take the same path: a fresh instance runs the
     * permission-and-panel flow, passing getTuyaHomeId() as homeId, and then the activity
     * finishes. A null activity skips both steps.
     */
    private static void addDeviceToHome(Context activity, DeviceBean deviceBean, long homeId) {
        TuyaHomeSdk.newRoomInstance(homeId).addDevice(deviceBean.getDevId(), new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                if (activity == null) return;
                TuyaUtils tuyaUtils = new TuyaUtils(activity);
                tuyaUtils.ensurePhoneStateAndAddDevice(MyApplication.getInstance().getTuyaHomeId(), deviceBean);
                ((Activity) activity).finish();
            }

            @Override
            public void onSuccess() {
                if (activity == null) return;
                TuyaUtils tuyaUtils = new TuyaUtils(activity);
                tuyaUtils.ensurePhoneStateAndAddDevice(MyApplication.getInstance().getTuyaHomeId(), deviceBean);
                ((Activity) activity).finish();
            }
        });
    }

    public static void openMessageCenter(Context context) {
        // Navigates by the "messageCenter" target through the bundle's URL router rather than by
        // starting an activity directly.
        UrlBuilder urlBuilder = new UrlBuilder(context, "messageCenter");
        UrlRouter.execute(urlBuilder);
    }


    /**
     * Asks before leaving the home tab for the earnings page; one dialog is kept and reused.
     */
    public static void initSafeDialog(Context context) {
        if (!(context instanceof Activity)) {
            return;
        }
        if (dialog == null || dialog.isShowing() || dialogOwner.get() != context) {
            dialog = new CommonDialog(context);
            dialogOwner = new WeakReference<>(context);
        }
        dialog.setTitle("前往赚钱页面？");
        dialog.setLeftText("取消");
        dialog.setRightText("前往");
        dialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onLeftClick() {
                dialog.dismiss();
            }

            @Override
            public void onRightClick() {
                dialog.dismiss();
                JumpUtils.handleUrl((Activity) context, "makeMoney", null);
            }
        });
        dialog.show();
    }

    public static void noOp() {
        // Do nothing
    }
}
