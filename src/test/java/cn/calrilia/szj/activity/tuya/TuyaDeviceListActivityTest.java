/*
 * C5: the home tab's device "more" popup opens the device list of the family's Tuya home; a device paired
 * into the home is listed, and a long press unbinds it after the confirm dialog.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import cn.calrilia.szj.http.HttpClient;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

@RunWith(RobolectricTestRunner.class)
public class TuyaDeviceListActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void aPairedDeviceIsListedAndUnbound() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null && HttpClient.getInstance().getHttpService()
                .getFamilyHome().blockingFirst().getData().getTuyaHomeId() != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        String[] device = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(MyApplication.getInstance().getTuyaHomeId(),
                new ITuyaActivatorGetToken() {
                    @Override
                    public void onSuccess(String token) {
                        TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder().setToken(token)
                                .setSsid("home-wifi").setPassword("12345678").setListener(new ITuyaSmartActivatorListener() {
                                    @Override
                                    public void onError(String code, String error) {
                                    }

                                    @Override
                                    public void onActiveSuccess(DeviceBean bean) {
                                        device[0] = bean.getName();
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
        assertTrue(JobTestSupport.waitUntil(() -> device[0] != null));

        home(main).getView().findViewById(R.id.device_more_tv).performClick();
        home(main).morePopup.getContentView().findViewById(R.id.device_rl).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuyaDeviceListActivity.class.getName(), next.getComponent().getClassName());
        TuyaDeviceListActivity screen = Robolectric.buildActivity(TuyaDeviceListActivity.class, next).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> find(screen.getWindow().getDecorView(), device[0]) != null));

        View row = find(screen.getWindow().getDecorView(), device[0]);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "解绑").performClick();
        assertTrue(JobTestSupport.waitUntil(() -> find(screen.getWindow().getDecorView(), device[0]) == null));
        assertEquals(null, TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean()
                .getDeviceList().stream().filter(d -> device[0].equals(d.getName())).findAny().orElse(null));
    }

    private static lifeHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return (lifeHomeFragment) f;
            }
        }
        return null;
    }

    private static View find(View v, String label) {
        if (v.getVisibility() != View.VISIBLE) {
            return null;
        }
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
}
