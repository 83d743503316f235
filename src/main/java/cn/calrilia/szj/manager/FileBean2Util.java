/*
 * Static helpers for FileBean lists: counting, sorting, matching by name or appId, and building
 * picture paths, custom-scheme picture URIs, thumbnail JSON and share URLs. Every builder except
 * buildTempPicturePath reads the current node id and the server user's id from the MyApplication
 * singleton, so that user info must be available before any of them runs. FileDelete2Manager uses
 * containsAppId to keep duplicates out of its queue and buildPictureUrl to name the picture it
 * asks the server to remove.
 */
package cn.calrilia.szj.manager;

import android.text.TextUtils;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.bean.file.ShareToken;
import cn.calrilia.szj.util.Check;

import java.io.File;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class FileBean2Util {

    /**
     * Counts beans whose node id is non-empty. FileDelete2Manager clears the node id after a
     * server removal, so such beans stop being counted. The list and its elements must be
     * non-null.
     */
    public static int countWithNodeId(List<FileBean> fileBeans) {
        int count = 0;
        for (FileBean bean : fileBeans) {
            if (!TextUtils.isEmpty(bean.getNodeId())) {
                count++;
            }
        }
        return count;
    }

    /**
     * Sorts in place, newest first, by swapping the operands: times 100, 300, 200 become 300, 200,
     * 100. Long.compare avoids the overflow that subtracting two longs could give.
     */
    public static void sortBySourceTimeDesc(List<FileBean> fileBeans) {
        Collections.sort(fileBeans, (o1, o2) -> Long.compare(o2.getSourceTime(), o1.getSourceTime()));
    }

    /**
     * 根据 FileBean 生成缩略图地址 格式 nodeid/userid/picture/name
     */
    public static String buildPicturePath(FileBean bean) {
        return String.format("%s/%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", bean.getName());
    }

    /**
     * Unlike buildPicturePath, node and user id are joined by a colon here. The last segment falls
     * back to a name taken from the path when the bean has no name.
     */
    public static String buildPictureUrl(FileBean bean) {
        return String.format("xiaok://%s:%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", getDisplayName(bean));
    }

    /**
     * Prefers the name, then the second '/'-separated segment of the path: "/a.jpg" splits into ""
     * and "a.jpg" and gives "a.jpg", and "dir/a.jpg" gives "a.jpg" too. A path must contain a '/',
     * or reading element 1 throws. With neither name nor path set, the result is the empty string.
     */
    private static String getDisplayName(FileBean bean) {
        if (Check.isNotEmpty(bean.getName())) {
            return bean.getName();
        } else if (Check.isNotEmpty(bean.getPath())) {
            return bean.getPath().split("/")[1];
        }
        return "";
    }

    public static boolean fileExists(FileBean bean) {
        if (bean == null || Check.isEmpty(bean.getFilePath())) {
            return false;
        }
        return new File(bean.getFilePath()).exists();
    }

    /**
     * 格式 tempNodeId/userid/picture/name
     */
    public static String buildTempPicturePath(FileBean bean) {
        return String.format("%s/%s/%s/%s", bean.getTempNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", bean.getName());
    }

    public static String buildServerPicturePath(FileBean bean) {
        return String.format("%s/%s/%s/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), "picture", bean.getName());
    }

    public static String buildLocalPicturePath(FileBean bean) {
        return String.format("%s/%s/picture/%s", MyApplication.getInstance().getCurrentNodeId(),
                MyApplication.getInstance().getServerUserInfo().getId(), bean.getName());
    }

    /**
     * Returns the first index whose appId equals newFile's, or -1 if none does. Every element's
     * appId must be non-null, because equals is called on it.
     */
    public static int indexOfAppId(List<FileBean> files, FileBean newFile) {
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getAppId().equals(newFile.getAppId())) {
                return i;
            }
        }
        return -1;
    }

    public static boolean isSameFile(FileBean b1, FileBean b2) {
        if (b1 == null) {
            return false;
        }
        if (b2 == null) {
            return false;
        }
        // When both names are set, they alone decide, even if the appIds differ. Otherwise appId
        // is compared, and b1's appId must then be non-null.
        if (Check.isNotEmpty(b1.getName()) && Check.isNotEmpty(b2.getName())) {
            return b1.getName().equals(b2.getName());
        }
        return b1.getAppId().equals(b2.getAppId());
    }

    public static JSONArray toThumbnailJson(List<FileBean> poolFiles) {
        JSONArray result = null;
        try {
            result = new JSONArray();
            // The array already exists at this point, so null or empty input yields [] rather than
            // null. An exception thrown inside the loop is printed, and the entries added so far
            // are returned.
            if (Check.isEmpty(poolFiles)) {
                return result;
            }
            for (FileBean bean : poolFiles) {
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

    public static boolean containsAppId(List<FileBean> fileBeans, FileBean fileBean) {
        for (FileBean bean : fileBeans) {
            if (bean.getAppId().equals(fileBean.getAppId())) {
                return true;
            }
        }
        return false;
    }

    public static String buildShareUrl(List<FileBean> selectFiles, ShareToken token) {
        if (Check.isEmpty(selectFiles)) {
            return "https://api.photo-share.example/h5/shareImg.html";
        }
        StringBuilder ids = new StringBuilder();
        for (FileBean file : selectFiles) {
            ids.append(file.getAppId());
            ids.append(",");
        }
        // Drops the trailing comma, so appIds 7 and 9 become "7,9". The list is non-empty here, so
        // at least one comma is always there to remove.
        ids.deleteCharAt(ids.length() - 1);
        String result = String.format("%s?token=%s&userId=%s&nodeId=%s&appId=%s",
                "https://api.photo-share.example/h5/shareImg.html", token.getToken(), MyApplication.getInstance().getServerUserInfo().getId(),
                MyApplication.getInstance().getCurrentNodeId(), ids.toString());
        return result;
    }
}
