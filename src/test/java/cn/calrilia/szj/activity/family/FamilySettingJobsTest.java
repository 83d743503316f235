/*
 * From the family list a family's settings open; its owner renames it, makes a member an admin in the
 * member settings, removes the member and deletes the family. Mistakes: an empty name, an invite with no
 * WeChat to share to, and a plain member's taps on the owner's rows, show the code's messages.
 */
package cn.calrilia.szj.activity.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.backend;
import static cn.calrilia.szj.JobTestSupport.find;
import static cn.calrilia.szj.JobTestSupport.openFamilyList;
import static cn.calrilia.szj.JobTestSupport.row;
import static cn.calrilia.szj.JobTestSupport.started;
import static cn.calrilia.szj.JobTestSupport.toast;
import static cn.calrilia.szj.JobTestSupport.typeInDialog;

import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import com.google.gson.Gson;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.ServerUserInfo;

@RunWith(RobolectricTestRunner.class)
public class FamilySettingJobsTest {

    @Before
    public void host() {
        JobTestSupport.host();
        signOutOfTuya();
    }

    /** Each test's user is new to the app: no Tuya session of an earlier one is left (as the app's sign-out does). */
    @After
    public void signOutOfTuya() {
        JobTestSupport.signOutOfTuya();
    }

    @Test
    public void theOwnerRenamesSetsAnAdminRemovesTheMemberAndDeletesTheFamily() throws Exception {
        JSONObject owner = signUp(true);
        int first = backend("/user/family/home", owner, null).getInt("familyId");
        backend("/user/family/create", owner, new JSONObject().put("familyName", "第二个家"));
        JSONObject member = joined(owner, first);
        String name = member.getString("name");

        ActivityController<FamilySettingActivity> shown = openSettings("我的家");
        FamilySettingActivity settings = shown.get();
        RecyclerView rows = settings.findViewById(R.id.settingRy);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(name + "\n普通成员")));

        settings.familyNameRl.performClick();
        typeInDialog("老家");
        assertTrue(JobTestSupport.waitUntil(() -> "老家".contentEquals(settings.familyNameTv.getText())));

        settings.memberSettingRl.performClick();
        FamilyMemberSettingActivity roles = Robolectric.buildActivity(FamilyMemberSettingActivity.class,
                started(settings, FamilyMemberSettingActivity.class)).setup().get();
        RecyclerView people = roles.findViewById(R.id.memberRy);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(people).contains(name)));
        row(people, name).findViewById(R.id.setIv).performClick();
        roles.findViewById(R.id.saveTv).performClick();
        assertTrue(JobTestSupport.waitUntil(() -> "设置完成".equals(toast()) && roles.isFinishing()));
        shown.pause().resume();
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(name + "\n管理员")));

        row(rows, name).findViewById(R.id.deleteTv).performClick();
        click(ShadowDialog.getLatestDialog(), "确定");
        assertTrue(JobTestSupport.waitUntil(() -> !JobTestSupport.texts(rows).contains(name)));

        settings.deleteTv.performClick();
        click(ShadowDialog.getLatestDialog(), "删除家庭");
        assertTrue(JobTestSupport.waitUntil(settings::isFinishing));
        assertEquals(1, backend("/user/family/home", owner, null).getJSONArray("familyList").length());
    }

    @Test
    public void anEmptyNameAnInviteWithoutWeChatAndAPlainMembersTapsShowTheMessages() throws Exception {
        JSONObject owner = signUp(true);
        JSONObject member = joined(owner, backend("/user/family/home", owner, null).getInt("familyId"));
        FamilySettingActivity settings = openSettings("我的家").get();
        assertTrue(JobTestSupport.waitUntil(() -> "我的家".contentEquals(settings.familyNameTv.getText())));
        settings.familyNameRl.performClick();
        typeInDialog("  ");
        assertTrue(JobTestSupport.waitUntil(() -> "请输入家庭名称".equals(toast())));
        settings.bottom.performClick();
        assertEquals("未安装微信", toast());

        MyApplication.getInstance().setServerUserInfo(new Gson().fromJson(member.toString(), ServerUserInfo.class));
        FamilySettingActivity theirs = openSettings("我的家").get();
        assertTrue(JobTestSupport.waitUntil(() -> "我的家".contentEquals(theirs.familyNameTv.getText())));
        for (View rowOfOwner : new View[] {theirs.familyNameRl, theirs.memberSettingRl, theirs.familyRoomManageRl}) {
            shadowOf(RuntimeEnvironment.getApplication()).getShownToasts().clear();
            rowOfOwner.performClick();
            assertEquals("当前角色没有权限", toast());
        }
        assertEquals(View.GONE, theirs.deleteTv.getVisibility());
    }

    /** A fresh user that joined the owner's family by its invite code. */
    private static JSONObject joined(JSONObject owner, int family) throws Exception {
        JSONObject member = signUp(false);
        String code = backend("/user/family/getFamilyInfo?familyId=" + family, owner, null).getString("inviteCode");
        backend("/user/family/join?inviteCode=" + code, member, null);
        return member;
    }

    /** The family list (the family's caller): tap the family's row, then start what it opens. */
    private static ActivityController<FamilySettingActivity> openSettings(String family) {
        FamilyListActivity list = openFamilyList();
        RecyclerView rows = list.findViewById(R.id.family_list_ry);
        assertTrue(JobTestSupport.waitUntil(() -> JobTestSupport.texts(rows).contains(family)));
        ((View) find(rows, family).getParent()).performClick();
        return Robolectric.buildActivity(FamilySettingActivity.class, started(list, FamilySettingActivity.class)).setup();
    }

    private static void click(Dialog dialog, String label) {
        find(dialog.getWindow().getDecorView(), label).performClick();
    }

    /** A new number signed up on the server by its SMS code; the app's user when asked. */
    private static JSONObject signUp(boolean inApp) throws Exception {
        JSONObject user = JobTestSupport.signUp("16").getJSONObject("data");
        if (inApp) {
            MyApplication.getInstance().setServerUserInfo(new Gson().fromJson(user.toString(), ServerUserInfo.class));
        }
        return user;
    }
}
