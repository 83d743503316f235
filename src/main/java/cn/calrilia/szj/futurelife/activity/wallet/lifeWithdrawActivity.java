/*
 * Submits a withdrawal request in one of two modes held in withdrawalType: 1 uses the balance
 * amount and 3 the wallet amount of the fetched lifeWalletBean. initView reads the mode from the
 * intent, installs the input listeners, starts the asynchronous wallet fetch and draws the tabs at
 * once. Tab clicks change the mode and redraw, the select-all action copies that mode's amount
 * into the input, and submission posts the amount with the mode and then fetches the wallet again.
 * walletInfo is shared by these paths and is replaced on every successful fetch. If the fetch
 * returns no Alipay account, the binding screen opens and this one closes.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.bean.wallet.lifeWalletBean;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wallet.model.lifeWalletModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 未来生活收益和钱包提现页
 */
public class lifeWithdrawActivity extends BaseActivity {

        /**
         * Set to this in initView before updateTabState, which uses it for every drawable and
         * color lookup.
         */
        private Context context;

        /**
         * Mode read by the tab drawing, select-all, submission and the record screen; stays 1 when
         * the intent has no "withdrawalType" extra.
         */
        private int withdrawalType = 1;// 1 返现   3 钱包
        //钱包信息
        lifeWalletBean walletInfo = new lifeWalletBean();
        //钱包模型
        lifeWalletModel walletModel = new lifeWalletModel();
        //返现
        @BindView(R.id.tv_fxtx)
        NoDoubleClickTextView tv_fxtx;

        //钱包
        @BindView(R.id.tv_qbtx)
        NoDoubleClickTextView tv_qbtx;
        //余额
        @BindView(R.id.tv_balance)
        TextView tv_balance;
        //支付宝账号
        @BindView(R.id.tv_alipay)
        TextView tv_alipay;
        //姓名
        @BindView(R.id.tv_name)
        TextView tv_name;

        //申请提现
        @BindView(R.id.tv_withdraw_next)
        NoDoubleClickTextView tv_withdraw_next;
        //输入金额
        @BindView(R.id.et_withdraw)
        EditText et_withdraw;
        //清空
        @BindView(R.id.iv_edit_clear)
        ImageView iv_edit_clear;
        // 分割线
        @BindView(R.id.tv_line)
        TextView tv_line;

        /**
         * 输入框焦点变化时修改底部分割线颜色
         */
        private void setupFocusListener() {
                et_withdraw.setOnFocusChangeListener((view, focus) -> {
                        if (focus) {
                                // The divider below the input changes to the focused color while
                                // the field has focus and back when it loses it.
                                tv_line.setBackgroundColor(Config.Colors.PRIMARY);
                        } else {
                                tv_line.setBackgroundColor(Config.Colors.LINE_NORMAL);
                        }
                });
        }

        /**
         * 输入状态监听
         */
        private void setupAmountWatcher() {
                et_withdraw.requestFocus();
                et_withdraw.addTextChangedListener(new BaseTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {
                                // The clear icon shows only while the field has text and focus.
                                iv_edit_clear.setVisibility(Check.isNotEmpty(editable) && et_withdraw.hasFocus() ? View.VISIBLE : View.GONE);
                        }

                        @Override
                        public void onTextChanged(CharSequence text, int start, int before, int count) {
                                super.onTextChanged(text, start, before, count);
                                // A leading '.' wipes the input at once.
                                if (text.toString().startsWith(".")) {
                                        et_withdraw.setText("");
                                        return;
                                }
                                if (text.toString().startsWith("0")) {
                                        et_withdraw.setText("");
                                        return;
                                }
                                if (text.toString().contains(".")) {
                                        // Input is cut to two decimals, e.g. "12.345": the dot is
                                        // at 2, 6-1-2 = 3 > 2, so it becomes subSequence(0, 5) =
                                        // "12.34" with the cursor at the end; setText fires the
                                        // watcher again, but the second pass finds two decimals
                                        // and stops.
                                        if ((text.length() - 1 - text.toString().indexOf(".")) > 2) {
                                                text = text.toString().subSequence(0,
                                                        text.toString().indexOf(".") + 2 + 1);
                                                et_withdraw.setText(text);
                                                et_withdraw.setSelection(text.length());
                                        }
                                }
                        }
                });
        }

        @Override
        protected void onTitleRightClick() {
                super.onTitleRightClick();
                Intent intent = new Intent(this, lifeWithdrawRecordActivity.class);
                // The record screen receives the current mode, so it opens on the matching kind of
                // withdrawal.
                intent.putExtra("withdrawalType",withdrawalType);
                startActivity(intent);
        }

        @Override
        protected void initView() {
                super.initView();
                context = this;
                setTitleAndRightTextStyled("提现申请","提现记录",false);
                // The wallet screen launches with 3; any other caller without the extra gets mode
                // 1.
                withdrawalType = getIntent().getIntExtra("withdrawalType",1);
                setWhiteStatusBarLight();
                //输入框焦点变化时修改底部分割线颜色
                setupFocusListener();
                setupAmountWatcher();
                // The fetch is asynchronous, so updateTabState below first shows the initial
                // bean's values, and the fetch callback sets the balance again when it arrives.
                loadWalletInfo();
                updateTabState();

        }

        /**
         * 布局的id
         *
         * @return
         */
        @Override
        public int getLayoutId() {
                return R.layout.activity_life_withdraw;
        }



        @OnClick(R.id.tv_qbtx)
        public void onQbtxClick(View view) {
                // Switching mode redraws the tabs and clears the input, so an amount typed for one
                // mode is never submitted under the other.
                withdrawalType = 3;
                updateTabState();
        }

        @OnClick(R.id.tv_fxtx)
        public void onFxtxClick(View view){
                withdrawalType = 1;
                updateTabState();
        }

        @OnClick(R.id.tv_modify)
        public void modify(View view) {
                openActivity(lifeBindAlipayActivity.class);
        }

        @OnClick(R.id.tv_withdraw)
        public void selectAll(View view) {
                //选择提现钱包金额
                if (withdrawalType == 3){
                        // Copies the current mode's full amount into the input; an amount that
                        // Check.isEmpty reports as empty leaves the input as it was.
                        if (!Check.isEmpty(walletInfo.getWallet())) {
                                et_withdraw.setText(walletInfo.getWallet());
                        }
                }
                //选择提现反现金额
                if (withdrawalType == 1){
                        if (!Check.isEmpty(walletInfo.getBalance())) {
                                et_withdraw.setText(walletInfo.getBalance());
                        }
                }
        }

        @OnClick(R.id.iv_edit_clear)
        public void onIvClearClick(View view) {
                et_withdraw.setText("");
        }

        /**
         * 提现申请
         */
        @OnClick(R.id.tv_withdraw_next)
        public void onApplyClick(View view) {
                // Only an empty field is rejected here; any other text is sent as typed.
                if (et_withdraw.getText().length() > 0){
                        showInAppMessage();
                }else {
                        new CenterToast().show("请输入提现金额");
                }
        }

        private void showInAppMessage(){

                if (walletModel == null){
                        walletModel = new lifeWalletModel();
                }
                //json数据
                JSONObject json = new JSONObject();
                try {
                        // Body fields: userPrice is the trimmed input text, withdrawalType the
                        // current mode, and newVersion is always true.
                        json.putOpt("userPrice",et_withdraw.getText().toString().trim());
                        json.putOpt("withdrawalType",withdrawalType);
                        json.putOpt("newVersion",true);

                } catch (JSONException e) {
                        e.printStackTrace();
                }
                // requestBody 请求时参数

                walletModel.submitTransfer(RequestBodyUtils.toRequestBody(json), new IModel.AsyncCallBack<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse response) {
                                new CenterToast().show("提现成功");
                                // After a successful submission the input is cleared and the
                                // wallet is fetched again, so the shown balance reflects the
                                // withdrawal.
                                et_withdraw.setText("");
                                //重新加载钱包信息
                                loadWalletInfo();
                        }

                        @Override
                        public void onError(BaseResponse response, String message, int code) {

                                // The server's message is shown as is.
                                new CenterToast().show(message);
                        }
                });
        }

        /**
         * 加载钱包信息
         */
        private void loadWalletInfo() {
                if (walletModel == null){
                        walletModel = new lifeWalletModel();
                }

                walletModel.loadLifeWallet(new IModel.AsyncCallBack<BaseResponse<lifeWalletBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<lifeWalletBean> response) {
                             // tv_balance is nulled on unbind, so a reply after the screen is gone
                             // stops here.
                             if (tv_balance == null){
                                     return;
                             }
                             if (response == null){
                                     return;
                             }
                             if (response.getData() == null){
                                     return;
                             }
                                // With no Alipay account the binding screen opens and this screen
                                // finishes, so a withdrawal cannot be filled in without one.
                                if (response.getData().getUserAlipay() == null) {
                                        openActivity(lifeBindAlipayActivity.class);
                                        finish();
                                } else {
                                        walletInfo =  response.getData();
                                        tv_alipay.setText("支付宝账号：" +walletInfo.getUserAlipay() );
                                        tv_name.setText(getResources().getString(R.string.withdraw_name)+ walletInfo.getUserRealName());
                                        // The balance shown follows the mode active when the reply
                                        // arrives, not the mode when the request started.
                                        tv_balance.setText(withdrawalType == 1 ? walletInfo.getBalance(): walletInfo.getWallet());
                                }
                        }

                        @Override
                        public void onError(BaseResponse response, String message, int code) {

                                new CenterToast().show(message);
                        }
                });
        }

        private void updateTabState() {
                // The submit button is disabled while tabs redraw and re-enabled at the end; the
                // input is cleared in between.
                tv_withdraw_next.setEnabled(false);

                // Mode 1 draws the left tab white with dark text and the right one blue; every
                // other value, not only 3, gets the reverse and the wallet amount.
                if (withdrawalType == 1) {
                       tv_balance.setText(walletInfo.getBalance());
                        tv_fxtx.setBackground(ContextCompat.getDrawable(context,R.mipmap.bg_life_withdraw_left_white));
                        tv_fxtx.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                        tv_qbtx.setBackground(ContextCompat.getDrawable(context,R.mipmap.bg_life_withdraw_right_blue));
                        tv_qbtx.setTextColor(ContextCompat.getColor(context,R.color.white));
                } else {
                        tv_balance.setText(walletInfo.getWallet());
                        tv_fxtx.setBackground(ContextCompat.getDrawable(context,R.mipmap.bg_life_withdraw_left_blue));
                        tv_fxtx.setTextColor(ContextCompat.getColor(context,R.color.white));
                        tv_qbtx.setBackground(ContextCompat.getDrawable(context,R.mipmap.bg_life_withdraw_right_white));
                        tv_qbtx.setTextColor(ContextCompat.getColor(context,R.color.color_333333));
                }
                et_withdraw.setText("");
                tv_withdraw_next.setEnabled(true);
        }
}
