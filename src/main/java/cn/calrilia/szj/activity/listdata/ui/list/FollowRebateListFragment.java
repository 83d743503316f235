/*
 * Shows the cumulative summary list with item_follow_rebate rows. Like the other list fragments,
 * it inflates its binding in onCreateView. In onActivityCreated it fetches the ListViewModel
 * shared across the host activity and sets the title. It calls buildPageParams once at start and
 * again from the adapter's load-more callback.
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
import cn.calrilia.szj.databinding.FollowRebateListFragmentBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

public class FollowRebateListFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private FollowRebateListFragmentBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_follow_rebate, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // The listener is registered on the same recyclerView as the adapter, so the adapter's
        // end-of-list signal is what triggers the call.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                viewModel.buildPageParams();
            }
        }, binding.recyclerView);
    }


    public static FollowRebateListFragment newInstance() {
        return new FollowRebateListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Getting the model through the activity means this title replaces whichever title another
        // list fragment set earlier.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.title.setValue("累计汇总");
        viewModel.buildPageParams();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false since the fragment manager attaches the returned root to
        // container.
        binding = DataBindingUtil.inflate(inflater, R.layout.follow_rebate_list_fragment, container, false);
        return binding.getRoot();
    }

}
