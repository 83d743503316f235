/*
 * From the home tab's family name the popup's "家庭管理" opens the family list; a family created there is
 * listed, and opening it binds a Tuya home (made in the Tuya stand-in) before its settings open. Mistakes:
 * an empty family name and an unknown family code show the server's messages.
 */
package cn.calrilia.szj.activity.family;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.find;
import static cn.calrilia.szj.JobTestSupport.home;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.bean.HomeBean;

@RunWith(RobolectricTestRunner.class)
public class FamilyListActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
    }

    @Test
    public void aCreatedFamilyIsListedAndOpensWithItsTuyaHome() {
        FamilyListActivity list = openFromHomeTab();
        String name = "新家" + System.nanoTime() % 100000;
        type(list, R.id.addNewTv, name);
        RecyclerView rows = list.findViewById(R.id.family_list_ry);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(name)));

        View row = find(rows, name);
        ((View) row.getParent()).performClick();

        assertTrue(JobTestSupport.waitUntil(() -> started(list, FamilySettingActivity.class.getName())));
        boolean made = false;
        for (HomeBean home : StandInCloud.get().getHomes()) {
            made |= name.equals(home.getName());
        }
        assertTrue(made);
    }

    @Test
    public void anEmptyNameOrAnUnknownCodeShowsTheMessage() {
        FamilyListActivity list = openFromHomeTab();
        type(list, R.id.addNewTv, "");
        assertTrue(JobTestSupport.waitUntil(() -> "请输入家庭名称".equals(toast())));

        type(list, R.id.addOldTv, "NOSUCHCODE");
        assertTrue(JobTestSupport.waitUntil(() -> "家庭邀请码无效".equals(toast())));
    }

    /** Whether the screen (among those started so far) was started. */
    private static boolean started(FamilyListActivity list, String screen) {
        for (Intent next = shadowOf(list).getNextStartedActivity(); next != null;
             next = shadowOf(list).getNextStartedActivity()) {
            if (screen.equals(next.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Home tab: tap the family name, then the popup's footer (again, as a user does, while the main
     * screen's 800 ms tap guard after its start-up prompts drops the tap).
     */
    private static FamilyListActivity openFromHomeTab() {
        JobTestSupport.signIn();
        return JobTestSupport.openFamilyList();
    }

    /** Opens the entry's input dialog, types the text and confirms. */
    private static void type(FamilyListActivity list, int entry, String text) {
        list.findViewById(entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.btn_right).performClick();
    }
}
