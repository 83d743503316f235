/*
 * Copies text to the system clipboard, or empties it once a pasted command has been handled.
 */
package cn.calrilia.szj.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import cn.calrilia.szj.MyApplication;

public class ClipboardUtils {

    private ClipboardUtils() {
    }

    public static void copyText(String text) {
        ClipboardManager cm = (ClipboardManager) MyApplication.getInstance()
                .getSystemService(Context.CLIPBOARD_SERVICE);
        if (cm != null) {
            cm.setPrimaryClip(ClipData.newPlainText("text", text == null ? "" : text));
        }
    }

    public static void clear() {
        copyText("");
    }
}
