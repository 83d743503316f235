/*
 * Stand-in for Tuya's SDK (not served): the home toolbar and its settings.
 */
package com.tuya.smart.custom.toolbar;

public class TuyaHomeToolbar {
    private static final TuyaHomeToolbar DEFAULT = new TuyaHomeToolbar();

    private final TuyaHomeToolbarConfig config = new TuyaHomeToolbarConfig();

    public static TuyaHomeToolbar getDefault() {
        return DEFAULT;
    }

    public TuyaHomeToolbarConfig getConfig() {
        return config;
    }
}
