/*
 * The rule page shows the HTML text it is given, as text.
 */
package cn.calrilia.szj.activity.rule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static cn.calrilia.szj.JobTestSupport.freshStart;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;

@RunWith(RobolectricTestRunner.class)
public class RuleActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        freshStart();
    }

    @Test
    public void theGivenHtmlShowsAsText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RuleActivity.class)
                .putExtra("content", "<p><b>积分规则</b></p><p>每邀请一位好友得10积分</p>");
        RuleActivity rule = Robolectric.buildActivity(RuleActivity.class, intent).setup().get();
        String shown = ((TextView) rule.findViewById(R.id.contentTv)).getText().toString();
        assertTrue(shown, shown.contains("积分规则") && shown.contains("每邀请一位好友得10积分") && !shown.contains("<b>"));
        assertTrue(JobTestSupport.texts(rule.getWindow().getDecorView()).contains("规则说明"));

        RuleActivity empty = Robolectric.buildActivity(RuleActivity.class).setup().get();
        assertEquals("", ((TextView) empty.findViewById(R.id.contentTv)).getText().toString());
    }
}
