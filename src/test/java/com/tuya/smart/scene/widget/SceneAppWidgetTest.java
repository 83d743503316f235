/*
 * C10: the launcher binds a scene widget and sends it APPWIDGET_UPDATE; the widget shows the manual
 * ("run by hand") scenes of the family's Tuya home that the app's home tab made current, not its automations.
 */
package com.tuya.smart.scene.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import org.junit.After;
import java.util.Set;
import java.util.List;
import java.util.HashSet;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.StandInCloud;

@RunWith(RobolectricTestRunner.class)
public class SceneAppWidgetTest {

    @Before
    public void host() {
        JobTestSupport.host();
        keepScenes();
    }

    /** Scenes this test makes are removed afterwards: every test of the JVM shares the seeded family's home. */
    private final Set<String> scenesBefore = new HashSet<>();

    private void keepScenes() {
        for (HomeBean h : StandInCloud.get().getHomes()) {
            StandInCloud.get().getScenes(h.getHomeId()).forEach(s -> scenesBefore.add(s.getId()));
        }
    }

    @After
    public void removeMadeScenes() {
        List<String> added = new ArrayList<>();
        for (HomeBean h : StandInCloud.get().getHomes()) {
            StandInCloud.get().getScenes(h.getHomeId()).stream().map(s -> s.getId())
                    .filter(id -> !scenesBefore.contains(id)).forEach(added::add);
        }
        added.forEach(id -> StandInCloud.get().removeScene(id));
    }

    @Test
    public void theWidgetShowsTheHomesManualScenes() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        long homeId = MyApplication.getInstance().getTuyaHomeId();
        String manual = "观影" + System.nanoTime() % 100000;
        String automation = "日落开灯" + System.nanoTime() % 100000;
        ArrayList<SceneTask> tasks = new ArrayList<>(Collections.singletonList(new SceneTask()));
        TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, manual, null, null, tasks, new Ignore());
        TuyaHomeSdk.getSceneManagerInstance().createScene(homeId, automation, null,
                new ArrayList<>(Collections.singletonList(new SceneCondition())), tasks, new Ignore());

        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        ComponentName provider = new ComponentName(app, SceneAppWidget.class);
        shadowOf(widgets).bindAppWidgetId(41, provider);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(provider)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{41}));
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(widgets).getViewFor(41) != null
                && JobTestSupport.texts(shadowOf(widgets).getViewFor(41)).contains(manual)));
        assertFalse(JobTestSupport.texts(shadowOf(widgets).getViewFor(41)).contains(automation));
    }

    private static lifeHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return (lifeHomeFragment) f;
            }
        }
        return null;
    }

    private static class Ignore implements ITuyaResultCallback<SceneBean> {
        @Override
        public void onSuccess(SceneBean result) {
        }

        @Override
        public void onError(String code, String error) {
        }
    }
}
