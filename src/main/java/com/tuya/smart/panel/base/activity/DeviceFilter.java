/*
 * Removes certain settings entries from a UI item list when PadUtil.isPad() returns true, and
 * otherwise returns the input list itself. Items that are not TextBean pass through in order.
 * TextBean items are dropped when their tag is in a fixed set and kept when they have no tag. The
 * result is a new list, so the caller's list is not modified.
 */
package com.tuya.smart.panel.base.activity;

import com.tuya.smart.panel.base.view.plug.horizontalList.HorizontalListBean;
import com.tuya.smart.uispec.list.bean.IUIItemBean;
import com.tuya.smart.uispec.list.plug.text.TextBean;
import com.tuyasmart.stencil.utils.PadUtil;

import java.util.ArrayList;
import java.util.List;

public class DeviceFilter {
    public static List<IUIItemBean> filter(List<IUIItemBean> data) {
        // A null list also skips filtering and is returned as null.
        if (PadUtil.isPad() && data != null) {
            List<IUIItemBean> result = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                IUIItemBean cur = data.get(i);
                if(cur instanceof TextBean){
                    String tag = ((TextBean) cur).getTag();
                    IUIItemBean pre = null;
                    // The first item has no predecessor, so pre stays null and the instanceof
                    // check below is false.
                    if(i > 0){
                        pre = data.get(i -1);
                    }
                    // An item that is also a HorizontalListBean is dropped when it directly
                    // follows the "third-party_control" entry, which the switch removes as well.
                    if(cur instanceof HorizontalListBean && pre instanceof TextBean && "third-party_control".equals(((TextBean) pre).getTag())){
                        continue;
                    }
                    // A switch on a null String throws NullPointerException, so untagged text
                    // items are kept here first.
                    if(tag == null){
                        result.add(cur);
                        continue;
                    }
                    switch (tag){
                        case "scene_and_automation":
                        case "add_icon_to_home_screen":
                        case "check_device_network":
                        case "third-party_control":
                        case "sync_control":
                        case "sub_device_migrate":
                            break;
                        default:
                            result.add(cur);
                    }
                }else{
                    result.add(cur);
                }
            }
            return result;
        }
        return data;
    }

}
