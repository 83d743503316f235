/*
 * Stand-in for Tuya's SDK (not served): confirm, confirm/cancel and single-choice dialogs.
 */
package com.tuya.smart.uispecs.component.util;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

public class FamilyDialogUtils {
    public static void showConfirmAndCancelDialog(Context context, String title, String message, ConfirmAndCancelListener listener) {
        showConfirmAndCancelDialog(context, title, message, "确定", "取消", listener);
    }

    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                  String cancel, ConfirmAndCancelListener listener) {
        builder(context, title, message)
                .setPositiveButton(confirm, (d, w) -> {
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                })
                .setNegativeButton(cancel, (d, w) -> {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                })
                .show();
    }

    public static void showConfirmAndCancelDialog(Context context, String title, String message, String confirm,
                                                  String cancel, BooleanConfirmAndCancelListener listener) {
        AlertDialog dialog = builder(context, title, message)
                .setPositiveButton(confirm, null)
                .setNegativeButton(cancel, null)
                .create();
        dialog.setOnShowListener(d -> {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
                if (listener == null || listener.onConfirm(null)) {
                    dialog.dismiss();
                }
            });
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
                if (listener == null || listener.onCancel(null)) {
                    dialog.dismiss();
                }
            });
        });
        dialog.show();
    }

    /** One button; closing the dialog any other way counts as cancel. */
    public static void showConfirmDialog(Context context, String title, String message, String confirm,
                                         ConfirmAndCancelListener listener) {
        final boolean[] confirmed = {false};
        AlertDialog dialog = builder(context, title, message)
                .setPositiveButton(confirm, (d, w) -> {
                    confirmed[0] = true;
                    if (listener != null) {
                        listener.onConfirmClick();
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (!confirmed[0] && listener != null) {
                listener.onCancelClick();
            }
        });
        dialog.show();
    }

    /** Closing the dialog without choosing an item counts as cancel. */
    public static void showChooseDialog(Context context, String title, String message, String[] items,
                                        boolean cancelable, SingleChooseListener listener) {
        final boolean[] chosen = {false};
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setTitle(TextUtils.isEmpty(message) ? title : title + "\n" + message)
                .setCancelable(cancelable)
                .setItems(items, (d, which) -> {
                    chosen[0] = true;
                    if (listener != null) {
                        listener.onChoose(which);
                    }
                })
                .create();
        dialog.setOnDismissListener(d -> {
            if (!chosen[0] && listener != null) {
                listener.onCancelClick();
            }
        });
        dialog.show();
    }

    /**
     * Shows contentView in a dialog at the bottom of the screen with confirm and cancel; confirm
     * tells the listener and closes. Returns the dialog shown.
     */
    public static AlertDialog showBottomCustomDialog(Context context, String title, String message, View contentView,
                                                     OnConfirmListener listener) {
        if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        AlertDialog dialog = builder(context, title, message)
                .setView(contentView)
                .setPositiveButton("确定", (d, w) -> {
                    if (listener != null) {
                        listener.onConfirm();
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    /** A list of items at the bottom of the screen; tapping one tells the listener its index. */
    public static AlertDialog showBottomChooseDialog(Context context, String[] items, SingleChooseListener listener) {
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setItems(items, (d, which) -> {
                    if (listener != null) {
                        listener.onChoose(which);
                    }
                })
                .setNegativeButton("取消", (d, w) -> {
                    if (listener != null) {
                        listener.onCancelClick();
                    }
                })
                .create();
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
        }
        return dialog;
    }

    private static AlertDialog.Builder builder(Context context, String title, String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        if (!TextUtils.isEmpty(message)) {
            builder.setMessage(message);
        }
        return builder;
    }

    /** Told which button closed the dialog. */
    public interface ConfirmAndCancelListener {
        void onConfirmClick();

        void onCancelClick();
    }

    /** Told that the confirm button closed the dialog. */
    public interface OnConfirmListener {
        void onConfirm();
    }

    /** Told which item was chosen, or that the dialog was cancelled. */
    public interface SingleChooseListener {
        void onChoose(int position);

        void onCancelClick();
    }
}
