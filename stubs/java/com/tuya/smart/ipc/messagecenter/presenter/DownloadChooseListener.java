/*
 * Stand-in for Tuya's camera bundle (not served): DownloadChooseListener: passes the index chosen
 * in the download dialog (0 picture, 1 picture collection) to the presenter's function.
 */
package com.tuya.smart.ipc.messagecenter.presenter;

import com.tuya.smart.uispecs.component.util.FamilyDialogUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class DownloadChooseListener implements FamilyDialogUtils.SingleChooseListener {
    private final Function1<Integer, Unit> onChoose;

    public DownloadChooseListener(Function1<Integer, Unit> onChoose) {
        this.onChoose = onChoose;
    }

    @Override
    public void onChoose(int position) {
        onChoose.invoke(position);
    }

    /** Cancelling the download dialog downloads nothing. */
    @Override
    public void onCancelClick() {
    }
}
