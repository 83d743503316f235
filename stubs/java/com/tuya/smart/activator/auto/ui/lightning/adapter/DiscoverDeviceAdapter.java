/*
 * Stand-in for Tuya's SDK (not served): the horizontal list of discovered devices (one name per row).
 */
package com.tuya.smart.activator.auto.ui.lightning.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;

import java.util.ArrayList;
import java.util.List;

public class DiscoverDeviceAdapter extends RecyclerView.Adapter<DiscoverDeviceAdapter.Holder> {
    private final Context context;
    private final List<TyActivatorScanDeviceBean> items = new ArrayList<>();

    public DiscoverDeviceAdapter(Context context) {
        this.context = context;
    }

    public void submitList(List<TyActivatorScanDeviceBean> list) {
        items.clear();
        if (list != null) {
            items.addAll(list);
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView view = new TextView(context);
        view.setPadding(24, 24, 24, 24);
        return new Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        ((TextView) holder.itemView).setText(items.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        Holder(TextView view) {
            super(view);
        }
    }
}
