/*
 * What every job test does as the host: starts the stand-in servers once per JVM, sets the Wi-Fi DHCP
 * gateway to this machine (Robolectric has none), and lets the main looper run until a condition holds
 * while network answers come back on background threads.
 */
package cn.calrilia.szj;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.DhcpInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.Utils;

import butterknife.internal.DebouncingOnClickListener;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.standin.StandInServer;
import cn.calrilia.szj.util.RequestBodyUtils;

public final class JobTestSupport {
    private JobTestSupport() {
    }

    /** Servers up and the router's gateway at 127.0.0.1; call from @Before. */
    public static void host() {
        StandInServer.ensureStarted();
        Context app = RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers when the app's process starts, and utilcode initialises
        // itself in its provider (UtilsFileProvider); Robolectric creates providers only on first use.
        Utils.init(RuntimeEnvironment.getApplication());
        // ButterKnife's click guard re-arms through a main-looper message; a test that ended before it ran
        // would leave every later @OnClick view deaf in this sandbox.
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        WifiManager wifi = (WifiManager) app.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = 0x0100007F;
        dhcp.ipAddress = 0x0100007F;
        shadowOf(wifi).setDhcpInfo(dhcp);
    }

    /**
     * Signs in the stand-in server's seeded user (13800000000, password 123456) through the app's own
     * client and stores it as the app does after its sign-in screen; for jobs that need a signed-in user.
     */
    public static ServerUserInfo signIn() {
        JSONObject body = new JSONObject();
        try {
            body.put("mobile", "13800000000");
            body.put("password", "e10adc3949ba59abbe56e057f20f883e");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        BaseResponse<ServerUserInfo> answer = HttpClient.getInstance().getHttpService()
                .passwordSignIn(RequestBodyUtils.toRequestBody(body)).blockingFirst();
        MyApplication.getInstance().setServerUserInfo(answer.getData());
        return answer.getData();
    }

    /**
     * Runs the main looper until the condition holds, for at most ten seconds; the looper's clock moves on
     * with real time, so delayed messages (countdowns, debounces) run too.
     */
    public static boolean waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            if (condition.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return condition.getAsBoolean();
    }

    /** Every text a view tree shows, in order, one a line. */
    public static String texts(View root) {
        StringBuilder sb = new StringBuilder();
        collect(root, sb);
        return sb.toString();
    }

    private static void collect(View v, StringBuilder sb) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            sb.append(((TextView) v).getText()).append('\n');
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                collect(g.getChildAt(i), sb);
            }
        }
    }
}
