/*
 * Sets up RecyclerView drag-and-drop for vertical reordering only, with swiping turned off.
 * ItemTouchHelper drives the calls: when a drag begins, the held item is told through
 * ItemDragVHListener. Each move over an item of the same view type goes to the
 * ItemTouchMoveListener. When the gesture ends, the item gets dragging switched back on.
 */
package cn.calrilia.szj.widget.moveRy;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class OnlineReportListCallback extends ItemTouchHelper.Callback {

    private ColorDrawable background;
    private ItemTouchMoveListener moveListener;
    private RecyclerView.ViewHolder selectedHolder;

    public OnlineReportListCallback(ItemTouchMoveListener moveListener) {
        this.moveListener = moveListener;
        background = new ColorDrawable(Color.rgb(255, 255, 255));
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Runs once the interaction and its animation are over; items that do not implement
        // ItemDragVHListener are left alone.
        if (viewHolder instanceof ItemDragVHListener) {
            ((ItemDragVHListener) viewHolder).setDragEnabled(true);
        }
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Drag flags allow only up and down; the swipe flags are zero, so swiping is off.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        selectedHolder = source;
        // A move across view types is refused, so an item cannot land among rows of another kind;
        // the listener decides every other move.
        if (source.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        return moveListener.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // Any state other than idle counts as a start here; the idle call that ends a gesture only
        // goes to the superclass.
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {
            if (viewHolder instanceof ItemDragVHListener) {
                ((ItemDragVHListener) viewHolder).onDragStarted();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        //不进行滑动处理
    }

    public interface ItemTouchMoveListener {
        boolean onItemMove(int fromPosition, int toPosition);
    }
}
