/*
 * Stand-in for Tuya's SDK (not served): drives the auto-scan screen: while it is shown, the discovery scan runs and its results go
 * into the view model and a popup listing them; the popup's confirm pairs the found devices into the bundle's home
 * (TyDeviceActivator) and, once all are paired, closes the screen; a pairing error is shown as a toast.
 */
package com.tuya.smart.activator.auto.ui.discover.presenter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.tuya.smart.activator.auto.ui.discover.fragment.AutoscanFragmentNew;
import com.tuya.smart.activator.auto.ui.discover.fragment.DiscoverDevicePopupFragment;
import com.tuya.smart.activator.core.api.TyDeviceActivator;
import com.tuya.smart.activator.core.api.TyActivatorScanDeviceManager;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanFailureBean;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanKey;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveErrorBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveLimitBean;
import com.tuya.smart.activator.core.api.bean.TyDeviceActiveModeEnum;
import com.tuya.smart.activator.core.api.builder.TyDeviceActiveBuilder;
import com.tuya.smart.activator.core.api.builder.TyActivatorScanBuilder;
import com.tuya.smart.activator.core.api.inter.TyActivatorScanCallback;
import com.tuya.smart.activator.core.api.listener.ITyMeshDeviceActiveListener;
import com.tuya.smart.activator.ui.kit.data.model.AutoScanViewModel;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class AutoScanNewPresenter {
    private AutoscanFragmentNew fragment;
    private DiscoverDevicePopupFragment popup;
    private AutoScanViewModel viewModel;
    private TyActivatorScanKey scanKey;
    private final List<TyActivatorScanDeviceBean> found = new ArrayList<>();

    public void init(AutoscanFragmentNew fragment, AutoScanViewModel viewModel) {
        this.fragment = fragment;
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
                found.removeIf(bean -> bean.getUniqueId().equals(deviceBean.getUniqueId()));
                found.add(deviceBean);
                viewModel.getScanDevList().setValue(new ArrayList<>(found));
                showPopup();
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

    private void showPopup() {
        if (popup == null) {
            ViewGroup root = (ViewGroup) fragment.getView();
            if (root.getId() == View.NO_ID) {
                root.setId(View.generateViewId());
            }
            popup = new DiscoverDevicePopupFragment();
            popup.setPresenter(this);
            fragment.getChildFragmentManager().beginTransaction().add(root.getId(), popup).commitNow();
        }
        popup.addItemList(new ArrayList<>(found));
    }

    /** The popup's confirm: pairs every found device. */
    public void addFoundDevices() {
        onPause();
        Activity activity = fragment.getActivity();
        int[] left = {found.size()};
        TyDeviceActivator.INSTANCE.newTyActiveManager().startActive(new TyDeviceActiveBuilder().setContext(activity)
                .setActiveModel(TyDeviceActiveModeEnum.SINGLE_BLE).setMeshSearchBeans(new ArrayList<>(found))
                .setListener(new ITyMeshDeviceActiveListener() {
                    @Override
                    public void onFind(String id) {
                    }

                    @Override
                    public void onBind(String id) {
                    }

                    @Override
                    public void onActiveSuccess(DeviceBean deviceBean) {
                        left[0]--;
                    }

                    @Override
                    public void onActiveLimited(TyDeviceActiveLimitBean limitBean) {
                    }

                    @Override
                    public void onActiveError(TyDeviceActiveErrorBean errorBean) {
                        Toast.makeText(activity, errorBean.getErrMsg(), Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onFinish() {
                        if (left[0] == 0) {
                            activity.finish();
                        }
                    }
                }));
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
