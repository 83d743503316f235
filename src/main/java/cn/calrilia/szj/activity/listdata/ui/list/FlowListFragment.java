/*
 * Shows the withdrawal record list in a fragment, using the same item_flow rows and model call as
 * the withdrawal record activity. It takes the ListViewModel scoped to the host activity, sets the
 * title, requests the first page and lets the adapter's load-more callback request each next page.
 * Records accumulate in withdrawRecords, from which withdrawEmpty is derived.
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
import cn.calrilia.szj.databinding.FlowListFragmentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 提现流水
 */
public class FlowListFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private FlowListFragmentBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_flow, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Each call asks for the model's current withdrawPage, which only a successful response
        // advances, so a failed page is requested again on the next load-more.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadWithdrawRecords();
            }
        }, binding.recyclerView);
    }


    public static FlowListFragment newInstance() {
        return new FlowListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.title.setValue("提现记录");
        // Because the model is shared, a second instance in the same activity continues from the
        // already advanced page instead of starting at 1.
        viewModel.loadWithdrawRecords();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.flow_list_fragment, container, false);
        return binding.getRoot();
    }
}
