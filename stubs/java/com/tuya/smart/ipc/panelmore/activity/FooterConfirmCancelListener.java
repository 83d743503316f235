/*
 * Stand-in for Tuya's camera bundle (not served): FooterConfirmCancelListener: runs the confirm
 * or cancel function of a dialog's buttons (cancel may be absent) and lets the dialog close.
 */
package com.tuya.smart.ipc.panelmore.activity;

import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class FooterConfirmCancelListener implements BooleanConfirmAndCancelListener {
    private final Function0<Unit> onConfirm;
    private final Function0<Unit> onCancel;

    public FooterConfirmCancelListener(Function0<Unit> onConfirm, Function0<Unit> onCancel) {
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
    }

    @Override
    public boolean onConfirm(Object o) {
        if (onConfirm != null) {
            onConfirm.invoke();
        }
        return true;
    }

    @Override
    public boolean onCancel(Object o) {
        if (onCancel != null) {
            onCancel.invoke();
        }
        return true;
    }
}
