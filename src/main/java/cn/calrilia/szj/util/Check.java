/*
 * Small checks used all over the app: empty texts, lists and maps, text lengths, the signed-in
 * state (a stored token in UserInfoUtil), whether a context can still show UI, and whether a
 * server response may be handed to a view.
 */
package cn.calrilia.szj.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.widget.TextView;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Map;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.http.ApiCode;

public class Check {

    private Check() {
    }

    // ---------- texts ----------

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    public static boolean isNotEmpty(CharSequence text) {
        return !isEmpty(text);
    }

    /** True when the field is missing or holds no text. */
    public static boolean isEmpty(TextView view) {
        return view == null || isEmpty(view.getText());
    }

    public static boolean isNotEmpty(TextView view) {
        return !isEmpty(view);
    }

    /** True when the text is empty or a number equal to zero ("0", "0.00"). */
    public static boolean isEmptyOrZero(String value) {
        if (isEmpty(value)) {
            return true;
        }
        try {
            return new BigDecimal(value.trim()).signum() == 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /** True when the text has at least minLength characters. */
    public static boolean hasMinLength(String text, int minLength) {
        return text != null && text.length() >= minLength;
    }

    /** True when the text has more than length characters. */
    public static boolean isLongerThan(String text, int length) {
        return text != null && text.length() > length;
    }

    /** True when both fields hold the same text. */
    public static boolean isEqual(TextView first, TextView second) {
        if (first == null || second == null) {
            return first == second;
        }
        return TextUtils.equals(first.getText().toString(), second.getText().toString());
    }

    // ---------- collections ----------

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    public static boolean isNotEmpty(Collection<?> collection) {
        return !isEmpty(collection);
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    /** Size of the collection, 0 when it is null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static boolean isSizeGreaterThan(Collection<?> collection, int size) {
        return size(collection) > size;
    }

    /** Empties the collection when there is one. */
    public static void clear(Collection<?> collection) {
        if (collection != null) {
            collection.clear();
        }
    }

    // ---------- session ----------

    /** Signed in: the stored user has a token. */
    public static boolean isLoggedIn() {
        return isNotEmpty(UserInfoUtil.getUserInfo().getToken());
    }

    // ---------- contexts ----------

    /** False for a null context or an activity that is finishing or destroyed. */
    public static boolean isValidContext(Context context) {
        if (context == null) {
            return false;
        }
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper
                && ((ContextWrapper) c).getBaseContext() != c) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c instanceof Activity) {
            Activity activity = (Activity) c;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }

    // ---------- responses ----------

    /** The response arrived and carries a success code (0 or 200). */
    public static boolean isSuccess(BaseResponse response) {
        return response != null
                && (response.getCode() == ApiCode.CODE_ZERO || response.getCode() == ApiCode.CODE_HTTP_OK);
    }

    /** A successful response whose view is still attached. */
    public static boolean isSuccess(BaseResponse response, Object view) {
        return view != null && isSuccess(response);
    }

    /** Both the response and the view are there (the view is dropped when the screen closes). */
    public static boolean isValid(BaseResponse response, Object view) {
        return response != null && view != null;
    }
}
