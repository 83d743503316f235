/*
 * Stand-in for Tuya's SDK (not served): told of a dialog's confirm or cancel; returning true closes it.
 */
package com.tuya.smart.uispecs.component.dialog;

public interface BooleanConfirmAndCancelListener {
    boolean onConfirm(Object o);

    boolean onCancel(Object o);
}
