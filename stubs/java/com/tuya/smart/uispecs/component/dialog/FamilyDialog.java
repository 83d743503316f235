/*
 * Stand-in for Tuya's SDK (not served): FamilyDialog: a dialog put together from a title and a
 * confirm/cancel footer through its Builder, shown as an AlertDialog. A button tap is passed to the
 * footer's listener (with the dialog as argument) and closes the dialog when the listener returns
 * true; CancelBuild sets whether back or an outside tap may close it.
 */
package com.tuya.smart.uispecs.component.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Button;

public class FamilyDialog {
    private final TitleManager title;
    private final FooterConfirmAndCancelManager footer;
    private final boolean cancelable;
    private AlertDialog dialog;

    private FamilyDialog(Builder builder) {
        this.title = builder.title;
        this.footer = builder.footer;
        this.cancelable = builder.cancelable;
    }

    public AlertDialog show(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setCancelable(cancelable);
        if (title != null) {
            builder.setTitle(title.getTitle());
        }
        if (footer != null) {
            builder.setPositiveButton(footer.getConfirmText(), null);
            builder.setNegativeButton(footer.getCancelText(), null);
        }
        dialog = builder.create();
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnShowListener(d -> {
            if (footer == null) {
                return;
            }
            Button confirm = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button cancel = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            if (footer.getConfirmColor() != null) {
                confirm.setTextColor(footer.getConfirmColor());
            }
            if (footer.getCancelColor() != null) {
                cancel.setTextColor(footer.getCancelColor());
            }
            confirm.setOnClickListener(v -> {
                BooleanConfirmAndCancelListener listener = footer.getListener();
                if (listener == null || listener.onConfirm(dialog)) {
                    dialog.dismiss();
                }
            });
            cancel.setOnClickListener(v -> {
                BooleanConfirmAndCancelListener listener = footer.getListener();
                if (listener == null || listener.onCancel(dialog)) {
                    dialog.dismiss();
                }
            });
        });
        dialog.show();
        return dialog;
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /** Collects the parts of a FamilyDialog. */
    public static class Builder {
        private TitleManager title;
        private FooterConfirmAndCancelManager footer;
        private boolean cancelable = true;

        public static Builder create() {
            return new Builder();
        }

        public Builder TitleBuild(TitleManager title) {
            this.title = title;
            return this;
        }

        public Builder FooterBuild(FooterConfirmAndCancelManager footer) {
            this.footer = footer;
            return this;
        }

        public Builder CancelBuild(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public FamilyDialog build() {
            return new FamilyDialog(this);
        }
    }
}
