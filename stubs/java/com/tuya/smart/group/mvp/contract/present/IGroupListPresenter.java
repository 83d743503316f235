/*
 * Stand-in for Tuya's group bundle (not served): IGroupListPresenter: the group device screen's presenter.
 */
package com.tuya.smart.group.mvp.contract.present;

public interface IGroupListPresenter {
    /** Creates the group or saves its devices from the screen's added list. */
    void doConfirm();

    void onDestroy();
}
