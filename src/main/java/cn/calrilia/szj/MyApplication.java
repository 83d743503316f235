/*
 * Process-wide application object. onCreate publishes the singleton instance, loads preferences
 * and the screen size, and starts several SDKs. initApplication is called separately later and
 * registers activity counting, crash handling, logging, push, broadcast receivers and the
 * remaining SDKs. Most of the class is a shared store of session state that other screens read and
 * write through getInstance: the logged-in user, the current node, push data, network type, paging
 * and UI values. Font scale is kept in the default SharedPreferences, so getFontScale and
 * applyFontScale depend on onCreate having run; before that they return 1.0 or do nothing.
 */
package cn.calrilia.szj;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.multidex.MultiDex;

import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.IpBean;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.home.FamilyHomeNodeInfoBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.manager.tuya.BizBundleFamilyServiceImpl;
import cn.calrilia.szj.receiver.NetWorkReceiver;
import cn.calrilia.szj.receiver.OpenFileReceiver;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.UmengUtils;
import cn.calrilia.szj.util.UserInfoUtil;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.baichuan.android.trade.callback.AlibcTradeInitCallback;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CacheDoubleStaticUtils;
import com.blankj.utilcode.util.CrashUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.bumptech.glide.Glide;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.kepler.jd.Listener.AsyncInitListener;
import com.kepler.sdk.k;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.api.service.RedirectService;
import com.tuya.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.optimus.sdk.TuyaOptimusSdk;
import com.tuya.smart.wrapper.api.TuyaWrapper;
import com.zcx.helper.scale.ScaleScreenHelper;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import dagger.hilt.android.HiltAndroidApp;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import wendu.dsbridge.TCompletionHandler;

@HiltAndroidApp
public class MyApplication extends Hilt_MyApplication {

    /**
     * Assigned only in onCreate; before that getInstance returns null and the static font-scale
     * methods fall back to defaults.
     */
    private static MyApplication instance;
    /**
     * Boxed Boolean so that null means not yet checked; isDebugBuild fills it once.
     */
    private static Boolean debuggable;
    /**
     * Filled from the display metrics in onCreate; stays 0 if that read throws.
     */
    public static int screenWidth;
    public static int screenHeight;
    public static ScaleScreenHelper scaleHelper;

    private int pageSize;
    /**
     * Single listener slot: setting a listener replaces the previous one, and
     * removePushClickListener clears it only for the same object.
     */
    private PushClickListener pushClickListener;
    private boolean isLoggedIn;
    private boolean isInitialized;
    private boolean isPushEnabled;

    /**
     * Default SharedPreferences, opened in onCreate; the static font-scale helpers reach it
     * through instance.
     */
    private SharedPreferences preferences;
    /**
     * In-memory copy of the saved font scale, loaded in initApplication and compared by
     * applyFontScale to decide when to persist.
     */
    private float fontScale;

    /**
     * Starts at -1, which getSelectedTab returns until setSelectedTab is called.
     */
    private int selectedTab = -1;


    /**
     * Loaded lazily by getServerUserInfo; may hold a user without a token, because
     * setServerUserInfo stores the user before checking the token.
     */
    private ServerUserInfo serverUserInfo;

    private String channelName;
    private FamilyHomeNodeInfoBean familyHomeNode;
    private AgentMessageBean agentMessage;

    private int networkType = 0;
    private ArrayList<IpBean> ipList = new ArrayList<>();
    private boolean inBackground;
    private int statusBarHeight;

    private String deviceToken;
    private String userAlias;
    private String topicName;
    private String deviceId;

    private Uri uri;
    /**
     * Incremented on every activity start and decremented on every stop, so it counts activities
     * that are currently started; 0 means none is.
     */
    private int startedActivityCount = 0;


    public String activeNodeName;
    private String pushContent;
    private String pushTitle;
    private String lastNotice;
    private int unreadCount;

    private int pageIndex;

    /**
     * Returns null until onCreate has run.
     */
    public static MyApplication getInstance() {
        return instance;
    }

    private long sessionStartTime;
    private long lastSyncTime;

    private boolean familyLoaded;

    public TCompletionHandler<String> jsCallback;

    /**
     * Starts the trade SDK asynchronously; both callbacks are empty, so neither success nor
     * failure affects the app.
     */
    private void initAlibcTrade() {
        AlibcTradeSDK.asyncInit(this, new AlibcTradeInitCallback() {

            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(int code, String msg) {
            }
        });
    }


    private void initCrashHandler() {
        // Every uncaught crash is logged and the app is relaunched, so the user lands in a fresh
        // process instead of a closed app.
        CrashUtils.init(crashInfo -> {
            LogUtils.e(crashInfo);
            //在此处我们选择由开发者重启App
            AppUtils.relaunchApp();
        });
    }

    private void initKeplerSdk() {
        // Passes the device's ANDROID_ID and a supplier that always returns the fixed string oaid;
        // as with the trade SDK, the callbacks are empty.
        k.asyncInitSdk(this, "YOUR_KEPLER_APP_KEY", "YOUR_KEPLER_APP_SECRET", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID), () -> "oaid", new AsyncInitListener() {
            @Override
            public void onSuccess() {
            }

            @Override
            public void onFailure() {
            }
        });

    }

    /**
     * Checks the app's debuggable flag on the first call only; later calls return the cached
     * value.
     */
    public static boolean isDebugBuild() {
        if (debuggable == null) {
            debuggable = AppUtils.isAppDebug();
        }
        return debuggable;
    }

    /**
     * Counts the activities that are currently started.
     */
    private void registerActivityCounter() {
        // Counting begins once this is registered, so lifecycle events before initApplication are
        // not counted; e.g. A starts (1), B starts (2), A stops (1).
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                startedActivityCount++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                startedActivityCount--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public int getStartedActivityCount() {
        return startedActivityCount;
    }

    /**
     * Overwrites the count kept by the lifecycle callbacks; later start and stop events add to or
     * subtract from the new value.
     */
    public void setStartedActivityCount(int startedActivityCount) {
        this.startedActivityCount = startedActivityCount;
    }

    private void registerReceivers() {
        // Receivers are registered on the application context and are not unregistered here, so
        // they live for the whole process.
        registerReceiver(new OpenFileReceiver(), new IntentFilter("cn.calrilia.szj.open_file"));
        IntentFilter intentFilter = new IntentFilter();
        // 系统广播，网络变化会发出广播，【网络状态发生改变广播】
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        // 系统广播，wifi状态变化会发出广播【无线网卡状态发生改变广播】
        intentFilter.addAction(WifiManager.WIFI_STATE_CHANGED_ACTION);
        registerReceiver(new NetWorkReceiver(), intentFilter);
    }

    public void setPushEnabled(boolean pushEnabled) {
        isPushEnabled = pushEnabled;
    }

    /**
     * Compares by reference, so a screen that is going away cannot clear a listener that a newer
     * screen has set since.
     */
    public void removePushClickListener(PushClickListener pushClickListener) {
        if (this.pushClickListener == pushClickListener) {
            this.pushClickListener = null;
        }
    }

    public void setPushClickListener(PushClickListener pushClickListener) {
        this.pushClickListener = pushClickListener;
    }

    public void setLoggedIn(boolean loggedIn) {
        isLoggedIn = loggedIn;
    }

    public void setInitialized(boolean initialized) {
        isInitialized = initialized;
    }

    public boolean isLoggedIn() {
        return isLoggedIn;
    }

    public boolean isInitialized() {
        return isInitialized;
    }

    public boolean isPushEnabled() {
        return isPushEnabled;
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public boolean isFamilyLoaded() {
        return familyLoaded;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }

    public void setFamilyLoaded(boolean familyLoaded) {
        this.familyLoaded = familyLoaded;
    }

    public void setTuyaHomeId(long sessionStartTime) {
        this.sessionStartTime = sessionStartTime;
    }

    /**
     * Called from onCreate, so these SDKs start on every process launch, before anything in
     * initApplication.
     */
    private void initSdks() {
        Fresco.initialize(this);
        TuyaHomeSdk.init(this, "YOUR_TUYA_APP_KEY", "YOUR_TUYA_APP_SECRET");
        TuyaWrapper.init(this, (context, uriBuilder) -> {
            String uri = uriBuilder.target + uriBuilder.params.toString();
        }, logoutMessage -> {
        });
        TuyaOptimusSdk.init(this);

        TuyaWrapper.registerService(AbsBizBundleFamilyService.class, new BizBundleFamilyServiceImpl());

        RedirectService redirectService = (RedirectService) MicroContext.getServiceManager().
                findServiceByInterface(RedirectService.class.getName());
        // The interceptor lets every URL continue unchanged.
        redirectService.registerUrlInterceptor((uriBuilder, urlInterceptorCallback) ->
                urlInterceptorCallback.onContinue(uriBuilder));
    }

    /**
     * Reads UserInfoUtil on first use and caches the result; later calls return the same object
     * until setServerUserInfo replaces it.
     */
    public ServerUserInfo getServerUserInfo() {
        if (serverUserInfo == null)
            serverUserInfo = UserInfoUtil.getUserInfo();
        return serverUserInfo;
    }

    public boolean hasNodes() {
        // Loads the user first if needed; returns true only when the node count is positive.
        return getServerUserInfo().getNodeSize() > 0;
    }

    /**
     * Always replaces the cached user, but saves it and hands its token to HttpClient only when
     * the token is non-empty; e.g. a user with an empty token changes only the in-memory copy.
     */
    public void setServerUserInfo(ServerUserInfo serverUserInfo) {
        this.serverUserInfo = serverUserInfo;
        if (!Check.isNotEmpty(serverUserInfo.getToken()))
            return;
        UserInfoUtil.saveUserInfo(serverUserInfo);
        HttpClient.setToken(serverUserInfo.getToken());
    }

    public void setAgentMessage(AgentMessageBean agentMessage) {
        this.agentMessage = agentMessage;
    }

    /**
     * Never returns null: when unset, it builds a placeholder with empty nested beans and an empty
     * real name and account number, so callers can read nested fields without checks.
     */
    public AgentMessageBean getAgentMessage() {
        if (agentMessage == null) {
            agentMessage = new AgentMessageBean();
            agentMessage.setResultUser(new AgentMessageBean.ResultUserBean());
            agentMessage.setAgentInfo(new AgentMessageBean.AgentInfoBean());
            agentMessage.setBenefitInfo(new AgentMessageBean.BenefitInfoBean());
            agentMessage.getResultUser().setRealName("");
            agentMessage.getResultUser().setAliPayNum("");
        }
        return agentMessage;
    }

    public void setFamilyHomeNode(FamilyHomeNodeInfoBean familyHomeNodeInfoBean) {
        this.familyHomeNode = familyHomeNodeInfoBean;
    }

    public FamilyHomeNodeInfoBean getFamilyHomeNode() {
        return familyHomeNode;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public String getChannelName() {
        return channelName;
    }

    /**
     * The key is per user id, e.g. user 42 reads NODE_ID_42; returns an empty string when nothing
     * is stored for that user.
     */
    public String getCurrentNodeId() {
        return CacheDoubleStaticUtils.getString("NODE_ID_" + UserInfoUtil.getUserInfo().getId(), "");
    }

    /**
     * Called separately, after onCreate, because it passes instance to Utils and UmengUtils; none
     * of these steps run during onCreate.
     */
    public void initApplication() {
        registerActivityCounter();
        initCrashHandler();
        Utils.init(instance);
        initLogUtils();
        // RxJava errors that no subscriber can receive are printed here instead of reaching the
        // default handler, which would crash the app.
        RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
        //友盟消息推送
        UmengUtils.init(instance);
        registerReceivers();
        initKeplerSdk();

        // Loads the saved font scale so that applyFontScale can compare new values against it.
        fontScale = getFontScale();
        initAlibcTrade();
    }


    /**
     * Console output follows isDebugBuild, so release builds keep the log switch on but print
     * nothing to the console; the finished config is logged at info level.
     */
    public void initLogUtils() {
        LogUtils.Config config = LogUtils.getConfig()
                // 设置 log 总开关，包含输出到控制台和文件
                .setLogSwitch(true)
                // 设置是否输出到控制台开关
                .setConsoleSwitch(isDebugBuild())
                // 设置 log 全局标签
                // 当全局标签不为空时，我们输出的 log 全部为该 tag，
                // 为空时，如果传入的 tag 为空那就显示类名，否则显示 tag
                .setGlobalTag(null)
                // 设置 log 头信息开关
                .setLogHeadSwitch(true)
                // 打印 log 时是否存到文件的开关
                .setLog2FileSwitch(false)
                // 当自定义路径为空时，写入应用的/cache/log/目录中
                .setDir("")
                // 当文件前缀为空时，默认为"util"，即写入文件为"util-yyyy-MM-dd.txt"
                .setFilePrefix("")
                // 输出日志是否带边框开关
                .setBorderSwitch(true)
                // 一条日志仅输出一条
                .setSingleTagSwitch(true)
                // log 的控制台过滤器，和 logcat 过滤器同理
                .setConsoleFilter(LogUtils.V)
                // log 文件过滤器，和 logcat 过滤器同理
                .setFileFilter(LogUtils.V)
                // log 栈深度
                .setStackDeep(1)
                // 设置栈偏移，比如二次封装的话就需要设置
                .setStackOffset(0)
                // 设置日志可保留天数
                .setSaveDays(3)
                // 新增 ArrayList 格式化器
                .addFormatter(new LogUtils.IFormatter<ArrayList>() {

                    // Formats any ArrayList passed to LogUtils as its toString wrapped in a fixed
                    // prefix.
                    @Override
                    public String format(ArrayList list) {
                        return "LogUtils Formatter ArrayList { " + list.toString() + " }";
                    }
                })
                // 设置 writer 为空则采用默认值
                .setFileWriter(null);
        LogUtils.i(config.toString());
    }

    /**
     * MultiDex.install runs before super.attachBaseContext so that classes in secondary dex files
     * can load before any other startup code needs them.
     */
    @Override
    protected void attachBaseContext(Context base) {
        //解决multidex问题
        MultiDex.install(base);
        super.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        // Hilt injection happens inside super.onCreate, so it comes first; instance and
        // preferences are then set before initSdks and before any static helper reads them.
        super.onCreate();
        instance = this;
        //友盟预初始化
        UmengUtils.preInit(this);
        scaleHelper = ScaleScreenHelperFactory.create(instance, 375);
        preferences = PreferenceManager.getDefaultSharedPreferences(this);
        // Display metrics are read inside try; on failure screenWidth and screenHeight stay 0.
        try {
            screenWidth = getResources().getDisplayMetrics().widthPixels;
            screenHeight = getResources().getDisplayMetrics().heightPixels;
        } catch (Exception e) {
            e.printStackTrace();
        }
        initSdks();
    }

    public void setSelectedTab(int selectedTab) {
        this.selectedTab = selectedTab;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        GlideApp.get(this).clearMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only TRIM_MEMORY_UI_HIDDEN triggers the extra Glide call; every level, that one
        // included, is then passed to GlideApp.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            Glide.get(this).clearMemory();
        }
        GlideApp.get(this).trimMemory(level);
    }

    public int getNetworkType() {
        return networkType;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public ArrayList<IpBean> getIpList() {
        return ipList;
    }

    public void setIpList(ArrayList<IpBean> ipList) {
        this.ipList = ipList;
    }

    public int getStatusBarHeight() {
        return statusBarHeight;
    }

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    public void setTuyaHomeName(String id) {
        this.deviceId = id;
    }

    public String getTuyaHomeName() {
        return deviceId;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getUserAlias() {
        return userAlias;
    }

    public void setUserAlias(String userAlias) {
        this.userAlias = userAlias;
    }

    public String getTopicName() {
        return topicName;
    }

    public void setTopicName(String topicName) {
        this.topicName = topicName;
    }

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Receives push-click details; the application holds at most one listener, through
     * setPushClickListener and removePushClickListener.
     */
    public interface PushClickListener {
        void onPushClicked(String action, String data, Map<String, String> extras, String target);
    }

    public TCompletionHandler<String> getJsCallback() {
        return jsCallback;
    }

    public void setJsCallback(TCompletionHandler<String> jsCallback) {
        this.jsCallback = jsCallback;
    }

    //设置当前正在操作的nodeName
    public void setActiveNodeName(String nodeName) {
        this.activeNodeName = nodeName;
    }

    public String getActiveNodeName() {
        return activeNodeName;
    }

    private void placeholder() {

    }

    public PushClickListener getPushClickListener() {
        return pushClickListener;
    }

    public int getSelectedTab() {
        return selectedTab;
    }

    /**
     * A null or empty id removes the current user's key; otherwise the id is stored, e.g. user 42
     * with id n1 writes NODE_ID_42, which getCurrentNodeId then returns.
     */
    public void saveNodeId(String id) {
        if (TextUtils.isEmpty(id))
            CacheDoubleStaticUtils.remove("NODE_ID_" + UserInfoUtil.getUserInfo().getId());
        else
            CacheDoubleStaticUtils.put("NODE_ID_" + UserInfoUtil.getUserInfo().getId(), id);
    }


    /**
     * Returns 1.0 both before onCreate and when no scale has been saved.
     */
    public static float getFontScale() {
        return instance != null ? instance.preferences.getFloat("fontScale", 1.0f) : 1.0f;
    }

    /**
     * Sets the font scale on every open activity's resources and recreates each one so its text is
     * laid out again; with a null or empty activity list nothing changes and nothing is saved.
     */
    public static void applyFontScale(float fontScale) {
        if (instance == null) {
            return;
        }
        final List<Activity> activities = ActivityUtils.getActivityList();
        if (activities == null) {
            return;
        }
        for (Activity activity : activities) {
            Resources resources = activity.getResources();
            if (resources == null) {
                continue;
            }
            Configuration configuration = resources.getConfiguration();
            // Changes the Configuration from the activity's resources in place, then applies it
            // with the current display metrics.
            configuration.fontScale = fontScale;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
            activity.recreate();
            // The first activity persists a changed scale and updates instance.fontScale, so this
            // check skips the write for every later activity; e.g. going from 1.0 to 1.2 saves
            // once.
            if (fontScale == instance.fontScale) {
                continue;
            }
            instance.fontScale = fontScale;
            instance.preferences.edit()
                    .putFloat("fontScale", fontScale)
                    .apply();
        }
    }

    public String getLastNotice() {
        return lastNotice;
    }

    public String getPushTitle() {
        return pushTitle;
    }

    public void setPushTitle(String pushTitle) {
        this.pushTitle = pushTitle;
    }

    public void setLastNotice(String lastNotice) {
        this.lastNotice = lastNotice;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public long getTuyaHomeId() {
        return sessionStartTime;
    }

    public long getLastSyncTime() {
        return lastSyncTime;
    }

    public void setLastSyncTime(long lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    // Tuya account and family role the main screen stores after login; invite id from a U-Link.
    private String tuyaUid;
    private String tuyaUsername;
    private String tuyaPassword;
    private int familyRole;
    private int loginJumpType;
    private boolean activePrize;
    private String inviteId;

    public String getTuyaUid() {
        return tuyaUid;
    }

    public void setTuyaUid(String tuyaUid) {
        this.tuyaUid = tuyaUid;
    }

    public void setTuyaUsername(String tuyaUsername) {
        this.tuyaUsername = tuyaUsername;
    }

    public void setTuyaPassword(String tuyaPassword) {
        this.tuyaPassword = tuyaPassword;
    }

    public int getFamilyRole() {
        return familyRole;
    }

    public void setFamilyRole(int familyRole) {
        this.familyRole = familyRole;
    }

    public int getLoginJumpType() {
        return loginJumpType;
    }

    public void setLoginJumpType(int loginJumpType) {
        this.loginJumpType = loginJumpType;
    }

    public boolean isActivePrize() {
        return activePrize;
    }

    public void setActivePrize(boolean activePrize) {
        this.activePrize = activePrize;
    }

    public String getInviteId() {
        return inviteId;
    }

    public void setInviteId(String inviteId) {
        this.inviteId = inviteId;
    }

    /** True while a U-Link invite id waits for the life invite page. */
    public boolean needOpenLifeInvite() {
        return inviteId != null && !inviteId.isEmpty();
    }
}
