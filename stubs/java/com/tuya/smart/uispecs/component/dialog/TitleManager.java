/*
 * Stand-in for Tuya's SDK (not served): TitleManager: the title part of a FamilyDialog (its text,
 * and whether it is shown bold as a heading).
 */
package com.tuya.smart.uispecs.component.dialog;

import android.content.Context;

public class TitleManager {
    private final Context context;
    private final String title;
    private final boolean bold;

    public TitleManager(Context context, String title, boolean bold) {
        this.context = context;
        this.title = title;
        this.bold = bold;
    }

    public Context getContext() {
        return context;
    }

    public String getTitle() {
        return title;
    }

    public boolean isBold() {
        return bold;
    }
}
