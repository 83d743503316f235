/*
 * Stand-in for Tuya's SDK (not served): asks the pairing pages with the given names to close, through the SDK event bus.
 */
package com.tuya.smart.activator.ui.kit.eventbus.sender;

import com.tuya.smart.sdk.TuyaSdk;

import java.util.ArrayList;
import java.util.List;

public class TuyaConfigEventSender {
    public static void sentCloseOtherPageEvent(List<String> pageNames) {
        TuyaSdk.getEventBus().post(new ClosePageEvent(pageNames));
    }

    /** The names of the pages to close. */
    public static class ClosePageEvent {
        private final List<String> pageNames;

        public ClosePageEvent(List<String> pageNames) {
            this.pageNames = pageNames == null ? new ArrayList<>() : new ArrayList<>(pageNames);
        }

        public List<String> getPageNames() {
            return pageNames;
        }
    }
}
