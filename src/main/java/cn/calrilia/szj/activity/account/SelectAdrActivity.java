/*
 * Lets the user pick an address from a selector dialog and shows it. On the next tap it sends the
 * chosen city code through AccountModel and closes the screen when the call succeeds. The back key
 * is swallowed, so a successful call is the only exit shown here.
 */
package cn.calrilia.szj.activity.account;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.widget.dialog.AddressSelectorDialog;

public class SelectAdrActivity extends BaseActivity {

    @BindView(R.id.tv_address)
    TextView tv_address;

    @BindView(R.id.tv_address_next)
    TextView tv_address_next;

    @Override
    public int getLayoutId() {
        return R.layout.activity_select_address;
    }

    /**
     * Holds the cityCode from the dialog; 0 means nothing has been chosen yet, and uploadAddress
     * returns early until it changes.
     */
    private int addressId;

    AddressSelectorDialog addressDialog;

    private void showDialog() {
        if (addressDialog == null) addressDialog = new AddressSelectorDialog(this);
        // The listener is set on every open. A pick updates the label, closes the dialog, stores
        // the code and enables the next view.
        addressDialog.setListener((address, cityCode) -> {
            tv_address.setText(address);
            addressDialog.dismiss();
            addressId = cityCode;
            tv_address_next.setEnabled(true);
        });

        addressDialog.show();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        // Consumes every back key event, both down and up, so the activity's default back handling
        // never sees it.
        if (keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.dispatchKeyEvent(keyEvent);
    }


    @OnClick(R.id.tv_address)
    public void selectAdrress(View view) {
        showDialog();
    }

    @OnClick(R.id.tv_address_next)
    public void uploadAddress(View view) {
        if (addressId == 0) return;

        // Created on first submit and reused on later taps.
        if (accountModel == null) accountModel = new AccountModel();
        accountModel.saveAreaCode(addressId, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                SelectAdrActivity.this.finish();
            }

            // The error callback does nothing, so the user stays on this screen and can tap again.
            @Override
            public void onError(BaseResponse response, String cause, int responseCode) {

            }
        });
    }

    AccountModel accountModel;


}
