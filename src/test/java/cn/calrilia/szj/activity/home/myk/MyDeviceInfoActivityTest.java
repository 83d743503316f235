/*
 * A router's detail screen shows it from the server, renames it (an empty name is refused), opens
 * the Wi-Fi toolkit with the router's features, and unbinds it after confirming.
 */
package cn.calrilia.szj.activity.home.myk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.toolkit.WifiToolkitActivity;
import cn.calrilia.szj.bean.home.NewNodeInfoBean;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.http.HttpService;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class MyDeviceInfoActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        bind("XK20240003");
        MyApplication.getInstance().saveNodeId("XK20240003");
    }

    @Test
    public void renamesOpensTheToolkitAndUnbinds() {
        Intent start = new Intent(MyApplication.getInstance(), MyDeviceInfoActivity.class).putExtra("nodeId", "XK20240003");
        MyDeviceInfoActivity info = Robolectric.buildActivity(MyDeviceInfoActivity.class, start).setup().get();
        TextView name = info.findViewById(R.id.nameTv);
        assertTrue(JobTestSupport.waitUntil(() -> info.nodeInfo != null));
        assertEquals("XK20240003", ((TextView) info.findViewById(R.id.nodeIdTv)).getText().toString());

        tap(name);
        Dialog input = ShadowDialog.getLatestDialog();
        tap(input.findViewById(R.id.btn_right));
        assertEquals("设备名称不能为空", toast());
        ((EditText) input.findViewById(R.id.et_input)).setText("书房路由");
        tap(input.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.waitUntil(() -> "修改成功".equals(toast())));
        assertEquals("书房路由", name.getText().toString());
        assertEquals("书房路由", server().getNodeName());

        tap(info.findViewById(R.id.wifiRl));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(info).peekNextStartedActivity() != null));
        Intent toolkit = shadowOf(info).getNextStartedActivity();
        assertEquals(WifiToolkitActivity.class.getName(), toolkit.getComponent().getClassName());
        assertTrue(toolkit.getBooleanExtra("usb_flag", false) && toolkit.getBooleanExtra("led_flag", false));

        tap(info.findViewById(R.id.unbindTv));
        assertTrue(JobTestSupport.waitUntil(() -> ShadowDialog.getLatestDialog().findViewById(R.id.tv_right) != null));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(JobTestSupport.waitUntil(info::isFinishing));
        assertEquals("解绑成功", toast());
        assertNull(server());
    }

    private static NewNodeInfoBean server() {
        return HttpClient.getInstance().getHttpService().nodeInfo("XK20240003").blockingFirst().getData();
    }

    /** Binds the router to the user's family unless it is bound there already. */
    private static void bind(String nodeId) {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", nodeId);
        HttpService api = HttpClient.getInstance().getHttpService();
        body.put("familyId", api.getFamilyHome().blockingFirst().getData().getFamilyId());
        api.bindFamily(RequestBodyUtils.toRequestBody(body)).blockingFirst();
    }
}
