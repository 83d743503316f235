/*
 * Shows the withdrawal screen bound to the activity-scoped CashOutViewModel. It sets the notice
 * text, limits the amount field to digits and finishes the activity whenever a withdrawal
 * succeeds. The view model's verification-code countdown is cancelled when this view is destroyed,
 * so a running timer stops updating a screen that is gone.
 */
package cn.calrilia.szj.activity.cashout.ui.cashout;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.base.StatisticsBaseFragment;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.databinding.CashOutFragmentBinding;

public class CashOutFragment extends StatisticsBaseFragment {

    private CashOutViewModel viewModel;
    private CashOutFragmentBinding binding;

    /**
     * Accepts only the characters 0 to 9, so no sign, decimal point or space can be typed.
     */
    private void setupAmountInput() {
        binding.amountEdit.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
        binding.amountEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Strip a leading zero from multi-digit amounts
                String num = s.toString();
                // Editing s inside afterTextChanged fires this watcher again, so repeated zeros go
                // one per pass: "005" becomes "05" and then "5". A lone "0" stays because its
                // length is 1.
                if(s.toString().length() > 1 && num.startsWith("0")) {
                    s.replace(0, 1, "");
                }
            }
        });
    }

    public static CashOutFragment newInstance() {
        return new CashOutFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ViewModelFactory factory = ViewModelFactory.getInstance(getActivity().getApplication());
        viewModel = new ViewModelProvider(getActivity(), factory).get(CashOutViewModel.class);
        AgentMessageBean bean = MyApplication.getInstance().getAgentMessage();
        // The agent message's withdraw text wins when present and non-empty; otherwise a fixed
        // default notice is shown.
        if(bean != null && !TextUtils.isEmpty(bean.getResultUser().getWithdrawText())) {
            viewModel.withdrawText.setValue(bean.getResultUser().getWithdrawText());
        } else {
            viewModel.withdrawText.setValue("每月25~30日为提现日,申请后收益将在两个工作日到账");
        }
        // The value itself is ignored, and any change, which the view model makes on each
        // successful withdrawal, closes the activity. Observing with the view lifecycle owner
        // stops delivery once the view is destroyed.
        viewModel.withdrawSuccess.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if(getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        binding.setViewModel(viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
        // Runs after onCreateView has already inflated the binding this uses.
        setupAmountInput();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        binding = DataBindingUtil.inflate(inflater, R.layout.cash_out_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels and clears the shared timer; the next successful code request in
        // sendVerificationCode builds a fresh one.
        viewModel.cancelCountdown();
    }
}
