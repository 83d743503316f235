/*
 * Stand-in for Tuya's SDK (not served): lets the user choose the gateway new sub-devices join (offline gateways are listed but
 * cannot be chosen); with skip, a "skip" button tells the listener the user skipped the choice.
 */
package com.tuya.smart.activator.ui.kit.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.Toast;

import com.tuya.smart.activator.ui.kit.bean.DeviceGatewayBean;

import java.util.ArrayList;
import java.util.List;

public class BottomChooseGatewayDialog {
    private final AlertDialog dialog;
    private GatewayChooseListener listener;
    private boolean chosen;

    public BottomChooseGatewayDialog(Context context, List<DeviceGatewayBean> list, boolean skip) {
        final List<DeviceGatewayBean> gateways = list == null ? new ArrayList<>() : list;
        String[] names = new String[gateways.size()];
        for (int i = 0; i < names.length; i++) {
            DeviceGatewayBean bean = gateways.get(i);
            names[i] = bean.getDevName() + (bean.isOnline() ? "" : "（离线）");
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("选择网关")
                .setItems(names, (d, which) -> {
                    DeviceGatewayBean bean = gateways.get(which);
                    if (!bean.isOnline()) {
                        Toast.makeText(context, "网关已离线", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    chosen = true;
                    if (listener != null) {
                        listener.onGatewayChoose(bean.getDevId(), bean.getDevName());
                    }
                });
        if (skip) {
            builder.setNegativeButton("跳过", (d, which) -> {
                chosen = true;
                if (listener != null) {
                    listener.onSkip();
                }
            });
        }
        dialog = builder.create();
        dialog.setOnDismissListener(d -> {
            if (!chosen && listener != null) {
                listener.onCancel();
            }
        });
    }

    public void setGatewayChooseListener(GatewayChooseListener listener) {
        this.listener = listener;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /** Told which gateway was chosen, that the choice was skipped, or that none was made. */
    public interface GatewayChooseListener {
        void onGatewayChoose(String id, String name);

        void onCancel();

        void onSkip();
    }
}
