/*
 * Stand-in for Tuya's SDK (not served): icons a toast can show.
 */
package com.tuya.smart.uispecs.component.toast.core;

public enum ToastIcon {
    RIGHT(android.R.drawable.checkbox_on_background),
    WARNING(android.R.drawable.ic_dialog_alert);

    private final int resId;

    ToastIcon(int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
