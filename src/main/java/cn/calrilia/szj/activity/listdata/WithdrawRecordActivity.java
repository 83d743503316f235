/*
 * Shows the withdrawal record list as a full screen and closes it on any click routed to this
 * activity. It binds the layout to a ListViewModel and requests the first page. It then attaches
 * an adapter whose load-more callback keeps requesting pages, while the model holds the page
 * counter and the growing list.
 */
package cn.calrilia.szj.activity.listdata;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.adapter.FlowListAdapter;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.databinding.ActivityWithdrawRecordBinding;

public class WithdrawRecordActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ActivityWithdrawRecordBinding binding;
    private ListViewModel viewModel;
    private FlowListAdapter adapter;

    /**
     * The provider is scoped to the given activity, so it returns the same ListViewModel for that
     * activity on every call, with the factory supplying the constructor's repository.
     */
    private ListViewModel createViewModel(BaseAppCompatActivity activity) {

        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        ListViewModel viewModel = new ViewModelProvider(activity, factory).get(ListViewModel.class);

        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_withdraw_record);
        viewModel = createViewModel(this);
        binding.setViewModel(viewModel);
        // binding variable 6 receives this activity as its click listener
        binding.setVariable(6, this);
        binding.setLifecycleOwner(this);

        viewModel.loadWithdrawRecords();

        initAdapter();
    }

    private void initAdapter() {
        adapter = new FlowListAdapter<>(R.layout.item_flow, viewModel);
        binding.recyclerView.setAdapter(adapter);
        // Each load-more call reuses the model's withdrawPage, which advances only after a
        // successful response, so the list grows page by page.
        adapter.setOnLoadMoreListener(() -> viewModel.loadWithdrawRecords(), binding.recyclerView);
    }


    @Override
    public void onClick(View v) {
        // finish is the only action, so every view wired to this listener closes the screen.
        finish();
    }
}
