/*
 * Stand-in for Tuya's SDK (not served): the Bluetooth scan list screen as its presenter drives it.
 */
package com.tuya.smart.activator.bluescan.ui.viewcallback;

import com.tuya.smart.activator.bluescan.ui.bean.TyDisplayActiveBean;

import java.util.List;

public interface IBlueScanDeviceView {
    List<TyDisplayActiveBean> getAllData();

    String getWifiName();

    String getWifiPwd();

    void resetWifiNamePwd();

    boolean isFindDevice(TyDisplayActiveBean bean);

    void processDeviceStatus(List<TyDisplayActiveBean> list);

    void activateSuccess(int position);

    void activateCancel(int position);

    void activateFailure(int position, String message);

    void activateCanRetry(int position, String message);

    void showNextBtn();

    void startAllDeviceActivate();

    void startDeviceActivate(List<TyDisplayActiveBean> list);

    void stopAllActivate();
}
