/*
 * Binds a list of room entries to rows that show the room name, a device count and a trailing
 * icon, and reorders that same list when rows are dragged. The checkbox flag of each entry picks
 * one of two modes: move mode shows a selection image and a move icon, and plain mode shows a
 * tinted arrow. Clicks on the selection image or on the row body go to the Callback, together with
 * the current position of the row whose holder is kept in the view's tag.
 */
package cn.calrilia.szj.widget.moveRy;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.room.CalriLiaRoomBean;
import cn.calrilia.szj.util.ViewUtils;

import java.util.Collections;
import java.util.List;

public class RecyclerMoveAdapter extends RecyclerView.Adapter implements OnlineReportListCallback.ItemTouchMoveListener, View.OnClickListener, ItemDragVHListener {

    /**
     * The caller's list object is kept as given, and onItemMove swaps entries in it directly, so
     * reorders also show in the caller's list.
     */
    private List<CalriLiaRoomBean> rooms;
    private boolean dragEnabled;

    private Context context;
    public RecyclerMoveAdapter(Context context, List<CalriLiaRoomBean> rooms) {
        this.context = context;
        this.rooms = rooms;
    }


    /**
     * Must be set before any click arrives, because onClick calls it directly.
     */
    private Callback callback;
    public void setCallback(Callback callback) {
        this.callback = callback;
    }
    @Override
    public void setDragEnabled(boolean dragEnabled) {
        this.dragEnabled = dragEnabled;
    }

    @Override
    public int getItemCount() {
        return rooms.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CalriLiaRoomBean roomBean = rooms.get(position);
        ItemHolder itemHolder = (ItemHolder) holder;
        // Move mode clears the arrow tint so the move icon keeps its own colours. The tint calls
        // exist only from Lollipop on, which is why they sit behind the version checks.
        if (roomBean.isCheckBoxVisible()) {
            itemHolder.selectIv.setVisibility(View.VISIBLE);

            itemHolder.rightIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_room_move));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemHolder.rightIv.setImageTintList(null);
            }

            // The tag holds the row's holder; onClick reads its current adapter position as the
            // index it passes to the Callback.
            itemHolder.selectIv.setTag(itemHolder);
            itemHolder.selectIv.setOnClickListener(this);
        } else {
            itemHolder.selectIv.setVisibility(View.GONE);

            itemHolder.rightIv.setImageDrawable(ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                itemHolder.rightIv.setImageTintList(ContextCompat.getColorStateList(context, R.color.gray_999));
            }
        }
        itemHolder.selectIv.setOnClickListener(this);

        itemHolder.nameTv.setText(roomBean.getRoomBean().getName());
        // The count goes through ViewUtils in two colours only when at least one device exists;
        // with a null or empty list, deviceNumTv2 is hidden instead.
        if (roomBean.getRoomBean().getDeviceList() != null && roomBean.getRoomBean().getDeviceList().size() > 0) {
            ViewUtils.setGradientText(itemHolder.deviceNumTv, roomBean.getRoomBean().getDeviceList().size() + "", ContextCompat.getColor(context, R.color._35ECA2), ContextCompat.getColor(context, R.color._19D0CE));
            itemHolder.deviceNumTv2.setVisibility(View.VISIBLE);
        } else {
            itemHolder.deviceNumTv2.setVisibility(View.GONE);
        }

        itemHolder.viewRl.setTag(itemHolder);
        itemHolder.viewRl.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The tag must be the holder set in onBindViewHolder; its adapter position follows moves.
        callback.onClick(v, ((RecyclerView.ViewHolder) v.getTag()).getAdapterPosition());
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Inflated with the parent but not attached to it, so RecyclerView can attach it itself
        // and apply the parent's layout params.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_room_move_list, viewGroup, false);
        return new ItemHolder(view);
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // The data list is swapped before notifyItemMoved, so the adapter already reports the new
        // order when RecyclerView animates. For example, a move from 2 to 3 swaps rooms[2] and
        // rooms[3]. Returning true tells the touch callback the move was accepted.
        Collections.swap(rooms, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    @Override
    public void onDragStarted() {

    }

    /**
     * Returns the flag last passed to setDragEnabled, which is false until that first call.
     */
    public boolean isDragEnabled() {
        return dragEnabled;
    }

    /**
     * ButterKnife.bind in the constructor fills the annotated fields, so they can be used as soon
     * as construction ends.
     */
    class ItemHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.selectIv)
        ImageView selectIv;
        @BindView(R.id.nameTv)
        TextView nameTv;
        @BindView(R.id.deviceNumTv)
        TextView deviceNumTv;
        @BindView(R.id.rightIv)
        ImageView rightIv;
        @BindView(R.id.deviceNumTv2)
        TextView deviceNumTv2;
        @BindView(R.id.viewRl)
        RelativeLayout viewRl;

        ItemHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Receives the clicked view and the current adapter position of the holder in its tag.
     */
    public interface Callback {
        void onClick(View view, int position);
    }
}
