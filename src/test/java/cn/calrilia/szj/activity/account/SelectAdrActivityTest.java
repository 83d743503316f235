/*
 * The region screen walks province, city and area from the server, shows the choice and saves its
 * area code for the user; nothing is sent before a choice.
 */
package cn.calrilia.szj.activity.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

@RunWith(RobolectricTestRunner.class)
public class SelectAdrActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
        JobTestSupport.signIn();
    }

    @After
    public void signOut() {
        freshStart();
    }

    @Test
    public void choosingProvinceCityAndAreaSavesTheAreaCode() {
        SelectAdrActivity screen = Robolectric.buildActivity(SelectAdrActivity.class).setup().get();
        TextView next = screen.findViewById(R.id.tv_address_next);
        next.performClick();
        assertFalse(screen.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        screen.findViewById(R.id.tv_address).performClick();
        Dialog sheet = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.address_selector) != null) {
                sheet = d;
            }
        }
        pick(sheet, "北京市");
        pick(sheet, "北京市");
        pick(sheet, "朝阳区");
        assertEquals("北京市  北京市  朝阳区", ((TextView) screen.findViewById(R.id.tv_address)).getText().toString());

        shadowOf(Looper.getMainLooper()).idle();
        next.performClick();
        assertTrue(JobTestSupport.waitUntil(screen::isFinishing));
        assertEquals(0, HttpClient.getInstance().getHttpService().getUserCover(0).blockingFirst()
                .getData().getUser().getAreaCodePopUps());
    }

    @Test
    public void provinceTabTappedBeforeTheCitiesArriveShowsOnlyProvinces() throws InterruptedException {
        SelectAdrActivity screen = Robolectric.buildActivity(SelectAdrActivity.class).setup().get();
        screen.findViewById(R.id.tv_address).performClick();
        Dialog sheet = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.findViewById(R.id.address_selector) != null) {
                sheet = d;
            }
        }
        pick(sheet, "广东省");
        sheet.findViewById(R.id.province_text).performClick();
        Thread.sleep(1000);
        RecyclerView list = sheet.findViewById(R.id.address_selector);
        assertTrue(JobTestSupport.waitUntil(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return find(list, "浙江省") != null;
        }));
        assertEquals("the four provinces, no cities", 4, list.getAdapter().getItemCount());
    }

    private static void pick(Dialog sheet, String name) {
        RecyclerView list = sheet.findViewById(R.id.address_selector);
        assertTrue(name, JobTestSupport.waitUntil(() -> {
            // The loading popup is hidden from a thread 300 ms after each list arrives; a tap
            // before that would race the hide against the next level's popup.
            if (list.getAdapter().getItemCount() == 0 || LoadingProgressDialog.isShowing()) {
                return false;
            }
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 1280);
            return find(list, name) != null;
        }));
        find(list, name).performClick();
    }

    private static View find(ViewGroup list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView label = row.findViewById(R.id.city_eara_name);
            if (label != null && name.contentEquals(label.getText())) {
                return row;
            }
        }
        return null;
    }
}
