/*
 * Base RecyclerView adapter. Subclasses choose a layout for each position, fill each holder in
 * bindItem, and can receive row taps through onItemClick. The value resolveViewType returns is
 * inflated directly as a layout resource, so each distinct layout gets its own pool of holders.
 */
package cn.calrilia.szj.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.data.DialogHolder;

public abstract class DialogAdapter extends RecyclerView.Adapter<DialogHolder> {

    @Override
    public int getItemCount() {
        // This is always zero, so a subclass shows no rows unless it overrides the count.
        return 0;
    }

    @Override
    public void onBindViewHolder(DialogHolder holder, final int position) {
        if (isItemClickable()) {
            holder.getConvertView().setClickable(true);
            holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener keeps the position it was bound with and passes it to
                    // onItemClick.
                    onItemClick(v, position);
                }
            });
        }
        bindItem(holder, holder.getLayoutPosition());
    }

    public void onItemClick(View view, int position) {
    }

    @Override
    public int getItemViewType(int position) {
        return resolveViewType(position);
    }

    /**
     * Must return an inflatable layout resource id, because onCreateViewHolder inflates whatever
     * value comes back.
     */
    public abstract int resolveViewType(int position);

    @Override
    public DialogHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // the view type is the layout resource id
        return new DialogHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    public abstract void bindItem(DialogHolder holder, int position);

    public abstract boolean isItemClickable();

}
