/*
 * Shows the signed area list with item_sign_area2 rows. After onCreateView inflates the binding,
 * onActivityCreated fetches the ListViewModel shared across the host activity. It then binds that
 * model, sets the title and attaches the adapter. No load-more listener is registered, so this
 * list is not paged from here.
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
import cn.calrilia.szj.databinding.SignAreaListFragmentBinding;

/**
 * 签约区域
 * 视图
 */
public class SignAreaListFragment extends StatisticsBaseFragment {

    private ListViewModel viewModel;
    private SignAreaListFragmentBinding binding;
    private FlowListAdapter adapter;

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_sign_area2, viewModel);
        binding.recyclerView.setAdapter(adapter);
    }


    public static SignAreaListFragment newInstance() {
        return new SignAreaListFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        // The activity scope means this fragment reads and writes the same model instance as the
        // other list fragments in its activity.
        viewModel = new ViewModelProvider(getActivity(), factory).get(ListViewModel.class);
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(this);
        viewModel.title.setValue("签约区域");
        initAdapter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false; the fragment manager attaches the returned root to container.
        binding = DataBindingUtil.inflate(inflater, R.layout.sign_area_list_fragment, container, false);
        return binding.getRoot();
    }

}
