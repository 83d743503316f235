/*
 * The in-app web container. Opened with a page, a title and the find-order bar, it shows the
 * title, loads the page, and (the server having the order retrieval switched on) offers the
 * find-order entry, which opens the order retrieval screen. A link to another site opens in the
 * browser; one on the page's own site stays in the page.
 */
package cn.calrilia.szj.activity.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.findorder.FindOrderHomeActivity;

@RunWith(RobolectricTestRunner.class)
public class WebSiteActivityTest {

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
    }

    @Test
    public void opensThePageUnderItsTitleWithTheFindOrderEntry() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSiteActivity.class)
                .putExtra("url", "https://api.app.example/m/goods/index.html?id=600000001000")
                .putExtra("title", "商品详情")
                .putExtra("bottom_show", true);
        WebSiteActivity web = Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
        View root = web.getWindow().getDecorView();
        assertTrue(JobTestSupport.texts(root).contains("商品详情"));
        assertEquals("https://api.app.example/m/goods/index.html?id=600000001000",
                shadowOf((WebView) web.findViewById(R.id.wv_website)).getLastLoadedUrl());
        View find = web.findViewById(R.id.rl_find);
        assertTrue(JobTestSupport.waitUntil(() -> find.getVisibility() == View.VISIBLE));
        find.performClick();
        assertEquals(FindOrderHomeActivity.class.getName(),
                shadowOf(web).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLinkToAnotherSiteOpensInTheBrowserAndOneOnThePagesSiteStays() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebSiteActivity.class)
                .putExtra("url", "https://api.app.example/h5/#/Convenience");
        WebSiteActivity web = Robolectric.buildActivity(WebSiteActivity.class, intent).setup().get();
        WebView view = web.findViewById(R.id.wv_website);
        WebViewClient client = shadowOf(view).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(view, "https://api.app.example/m/goods/index.html?id=1"));
        assertTrue(client.shouldOverrideUrlLoading(view, "https://www.example.com/news.html"));
        Intent browser = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/news.html", browser.getDataString());
    }
}
