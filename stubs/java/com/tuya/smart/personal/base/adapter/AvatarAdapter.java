/*
 * Stand-in for Tuya's personal bundle (not served): AvatarAdapter: a grid of avatar pictures
 * (loaded with Glide); tapping one selects it (shown by a frame) and currentSelectIndex tells which
 * (-1 for none).
 */
package com.tuya.smart.personal.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.tuya.smart.personal.base.bean.AvaterBeanResult;

import java.util.ArrayList;
import java.util.List;

public class AvatarAdapter extends RecyclerView.Adapter<AvatarAdapter.Holder> {
    private final Context context;
    private final List<AvaterBeanResult.AvatarBean> list = new ArrayList<>();
    private int currentSelectIndex = -1;

    public AvatarAdapter(Context context) {
        this.context = context;
    }

    public int getCurrentSelectIndex() {
        return currentSelectIndex;
    }

    /** Replaces the items; the selection is cleared. */
    public void updateList(List<AvaterBeanResult.AvatarBean> data) {
        list.clear();
        if (data != null) {
            list.addAll(data);
        }
        currentSelectIndex = -1;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int size = (int) (96 * context.getResources().getDisplayMetrics().density);
        int pad = size / 12;
        ImageView image = new ImageView(context);
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        image.setPadding(pad, pad, pad, pad);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new Holder(image);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ImageView image = (ImageView) holder.itemView;
        Glide.with(context).load(list.get(position).getUri()).into(image);
        image.setBackgroundColor(position == currentSelectIndex ? Color.parseColor("#FF5A28") : Color.TRANSPARENT);
        image.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (index == RecyclerView.NO_POSITION) {
                return;
            }
            int old = currentSelectIndex;
            currentSelectIndex = index;
            if (old >= 0) {
                notifyItemChanged(old);
            }
            notifyItemChanged(index);
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(ImageView itemView) {
            super(itemView);
        }
    }
}
