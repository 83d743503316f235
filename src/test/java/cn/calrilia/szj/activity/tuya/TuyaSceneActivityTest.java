/*
 * The home tab's scene "更多" opens the scene screen; a scene of the family's Tuya home is listed under
 * "一键执行", a tap runs it, a long press deletes it after the confirm dialog.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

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
import cn.calrilia.szj.http.HttpClient;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;

@RunWith(RobolectricTestRunner.class)
public class TuyaSceneActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void aSceneIsListedRunAndDeleted() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null && HttpClient.getInstance().getHttpService()
                .getFamilyHome().blockingFirst().getData().getTuyaHomeId() != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        String name = "离家" + System.nanoTime() % 100000;
        ArrayList<SceneTask> tasks = new ArrayList<>();
        tasks.add(new SceneTask());
        TuyaHomeSdk.getSceneManagerInstance().createScene(MyApplication.getInstance().getTuyaHomeId(), name, null,
                null, tasks, new ITuyaResultCallback<SceneBean>() {
                    @Override
                    public void onSuccess(SceneBean result) {
                    }

                    @Override
                    public void onError(String code, String error) {
                    }
                });

        home(main).getView().findViewById(R.id.scene_more_tv).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(TuyaSceneActivity.class.getName(), next.getComponent().getClassName());
        TuyaSceneActivity screen = Robolectric.buildActivity(TuyaSceneActivity.class, next).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> findShown(screen.getWindow().getDecorView(), name) != null));

        row(screen, name).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "场景执行成功".equals(toast())));

        row(screen, name).performLongClick();
        findShown(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "删除").performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "场景删除成功".equals(toast())));
        assertTrue(JobTestSupport.waitUntil(() -> findShown(screen.getWindow().getDecorView(), name) == null));
    }

    private static View row(TuyaSceneActivity screen, String name) {
        View v = findShown(screen.getWindow().getDecorView(), name);
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }
}
