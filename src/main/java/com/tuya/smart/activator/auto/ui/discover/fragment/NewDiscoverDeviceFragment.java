/*
 * Abstract popup fragment that lists discovered devices in a horizontal RecyclerView and leaves
 * the confirm and close actions to a subclass. onCreateView inflates the dialog layout, and
 * initView wires the views, the adapter and the click handlers. addItemList later replaces the
 * adapter contents and rewrites the title with the item count. Subclasses supply onClickConfirm
 * and onCLickCancel.
 */
package com.tuya.smart.activator.auto.ui.discover.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tuya.smart.activator.auto.ui.R;
import com.tuya.smart.activator.auto.ui.lightning.adapter.DiscoverDeviceAdapter;
import com.tuya.smart.activator.core.api.bean.TyActivatorScanDeviceBean;
import com.tuya.smart.activator.scan.constant.ConfigInfoKt;
import com.tuyasmart.stencil.base.fragment.BaseFragment;
import com.tuyasmart.stencil.utils.PadUtil;

import java.util.List;

public abstract class NewDiscoverDeviceFragment extends BaseFragment {
    private static final String TAG = "DiscoverDeviceFragment";
    private RecyclerView rvList;
    private DiscoverDeviceAdapter adapter;
    private TextView tvTitle;
    private View viewEnd;

    /**
     * Must run before addItemList or setPopupTitle, since those read the fields it assigns.
     */
    private void initView(View view) {
        rvList = view.findViewById(R.id.rv_blue_list);
        viewEnd = view.findViewById(R.id.view_end);
        ConstraintLayout constraintLayout = view.findViewById(R.id.cl_root);
        tvTitle = view.findViewById(R.id.tv_title);
        // The background drawable depends only on PadUtil.isPad(); the land variant is used when it
        // returns true.
        if (PadUtil.isPad()) {
            constraintLayout.setBackgroundResource(R.drawable.popup_land_switch_activator_way_bg);
        } else {
            constraintLayout.setBackgroundResource(R.drawable.popup_switch_activator_way_bg);
        }
        adapter = new DiscoverDeviceAdapter(getContext());

        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        rvList.setAdapter(adapter);

        view.findViewById(R.id.btn_get_connect).setOnClickListener(v -> {
            onClickConfirm();
        });
        view.findViewById(R.id.img_close).setOnClickListener(v -> {
            onCLickCancel();
        });
    }

    @SuppressLint("StringFormatInvalid")
    public void addItemList(List<TyActivatorScanDeviceBean> list) {
        ConfigInfoKt.logd("addItemList: " + list, TAG);
        // Null or empty lists are ignored, so the current items and title stay as they were. Calls
        // made after the fragment is detached, or before its view exists, are dropped too.
        if (list == null || list.size() == 0) return;
        if (!isAdded() || rvList == null) {
            return;
        }
        // adapter.getItemCount() is read before submitList, so it counts the previous list: with 3
        // items shown and a new list of 2, the end view is still hidden. Nothing here makes it
        // visible again.
        if (viewEnd.getVisibility() != View.GONE && (list.size() >= 3 || adapter.getItemCount() >= 3)) {
            viewEnd.setVisibility(View.GONE);
        }
        adapter.submitList(list);
        adapter.notifyDataSetChanged();
        // The title uses the adapter's count after submission, so a list of 4 fills the format
        // argument with 4.
        String title = String.format(getString(R.string.ty_activator_dialog_add_dev), adapter.getItemCount());
        setPopupTitle(title);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activator_find_blue_dialog, container, false);
        initView(view);
        return view;
    }

    /**
     * Throws a NullPointerException if called before onCreateView has run, because tvTitle is
     * still null.
     */
    public void setPopupTitle(String title) {
        tvTitle.setText(title);
    }

    public abstract void onClickConfirm();

    public abstract void onCLickCancel();

    @Override
    protected String getPageName() {
        return TAG;
    }

}
