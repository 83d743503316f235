/*
 * Stand-in for Tuya's SDK (not served): a message dialog built step by step.
 */
package com.tuya.smart.widget.common.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.TextView;

public class TYCommonDialog {
    /** Builds and shows the dialog. */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private int messageGravity = -1;
        private String positiveButton;
        private boolean dismissOnTouchOutside;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageGravity(int gravity) {
            this.messageGravity = gravity;
            return this;
        }

        public Builder setPositiveButton(String text) {
            this.positiveButton = text;
            return this;
        }

        public Builder setDismissOnTouchOutside(boolean dismiss) {
            this.dismissOnTouchOutside = dismiss;
            return this;
        }

        public AlertDialog show() {
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setTitle(title)
                    .setMessage(message)
                    .setPositiveButton(positiveButton, null)
                    .create();
            dialog.setCanceledOnTouchOutside(dismissOnTouchOutside);
            dialog.show();
            if (messageGravity != -1) {
                TextView text = dialog.findViewById(android.R.id.message);
                if (text != null) {
                    text.setGravity(messageGravity);
                }
            }
            return dialog;
        }
    }
}
