/*
 * C1: the home tab shows the signed-in user's family with its Tuya home (created in the Tuya stand-in when the
 * app binds its Tuya uid to the family), the devices paired into it and its scenes; weather without location
 * shows the code's placeholder.
 */
package cn.calrilia.szj.futurelife.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.http.HttpClient;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.builder.ActivatorBuilder;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import com.tuya.smart.sdk.api.ITuyaActivatorGetToken;
import com.tuya.smart.sdk.api.ITuyaSmartActivatorListener;
import com.tuya.smart.sdk.bean.DeviceBean;

@RunWith(RobolectricTestRunner.class)
public class lifeHomeFragmentTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void homeTabShowsTheFamilysTuyaHomeWithItsDevicesAndScenes() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null && tuyaHomeId() != null));
        long homeId = Long.parseLong(tuyaHomeId());
        String[] device = new String[1];
        TuyaHomeSdk.getActivatorInstance().getActivatorToken(homeId, new ITuyaActivatorGetToken() {
            @Override
            public void onSuccess(String token) {
                TuyaHomeSdk.getActivatorInstance().newActivator(new ActivatorBuilder().setToken(token)
                        .setSsid("home-wifi").setPassword("12345678").setListener(new Listener() {
                            @Override
                            public void onActiveSuccess(DeviceBean bean) {
                                device[0] = bean.getName();
                            }
                        })).start();
            }

            @Override
            public void onFailure(String code, String error) {
            }
        });
        ArrayList<SceneTask> tasks = new ArrayList<>();
        tasks.add(new SceneTask());
        String scene = "回家模式" + System.nanoTime() % 1000;
        TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, scene, null, null, tasks, new Ignore<>());
        assertTrue(JobTestSupport.waitUntil(() -> device[0] != null));

        home(main).refresh();

        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(home(main).getView()).contains(scene)));
        RecyclerView grid = home(main).getView().findViewById(R.id.life_ry);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        JobTestSupport.waitUntil(() -> JobTestSupport.texts(grid).contains(device[0]));
        String shown = JobTestSupport.texts(grid);
        assertTrue(shown, shown.contains(device[0] + "\n在线"));
    }

    @Test
    public void withoutLocationPermissionTheWeatherShowsThePlaceholder() {
        JobTestSupport.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(home(main).getView()).contains("未开启定位服务")));
    }

    private static lifeHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return (lifeHomeFragment) f;
            }
        }
        return null;
    }

    private static String tuyaHomeId() {
        return HttpClient.getInstance().getHttpService().getFamilyHome().blockingFirst().getData().getTuyaHomeId();
    }

    private abstract static class Listener implements ITuyaSmartActivatorListener {
        @Override
        public void onError(String code, String error) {
        }

        @Override
        public void onStep(String step, Object data) {
        }
    }

    private static class Ignore<T> implements ITuyaResultCallback<T> {
        @Override
        public void onSuccess(T result) {
        }

        @Override
        public void onError(String code, String error) {
        }
    }
}
