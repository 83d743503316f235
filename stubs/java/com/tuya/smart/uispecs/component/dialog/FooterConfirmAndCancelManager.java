/*
 * Stand-in for Tuya's SDK (not served): FooterConfirmAndCancelManager: the button row of a
 * FamilyDialog: cancel and confirm texts, their colours and the listener told of a tap (the
 * dialog closes when the listener returns true).
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class FooterConfirmAndCancelManager {
    private final Context context;
    private final String cancelText;
    private final String confirmText;
    private final BooleanConfirmAndCancelListener listener;
    private Integer confirmColor;
    private Integer cancelColor;

    public FooterConfirmAndCancelManager(Context context, String cancelText, String confirmText,
                                         BooleanConfirmAndCancelListener listener) {
        this.context = context;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    public void setConfirmAndCancelColor(int confirmColor, int cancelColor) {
        this.confirmColor = confirmColor;
        this.cancelColor = cancelColor;
    }

    public Context getContext() {
        return context;
    }

    public String getCancelText() {
        return cancelText;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public BooleanConfirmAndCancelListener getListener() {
        return listener;
    }

    public Integer getConfirmColor() {
        return confirmColor;
    }

    public Integer getCancelColor() {
        return cancelColor;
    }
}
