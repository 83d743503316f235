/*
 * Something on screen that can be closed (dialogs, popups), so screens can close all of theirs
 * in one call when they go away.
 */
package cn.calrilia.szj.widget;

public interface Dismissable {
    void dismiss();
}
