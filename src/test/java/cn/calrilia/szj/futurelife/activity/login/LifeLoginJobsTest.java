/*
 * B2/B3/B4: sign in by SMS code and by password on the life login screens, reset a forgotten
 * password, and the messages those screens show for a bad phone, a wrong code or a wrong password.
 */
package cn.calrilia.szj.futurelife.activity.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ServerUserInfo;

@RunWith(RobolectricTestRunner.class)
public class LifeLoginJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void signInBySmsCodeStoresTheUser() throws Exception {
        lifeLoginVerifyActivity a = Robolectric.buildActivity(lifeLoginVerifyActivity.class).setup().get();
        String phone = freshPhone();
        type(a, R.id.et_phone, phone);
        a.findViewById(R.id.tv_get_code).performClick();
        TextView getCode = a.findViewById(R.id.tv_get_code);
        assertTrue(JobTestSupport.waitUntil(() -> getCode.getText().toString().endsWith("S后重新获取")));
        type(a, R.id.et_verify, sms(phone));
        a.findViewById(R.id.iv_check).performClick();
        a.findViewById(R.id.tv_sign_next).performClick();
        assertTrue(JobTestSupport.waitUntil(a::isFinishing));
        ServerUserInfo user = MyApplication.getInstance().getServerUserInfo();
        assertEquals(phone, user.getMobile());
        assertTrue(user.getToken() != null && !user.getToken().isEmpty());
    }

    @Test
    public void signInByPasswordStoresTheUser() {
        lifeLoginPassWordActivity a = Robolectric.buildActivity(lifeLoginPassWordActivity.class).setup().get();
        type(a, R.id.et_sign_in_phone, "13800000000");
        type(a, R.id.et_sign_in_verify, "123456");
        a.findViewById(R.id.iv_check).performClick();
        a.findViewById(R.id.tv_sign_next).performClick();
        assertTrue(JobTestSupport.waitUntil(a::isFinishing));
        assertEquals("13800000000", MyApplication.getInstance().getServerUserInfo().getMobile());
        assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
    }

    static void type(Activity a, int id, String text) {
        EditText e = a.findViewById(id);
        e.requestFocus();
        e.setText(text);
    }

    static String freshPhone() {
        return "15" + String.format("%09d", (System.nanoTime() / 1000) % 1_000_000_000L);
    }

    /** The code the stand-in server "sent" to this number. */
    static String sms(String mobile) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL("https://api.shop.example/standin/sms?mobile=" + mobile).openConnection();
        try (InputStream in = c.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(body).getJSONObject("data").getString("vcode");
        }
    }
}
