/*
 * Stand-in for Tuya's SDK (not served): a UI update event with its type (UPDATE_REQUEST asks screens to reload).
 */
package com.tuyasmart.stencil.event.type;

public class UIUpdateEventModel {
    public static final int UPDATE_REQUEST = 909;

    private final int type;

    public UIUpdateEventModel(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
