/*
 * Stand-in for Tuya's SDK (not served): the home toolbar's settings.
 */
package com.tuya.smart.custom.toolbar;

public class TuyaHomeToolbarConfig {
    private boolean familyManageOnly;

    public boolean showFamilyManageOnly() {
        return familyManageOnly;
    }

    public void setShowFamilyManageOnly(boolean familyManageOnly) {
        this.familyManageOnly = familyManageOnly;
    }
}
