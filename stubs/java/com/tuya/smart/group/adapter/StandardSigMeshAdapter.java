/*
 * Stand-in for Tuya's group bundle (not served): StandardSigMeshAdapter: one of the group screen's
 * device lists. Each row shows the device's name, its home and room, and whether it is offline;
 * tapping a row tells the item listener. The screen moves beans between two adapters with
 * removeData and addData.
 */
package com.tuya.smart.group.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.group_usecase_api.bean.GroupDeviceDetailBean;

import java.util.ArrayList;
import java.util.List;

public class StandardSigMeshAdapter extends RecyclerView.Adapter<StandardSigMeshAdapter.Holder> {
    /** Told which device row was tapped. */
    public interface OnItemClickListener {
        void onItemClick(GroupDeviceDetailBean bean);
    }

    private final Context context;
    private final List<GroupDeviceDetailBean> data;
    private OnItemClickListener listener;

    public StandardSigMeshAdapter(Context context, ArrayList<GroupDeviceDetailBean> data) {
        this.context = context;
        this.data = data == null ? new ArrayList<>() : data;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public List<GroupDeviceDetailBean> getData() {
        return data;
    }

    public void setDataList(List<GroupDeviceDetailBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void addData(GroupDeviceDetailBean bean) {
        data.add(bean);
        notifyItemInserted(data.size() - 1);
    }

    public void removeData(GroupDeviceDetailBean bean) {
        int index = data.indexOf(bean);
        if (index >= 0) {
            data.remove(index);
            notifyItemRemoved(index);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setPadding(pad, pad / 2, pad, pad / 2);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(context);
        name.setTextSize(16);
        name.setTypeface(Typeface.DEFAULT_BOLD);
        TextView place = new TextView(context);
        place.setTextSize(12);
        row.addView(name);
        row.addView(place);
        return new Holder(row, name, place);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        GroupDeviceDetailBean bean = data.get(position);
        String name = bean.getDeviceBean() == null ? bean.getDevId() : bean.getDeviceBean().getName();
        holder.name.setText(name);
        StringBuilder place = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getBelongHomeName())) {
            place.append(bean.getBelongHomeName());
        }
        if (!TextUtils.isEmpty(bean.getBelongRoomName())) {
            place.append(place.length() > 0 ? " · " : "").append(bean.getBelongRoomName());
        }
        if (!bean.isOnline()) {
            place.append(place.length() > 0 ? " · " : "").append("离线");
        }
        holder.place.setText(place);
        holder.itemView.setAlpha(bean.isOnline() ? 1f : 0.5f);
        holder.itemView.setOnClickListener(v -> {
            int index = holder.getAdapterPosition();
            if (listener != null && index != RecyclerView.NO_POSITION) {
                listener.onItemClick(data.get(index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView place;

        Holder(LinearLayout itemView, TextView name, TextView place) {
            super(itemView);
            this.name = name;
            this.place = place;
        }
    }
}
