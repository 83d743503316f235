/*
 * Assistant widgets: APPWIDGET_UPDATE to the assistant widget queues the update job; when the system
 * runs it on a Chinese phone, both widgets offer the voice assistant (the large one without recommended
 * commands while no Tuya user is signed in); signed in, the large one suggests spoken commands for the
 * current home's devices, from the cloud.
 */
package com.tuya.smart.tuyaassisant.widget.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobScheduler;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import androidx.core.app.JobIntentService;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.activity.MainActivity;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.tuyaassisant.widget.TuyaAssistantSmallWidgetProvider;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "zh")
public class TuyaAssistantUpdateWidgetServiceTest {

    @Before
    public void host() throws Exception {
        JobTestSupport.host();
        // A process starts with no job queue; the JVM keeps the one an earlier test's application made.
        Field queues = JobIntentService.class.getDeclaredField("sClassWorkEnqueuer");
        queues.setAccessible(true);
        ((Map<?, ?>) queues.get(null)).clear();
    }

    @Test
    public void bothWidgetsOfferTheAssistant() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppWidgetManager widgets = AppWidgetManager.getInstance(app);
        ComponentName small = new ComponentName(app, TuyaAssistantSmallWidgetProvider.class);
        shadowOf(widgets).bindAppWidgetId(51, small);
        app.sendBroadcast(new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE).setComponent(small)
                .putExtra(AppWidgetManager.EXTRA_APPWIDGET_IDS, new int[]{51}));
        JobScheduler jobs = (JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        assertTrue(JobTestSupport.waitUntil(() -> jobs.getPendingJob(1000) != null));
        assertEquals(TuyaAssistantUpdateWidgetService.class.getName(),
                jobs.getPendingJob(1000).getService().getClassName());

        // The job hands its views to AppWidgetManager by provider, which Robolectric does not keep: the views
        // each widget gets are read from the job's builders.
        TuyaAssistantUpdateWidgetService job = Robolectric.buildService(TuyaAssistantUpdateWidgetService.class).create().get();
        job.onHandleWork(new Intent());
        assertEquals("语音助手", shown(job, "buildUpdateSmall", app));
        assertEquals("语音助手", shown(job, "buildUpdateLarge", app));
    }

    @Test
    public void signedInTheLargeWidgetSuggestsCommandsForTheHomesDevices() throws Exception {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.home(main) != null));
        JobTestSupport.home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        Set<String> before = JobTestSupport.tuyaDevices();
        try {
            long homeId = MyApplication.getInstance().getTuyaHomeId();
            JobTestSupport.pairDevice(homeId);
            StringBuilder commands = new StringBuilder();
            List<DeviceBean> devices = TuyaHomeSdk.getDataInstance().getHomeBean(homeId).getDeviceList();
            for (int i = 0; i < Math.min(3, devices.size()); i++) {
                commands.append("打开").append(devices.get(i).getName()).append('\n');
            }
            TuyaAssistantUpdateWidgetService job = Robolectric.buildService(TuyaAssistantUpdateWidgetService.class).create().get();
            assertTrue(shown(job, "buildUpdateLarge", RuntimeEnvironment.getApplication()).endsWith(commands.toString().trim()));
        } finally {
            JobTestSupport.removeTuyaDevicesBut(before);
            JobTestSupport.signOutOfTuya();
        }
    }

    private static String shown(TuyaAssistantUpdateWidgetService job, String builder, Context app) throws Exception {
        Method build = TuyaAssistantUpdateWidgetService.class.getDeclaredMethod(builder);
        build.setAccessible(true);
        return JobTestSupport.texts(((RemoteViews) build.invoke(job)).apply(app, null)).trim();
    }
}
