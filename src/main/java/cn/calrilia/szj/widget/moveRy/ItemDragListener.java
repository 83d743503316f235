/*
 * Callback contract for drag reordering: an item gets picked, then moves from one position to
 * another.
 */
package cn.calrilia.szj.widget.moveRy;

public interface ItemDragListener {
    void onItemSelected(int position);

    void onItemMoved(int fromPosition, int toPosition);
}
