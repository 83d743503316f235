/*
 * What every job test does as the host: starts the stand-in servers once per JVM, sets the Wi-Fi DHCP
 * gateway to this machine (Robolectric has none), and lets the main looper run until a condition holds
 * while network answers come back on background threads.
 */
package cn.calrilia.szj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.DhcpInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import org.json.JSONException;
import org.json.JSONObject;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.tuya.smart.android.user.api.ILogoutCallback;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

import butterknife.internal.DebouncingOnClickListener;

import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.activity.family.FamilyListActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.bean.WifiDeviceInfo;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.manager.XiaoKSettingsManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.standin.StandInServer;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;

public final class JobTestSupport {
    private JobTestSupport() {
    }

    /** Servers up and the router's gateway at 127.0.0.1; call from @Before. */
    public static void host() {
        StandInServer.ensureStarted();
        Context app = RuntimeEnvironment.getApplication();
        // As in a new process, no screen of an earlier test is left running: their delayed work (the main
        // screen's resume checks) then finds them finishing.
        ActivityUtils.finishAllActivities();
        // Android creates the manifest's providers when the app's process starts, and utilcode initialises
        // itself in its provider (UtilsFileProvider); Robolectric creates providers only on first use.
        Utils.init(RuntimeEnvironment.getApplication());
        // ButterKnife's click guard re-arms through a main-looper message; a test that ended before it ran
        // would leave every later @OnClick view deaf in this sandbox.
        openClickGuard();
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

    /**
     * As after a fresh start: no stored user, no token on the client, and ButterKnife's click debounce
     * open (it re-opens through a post to the main looper, which an earlier test may have left unrun).
     */
    public static void freshStart() {
        UserInfoUtil.clearUserInfo();
        HttpClient.setToken(null);
        openClickGuard();
    }

    /** ButterKnife's click guard open again (a test that ended before its re-arming message ran left it shut). */
    private static void openClickGuard() {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Lets the clock run past the app's double-tap guards (500 ms) before the next tap. ButterKnife's
     * guard is re-armed by a message on the main looper, which a previous test may have left unrun.
     */
    public static void pause() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        openClickGuard();
    }

    /** The app's backend client (the signed-in user's token goes with each call). */
    public static HttpService api() {
        return HttpClient.getInstance().getHttpService();
    }

    /** The node bound to the signed-in user's family, and the app's current node, as after binding it. */
    public static void bindNode(String node) {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", node);
        body.put("familyId", api().getFamilyHome().blockingFirst().getData().getFamilyId());
        api().bindFamily(RequestBodyUtils.toRequestBody(body)).blockingFirst();
        MyApplication.getInstance().saveNodeId(node);
    }

    /** On the router's Wi-Fi: the app logged in to the router as its setup and router screens do. */
    public static void joinRouter() {
        boolean[] done = {false};
        XiaoKSettingsManager.getInstance().connectDevice(new IModel.AsyncCallBack<BaseResponse<WifiDeviceInfo>>() {
            @Override
            public void onSuccess(BaseResponse<WifiDeviceInfo> r) {
                done[0] = true;
            }

            @Override
            public void onError(BaseResponse r, String msg, int code) {
            }
        });
        assertTrue(waitUntil(() -> done[0]));
    }

    /** Off the router's Wi-Fi: no router session, so backups and downloads go through the cloud. */
    public static void leaveRouter() {
        XiaoKSettingsManager.getInstance().setToken(null);
    }

    /** No Tuya session of an earlier test's user is left (as the app's sign-out does). */
    public static void signOutOfTuya() {
        if (TuyaHomeSdk.getUserInstance().isLogin()) {
            TuyaHomeSdk.getUserInstance().logout(new ILogoutCallback() {
                @Override
                public void onSuccess() {
                }

                @Override
                public void onError(String code, String error) {
                }
            });
        }
    }

    /** The code the stand-in server "sent" to this number. */
    public static String sms(String mobile) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/standin/sms?mobile=" + mobile).openConnection();
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data").getString("vcode");
        }
    }

    /**
     * The data of a backend call (GET without a body, else a JSON POST), as the given user when there is one;
     * an error answer fails the test.
     */
    public static JSONObject backend(String path, JSONObject user, JSONObject body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example" + path).openConnection();
        if (user != null) {
            c.setRequestProperty("token", user.getString("token"));
        }
        if (body != null) {
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JSONObject answer = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            assertEquals(answer.toString(), 200, answer.getInt("code") == 0 ? 200 : answer.getInt("code"));
            return answer.optJSONObject("data") == null ? new JSONObject() : answer.getJSONObject("data");
        }
    }

    /** The answer of a JSON POST to the backend's /user/userInfo/<endpoint>, with the pairs as its body. */
    public static JSONObject post(String endpoint, String... pairs) throws Exception {
        JSONObject body = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            body.put(pairs[i], pairs[i + 1]);
        }
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/user/userInfo/" + endpoint).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    /** The latest toast's text, after the main looper ran; the app's toasts show their text in a view of their own. */
    public static String toast() {
        shadowOf(Looper.getMainLooper()).idle();
        Toast t = ShadowToast.getLatestToast();
        if (t == null) {
            return null;
        }
        CharSequence text = ShadowToast.getTextOfLatestToast();
        return text != null && text.length() > 0 ? text.toString()
                : t.getView() == null ? null : texts(t.getView()).trim();
    }

    /** Taps a view and lets the main looper run, as between a user's taps (the click debouncer re-arms). */
    public static void tap(View v) {
        assertNotNull(v);
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the text into the screen's field, as a user does after tapping it. */
    public static void type(Activity screen, int id, String text) {
        EditText e = screen.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    /** Types the phone and taps get-code; returns that view once its countdown shows. */
    public static TextView askForCode(Activity screen, String phone) {
        type(screen, R.id.et_phone, phone);
        tap(screen.findViewById(R.id.tv_get_code));
        TextView getCode = screen.findViewById(R.id.tv_get_code);
        assertTrue(waitUntil(() -> getCode.getText().toString().endsWith("S后重新获取")));
        return getCode;
    }

    /** Types into the open input dialog and confirms (its right button). */
    public static void typeInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.btn_right).performClick();
    }

    /** The first view in the tree that shows exactly this text, shown or not. */
    public static View find(View v, String label) {
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first shown view (itself and its parents visible) that shows exactly this text. */
    public static View findShown(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (v instanceof TextView && label.contentEquals(((TextView) v).getText())) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = findShown(((ViewGroup) v).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view the screen shows with exactly this text. */
    public static View findShown(Activity screen, String label) {
        return findShown(screen.getWindow().getDecorView(), label);
    }

    /** The list row (the RecyclerView's child) that shows the text. */
    public static View row(RecyclerView list, String text) {
        View v = find(list, text);
        while (v.getParent() != list) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The main screen's home tab, once its view is made. */
    public static lifeHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return (lifeHomeFragment) f;
            }
        }
        return null;
    }

    /** The intent with which the screen was started from the given one (earlier starts are passed over). */
    public static Intent started(Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        assertTrue(waitUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                 i = shadowOf(from).getNextStartedActivity()) {
                found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
            }
            return found[0] != null;
        }));
        return found[0];
    }

    /**
     * Taps until the screen starts, as a user taps again: the main screen drops a tap within 800 ms of
     * the prompts it opens at start.
     */
    public static Intent tapped(View view, Activity from, Class<?> screen) {
        Intent[] found = new Intent[1];
        for (int k = 0; k < 8 && found[0] == null; k++) {
            view.performClick();
            long tap = System.currentTimeMillis();
            waitUntil(() -> {
                for (Intent i = shadowOf(from).getNextStartedActivity(); i != null && found[0] == null;
                     i = shadowOf(from).getNextStartedActivity()) {
                    found[0] = screen.getName().equals(i.getComponent().getClassName()) ? i : null;
                }
                return found[0] != null || System.currentTimeMillis() - tap > 1000;
            });
        }
        assertTrue(found[0] != null);
        return found[0];
    }

    /** Home tab of the main screen (which signs in to Tuya): the family name, then the popup's "家庭管理". */
    public static FamilyListActivity openFamilyList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(waitUntil(() -> home(main) != null && TuyaHomeSdk.getUserInstance().isLogin()));
        home(main).getView().findViewById(R.id.myHomeLL).performClick();
        assertTrue(waitUntil(() -> main.familyPopup != null && main.familyPopup.isShowing()));
        View manage = find(main.familyPopup.getContentView(), "家庭管理");
        assertNotNull(manage);
        return Robolectric.buildActivity(FamilyListActivity.class, tapped(manage, main, FamilyListActivity.class)).setup().get();
    }

    /** The ids of the devices in every home of the Tuya stand-in (which all tests of the JVM share). */
    public static Set<String> tuyaDevices() {
        Set<String> ids = new HashSet<>();
        for (HomeBean h : StandInCloud.get().getHomes()) {
            h.getDeviceList().forEach(d -> ids.add(d.getDevId()));
        }
        return ids;
    }

    /** Removes the devices paired since tuyaDevices() gave before, so later tests find the homes as seeded. */
    public static void removeTuyaDevicesBut(Set<String> before) {
        List<String> added = new ArrayList<>(tuyaDevices());
        added.removeAll(before);
        added.forEach(id -> StandInCloud.get().removeDevice(id));
    }

    /** The ids of the scenes in every home of the Tuya stand-in. */
    public static Set<String> tuyaScenes() {
        Set<String> ids = new HashSet<>();
        for (HomeBean h : StandInCloud.get().getHomes()) {
            StandInCloud.get().getScenes(h.getHomeId()).forEach(sc -> ids.add(sc.getId()));
        }
        return ids;
    }

    /** Removes the scenes made since tuyaScenes() gave before. */
    public static void removeTuyaScenesBut(Set<String> before) {
        List<String> added = new ArrayList<>(tuyaScenes());
        added.removeAll(before);
        added.forEach(id -> StandInCloud.get().removeScene(id));
    }

    /** A new device paired into the Tuya home over the home's Wi-Fi (activator token, then the activator). */
    public static DeviceBean pairDevice(long homeId) {
        DeviceBean[] device = new DeviceBean[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder().setToken(token)
                        .setSsid("home-wifi").setPassword("12345678").setListener(new ITuyaSmartActivatorListener() {
                            @Override
                            public void onError(String code, String error) {
                            }

                            @Override
                            public void onActiveSuccess(DeviceBean bean) {
                                device[0] = bean;
                            }

                            @Override
                            public void onStep(String step, Object data) {
                            }
                        })).start();
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
        assertTrue(waitUntil(() -> device[0] != null));
        return device[0];
    }

    /** The phone's gallery (MediaStore) holds this one picture, as a phone's media scanner would list it. */
    public static void phoneGallery(File photo) {
        PhoneGallery.photo = photo;
        Robolectric.setupContentProvider(PhoneGallery.class, MediaStore.AUTHORITY);
    }

    /** The phone's MediaStore: one picture, the file phoneGallery() was given, while it exists. */
    public static class PhoneGallery extends ContentProvider {
        private static File photo;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            String[] columns = projection != null ? projection : new String[] {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA};
            MatrixCursor c = new MatrixCursor(columns);
            if (photo == null || !photo.exists() || !uri.toString().contains("images")) {
                return c;
            }
            Object[] row = new Object[columns.length];
            for (int k = 0; k < columns.length; k++) {
                switch (columns[k]) {
                    case MediaStore.Images.Media._ID: row[k] = 1L; break;
                    case MediaStore.Images.Media.DATA: row[k] = photo.getAbsolutePath(); break;
                    case MediaStore.Images.Media.DISPLAY_NAME: row[k] = photo.getName(); break;
                    case MediaStore.Images.Media.MIME_TYPE: row[k] = "image/png"; break;
                    case MediaStore.Images.Media.SIZE: row[k] = photo.length(); break;
                    case MediaStore.Images.Media.DATE_TAKEN: row[k] = photo.lastModified(); break;
                    default: row[k] = photo.lastModified() / 1000; break;
                }
            }
            c.addRow(row);
            return c;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * A new number (prefix and 8 digits) registered with the code the stand-in "sent" and signed in through the
     * app's client, as the sign-in screen does.
     */
    public static ServerUserInfo newUser(String prefix) {
        String mobile = prefix + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
        try {
            api().sendVerifyCode(RequestBodyUtils.toRequestBody(new JSONObject().put("mobile", mobile).put("type", 1)))
                    .blockingFirst();
            ServerUserInfo user = api().codeSignIn(RequestBodyUtils.toRequestBody(
                    new JSONObject().put("mobile", mobile).put("vcode", sms(mobile)))).blockingFirst().getData();
            MyApplication.getInstance().setServerUserInfo(user);
            return user;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** A new number (prefix and 9 digits) signed up on the server by an SMS-code sign-in: the server's answer. */
    public static JSONObject signUp(String prefix) throws Exception {
        String phone = freshPhone(prefix);
        post("getVcode", "mobile", phone);
        return post("userLoginForVcode", "mobile", phone, "vcode", sms(phone));
    }

    /** A new number signed up as signUp does, and signed in in the app. */
    public static ServerUserInfo signUpInApp(String prefix) throws Exception {
        ServerUserInfo user = new Gson().fromJson(signUp(prefix).getJSONObject("data").toString(), ServerUserInfo.class);
        MyApplication.getInstance().setServerUserInfo(user);
        return user;
    }

    /** A number no test used yet: the prefix and 9 digits. */
    public static String freshPhone(String prefix) {
        return prefix + String.format("%09d", (System.nanoTime() / 1000) % 1_000_000_000L);
    }

    /** Every toast text shown so far, after the main looper ran (the app's toasts show their text in their own view). */
    public static List<String> toasts() {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> all = new ArrayList<>();
        for (Toast t : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            all.add(t.getView() == null ? "" : texts(t.getView()).trim());
        }
        return all;
    }
}
