/*
 * Keeps one app-wide loading popup in static fields, so at most one is shown at a time. Every show
 * overload funnels into show(context, tip, isCanCancelable), which closes any showing popup,
 * builds a fresh one with the tip text and displays it at 60 percent of the display width.
 * showOrUpdate reuses the current popup by changing only its text, and dismiss closes it and
 * clears the reference.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;

public class LoadingProgressDialog {

    /**
     * Points at the text view of the most recently built popup. showOrUpdate writes to it only
     * while that popup is showing.
     */
    private static TextView tipText;

    private static Dialog dialog;

    /**
     * 显示Loading对话框
     *
     * @param context 上下文
     */
    public static void show(Context context) {
        show(context, "加载中...");
    }

    /**
     * If the popup is visible, only its tip text changes and nothing is rebuilt; otherwise a new
     * cancelable popup is shown.
     */
    public static void showOrUpdate(Context context, String string) {
        if (isShowing() && tipText != null) {
            tipText.setText(string);
        } else {
            show(context, string);
        }
    }

    /**
     * 显示Loading对话框
     *
     * @param context 上下文
     * @param tip     提示
     */
    public static void show(Context context, String tip) {
        show(context, tip, true);
    }

    public static void show(Context context, boolean isCanCancelable) {
        show(context, "加载中...", isCanCancelable);
    }

    /**
     * 显示Loading对话框
     *
     * @param context         上下文
     * @param tip             提示
     * @param isCanCancelable 是否可以取消
     */
    public static void show(Context context, String tip, boolean isCanCancelable) {
        // A null or finishing context returns without touching the current popup.
        if (context == null || ((Activity) context).isFinishing()) {
            return;
        }
        // The older popup is closed before the field is overwritten, so it is not left on screen
        // without a reference.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = new Dialog(context);

        View dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_progress, null, false);
        tipText = dialogView.findViewById(R.id.tv_tip);
        tipText.setText(tip);
        dialog.setCancelable(isCanCancelable);
        dialog.setContentView(dialogView);
        dialog.setCanceledOnTouchOutside(isCanCancelable);

        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    return !isCanCancelable;
                } else {
                    return false;
                }
            }
        });
        Window window = dialog.getWindow();
        if (window != null) {
            window.setContentView(dialogView);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // Example: a display width of 1000 gives a popup width of 600, and the height follows
            // the content.
            params.width = (int) (DensityUtil.getScreenWidth() * 0.6);
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;

            window.setAttributes(params);
            dialog.show();
        }
    }

    /**
     * 对话框是否正在显示
     *
     * @return true：正在显示，false：没有显示
     */
    public static boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        } else {
            return false;
        }
    }

    /**
     * 取消显示对话框
     */
    public static void dismiss() {
        // Clearing the field afterwards makes isShowing return false and lets the next show start
        // from scratch.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (dialog != null) {
            dialog = null;
        }
        tipText = null;
    }

    /**
     * 显示Toast提示
     */
    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
