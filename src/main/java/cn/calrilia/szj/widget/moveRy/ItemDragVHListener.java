/*
 * Lets a dragged item react when a drag begins, and switch its dragging on or off.
 */
package cn.calrilia.szj.widget.moveRy;

public interface ItemDragVHListener {
    void onDragStarted();

    void setDragEnabled(boolean enabled);
}
