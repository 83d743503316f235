/*
 * Toast helpers that load a string resource and show it through TYToast with the checkmark icon.
 * The two methods differ only in the style argument they pass, 1 or 0.
 */
package com.tuya.smart.scene.lighting.utils;

import android.content.Context;

import com.tuya.smart.uispecs.component.toast.TYToast;
import com.tuya.smart.uispecs.component.toast.core.ToastIcon;

/**
 * 自定义样式的toast
 */
public class ToastUtil extends com.tuya.smart.utils.ToastUtil {
    /**
     * 展示带对勾图标的toast，样式 1
     */
    public static void showFaimlyToast(Context context, int info) {
        // info must be a string resource id, or getString throws Resources.NotFoundException.
        CharSequence cs = context.getResources().getString(info);
        TYToast.showIcon(context,cs, ToastIcon.RIGHT.getResId(), 1);
    }

    /**
     * 展示带对勾图标的toast，样式 0
     */
    public static void showLightToast(Context context, int info) {
        CharSequence cs = context.getResources().getString(info);
        TYToast.showIcon(context,cs, ToastIcon.RIGHT.getResId(), 0);
    }
}
