/*
 * Shows the monthly settlement list with item_settle rows. It uses the ListViewModel scoped to the
 * host activity and sets the title. It calls loadSettleItems once at start and again from the
 * adapter's load-more callback. The model exposes settleItems, settleNotEmpty, derived from it,
 * and a settlePage counter that starts at 1 for this list.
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
import cn.calrilia.szj.databinding.SettleListFragmentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * 分月结算明细
 */
public class SettleListFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private SettleListFragmentBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_settle, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // The listener is tied to the same recyclerView that holds this adapter, so the load-more
        // request comes from that list alone.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.loadSettleItems();
            }
        }, binding.recyclerView);
    }


    public static SettleListFragment newInstance() {
        return new SettleListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Scoping to the activity gives this fragment the same model as its sibling list
        // fragments, so the title set below replaces theirs.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.title.setValue("分月结算明细");
        viewModel.loadSettleItems();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root view to
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.settle_list_fragment, container, false);
        return binding.getRoot();
    }
}
