/*
 * Shows a summary screen bound to the activity-scoped ListViewModel and hands the "agent_id" extra
 * to handleAgentId. SecondAgentDetailActivity opens it and puts the tapped agent's id in that
 * extra.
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
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.databinding.ActivityDeviceSummaryBinding;

@Deprecated
public class DeviceSummaryActivity extends BaseAppCompatActivity implements View.OnClickListener {

    private ActivityDeviceSummaryBinding binding;
    private ListViewModel viewModel;

    /**
     * The model comes from a ViewModelProvider on the activity with the app-wide factory, so the
     * same instance survives configuration changes.
     */
    private ListViewModel obtainViewModel(BaseAppCompatActivity activity) {
        ViewModelFactory factory = ViewModelFactory.getInstance(activity.getApplication());
        return new ViewModelProvider(activity, factory).get(ListViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // Every view that has this listener closes the screen.
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_device_summary);
        viewModel = obtainViewModel(this);
        binding.setViewModel(viewModel);
        binding.setVariable(6, this);
        binding.setLifecycleOwner(this);

        // getStringExtra returns null when the extra is absent.
        String agentId = getIntent().getStringExtra("agent_id");
        handleAgentId(agentId);
    }

    private void handleAgentId(String agentId) {

    }
}
