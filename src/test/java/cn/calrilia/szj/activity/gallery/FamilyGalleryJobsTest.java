/*
 * Shared family albums on the router, driven as a user drives them: an album created from the
 * album list, pictures backed up on the router added to it, its batch shown (a picture opens full screen)
 * and deleted; renaming and deleting albums; a page of albums that failed, loaded on retry; adding and
 * removing album members; and the messages for empty input. The host starts the screens that nothing in
 * the app starts, with the extras their code reads.
 */
package cn.calrilia.szj.activity.gallery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static cn.calrilia.szj.JobTestSupport.api;
import static cn.calrilia.szj.JobTestSupport.findShown;
import static cn.calrilia.szj.JobTestSupport.tap;
import static cn.calrilia.szj.JobTestSupport.toast;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import cn.calrilia.szj.JobTestSupport;
import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.fullimage.FullImageNewActivity;
import cn.calrilia.szj.adapter.FamilyGalleryAdapter;
import cn.calrilia.szj.bean.ServerUserInfo;
import cn.calrilia.szj.util.RequestBodyUtils;

@RunWith(RobolectricTestRunner.class)
public class FamilyGalleryJobsTest {
    private static final String NODE = "XK20240001";

    @Before
    public void host() {
        JobTestSupport.host();
        JobTestSupport.signIn();
        JobTestSupport.bindNode(NODE);
    }

    @Test
    public void picturesAddedToANewAlbumShowInItsDetailAndBatch() {
        String picture = backUpOnRouter();
        FamilyGalleryActivity albums = start(FamilyGalleryActivity.class, new Intent());
        tap(albums.findViewById(R.id.iv_title_right));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String name = "家庭" + System.nanoTime() % 100000;
        ((EditText) dialog.findViewById(R.id.et_input)).setText(name);
        tap(dialog.findViewById(R.id.btn_right));
        FamilyGalleryDetailActivity detail = start(FamilyGalleryDetailActivity.class, next(albums));
        assertTrue(JobTestSupport.waitUntil(() -> shown(detail).contains("0项内容") && shown(detail).contains("添加照片")));

        tap(detail.findViewById(R.id.tv_add_picture));
        Intent pick = next(detail);
        SelectPictureActivity select = start(SelectPictureActivity.class, pick);
        assertTrue(JobTestSupport.waitUntil(() -> cell(select, picture) != null));
        tap(cell(select, picture));
        assertEquals("已选中1张照片", ((TextView) select.findViewById(R.id.tv_title_text)).getText().toString());
        tap(findShown(select.getWindow().getDecorView(), "确认添加"));
        assertTrue(JobTestSupport.waitUntil(select::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());

        shadowOf(detail).receiveResult(pick, Activity.RESULT_OK, null);
        assertTrue(shown(detail), JobTestSupport.waitUntil(() -> shown(detail).contains("1项内容")));
        long dirId = detail.getIntent().getLongExtra("dirId", -1);
        String batches = json(api().queryShareDirDetail(NODE, String.valueOf(dirId), 1, 10).blockingFirst().getData());
        assertTrue(batches, batches.contains(picture));

        // more than nine pictures open the batch screen from the last cell; the host opens it for one
        String shareId = api().queryShareDirDetail(NODE, String.valueOf(dirId), 1, 10).blockingFirst().getData()
                .getPage().get(0).getShareId();
        FamilyGalleryBatchActivity batch = start(FamilyGalleryBatchActivity.class,
                new Intent().putExtra("dirId", dirId).putExtra("shareId", shareId));
        RecyclerView grid = batch.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> grid.getAdapter().getItemCount() == 1));
        // the picture opens full screen, paging through the batch
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 720);
        Activity full = start(FullImageNewActivity.class,
                JobTestSupport.tapped(grid.getChildAt(0), batch, FullImageNewActivity.class));
        RecyclerView pages = full.findViewById(R.id.previewRecycler);
        assertTrue(JobTestSupport.waitUntil(() -> pages.getAdapter().getItemCount() == 1 && !full.isFinishing()));

        tap(findShown(detail.getWindow().getDecorView(), "删除"));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(JobTestSupport.waitUntil(() -> "删除成功".equals(toast())));
        assertTrue(JobTestSupport.waitUntil(() -> shown(detail).contains("0项内容")));
    }

    @Test
    public void albumIsRenamedAndDeletedFromItsRow() {
        String name = "旧名" + System.nanoTime() % 100000;
        long dirId = createAlbum(name);
        FamilyGalleryActivity albums = start(FamilyGalleryActivity.class, new Intent());
        assertTrue(debug(albums), JobTestSupport.waitUntil(() -> row(albums, name) != null));
        tap(row(albums, name).findViewById(R.id.tv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        String renamed = "新名" + System.nanoTime() % 100000;
        ((EditText) dialog.findViewById(R.id.et_input)).setText(renamed);
        tap(dialog.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.waitUntil(() -> "修改成功".equals(toast())));
        assertTrue(albumsOnServer().contains(renamed));
        assertTrue(JobTestSupport.waitUntil(() -> row(albums, renamed) != null));

        tap(row(albums, renamed).findViewById(R.id.tv_delete));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_right));
        assertTrue(JobTestSupport.waitUntil(() -> "删除成功".equals(toast())));
        assertFalse(albumsOnServer().contains("\"id\":" + dirId + ","));
        assertTrue(JobTestSupport.waitUntil(() -> row(albums, renamed) == null));
    }

    @Test
    public void aRefusedRenameKeepsTheAlbumsName() {
        String name = "留名" + System.nanoTime() % 100000;
        createAlbum(name);
        FamilyGalleryActivity albums = start(FamilyGalleryActivity.class, new Intent());
        assertTrue(JobTestSupport.waitUntil(() -> row(albums, name) != null));
        tap(row(albums, name).findViewById(R.id.tv_share));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_input)).setText(" ");
        tap(dialog.findViewById(R.id.btn_right));
        assertTrue(JobTestSupport.waitUntil(() -> "请输入相册名称".equals(toast())));
        tap(row(albums, name).findViewById(R.id.tv_delete));
        assertTrue(JobTestSupport.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("确定删除共享相册" + name + "吗"));
    }

    @Test
    public void aFailedNextPageIsAskedForAgainOnRetry() {
        for (int k = 0; k < 11; k++) {
            createAlbum("翻页" + k + "_" + System.nanoTime() % 100000);
        }
        long second = api().queryShareDirList(NODE, "picture", 2, 10).blockingFirst().getData().getPage().get(0).getId();
        FamilyGalleryActivity albums = start(FamilyGalleryActivity.class, new Intent());
        RecyclerView list = albums.findViewById(R.id.recycler_view);
        assertTrue(JobTestSupport.waitUntil(() -> list.getAdapter().getItemCount() == 11));

        // the router is unbound meanwhile, so the next page fails; bound again, the user retries
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        api().unbindFamilyNode(RequestBodyUtils.toRequestBody(body)).blockingFirst();
        assertTrue(JobTestSupport.waitUntil(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return JobTestSupport.find(list, "加载失败，请点我重试") != null;
        }));
        JobTestSupport.bindNode(NODE);
        tap(JobTestSupport.row(list, "加载失败，请点我重试"));
        assertTrue(JobTestSupport.waitUntil(() -> json(((FamilyGalleryAdapter) list.getAdapter()).getData())
                .contains("\"id\":" + second + ",")));
    }

    @Test
    public void familyMemberIsAddedToAnAlbumAndRemovedAgain() throws Exception {
        long dirId = createAlbum("成员" + System.nanoTime() % 100000);
        ServerUserInfo other = joinFamilyAsNewUser();
        String otherName = other.getName() != null && !other.getName().isEmpty() ? other.getName() : "用户" + other.getId();
        FamilyGalleryDetailActivity detail = start(FamilyGalleryDetailActivity.class,
                new Intent().putExtra("dirId", dirId).putExtra("name", "成员"));
        assertTrue(debug(detail), JobTestSupport.waitUntil(() -> detail.findViewById(R.id.ll_add_member) != null));

        tap(detail.findViewById(R.id.ll_add_member));
        ModifyGalleryMemberActivity add = start(ModifyGalleryMemberActivity.class, next(detail));
        assertTrue(JobTestSupport.waitUntil(() -> memberBox(add, otherName) != null));
        tap(memberBox(add, otherName));
        TextView done = add.findViewById(R.id.tv_title_right);
        assertEquals("完成(1)", done.getText().toString());
        tap(done);
        assertTrue(JobTestSupport.waitUntil(add::isFinishing));
        assertEquals("添加成功", toast());
        assertTrue(json(api().queryShareMember(NODE, String.valueOf(dirId)).blockingFirst().getData())
                .contains("\"id\":" + other.getId() + ","));

        ModifyGalleryMemberActivity remove = start(ModifyGalleryMemberActivity.class, new Intent()
                .putExtra("id", dirId).putExtra("modify.is_delete_member", true));
        assertTrue(JobTestSupport.waitUntil(() -> memberBox(remove, otherName) != null));
        tap(memberBox(remove, otherName));
        tap(remove.findViewById(R.id.tv_title_right));
        assertTrue(JobTestSupport.waitUntil(remove::isFinishing));
        assertEquals("移除成功", toast());
        assertFalse(json(api().queryShareMember(NODE, String.valueOf(dirId)).blockingFirst().getData())
                .contains("\"id\":" + other.getId() + ","));
    }

    @Test
    public void emptyInputsAreRefused() {
        String name = "空名" + System.nanoTime() % 100000;
        long dirId = createAlbum(name);
        FamilyGalleryActivity albums = start(FamilyGalleryActivity.class, new Intent());
        assertTrue(JobTestSupport.waitUntil(() -> row(albums, name) != null));
        tap(row(albums, name).findViewById(R.id.tv_share));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_right));
        assertEquals("名字至少包含1个字符", toast());

        ModifyGalleryMemberActivity members = start(ModifyGalleryMemberActivity.class, new Intent().putExtra("id", dirId));
        tap(members.findViewById(R.id.tv_title_right));
        assertEquals("您还没有选择成员哦~", toast());

        SelectPictureActivity select = start(SelectPictureActivity.class, new Intent().putExtra("dirId", dirId));
        tap(select.findViewById(R.id.tv_bottom_button));
        assertEquals("未选择照片", toast());
    }

    /** A photo backed up to the router through the app's client, as the backup job leaves it. */
    private static String backUpOnRouter() {
        String name = "IMG_FAMILY_" + System.nanoTime() + ".jpg";
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("storePath", "/DCIM/Camera/" + name);
        body.put("appId", "family_" + System.nanoTime());
        body.put("size", 68);
        body.put("sourceTime", System.currentTimeMillis());
        api().createBackupTask(RequestBodyUtils.toRequestBody(body)).blockingFirst();
        return name;
    }

    private static long createAlbum(String name) {
        Map<String, Object> body = new HashMap<>();
        body.put("nodeId", NODE);
        body.put("name", name);
        return api().createShareAlbum(RequestBodyUtils.toRequestBody(body)).blockingFirst().getData().getId();
    }

    private static String albumsOnServer() {
        return json(api().queryShareDirList(NODE, "picture", 1, 100).blockingFirst().getData());
    }

    /** A new user signs up with the code the stand-in sent and joins the signed-in user's family. */
    private static ServerUserInfo joinFamilyAsNewUser() throws Exception {
        int family = api().getFamilyHome().blockingFirst().getData().getFamilyId();
        String invite = api().getFamilyInfo(String.valueOf(family)).blockingFirst().getData().getInviteCode();
        String mobile = "136" + String.format("%08d", (System.nanoTime() / 1000) % 100_000_000L);
        api().sendVerifyCode(RequestBodyUtils.toRequestBody(new JSONObject().put("mobile", mobile).put("type", 1)))
                .blockingFirst();
        Request sms = new Request.Builder().url("https://api.shop.example/standin/sms?mobile=" + mobile).build();
        String code = new JSONObject(new OkHttpClient().newCall(sms).execute().body().string())
                .getJSONObject("data").getString("vcode");
        ServerUserInfo other = api().codeSignIn(RequestBodyUtils.toRequestBody(
                new JSONObject().put("mobile", mobile).put("vcode", code))).blockingFirst().getData();
        MyApplication.getInstance().setServerUserInfo(other);
        api().joinFamily(invite).blockingFirst();
        JobTestSupport.signIn();
        return other;
    }

    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    private static Intent next(Activity from) {
        assertTrue(JobTestSupport.waitUntil(() -> shadowOf(from).peekNextStartedActivity() != null));
        return shadowOf(from).getNextStartedActivity();
    }

    /** The album row that shows this name. */
    private static View row(Activity albums, String name) {
        RecyclerView list = albums.findViewById(R.id.recycler_view);
        for (int k = 0; k < list.getChildCount(); k++) {
            View title = list.getChildAt(k).findViewById(R.id.tv_gallery_title);
            if (title instanceof TextView && name.contentEquals(((TextView) title).getText())) {
                return list.getChildAt(k);
            }
        }
        return null;
    }

    /** The picker cell of the picture whose server file has this name. */
    private static View cell(SelectPictureActivity select, String picture) {
        RecyclerView grid = select.findViewById(R.id.recycler_view);
        for (int k = 0; k < grid.getChildCount(); k++) {
            View child = grid.getChildAt(k);
            int position = grid.getChildAdapterPosition(child);
            Object item = position < 0 ? null
                    : ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) grid.getAdapter()).getItem(position);
            if (item instanceof cn.calrilia.szj.bean.local.LocalImageSection
                    && ((cn.calrilia.szj.bean.local.LocalImageSection) item).t != null
                    && picture.equals(((cn.calrilia.szj.bean.local.LocalImageSection) item).t.getName())) {
                return child.findViewById(R.id.gallery_image);
            }
        }
        return null;
    }

    private static CheckBox memberBox(Activity screen, String name) {
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        for (int k = 0; k < list.getChildCount(); k++) {
            TextView label = list.getChildAt(k).findViewById(R.id.tv_member_name);
            if (label != null && name.contentEquals(label.getText())) {
                return list.getChildAt(k).findViewById(R.id.cb_choose_member);
            }
        }
        return null;
    }

    private static String debug(Activity a) {
        RecyclerView list = a.findViewById(a instanceof FamilyGalleryDetailActivity ? R.id.recyclerView : R.id.recycler_view);
        return list.getAdapter().getItemCount() + " items, " + list.getChildCount() + " children, h=" + list.getHeight()
                + " w=" + list.getWidth() + "\n" + shown(a);
    }

    private static String shown(Activity a) {
        return JobTestSupport.texts(a.getWindow().getDecorView());
    }

    private static String json(Object o) {
        return new Gson().toJson(o);
    }
}
