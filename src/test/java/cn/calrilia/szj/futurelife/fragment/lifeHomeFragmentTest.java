/*
 * The home tab shows the signed-in user's family with its Tuya home (created in the Tuya stand-in when the
 * app binds its Tuya uid to the family), the devices paired into it and its scenes; weather without location
 * shows the code's placeholder.
 */
package cn.calrilia.szj.futurelife.fragment;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;

import android.Manifest;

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
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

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
        String device = JobTestSupport.pairDevice(homeId).getName();
        ArrayList<SceneTask> tasks = new ArrayList<>();
        tasks.add(new SceneTask());
        String scene = "回家模式" + System.nanoTime() % 1000;
        TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, scene, null, null, tasks, new Ignore<>());

        home(main).refresh();

        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(home(main).getView()).contains(scene)));
        RecyclerView grid = home(main).getView().findViewById(R.id.life_ry);
        grid.scrollToPosition(grid.getAdapter().getItemCount() - 1);
        JobTestSupport.waitUntil(() -> JobTestSupport.texts(grid).contains(device));
        String shown = JobTestSupport.texts(grid);
        assertTrue(shown, shown.contains(device + "\n在线"));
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

    private static String tuyaHomeId() {
        return HttpClient.getInstance().getHttpService().getFamilyHome().blockingFirst().getData().getTuyaHomeId();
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
