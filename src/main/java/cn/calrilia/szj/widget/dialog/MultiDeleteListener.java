/*
 * Callbacks for the left and right buttons of MultiDeleteDialog.
 */
package cn.calrilia.szj.widget.dialog;

public interface MultiDeleteListener {
    void onLeftClick();

    void onRightClick(boolean selfDelete, boolean linkDelete);
}
