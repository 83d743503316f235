/*
 * Static helpers for FilesBean items: counting those not backed up, sorting newest first, matching
 * by name, appId or source id, filling gaps in one bean from another, and building paths,
 * custom-scheme URIs, thumbnail JSON and share URLs. The builders read the current node id and
 * server user id from the MyApplication singleton, which must be ready before they run.
 * mergeFileBean calls isSameFile to decide whether two beans describe the same picture before it
 * copies any field.
 */
package cn.calrilia.szj.manager;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.FilesBean;
import cn.calrilia.szj.bean.file.ShareToken;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileBeanUtil {

    public static int countNotBackedUp(List<FilesBean> poolFiles) {
        int count = 0;
        for (FilesBean bean : poolFiles) {
            if (!bean.hasBackup()) {
                count++;
            }
        }
        return count;
    }

    public static void sortBySourceTimeDesc(List<FileBean> fileBeans) {
        Collections.sort(fileBeans, (o1, o2) -> Long.compare(o2.getSourceTime(), o1.getSourceTime()));
    }

    /**
     * Same newest-first order as sortBySourceTimeDesc, but for FilesBean: times 5, 9, 7 end up as
     * 9, 7, 5.
     */
    public static void sortFilesBySourceTime(List<FilesBean> poolFiles) {
        Collections.sort(poolFiles, (o1, o2) -> Long.compare(o2.getSourceTime(), o1.getSourceTime()));
    }


    /**
     * Falls back in order to the name, the real file name, then the second '/'-separated segment
     * of the path, so "/b.png" gives "b.png". A path without '/' makes the element 1 lookup throw.
     * With none of the three set, the result is empty.
     */
    private static String getDisplayName(FilesBean bean) {
        if (Check.isNotEmpty(bean.getName())) {
            return bean.getName();
        } else if (Check.isNotEmpty(bean.getRealFileName())) {
            return bean.getRealFileName();
        } else if (Check.isNotEmpty(bean.getPath())) {
            return bean.getPath().split("/")[1];
        }
        return "";
    }

    public static boolean fileExists(FilesBean bean) {
        if (bean == null || Check.isEmpty(bean.getFilePath())) {
            return false;
        }
        return new File(bean.getFilePath()).exists();
    }

    /**
     * 格式 nodeid/userid/picture/realFileName
     */
    public static String buildRealPicturePath(FilesBean bean) {
        return String.format("%s/%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", bean.getRealFileName());
    }

    /**
     * 根据 FilesBean 生成缩略图地址 格式 nodeid/userid/picture/name
     */
    public static String buildPicturePath(FilesBean bean) {
        return String.format("%s/%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", bean.getName());
    }

    /**
     * Differs from buildPicturePath in two ways: node and user id are joined by a colon, and the
     * last segment comes from getDisplayName, so a bean with only a path still gets a name.
     */
    public static String buildPictureUri(FilesBean bean) {
        return String.format("xiaok://%s:%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", getDisplayName(bean));
    }

    /**
     * 根据 FilesBean 生成真实文件路径 格式 nodeid/userid/picture/realFileName
     */
    public static String buildRealFilePath(FilesBean bean) {
        // Gives the same string as buildRealPicturePath. Both use the real file name where
        // buildPicturePath uses the name.
        return String.format("%s/%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", bean.getRealFileName());
    }


    /**
     * Returns the first index whose sourceId equals newFile's, or -1 if none does. Elements'
     * sourceIds must be non-null, and two empty ids count as a match.
     */
    public static int indexOfSourceId(List<FilesBean> files, FilesBean newFile) {
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getSourceId().equals(newFile.getSourceId())) {
                return i;
            }
        }
        return -1;
    }


    /**
     * Copies into b1 each field that is empty in b1, takes it from b2, and returns b1 itself,
     * changed in place; b2 is never modified. A null b1 returns b2. A null b2, or a b2 that
     * isSameFile rejects, leaves b1 untouched. For userId and sourceTime, zero counts as missing:
     * a b1 with sourceTime 0 and a b2 with 1700 ends with 1700, while a non-zero value in b1 is
     * kept.
     */
    public static FilesBean mergeFileBean(FilesBean b1, FilesBean b2) {
        if (b1 == null) {
            return b2;
        }
        if (!isSameFile(b1, b2)) {
            return b1;
        }
        if (Check.isEmpty(b1.getNodeId())) {
            b1.setNodeId(b2.getNodeId());
        }
        if (b1.getUserId() == 0) {
            b1.setUserId(b2.getUserId());
        }
        if (Check.isEmpty(b1.getSourceId())) {
            b1.setSourceId(b2.getSourceId());
        }
        if (Check.isEmpty(b1.getFilePath())) {
            b1.setFilePath(b2.getFilePath());
        }
        if (Check.isEmpty(b1.getName())) {
            b1.setName(b2.getName());
        }
        if (Check.isEmpty(b1.getRealFileName())) {
            b1.setRealFileName(b2.getRealFileName());
        }
        if (Check.isEmpty(b1.getPath())) {
            b1.setPath(b2.getPath());
        }
        if (Check.isEmpty(b1.getThumbnail())) {
            b1.setThumbnail(b2.getThumbnail());
        }
        if (Check.isEmpty(b1.getThumbPath())) {
            b1.setThumbPath(b2.getThumbPath());
        }
        if (b1.getSourceTime() == 0) {
            b1.setSourceTime(b2.getSourceTime());
        }
        return b1;
    }

    /**
     * 判断 是否 为类似文件
     */
    public static boolean isSameFile(FilesBean b2, FilesBean b1) {
        if (b2 == null) {
            return false;
        }
        if (b1 == null) {
            return false;
        }
        Tog.debug("b1.getAppId() = " + b2.getAppId() + " , b1.getAppId() = " + b1.getAppId());
        // When both names are set, they alone decide, even if the appIds differ. Only if either
        // name is empty is appId compared, which requires a non-null appId on the first argument.
        if (Check.isNotEmpty(b2.getName()) && Check.isNotEmpty(b1.getName())) {
            return b2.getName().equals(b1.getName());
        }
        return b2.getAppId().equals(b1.getAppId());
    }

    public static JSONArray toThumbnailJson(List<FilesBean> poolFiles) {
        JSONArray result = null;
        try {
            result = new JSONArray();
            // The array is created before this check, so null or empty input yields an empty
            // array, never null. An exception thrown in the loop is printed, and the partly filled
            // array is returned.
            if (Check.isEmpty(poolFiles)) {
                return result;
            }
            for (FilesBean bean : poolFiles) {
                JSONObject o = new JSONObject();
                o.put("thumbnail", buildPicturePath(bean));
                o.put("appId", bean.getAppId());
                o.put("type", bean.getType());
                o.put("name", bean.getName());
                result.put(o);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        return result;
    }

    /**
     * Only the first element whose sourceId equals the given one is looked at. The result is true
     * only if that id is non-empty, so when both ids are empty the match returns false and later
     * elements are never checked. Elements' sourceIds must be non-null.
     */
    public static boolean containsSourceId(List<FilesBean> fileBeans, FilesBean fileBean) {
        for (FilesBean bean : fileBeans) {
            if (bean.getSourceId().equals(fileBean.getSourceId())) {
                return !Check.isEmpty(fileBean.getSourceId());
            }
        }
        return false;
    }

    public static String buildShareUrl(List<FilesBean> selectFiles, ShareToken token) {
        if (Check.isEmpty(selectFiles)) {
            return "https://api.photo-share.example/h5/shareImg.html";
        }
        StringBuilder ids = new StringBuilder();
        for (FilesBean file : selectFiles) {
            ids.append(file.getAppId());
            ids.append(",");
        }
        // Removes the trailing comma, so appIds 3 and 8 give "3,8". The emptiness check above
        // guarantees that a comma is there.
        ids.deleteCharAt(ids.length() - 1);
        String result = String.format("%s?token=%s&userId=%s&nodeId=%s&appId=%s",
                "https://api.photo-share.example/h5/shareImg.html", token.getToken(), MyApplication.getInstance().getServerUserInfo().getId(),
                MyApplication.getInstance().getCurrentNodeId(), ids.toString());
        return result;
    }
}
