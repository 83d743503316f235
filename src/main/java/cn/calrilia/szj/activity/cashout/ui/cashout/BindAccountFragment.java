/*
 * Shows the account-binding layout and wires it to the activity's shared CashOutViewModel through
 * data binding; the toolbar's back button closes the whole activity.
 */
package cn.calrilia.szj.activity.cashout.ui.cashout;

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
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.databinding.BindAccountFragmentBinding;

public class BindAccountFragment extends StatisticsBaseFragment {

    private CashOutViewModel viewModel;
    private BindAccountFragmentBinding binding;

    public static BindAccountFragment newInstance() {
        return new BindAccountFragment();
    }

    /**
     * The view model comes from the activity's provider, so this fragment sees the same account
     * LiveData and bindSuccess that the activity observes.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(getActivity(), factory).get(CashOutViewModel.class);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner the binding would not observe LiveData, so values set by the
        // activity would not reach the views.
        binding.setLifecycleOwner(this);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in a field because onActivityCreated, which runs after this, attaches the view
        // model to it.
        binding = DataBindingUtil.inflate(inflater, R.layout.bind_account_fragment, container, false);

        return binding.getRoot();
    }
}
