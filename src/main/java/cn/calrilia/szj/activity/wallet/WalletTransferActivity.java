/*
 * Screen for transferring wallet balance to an address. initView reads the available balance and
 * the user level from the launching Intent, then showInAppMessage wires the amount field's text
 * watcher, the confirm button and the gradient-coloured balance label. As the user types, the
 * watcher caps the amount at the balance, cuts it to two decimals, reduces a leading zero and
 * shows a fee that depends on the level. Confirm checks that both fields are non-empty and passes
 * their text to the presenter's transfer call. showData reports success and closes the screen,
 * while showError shows the error message.
 */
package cn.calrilia.szj.activity.wallet;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletTransferContract;
import cn.calrilia.szj.mvp.server.wallet.presenter.WalletTransferPresenter;
import cn.calrilia.szj.widget.dialog.SingleDialog;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 钱包转账
 */
public class WalletTransferActivity extends BaseActivity<WalletTransferContract.Presenter, String> implements WalletTransferContract.View {

    @BindView(R.id.addressEt)
    EditText addressEt;

    @BindView(R.id.integralEt)
    EditText integralEt;

    @BindView(R.id.integralTv)
    TextView integralTv;

    @BindView(R.id.confirmTv)
    TextView confirmTv;

    @BindView(R.id.feeIv)
    ImageView feeIv;

    @BindView(R.id.feeTv)
    TextView feeTv;

    private TextWatcher integralWatcher;
    /**
     * Balance text from the "integral" extra; it is the upper bound the watcher compares the
     * amount with and the text shown in integralTv.
     */
    private String integralValue;
    /**
     * Level from the "userLevel" extra, 0 when absent; it selects the fee rate tier in the
     * watcher.
     */
    private int userLevel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_transfer;
    }

    @Override
    protected void initView() {
        super.initView();
        setDefaultStatusBar();

        setTitleRes(R.string.money_wallet_transfer);

        Intent intent = getIntent();
        integralValue = intent.getStringExtra("integral");
        userLevel = intent.getIntExtra("userLevel",0);

        // Runs after the extras are read, because the watcher and the label both use
        // integralValue.
        showInAppMessage();
    }

    private void showInAppMessage() {
        //余额输入框限制
        integralWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                // An empty field is treated as 0.00 so that the parsing and fee steps below still
                // get a number.
                if (text.equals(""))
                    text = "0.00";
                // A leading dot gets a zero in front, e.g. ".5" becomes "0.5", and the cursor
                // moves to the end. setText calls this watcher again with the new text.
                if (text.trim().startsWith(".")) {
                    text = "0" + text;
                    integralEt.setText(text);
                    integralEt.setSelection(text.length());
                }

                // An amount above the balance is replaced by the balance, e.g. typing 120 with a
                // balance of 100.5 sets the field to "100.5".
                if (Float.valueOf(text)>Float.valueOf(integralValue)){
                    text = integralValue;
                    integralEt.setText(text);
                }
                if (!text.equals("")) {
                    // Rates by level: below 5 is 2/1000, 5 to 8 is 1/1000, 9 to 11 are 5/10000,
                    // and 12 and up is 2/10000. For example, 100 at level 3 gives 100*2/1000 =
                    // 0.20, shown as "手续费：0.20Kr".
                    if (userLevel < 5) {
                        feeTv.setText("手续费：" + String.format("%.2f", Float.valueOf(text) * 2 / 1000) + "Kr");
                    } else if (userLevel < 9) {
                        feeTv.setText("手续费：" + String.format("%.2f", Float.valueOf(text) * 1 / 1000) + "Kr");
                    } else if (userLevel < 12) {
                        feeTv.setText("手续费：" + String.format("%.2f", Float.valueOf(text) * 5 / 10000) + "Kr");
                    } else{
                        feeTv.setText("手续费：" + String.format("%.2f", Float.valueOf(text) * 2 / 10000) + "Kr");
                    }
                } else {
                    feeTv.setText("手续费：0.00");
                }

                // More than two digits after the dot are cut, not rounded, to two, e.g. "3.456"
                // becomes "3.45".
                if (text.contains(".")) {
                    if (text.length() - 1 - text.indexOf(".") > 2) {
                        String str = text.subSequence(0,
                                text.indexOf(".") + 3).toString();
                        integralEt.setText(str);
                        integralEt.setSelection(str.length());
                    }
                }
                // A leading zero followed by anything but a dot shrinks the field to "0", e.g.
                // "05" becomes "0".
                if (text.startsWith("0")
                        && text.trim().length() > 1) {
                    if (!text.substring(1, 2).equals(".")) {
                        integralEt.setText(text.subSequence(0, 1));
                        integralEt.setSelection(1);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        integralEt.addTextChangedListener(integralWatcher);


        // Only emptiness is checked here; the amount is sent as the field text after the watcher's
        // caps and trimming.
        confirmTv.setOnClickListener((v) -> {
            if(addressEt.getText().toString().equals("")){
                ToastUtils.showLong(R.string.wallet_transfer_no_account);
                return;
            }
            if(integralEt.getText().toString().equals("")){
                ToastUtils.showLong(R.string.wallet_transfer_no_integral);
                return;
            }
            presenter.transfer(addressEt.getText().toString(),integralEt.getText().toString());
        });

        // The text is set first because the shader width below is the text size times the
        // character count.
        integralTv.setText(integralValue);
        //渲染
        Shader mShader = new LinearGradient(0, 0, integralTv.getPaint().getTextSize() * integralTv.getText().length(), 0,
                Color.parseColor("#FF21FFD7"), Color.parseColor("#FF448EF8"), Shader.TileMode.CLAMP);
        // CLAMP keeps the end colour past that approximate text width.
        integralTv.getPaint().setShader(mShader);
        //更新，加载颜色渐变
        integralTv.invalidate();
    }

    @Override
    public WalletTransferContract.Presenter getPresenter() {
        return new WalletTransferPresenter();
    }

    @Override
    public void showData(String response) {
        super.showData(response);
        ToastUtils.showLong("转账成功");
        // Closes the screen once the transfer has succeeded.
        finish();
    }

    @Override
    public void showError(BaseResponse response, String errMsg, int errCode) {
        super.showError(response, errMsg, errCode);
        // The screen stays open after an error, so the user can correct the input and confirm
        // again.
        ToastUtils.showLong(errMsg);
    }

    @OnClick(R.id.feeIv)
    public void onRuleClick(){
        // The tier text in this dialog is fixed; it is not read from userLevel or from the rates
        // in the watcher.
        SingleDialog dialog = new SingleDialog(this);
        dialog.setTitle("手续费说明");
        dialog.setTitleGravity(Gravity.CENTER_VERTICAL);
        dialog.setContent("LV1~LV4：0.2%\nLV5~LV8：0.1%\nLV9~LV11：0.5‰\nLV12及以上：0.2‰");
        dialog.setContentGravity(Gravity.CENTER_VERTICAL);
        dialog.show();
    }
}
