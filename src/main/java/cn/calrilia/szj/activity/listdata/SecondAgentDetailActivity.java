/*
 * Lists second-level agent details from the shared ListViewModel and opens DeviceSummaryActivity
 * for a tapped row. onCreate binds the layout to the view model and to this activity. initAdapter
 * then attaches a SecondAgentDetailAdapter that also receives the view model. A tap passes the
 * row's agent id as the "agent_id" extra.
 */
package cn.calrilia.szj.activity.listdata;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.listdata.ui.list.ListViewModel;
import cn.calrilia.szj.adapter.SecondAgentDetailAdapter;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.databinding.ActivitySecondAgentDetailBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;

@Deprecated
public class SecondAgentDetailActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ActivitySecondAgentDetailBinding binding;
    private ListViewModel viewModel;
    private SecondAgentDetailAdapter adapter;

    private void initAdapter() {
        // The adapter is built only after the binding and view model exist, because it uses both.
        adapter = new SecondAgentDetailAdapter(R.layout.item_second_agent_detail, viewModel);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more ends at once, so the list never pages past what the view model already
                // holds.
                adapter.loadMoreEnd();
            }
        }, binding.recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(SecondAgentDetailActivity.this, DeviceSummaryActivity.class);
                // Reads the agent at position from the view model's current secondAgentDetails
                // value, so the adapter rows must follow that list's order.
                intent.putExtra("agent_id", viewModel.secondAgentDetails.getValue().get(position).getAgentId());
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Every view that has this listener closes the screen.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_second_agent_detail);
        viewModel = obtainViewModel(this);
        binding.setVariable(10, viewModel);
        binding.setVariable(6, this);
        binding.setLifecycleOwner(this);
        initAdapter();
    }

    private ListViewModel obtainViewModel(BaseAppCompatActivity activity) {
        // The same activity-scoped lookup as the other list screens, so each activity gets its own
        // ListViewModel.
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(ListViewModel.class);
    }
}
