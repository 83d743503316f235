/*
 * Shows the order commission report list inside a host activity. onCreateView inflates the binding
 * first, and onActivityCreated then fetches the ListViewModel scoped to that activity. That model,
 * title included, is shared with every other list fragment there. The fragment sets the title,
 * calls loadBenefits and attaches an adapter for item_benefit rows without any load-more hook.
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
import cn.calrilia.szj.databinding.BenefitListFragmentBinding;

/**
 * 视图：订单佣金报表
 */

public class BenefitListFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private BenefitListFragmentBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_benefit, viewModel);
        binding.recyclerView.setAdapter(adapter);
    }


    public static BenefitListFragment newInstance() {
        return new BenefitListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // binding is already set here because onCreateView always runs before onActivityCreated.
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        // title lives in the shared model, so the last fragment to set it decides the value.
        viewModel.title.setValue("订单佣金报表");
        viewModel.loadBenefits();
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to container
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.benefit_list_fragment, container, false);
        return binding.getRoot();
    }

}
