/*
 * The scene screen's add button opens the scene bundle's create guide (through SceneConstructServiceImpl);
 * a "run by hand" scene named and given a delay action is saved into the family's Tuya home and listed
 * under "一键执行"; saving without an action is refused with the bundle's message.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import com.alibaba.fastjson.JSON;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.business.service.SceneConstructService;
import com.tuya.smart.scene.construct.extension.EffectivePeriodActivity;
import com.tuya.smart.scene.model.edit.PreCondition;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import org.junit.After;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SceneCreateJobsTest {
    private ActivityController<TuyaSceneActivity> scenes;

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
    public void aSavedSceneIsListedUnderRunByHand() {
        ActivityController<SceneDetailActivity> page = newScene();
        SceneDetailActivity detail = page.get();
        String name = "睡眠" + System.nanoTime() % 100000;
        findShown(detail, "修改名称").performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        edit(rename.getWindow().getDecorView()).setText(name);
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        findShown(detail, "添加延时").performClick();
        DelayActivity delay = Robolectric.buildActivity(DelayActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        edit(delay.getWindow().getDecorView()).setText("1");
        findShown(delay, "保存").performClick();
        assertTrue(delay.isFinishing());
        page.pause().resume();
        assertNotNull(findShown(detail, "延时 1 分 0 秒"));
        findShown(detail, "保存").performClick();
        assertTrue(detail.isFinishing());

        scenes.pause().resume();
        assertTrue(JobTestSupport.waitUntil(() -> findShown(scenes.get(), name) != null));
    }

    @Test
    public void aSceneWithoutActionIsNotSaved() {
        SceneDetailActivity detail = newScene().get();
        findShown(detail, "保存").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("操作失败"));
        assertTrue(!detail.isFinishing());
    }

    @Test
    public void aSavedCustomPeriodIsKeptOnFinish() {
        SceneDetailActivity detail = newScene().get();
        SceneConstructService service = MicroContext.findServiceByInterface(SceneConstructService.class.getName());
        service.launchEffectivePeriodActivity(detail, "{\"condType\":\"timeCheck\",\"expr\":{\"timeInterval\":\"custom\","
                + "\"start\":\"08:00\",\"end\":\"18:00\",\"loops\":\"0111110\"}}", false, null);
        EffectivePeriodActivity period = Robolectric.buildActivity(EffectivePeriodActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        findShown(period, "完成").performClick();
        PreCondition saved = JSON.parseObject(shadowOf(period).getResultIntent()
                .getStringExtra(EffectivePeriodActivity.RESULT_PRECONDITION), PreCondition.class);
        assertEquals("custom", saved.getExpr().getTimeInterval());
        assertEquals("08:00", saved.getExpr().getStart());
        assertEquals("18:00", saved.getExpr().getEnd());
        assertEquals("0111110", saved.getExpr().getLoops());
    }

    /** Home tab -> scene "更多" -> add -> guide -> "一键执行": the new scene's detail page. */
    private ActivityController<SceneDetailActivity> newScene() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null));
        home(main).refresh();
        assertTrue(JobTestSupport.waitUntil(() -> MyApplication.getInstance().getTuyaHomeId() > 0));
        home(main).getView().findViewById(R.id.scene_more_tv).performClick();
        scenes = Robolectric.buildActivity(TuyaSceneActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        scenes.get().findViewById(R.id.iv_title_right).performClick();
        Intent guideIntent = shadowOf(scenes.get()).getNextStartedActivity();
        assertEquals(ConstructGuideActivity.class.getName(), guideIntent.getComponent().getClassName());
        ConstructGuideActivity guide = Robolectric.buildActivity(ConstructGuideActivity.class, guideIntent).setup().get();
        findShown(guide, "一键执行").performClick();
        assertTrue(guide.isFinishing());
        return Robolectric.buildActivity(SceneDetailActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
    }

    private static EditText edit(View v) {
        if (v instanceof EditText) {
            return (EditText) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                EditText found = edit(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
