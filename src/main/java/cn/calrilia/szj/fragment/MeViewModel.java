/*
 * Holds the state and click handlers behind MeFragment: LiveData values for the agent message and
 * the login, real-name and mobile-binding flags, plus methods that open screens or copy the invite
 * code. Every handler first calls ensureLoggedIn, which starts one-key login and returns false
 * when the user is not logged in. The handler then does nothing until the user taps again after
 * logging in. The fragment is supplied through setFragment and is only needed for clipboard
 * access.
 */
package cn.calrilia.szj.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import cn.calrilia.szj.activity.cashout.CashOutActivity;
import cn.calrilia.szj.activity.listdata.ListDataActivity;
import cn.calrilia.szj.activity.listdata.WithdrawRecordActivity;
import cn.calrilia.szj.activity.me.IncomeDetailActivity;
import cn.calrilia.szj.activity.me.NewSecondAgentDetailActivity;
import cn.calrilia.szj.activity.me.SettingsActivity;
import cn.calrilia.szj.activity.zxing.CreatQRCodeActivity;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.manager.login.OneKeyLoginManager;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class MeViewModel extends ViewModel {

    private final AppRepository repository;

    public final MutableLiveData<AgentMessageBean> agentMessage = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isNeedLogin = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isRealNameAuthed = new MutableLiveData<>();

    public final MutableLiveData<Boolean> isBindMobile = new MutableLiveData<>();

    private MeFragment fragment;

    public MeViewModel(AppRepository repository) {
        this.repository = repository;
    }

    /**
     * Returns the state read before login starts, so the caller never proceeds on the same tap
     * that triggered login.
     */
    private boolean ensureLoggedIn(View view) {
        boolean loggedIn = Check.isLoggedIn();
        if (!loggedIn) {
            OneKeyLoginManager.getInstance().startLogin(view.getContext());
        }
        return loggedIn;
    }

    public MeFragment getFragment() {
        return fragment;
    }

    public void openIncomeDetail(View view) {
        if (ensureLoggedIn(view)) {
            Intent intent = new Intent(view.getContext(), IncomeDetailActivity.class);
            intent.putExtra("isBindMobile", isBindMobile.getValue());
            // is_partner is added only once agentMessage holds a value; isBindMobile is passed as a
            // boxed Boolean.
            AgentMessageBean message = agentMessage.getValue();
            if (message != null) {
                intent.putExtra("is_partner", message.getResultUser().getRole());
            }
            view.getContext().startActivity(intent);
        }
    }

    public void openCommissionList(View view) {
        if (ensureLoggedIn(view)) {
            Intent intent = new Intent(view.getContext(), ListDataActivity.class);
            // CODE 4 here and CODE 6 in openSignAreaList tell the shared ListDataActivity which
            // launch it is.
            intent.putExtra("CODE", 4);
            view.getContext().startActivity(intent);
        }
    }

    public void openWithdrawRecord(View view) {
        if (ensureLoggedIn(view)) {
            view.getContext().startActivity(new Intent(view.getContext(), WithdrawRecordActivity.class));
        }
    }

    public void openSecondAgentDetail(View view) {
        if (ensureLoggedIn(view)) {
            Intent intent = new Intent(view.getContext(), NewSecondAgentDetailActivity.class);
            view.getContext().startActivity(intent);
        }
    }

    public void openSettings(View view) {
        if (ensureLoggedIn(view)) {
            view.getContext().startActivity(new Intent(view.getContext(), SettingsActivity.class));
        }
    }

    public void openQrCode(View view) {
        if (ensureLoggedIn(view)) {
            view.getContext().startActivity(new Intent(view.getContext(), CreatQRCodeActivity.class));
        }
    }

    public void onVerifyClick(View view) {
        if (ensureLoggedIn(view)) {
            // A flag that is not yet set counts as false. A true
            // isRealNameAuthed calls loginForBind with true; otherwise a true isBindMobile calls
            // it with false; with both false nothing happens.
            if (Boolean.TRUE.equals(isRealNameAuthed.getValue())) {
                OneKeyLoginManager.getInstance().loginForBind(view.getContext(), true);
            } else if (Boolean.TRUE.equals(isBindMobile.getValue())) {
                OneKeyLoginManager.getInstance().loginForBind(view.getContext(), false);
            }
        }
    }

    public void setFragment(MeFragment fragment) {
        this.fragment = fragment;
    }

    public void openCashOut(View view, String aliPayNum, String name, String balance) {
        if (ensureLoggedIn(view)) {
            // A true isBindMobile sends the user into loginForBind(false) instead of cash-out;
            // only false opens CashOutActivity with the three strings as extras.
            if (isBindMobile.getValue()) {
                OneKeyLoginManager.getInstance().loginForBind(view.getContext(), false);
            } else {
                Intent intent = new Intent(view.getContext(), CashOutActivity.class);
                intent.putExtra("aliPayNum",aliPayNum);
                intent.putExtra("name", name);
                intent.putExtra("balance", balance);
                view.getContext().startActivity(intent);
            }
        }
    }

    public void openSignAreaList(View view, List<String> areaList) {
        if (ensureLoggedIn(view)) {
            // Opens the list only for more than three areas; a null list or one with up to three
            // entries does nothing. The cast requires the caller to pass an ArrayList.
            if (areaList != null && areaList.size() > 3) {
                Intent intent = new Intent(view.getContext(), ListDataActivity.class);
                intent.putStringArrayListExtra("signareakey", (ArrayList<String>) areaList);
                intent.putExtra("CODE", 6);
                view.getContext().startActivity(intent);
            }
        }
    }

    public void copyInviteCode(View view) {
        if (ensureLoggedIn(view)) {
            // Each missing piece (fragment, agent message or invite code) ends the copy silently
            // with no toast.
            if (fragment == null) {
                return;
            }
            if (agentMessage.getValue() == null) {
                return;
            }
            if (agentMessage.getValue().getResultUser().getInviteCode() == null) {
                return;
            }
            // fragment.getActivity() is dereferenced, so the fragment must still be attached.
            ClipboardManager clipboard = (ClipboardManager) fragment.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText(null, agentMessage.getValue().getResultUser().getInviteCode());
            clipboard.setPrimaryClip(clip);
            new CenterToast().show("复制成功");
        }
    }

    public void onPlaceholderClick(View view) {

    }
}
