/*
 * Stand-in for Tuya's pairing bundle (not served): the popup over the auto-scan screen that lists the devices its scan found
 * (the bundle's NewDiscoverDeviceFragment); its confirm pairs them through the presenter, its close hides it.
 */
package com.tuya.smart.activator.auto.ui.discover.fragment;

import com.tuya.smart.activator.auto.ui.discover.presenter.AutoScanNewPresenter;

public class DiscoverDevicePopupFragment extends NewDiscoverDeviceFragment {
    private AutoScanNewPresenter presenter;

    public void setPresenter(AutoScanNewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClickConfirm() {
        if (presenter != null) {
            presenter.addFoundDevices();
        }
    }

    @Override
    public void onCLickCancel() {
        getParentFragmentManager().beginTransaction().remove(this).commit();
    }
}
