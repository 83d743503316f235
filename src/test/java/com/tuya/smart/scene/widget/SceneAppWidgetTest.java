/*
 * The launcher binds a scene widget and sends it APPWIDGET_UPDATE; the widget shows the manual
 * ("run by hand") scenes of the family's Tuya home that the app's home tab made current, not its automations.
 */
package com.tuya.smart.scene.widget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.home;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;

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
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.scene.SceneBean;
import com.tuya.smart.home.sdk.bean.scene.SceneCondition;
import com.tuya.smart.home.sdk.bean.scene.SceneTask;
import com.tuya.smart.home.sdk.callback.ITuyaResultCallback;
import org.junit.After;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SceneAppWidgetTest {

    @Before
    public void host() {
        JobTestSupport.host();
        scenesBefore = JobTestSupport.tuyaScenes();
    }

    /** Scenes this test makes are removed afterwards: every test of the JVM shares the seeded family's home. */
    private Set<String> scenesBefore;

    @After
    public void removeMadeScenes() {
        JobTestSupport.removeTuyaScenesBut(scenesBefore);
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

    private static class Ignore implements ITuyaResultCallback<SceneBean> {
        @Override
        public void onSuccess(SceneBean result) {
        }

        @Override
        public void onError(String code, String error) {
        }
    }
}
