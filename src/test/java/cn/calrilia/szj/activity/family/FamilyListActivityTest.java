/*
 * C2: from the home tab's family name the popup's "家庭管理" opens the family list; a family created there is
 * listed, and opening it binds a Tuya home (made in the Tuya stand-in) before its settings open. Mistakes:
 * an empty family name and an unknown family code show the server's messages.
 */
package cn.calrilia.szj.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.MainActivity;
import cn.calrilia.szj.futurelife.fragment.lifeHomeFragment;
import com.tuya.smart.home.sdk.StandInCloud;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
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

    /** Home tab: tap the family name, then the popup's footer. */
    private static FamilyListActivity openFromHomeTab() {
        JobTestSupport.signIn();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(JobTestSupport.waitUntil(() -> home(main) != null && TuyaHomeSdk.getUserInstance().isLogin()));
        home(main).findViewById(R.id.myHomeLL).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> main.familyPopup != null && main.familyPopup.isShowing()));
        View footer = find(main.familyPopup.getContentView(), "家庭管理");
        assertNotNull(footer);
        // The main screen's resume checks open the region prompt about a second after start; the family
        // list opens only once the 800 ms tap guard since that has passed, as for a user's later tap.
        JobTestSupport.waitUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        long shown = System.currentTimeMillis();
        JobTestSupport.waitUntil(() -> System.currentTimeMillis() - shown > 1000);
        footer.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        while (next != null && !FamilyListActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(main).getNextStartedActivity();
        }
        assertNotNull(next);
        return Robolectric.buildActivity(FamilyListActivity.class, next).setup().get();
    }

    private static View home(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof lifeHomeFragment && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** Opens the entry's input dialog, types the text and confirms. */
    private static void type(FamilyListActivity list, int entry, String text) {
        list.findViewById(entry).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(text);
        dialog.findViewById(R.id.btn_right).performClick();
    }

    private static View find(View v, String label) {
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

    /** The text of the latest toast (the app's ToastUtils shows its text in a view of its own). */
    private static String toast() {
        List<Toast> all = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        Toast t = all.isEmpty() ? null : all.get(all.size() - 1);
        return t == null || t.getView() == null ? null : JobTestSupport.texts(t.getView()).trim();
    }
}
