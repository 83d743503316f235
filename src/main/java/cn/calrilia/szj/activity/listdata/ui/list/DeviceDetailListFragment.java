/*
 * Shows a paged device detail list with item_device_detail rows. It takes the ListViewModel scoped
 * to the host activity, sets the title and requests the first page with loadDeviceDetails. It then
 * installs an adapter whose load-more callback calls loadDeviceDetails again. Every successful
 * response advances the model's devicePage, so repeated requests walk through the pages in order.
 */
package cn.calrilia.szj.activity.listdata.ui.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.adapter.FlowListAdapter;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.databinding.DeviceDetailListFragmentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Deprecated
public class DeviceDetailListFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private DeviceDetailListFragmentBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_device_detail, viewModel);
        binding.listView.setAdapter(adapter);
        // The listener is tied to listView, the same view that holds this adapter, so reaching the
        // end of that list fetches the next device page.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadDeviceDetails();
            }
        }, binding.listView);
    }


    public static DeviceDetailListFragment newInstance() {
        return new DeviceDetailListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Passing getActivity() keeps one model per activity, so page counters and loaded lists
        // persist while fragments in that activity are swapped.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.title.setValue("设备详情");
        viewModel.loadDeviceDetails();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.device_detail_list_fragment, container, false);
        return binding.getRoot();
    }
}
