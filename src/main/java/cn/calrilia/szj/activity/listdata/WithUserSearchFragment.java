/*
 * Lists follow-rebate rows for searching by user, through the ListViewModel shared by the host
 * activity. onCreateView inflates the binding. onActivityCreated runs after it, binds the view
 * model, calls buildPageParams and attaches a FlowListAdapter whose load-more calls
 * buildPageParams again.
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
import cn.calrilia.szj.databinding.FragmentWithUserSearchBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Deprecated
public class WithUserSearchFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private FragmentWithUserSearchBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        // Uses the item_follow_rebate row layout together with the shared view model.
        adapter = new FlowListAdapter(R.layout.item_follow_rebate, viewModel);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more only calls buildPageParams; whatever loading follows is up to the view
                // model.
                viewModel.buildPageParams();
            }
        }, binding.recyclerView);
    }

    public static WithUserSearchFragment newInstance() {
        // Takes no arguments, so the fragment keeps no state of its own beyond the view model.
        WithUserSearchFragment fragment = new WithUserSearchFragment();
        return fragment;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // Activity-scoped, so in UserDeviceIncomeActivity this page and the device search page
        // share one model.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);

        // Called before initAdapter, so the first request is set up before the adapter is
        // attached.
        viewModel.buildPageParams();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container, because the fragment manager adds the returned
        // root view itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_with_user_search,
                container,
                false);
        return binding.getRoot();
    }
}
