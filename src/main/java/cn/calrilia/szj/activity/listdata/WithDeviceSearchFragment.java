/*
 * Lists follow-rebate rows for searching by device, using the ListViewModel shared through the
 * host activity. onCreateView inflates the binding. onActivityCreated runs after it, binds the
 * view model, starts the first load and attaches a FlowListAdapter whose load-more calls the same
 * loadFollowRebates.
 */
package cn.calrilia.szj.activity.listdata;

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
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.adapter.FlowListAdapter;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.databinding.FragmentWithDeviceSearchBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 按设备查询
 */
@Deprecated
public class WithDeviceSearchFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private FragmentWithDeviceSearchBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        // The adapter takes the view model along with the item_device_rebate row layout.
        adapter = new FlowListAdapter(R.layout.item_device_rebate, viewModel);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Each load-more asks the view model for follow rebates again; paging is left to
                // the view model.
                viewModel.loadFollowRebates();
            }
        }, binding.recyclerView);
    }

    public static WithDeviceSearchFragment newInstance() {
        WithDeviceSearchFragment fragment = new WithDeviceSearchFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoped to the activity, so this fragment shares one model instance with the host and the
        // sibling page.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // The first load starts before the adapter is attached.
        viewModel.loadFollowRebates();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_with_device_search,
                container,
                false);
        return binding.getRoot();
    }
}
