/*
 * Shows long toasts for either a text message or a string resource, and both show methods use the
 * centered ToastUtils instance.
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
        toast.setDurationIsLong(true).show(msg);
    }

    public void show(@StringRes int msg) {
        toast.setDurationIsLong(true).show(msg);
    }
}
