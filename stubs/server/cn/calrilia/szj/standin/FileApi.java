/*
 * Stand-in for the app's backend (not served): files and albums. Uploads (multipart, kept in memory
 * and served back from /standin/upload/<name>), photos backed up to a router (a backup task per
 * file, listed, fetched and deleted), and shared family albums on a router: albums, their members
 * and the batches of pictures members add. Upload tokens (OSS, QiNiu, H5) are stand-in values that
 * no vendor checks. The app update that the version check offers lies at /standin/upload/ too.
 */
package cn.calrilia.szj.standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static cn.calrilia.szj.standin.Store.id;
import static cn.calrilia.szj.standin.Store.info;

final class FileApi {
    /** Uploaded bytes by name (served at /standin/upload/<name>). */
    static final Map<String, byte[]> UPLOADS = new HashMap<>();

    private FileApi() {
    }

    static void register(Backend b) {
        Store st = b.store;
        final String f = "/user/file/";

        b.user(f + "aLiYunOssToken", (r, u) -> J.obj("domain", "api.shop.example",
                "bucket", "standin", "accessKeyId", "standin-" + id(u), "accessKeySecret", "standin",
                "securityToken", "standin-" + st.nextId("oss"), "expiredTime", System.currentTimeMillis() + 3_600_000L));
        // The update that getSystemVersion offers (data.json's version.downloadUrl) is held from the start:
        // a small stand-in file named after that version, not a real APK.
        JsonObject version = st.data.getAsJsonObject("version");
        String apk = J.str(version, "downloadUrl");
        UPLOADS.put(apk.substring(apk.lastIndexOf('/') + 1),
                ("stand-in update " + J.str(version, "versionName")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        b.user("/user/base/upload", (r, u) -> {
            for (Req.Part p : r.parts) {
                if (p.fileName != null) {
                    String name = st.nextId("upload") + "-" + p.fileName.replaceAll("[^A-Za-z0-9._-]", "_");
                    UPLOADS.put(name, p.data);
                    return "https://api.shop.example/standin/upload/" + name;
                }
            }
            if (r.raw.length > 0 && !r.contentType.startsWith("multipart/")) {
                String name = st.nextId("upload") + ".bin";
                UPLOADS.put(name, r.raw);
                return "https://api.shop.example/standin/upload/" + name;
            }
            throw new Backend.Fail("没有上传文件");
        });
        b.user(f + "getH5Token", (r, u) -> J.obj("token", "h5-" + id(u) + "-" + st.nextId("h5")));

        // ---------------------------------------------------------------- backups on a router
        b.user(f + "getNodeInfo", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            long used = 0;
            for (JsonObject x : J.objects(J.array(n, "files"))) {
                used += J.num(x, "size", 0);
            }
            return J.obj("nodeId", n.get("nodeId"), "name", n.get("nodeName"), "firmware", n.get("firmware"),
                    // the app reads these two in MB (BackupedPictureActivity, GalleryBackupActivity)
                    "disk", J.num(n, "disk", 0) / 1048576, "diskUsage", used / 1048576, "onlineTime", n.get("bindTime"), "offlineTime", null,
                    "status", n.get("status"), "manufactory", n.get("manufactory"), "model", n.get("model"),
                    "bindTime", n.get("bindTime"), "isShare", J.i(n, "shareDisk", 0) == 1,
                    "isSelect", J.str(n, "nodeId").equals(J.str(u, "currentNodeId")));
        });
        b.user(f + "getNodeFileList", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String type = r.s("type", "");
            List<JsonObject> rows = new ArrayList<>();
            JsonArray files = J.array(n, "files");
            for (int k = files.size() - 1; k >= 0; k--) {
                JsonObject x = files.get(k).getAsJsonObject();
                // the app asks for "picture" (its FileScanHelper type) and gets the images
                if (type.isEmpty() || type.equals(J.str(x, "type")) || type.equals("picture") && "image".equals(J.str(x, "type"))) {
                    rows.add(x);
                }
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        b.user(f + "getNodeFile", (r, u) -> {
            String uri = storePath(r.s("uri", ""));
            for (JsonObject n : st.nodesOf(u)) {
                JsonObject x = J.find(J.array(n, "files"), "path", uri);
                if (x != null) {
                    return J.obj("url", J.str(x, "download"), "wait", 0);
                }
            }
            throw new Backend.Fail("文件不存在");
        });
        Backend.Fn backup = (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String path = r.s("storePath", r.s("uri"));
            if (path == null || path.isEmpty()) {
                throw new Backend.Fail("缺少文件路径");
            }
            JsonArray files = J.array(n, "files");
            JsonObject x = J.find(files, "path", path);
            if (x == null) {
                x = new JsonObject();
                files.add(x);
            }
            String name = path.substring(path.lastIndexOf('/') + 1);
            long id = st.nextId("file");
            x.addProperty("id", id);
            x.addProperty("appId", r.s("appId"));
            x.addProperty("sourceId", r.s("appId"));
            x.addProperty("userId", id(u));
            x.addProperty("nodeId", J.str(n, "nodeId"));
            x.addProperty("name", name);
            x.addProperty("path", path);
            x.addProperty("type", name.matches("(?i).*\\.(mp4|mov|3gp)$") ? "video" : "image");
            x.addProperty("sourceTime", J.num(r.body, "sourceTime", System.currentTimeMillis()));
            x.addProperty("createTime", System.currentTimeMillis());
            x.addProperty("updateTime", System.currentTimeMillis());
            x.addProperty("date", Store.today());
            x.addProperty("download", "https://api.shop.example/standin/img/" + name + ".png");
            x.addProperty("thumbnail", "https://api.shop.example/standin/img/thumb-" + name + ".png");
            x.addProperty("thumbPath", J.str(x, "thumbnail"));
            x.addProperty("size", J.num(r.body, "size", 0));
            x.addProperty("hasBackup", true);
            x.addProperty("backUpedStatus", 1);
            JsonObject task = J.obj("id", String.valueOf(st.nextId("task")), "nodeId", n.get("nodeId"), "status", 1,
                    "fileId", id);
            J.array(n, "tasks").add(task);
            return task;
        };
        b.user(f + "nodeFileUploadNew", backup);
        b.user("/user/node/file/upload", backup);
        b.user("/user/node/ins/get", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonObject t = J.find(J.array(n, "tasks"), "id", r.s("id"));
            if (t == null) {
                throw new Backend.Fail("任务不存在");
            }
            if (J.i(t, "status", 0) == 1) {
                // the router fetches the picture from the object store: done (2) when it was put there, failed (3) otherwise
                JsonObject file = J.find(J.array(n, "files"), "id", J.str(t, "fileId"));
                String key = file == null ? "" : J.str(file, "path", "").replaceFirst("^/", "");
                synchronized (UPLOADS) {
                    t.addProperty("status", UPLOADS.containsKey(key) ? 2 : 3);
                }
            }
            return t;
        });
        b.user(f + "deleteNodeFile", (r, u) -> {
            List<String> uris = uris(r.el("uri"));
            int removed = 0;
            for (JsonObject n : st.nodesOf(u)) {
                for (String uri : uris) {
                    removed += J.removeIf(J.array(n, "files"), x -> storePath(uri).equals(J.str(x, "path"))) ? 1 : 0;
                }
            }
            if (removed == 0) {
                throw new Backend.Fail("文件不存在");
            }
            return new Backend.Said("已删除" + removed + "个文件", null);
        });

        // ---------------------------------------------------------------- shared albums
        b.user(f + "dir/list", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject dir : J.objects(J.array(n, "dirs"))) {
                if (J.strings(dir.get("members")).contains(String.valueOf(id(u)))) {
                    rows.add(0, album(st, dir)); // newest first
                }
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 20));
        });
        b.user(f + "dir/add", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            String name = r.s("name", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入相册名称");
            }
            JsonArray members = new JsonArray();
            members.add(String.valueOf(id(u)));
            JsonObject dir = J.obj("id", st.nextId("dir"), "name", name, "type", 1, "ownerId", id(u),
                    "createTime", System.currentTimeMillis(), "members", members, "batches", new JsonArray());
            J.array(n, "dirs").add(dir);
            return album(st, dir);
        });
        b.user(f + "dir/rename", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            String name = r.s("name", "").trim();
            if (name.isEmpty()) {
                throw new Backend.Fail("请输入相册名称");
            }
            dir.addProperty("name", name);
            return new Backend.Said("修改成功", null);
        });
        b.user(f + "dir/del", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            if (J.num(dir, "ownerId", 0) != id(u)) {
                throw new Backend.Fail("只有创建者可以删除相册");
            }
            for (JsonObject n : st.nodesOf(u)) {
                J.removeIf(J.array(n, "dirs"), x -> x == dir);
            }
            return new Backend.Said("已删除", null);
        });
        b.user(f + "dir/member/list", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            List<JsonObject> rows = new ArrayList<>();
            for (String id : J.strings(dir.get("members"))) {
                rows.add(memberBean(st, Long.parseLong(id), true));
            }
            return J.cover(rows, 1, 0);
        });
        b.user(f + "shareAllMemberList", (r, u) -> {
            JsonObject n = st.node(u, r.s("nodeId"));
            JsonObject fam = st.families.get(J.i(n, "familyId", -1));
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject m : J.objects(fam == null ? new JsonArray() : J.array(fam, "members"))) {
                rows.add(memberBean(st, J.num(m, "userId", 0), false));
            }
            return J.cover(rows, 1, 0);
        });
        Backend.Fn memberEdit = (r, u) -> {
            JsonObject dir = dir(st, u, r);
            boolean add = r.path.endsWith("/add");
            JsonArray members = J.array(dir, "members");
            for (String id : uris(r.el("user"))) {
                if (add && !J.strings(members).contains(id)) {
                    if (st.userById(Long.parseLong(id)) == null) {
                        throw new Backend.Fail("用户不存在");
                    }
                    members.add(id);
                } else if (!add && !id.equals(J.str(dir, "ownerId"))) {
                    members.remove(J.s(id));
                }
            }
            return new Backend.Said("保存成功", null);
        };
        b.user(f + "dir/member/add", memberEdit);
        b.user(f + "dir/member/del", memberEdit);
        b.user(f + "dir/file/add", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            JsonArray files = new JsonArray();
            for (JsonElement e : parse(r.el("file"))) {
                if (e.isJsonObject()) {
                    JsonObject x = J.copy(e.getAsJsonObject());
                    x.addProperty("id", st.nextId("file"));
                    x.addProperty("userId", id(u));
                    x.addProperty("createTime", System.currentTimeMillis());
                    x.addProperty("date", Store.today());
                    if (!x.has("download")) {
                        x.add("download", x.get("thumbnail"));
                    }
                    files.add(x);
                }
            }
            if (files.size() == 0) {
                throw new Backend.Fail("请选择图片");
            }
            JsonObject batch = J.obj("id", st.nextId("batch"), "shareId", String.valueOf(st.nextId("share")),
                    "userId", id(u), "createTime", System.currentTimeMillis(), "date", Store.today(), "file", files);
            J.array(dir, "batches").add(batch);
            return batchView(st, batch);
        });
        b.user(f + "shareDirBatchList", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            List<JsonObject> rows = new ArrayList<>();
            JsonArray batches = J.array(dir, "batches");
            for (int k = batches.size() - 1; k >= 0; k--) {
                rows.add(batchView(st, batches.get(k).getAsJsonObject()));
            }
            return J.cover(rows, r.i("pageNo", 1), r.i("pageSize", 10));
        });
        b.user(f + "shareDirBatchMore", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            JsonObject batch = J.find(J.array(dir, "batches"), "shareId", r.s("shareId"));
            if (batch == null) {
                throw new Backend.Fail("内容不存在");
            }
            return J.cover(J.objects(J.array(batch, "file")), r.i("pageNo", 1), r.i("pageSize", 20));
        });
        b.user("/user/share/dir/file/del", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            List<String> ids = uris(r.el("ids") != null ? r.el("ids") : r.el("uri"));
            int removed = 0;
            for (JsonObject batch : J.objects(J.array(dir, "batches"))) {
                for (String id : ids) {
                    removed += J.removeIf(J.array(batch, "file"), x -> id.equals(J.str(x, "id"))
                            || id.equals(J.str(x, "thumbnail"))) ? 1 : 0;
                }
            }
            return new Backend.Said("已删除" + removed + "张", null);
        });
        b.user(f + "deleteShareDirBatch", (r, u) -> {
            JsonObject dir = dir(st, u, r);
            String share = r.s("shareId", r.s("id"));
            if (!J.removeIf(J.array(dir, "batches"), x -> J.str(x, "shareId").equals(share) || J.str(x, "id").equals(share))) {
                throw new Backend.Fail("内容不存在");
            }
            return new Backend.Said("已删除", null);
        });
    }

    private static JsonObject dir(Store st, JsonObject u, Req r) throws Backend.Fail {
        String dirId = r.s("dirId", r.s("id"));
        for (JsonObject n : st.nodesOf(u)) {
            JsonObject dir = J.find(J.array(n, "dirs"), "id", dirId);
            if (dir != null && J.strings(dir.get("members")).contains(String.valueOf(id(u)))) {
                return dir;
            }
        }
        throw new Backend.Fail("相册不存在");
    }

    private static JsonObject album(Store st, JsonObject dir) {
        JsonArray files = new JsonArray();
        for (JsonObject batch : J.objects(J.array(dir, "batches"))) {
            for (JsonElement e : J.array(batch, "file")) {
                files.add(e);
            }
        }
        return J.obj("id", dir.get("id"), "name", dir.get("name"), "type", dir.get("type"),
                "user", memberBean(st, J.num(dir, "ownerId", 0), false), "createTime", dir.get("createTime"),
                "file", files, "total", files.size());
    }

    private static JsonObject batchView(Store st, JsonObject batch) {
        JsonObject user = st.userById(J.num(batch, "userId", 0));
        return J.obj("id", batch.get("id"), "shareId", batch.get("shareId"), "createTime", batch.get("createTime"),
                "date", batch.get("date"), "file", batch.get("file"), "total", J.array(batch, "file").size(),
                "user", user == null ? null : info(user));
    }

    private static JsonObject memberBean(Store st, long userId, boolean selected) {
        JsonObject user = st.userById(userId);
        return J.obj("id", userId, "name", user == null ? null : J.str(info(user), "name"),
                "avatar", user == null ? null : J.str(info(user), "avatar"), "selected", selected);
    }

    /**
     * The path a file was stored under (the storePath its upload reported): the app names a stored
     * picture "xiaok://<node>:<user>/picture/<name>" and stores it as "<node>/<user>/picture/<name>".
     */
    private static String storePath(String uri) {
        return uri.startsWith("xiaok://") ? uri.substring(8).replaceFirst(":", "/") : uri;
    }

    /** Values sent as one value, a list, or a JSON array written into a string. */
    private static List<String> uris(JsonElement e) {
        if (e != null && e.isJsonPrimitive() && e.getAsString().trim().startsWith("[")) {
            return J.strings(parse(e));
        }
        return J.strings(e);
    }

    private static JsonArray parse(JsonElement e) {
        if (e == null || e.isJsonNull()) {
            return new JsonArray();
        }
        if (e.isJsonArray()) {
            return e.getAsJsonArray();
        }
        try {
            JsonElement p = JsonParser.parseString(e.getAsString());
            if (p.isJsonArray()) {
                return p.getAsJsonArray();
            }
            JsonArray a = new JsonArray();
            a.add(p);
            return a;
        } catch (RuntimeException ex) {
            JsonArray a = new JsonArray();
            a.add(e);
            return a;
        }
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(millis));
    }
}
