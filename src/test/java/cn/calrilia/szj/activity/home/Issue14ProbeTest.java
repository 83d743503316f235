package cn.calrilia.szj.activity.home;

import android.app.Activity;
import android.content.Intent;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.http.HttpClient;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class Issue14ProbeTest {
    @Before
    public void host() throws Exception {
        JobTestSupport.host();
        JobTestSupport.signIn();
        HttpClient.getInstance().getHttpService().getFamilyHome().blockingFirst();
        JSONObject b = new JSONObject();
        b.put("nodeId", "XK20240001");
        System.out.println("BIND " + HttpClient.getInstance().getHttpService().bindFamily(RequestBodyUtils.toRequestBody(b)).blockingFirst().getMsg());
        MyApplication.getInstance().saveNodeId("XK20240001");
    }

    @Test
    public void probe() throws Exception {
        String[] names = System.getProperty("probe.list", "").split(",");
        for (String n : new String[] {
                "cn.calrilia.szj.activity.home.mobile.AllMobileListActivity",
                "cn.calrilia.szj.activity.home.mobile.MobileDetailActivity",
                "cn.calrilia.szj.activity.home.mobile.MobileInfoActivity",
                "cn.calrilia.szj.activity.home.parent.ParentControlActivity",
                "cn.calrilia.szj.activity.home.parent.BanAppGuide1Activity",
                "cn.calrilia.szj.activity.home.parent.BanAppListActivity",
                "cn.calrilia.szj.activity.home.parent.BanAppListHomeActivity",
                "cn.calrilia.szj.activity.home.parent.BanAppDetailActivity",
                "cn.calrilia.szj.activity.home.parent.BanAppPlanActivity",
                "cn.calrilia.szj.activity.home.parent.BanAppControlMobileActivity",
                "cn.calrilia.szj.activity.home.parent.BanAppControledMobileActivity",
                "cn.calrilia.szj.activity.home.parent.ChooseControlMobileActivity",
                "cn.calrilia.szj.activity.home.parent.ChooseBanAppActivity",
                "cn.calrilia.szj.activity.home.parent.TimeControlListActivity",
                "cn.calrilia.szj.activity.home.parent.NewEditTimeActivity",
                "cn.calrilia.szj.activity.home.time.ModifyTimeActivity",
                "cn.calrilia.szj.activity.me.MyChildrenListActivity",
                "cn.calrilia.szj.activity.home.healthy.HealthyModelActivity",
                "cn.calrilia.szj.activity.home.FamilyMemberActivity",
                "cn.calrilia.szj.activity.home.myk.UpdateDeviceVersionActivity",
                "cn.calrilia.szj.activity.share.LieShareActivity",
                "cn.calrilia.szj.activity.share.LieShareSettingActivity",
                "cn.calrilia.szj.activity.gallery.Gallery2Activity",
                "cn.calrilia.szj.activity.gallery.GalleryBackup2Activity",
                "cn.calrilia.szj.activity.gallery.BackupedPictureActivity",
                "cn.calrilia.szj.activity.fullimage.FullImageNewActivity",
                "cn.calrilia.szj.activity.gallery.FamilyGalleryActivity",
                "cn.calrilia.szj.activity.gallery.FamilyGalleryDetailActivity",
                "cn.calrilia.szj.activity.gallery.FamilyGalleryBatchActivity",
                "cn.calrilia.szj.activity.gallery.ModifyGalleryMemberActivity",
                "cn.calrilia.szj.activity.gallery.SelectPictureActivity",
                "cn.calrilia.szj.activity.gallery.FullFamilyPictureActivity",
                "cn.calrilia.szj.activity.gallery.AllGalleryActivity",
                "cn.calrilia.szj.activity.gallery.FullImageActivity",
                "cn.calrilia.szj.activity.gallery.GalleryBackupActivity"}) {
            try {
                Intent i = new Intent();
                i.putExtra("nodeId", "XK20240001");
                Class<? extends Activity> c = Class.forName(n).asSubclass(Activity.class);
                i.setClassName("cn.calrilia.szj", n);
                Activity a = Robolectric.buildActivity(c, i).setup().get();
                long end = System.currentTimeMillis() + 1500; JobTestSupport.waitUntil(() -> System.currentTimeMillis() > end);
                System.out.println("PROBE OK " + n + " :: " + JobTestSupport.texts(a.getWindow().getDecorView()).replace('\n', '|')
                        + " TOAST=" + org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
            } catch (Throwable t) {
                System.out.println("PROBE FAIL " + n + " :: " + t);
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                System.out.println("PROBE ROOT " + c);
                for (StackTraceElement e : c.getStackTrace()) {
                    if (e.getClassName().startsWith("cn.calrilia")) System.out.println("PROBE   at " + e);
                }
            }
        }
    }
}
