/*
 * Stand-in for Tuya's SDK (not served): base of MVP presenters: owns the handler its models reply to and handles their messages.
 */
package com.tuya.smart.android.mvp.presenter;

import android.content.Context;
import android.os.Message;

import com.tuya.smart.android.common.utils.SafeHandler;

public abstract class BasePresenter {
    protected Context mContext;
    protected SafeHandler mHandler = new SafeHandler(this::handleMessage);

    public BasePresenter() {
    }

    public BasePresenter(Context context) {
        mContext = context;
    }

    /** Handles a model reply; true when handled. */
    public boolean handleMessage(Message msg) {
        return false;
    }

    public void onDestroy() {
        mHandler.destroy();
    }
}
