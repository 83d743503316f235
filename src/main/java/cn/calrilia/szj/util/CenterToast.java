/*
 * Shows long toasts for either a text message or a string resource, and both show methods call the
 * static ToastUtils.showLong directly.
 */
package cn.calrilia.szj.util;

import android.view.Gravity;

import androidx.annotation.StringRes;

import com.blankj.utilcode.util.ToastUtils;

public class CenterToast {
    ToastUtils toast;
    public CenterToast() {
        toast = new ToastUtils().setGravity(Gravity.CENTER, 0 , 0);
        if(toast == null){
            toast = new ToastUtils().setGravity(Gravity.CENTER, 0 , 0);
        }
    }

    public void show(String msg) {
        ToastUtils.showLong(msg);
    }

    public void show(@StringRes int msg) {
        ToastUtils.showLong(msg);
    }
}
