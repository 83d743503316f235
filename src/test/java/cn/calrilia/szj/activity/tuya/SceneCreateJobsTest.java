/*
 * C9: the scene screen's add button opens the scene bundle's create guide (through SceneConstructServiceImpl);
 * a "run by hand" scene named and given a delay action is saved into the family's Tuya home and listed
 * under "一键执行"; saving without an action is refused with the bundle's message.
 */
package cn.calrilia.szj.activity.tuya;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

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
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import com.tuya.smart.scene.action.delay.DelayActivity;
import com.tuya.smart.scene.construct.detail.SceneDetailActivity;
import com.tuya.smart.scene.construct.guide.ConstructGuideActivity;
import org.junit.After;
import java.util.Set;
import java.util.List;
import java.util.HashSet;
import java.util.ArrayList;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.StandInCloud;

@RunWith(RobolectricTestRunner.class)
public class SceneCreateJobsTest {
    private ActivityController<TuyaSceneActivity> scenes;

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
    public void aSavedSceneIsListedUnderRunByHand() {
        ActivityController<SceneDetailActivity> page = newScene();
        SceneDetailActivity detail = page.get();
        String name = "睡眠" + System.nanoTime() % 100000;
        find(detail, "修改名称").performClick();
        AlertDialog rename = ShadowAlertDialog.getLatestAlertDialog();
        edit(rename.getWindow().getDecorView()).setText(name);
        rename.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        find(detail, "添加延时").performClick();
        DelayActivity delay = Robolectric.buildActivity(DelayActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get();
        edit(delay.getWindow().getDecorView()).setText("1");
        find(delay, "保存").performClick();
        assertTrue(delay.isFinishing());
        page.pause().resume();
        assertNotNull(find(detail, "延时 1 分 0 秒"));
        find(detail, "保存").performClick();
        assertTrue(detail.isFinishing());

        scenes.pause().resume();
        assertTrue(JobTestSupport.waitUntil(() -> find(scenes.get(), name) != null));
    }

    @Test
    public void aSceneWithoutActionIsNotSaved() {
        SceneDetailActivity detail = newScene().get();
        find(detail, "保存").performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("操作失败"));
        assertTrue(!detail.isFinishing());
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
        find(guide, "一键执行").performClick();
        assertTrue(guide.isFinishing());
        return Robolectric.buildActivity(SceneDetailActivity.class, shadowOf(guide).getNextStartedActivity()).setup();
    }

    private static lifeHomeFragment home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return (lifeHomeFragment) f;
            }
        }
        return null;
    }

    private static View find(android.app.Activity screen, String label) {
        return find(screen.getWindow().getDecorView(), label);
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
