/*
 * Stand-in for Tuya's SDK (not served): TextBean, a text entry of a settings-style UI list; its tag
 * names the setting it stands for.
 */
package com.tuya.smart.uispec.list.plug.text;

import com.tuya.smart.uispec.list.bean.IUIItemBean;

public class TextBean implements IUIItemBean {
    private String tag;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
