/*
 * Stand-in for Tuya's SDK (not served): one toolbar action: its kind, the string resource it
 * shows, the text weight and what a tap runs.
 */
package com.tuya.smart.widget.common.toolbar.bean;

import android.view.View;

import androidx.annotation.StringRes;

public class ToolbarBean {
    private final ToolbarActionType actionType;
    private final int textRes;
    private final TextType textType;
    private final View.OnClickListener listener;

    public ToolbarBean(ToolbarActionType actionType, @StringRes int textRes, TextType textType,
                       View.OnClickListener listener) {
        this.actionType = actionType;
        this.textRes = textRes;
        this.textType = textType;
        this.listener = listener;
    }

    public ToolbarActionType getActionType() {
        return actionType;
    }

    public int getTextRes() {
        return textRes;
    }

    public TextType getTextType() {
        return textType;
    }

    public View.OnClickListener getListener() {
        return listener;
    }
}
