/*
 * Picks and hosts the cash-out screen. With the "is_modify" extra it always shows the
 * account-binding fragment. Otherwise it shows the withdrawal fragment when the agent message
 * already holds an Alipay number, and the binding fragment when it does not. Both fragments share
 * the one CashOutViewModel scoped to this activity, which onCreate seeds. The activity then reacts
 * to bindSuccess: true returns the account to the caller, and false relaunches this activity in
 * modify mode for a result.
 */
package cn.calrilia.szj.activity.cashout;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.ViewModelFactory;
import cn.calrilia.szj.activity.cashout.ui.cashout.BindAccountFragment;
import cn.calrilia.szj.activity.cashout.ui.cashout.CashOutFragment;
import cn.calrilia.szj.activity.cashout.ui.cashout.CashOutViewModel;
import cn.calrilia.szj.base.BaseAppCompatActivity;
import cn.calrilia.szj.bean.AgentMessageBean;

public class CashOutActivity extends BaseAppCompatActivity {
    /**
     * Intent key for an int; its value 0, also the default when absent, marks withdrawal type one.
     */
    public static final String KEY_FROM = "from";
    public static final String KEY_NAME = "name";
    public static final String KEY_BALANCE = "balance";
    public static final String KEY_ALI_PAY_NUM = "aliPayNum";


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10001 is the request code used when this activity launches itself in modify mode, so
        // this branch receives the account bound in that child screen.
        if (requestCode == 10001) {
            if (data != null) {
                String aliPayNum = data.getStringExtra("ali_num");
                String name = data.getStringExtra("ali_name");
                // Pushes the returned account into the shared view model, where the fragments'
                // data bindings pick it up.
                viewModel.aliPayNum.setValue(aliPayNum);
                viewModel.realName.setValue(name);
            }

        }
    }

    private CashOutViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cash_out_activity);
        Bundle bundle = getIntent().getExtras();
        if(bundle != null) {
            boolean isModify = bundle.getBoolean("is_modify", false);
            if(isModify) {
                // commitNow attaches the fragment synchronously, and the fragment later fetches
                // this same activity-scoped view model instance.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.container, BindAccountFragment.newInstance())
                        .commitNow();
                ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
                viewModel = new ViewModelProvider(this, factory).get(CashOutViewModel.class);
                initWhiteStatusBar();
                // In modify mode only the bind result is handled; balance, withdrawal type and
                // account fields are not seeded on this path.
                viewModel.bindSuccess.observe(this, success -> {
                    if(success) {
                        Intent intent = getIntent();
                        intent.putExtra("ali_num", viewModel.aliPayNum.getValue());
                        intent.putExtra("ali_name", viewModel.realName.getValue());
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    } else {
                        Intent intent = new Intent(this, CashOutActivity.class);
                        Bundle b = new Bundle();
                        b.putBoolean("is_modify", true);
                        intent.putExtras(b);
                        startActivityForResult(intent, 10001);
                    }
                });
                return;
            }
        }
        int from = getIntent().getIntExtra(KEY_FROM, 0);

        AgentMessageBean agentMessageBean = MyApplication.getInstance().getAgentMessage();
        String balance = getIntent().getStringExtra(KEY_BALANCE);
        String aliPayNum = "";
        String name = "";

        // The withdrawal screen is chosen only when the agent message exists and its user has a
        // non-empty Alipay number; otherwise the user must bind first.
        if (agentMessageBean != null && !TextUtils.isEmpty(agentMessageBean.getResultUser().getAliPayNum())) {
            aliPayNum = agentMessageBean.getResultUser().getAliPayNum();
            name = agentMessageBean.getResultUser().getRealName();
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, CashOutFragment.newInstance())
                    .commitNow();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, BindAccountFragment.newInstance())
                    .commitNow();
        }



        ViewModelFactory factory = ViewModelFactory.getInstance(getApplication());
        viewModel = new ViewModelProvider(this, factory).get(CashOutViewModel.class);
        viewModel.aliPayNum.setValue(aliPayNum);
        viewModel.realName.setValue(name);
        viewModel.balance.setValue(balance);
        // Example: an intent without KEY_FROM gives from = 0, so this is true and later requests
        // send withdrawalType 1; any other value sends 2.
        viewModel.isWithdrawalTypeOne.setValue(from == 0);

        initWhiteStatusBar();

        // True, set after a successful bind, returns ali_num and ali_name to the caller and
        // finishes. False, set by cancelBind, starts a modify-mode copy of this activity for
        // request code 10001.
        viewModel.bindSuccess.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean success) {
                if(success) {
                    Intent intent = getIntent();
                    intent.putExtra("ali_num", viewModel.aliPayNum.getValue());
                    intent.putExtra("ali_name", viewModel.realName.getValue());
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(CashOutActivity.this, CashOutActivity.class);
                    Bundle b = new Bundle();
                    b.putBoolean("is_modify", true);
                    intent.putExtras(b);
                    startActivityForResult(intent, 10001);
                }
            }
        });
    }


}
