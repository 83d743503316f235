/*
 * Retrieving a missing Taobao order. An empty order number is refused with its message; a known
 * number shows the order's goods on the result screen; an unknown one shows the failure.
 */
package cn.calrilia.szj.activity.findorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;

@RunWith(RobolectricTestRunner.class)
public class FindOrderHomeActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
    }

    @Test
    public void aKnownOrderNumberShowsTheOrderAndAnEmptyOneIsRefused() {
        FindOrderHomeActivity find = Robolectric.buildActivity(FindOrderHomeActivity.class).setup().get();
        View button = find.findViewById(R.id.tv_find);
        button.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "请输入淘宝订单号".equals(toast())));
        assertEquals(null, shadowOf(find).getNextStartedActivity());

        ((EditText) find.findViewById(R.id.ed_find)).setText("180000000000002025");
        button.performClick();
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(find).peekNextStartedActivity() != null));
        Intent next = shadowOf(find).getNextStartedActivity();
        assertEquals(FindOrderResultActivity.class.getName(), next.getComponent().getClassName());
        String shown = JobTestSupport.texts(Robolectric.buildActivity(FindOrderResultActivity.class, next)
                .setup().get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单找回成功") && shown.contains("纯棉短袖T恤") && !shown.contains("失败"));
    }

    @Test
    public void anUnknownOrderNumberShowsTheFailure() {
        FindOrderHomeActivity find = Robolectric.buildActivity(FindOrderHomeActivity.class).setup().get();
        ((EditText) find.findViewById(R.id.ed_find)).setText("123");
        find.findViewById(R.id.tv_find).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(find).peekNextStartedActivity() != null));
        String shown = JobTestSupport.texts(Robolectric.buildActivity(FindOrderResultActivity.class,
                shadowOf(find).getNextStartedActivity()).setup().get().getWindow().getDecorView());
        assertTrue(shown, shown.contains("订单找回失败") && !shown.contains("成功"));
    }
}
