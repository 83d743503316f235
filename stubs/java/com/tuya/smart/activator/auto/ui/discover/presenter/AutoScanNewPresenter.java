/*
 * Stand-in for Tuya's SDK (not served): drives the auto-scan screen: while it is shown, the discovery scan runs and its results go
 * into the view model.
 */
package com.tuya.smart.activator.auto.ui.discover.presenter;

import com.tuya.smart.activator.auto.ui.discover.fragment.AutoscanFragmentNew;
import com.tuya.smart.activator.core.api.TyActivatorScanDeviceManager;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanFailureBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanKey;
import com.tuya.smart.activator.core.api.builder.TyActivatorScanBuilder;
import com.tuya.smart.activator.core.api.inter.TyActivatorScanCallback;
import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;

import java.util.ArrayList;
import java.util.List;

public class AutoScanNewPresenter {
    private AutoScanViewModel viewModel;
    private TyActivatorScanKey scanKey;
    private final List<TyActivatorScanDeviceBean> found = new ArrayList<>();

    public void init(AutoscanFragmentNew fragment, AutoScanViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onResume() {
        if (viewModel == null || scanKey != null) {
            return;
        }
        viewModel.getSearchState().setValue(1);
        scanKey = TyActivatorScanDeviceManager.INSTANCE.startScan(new TyActivatorScanBuilder(), new TyActivatorScanCallback() {
            @Override
            public void deviceFound(TyActivatorScanDeviceBean deviceBean) {
                found.add(deviceBean);
                viewModel.getScanDevList().setValue(new ArrayList<>(found));
            }

            @Override
            public void deviceUpdate(TyActivatorScanDeviceBean deviceBean) {
                viewModel.getScanDevList().setValue(new ArrayList<>(found));
            }

            @Override
            public void scanFailure(TyActivatorScanFailureBean failureBean) {
                scanKey = null;
                viewModel.getSearchState().setValue(2);
            }

            @Override
            public void scanFinish() {
                scanKey = null;
                viewModel.getSearchState().setValue(2);
            }
        });
    }

    public void onPause() {
        TyActivatorScanDeviceManager.INSTANCE.stopScan(scanKey);
        scanKey = null;
    }

    public void onDestroy() {
        onPause();
        viewModel = null;
    }
}
