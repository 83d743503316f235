/*
 * Stand-in for Tuya's SDK (not served): base of MVP models: replies go to the presenter's handler as messages whose what is the
 * reply code and whose obj is a Result.
 */
package com.tuya.smart.android.mvp.model;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.tuya.smart.android.mvp.bean.Result;

public abstract class BaseModel {
    protected Context mContext;
    protected Handler mHandler;

    public BaseModel(Context context, Handler handler) {
        mContext = context;
        mHandler = handler;
    }

    protected void resultSuccess(int what, Object obj) {
        send(what, new Result(obj));
    }

    protected void resultError(int what, String errorCode, String error) {
        send(what, new Result(errorCode, error));
    }

    private void send(int what, Result result) {
        if (mHandler != null) {
            Message message = mHandler.obtainMessage(what, result);
            mHandler.sendMessage(message);
        }
    }

    public void onDestroy() {
    }
}
