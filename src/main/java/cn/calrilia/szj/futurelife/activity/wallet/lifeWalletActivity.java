/*
 * Shows the wallet balance screen: a header with the balance, total income, total outcome, a
 * withdraw button and an empty-state block, above a paged RecyclerView of wallet log records.
 * Every resume or pull-down resets pageNo to 1 and first requests the user's balance into the
 * money field. Only then does it request the log page, because the header that the log callback
 * rebuilds reads money. If the balance call fails, the log request still runs with the previous
 * money. Load-more increments pageNo and appends to walletDetails, the one list the adapter
 * displays. Scrolling switches the title by whether position 0, the header slot, is still first
 * visible.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.wallet.WalletBean;
import cn.calrilia.szj.bean.wallet.WalletDetailBean;
import cn.calrilia.szj.futurelife.adapter.lifeWalletAdapter;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.ViewUtils;
import cn.calrilia.szj.widget.NoDoubleClickTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 未来生活钱包余额
 */
public class lifeWalletActivity extends BaseActivity {

        /**
         * Holds the activity itself, set in initView; addWalletHeader uses it to inflate the
         * header and to build the scale helper.
         */
        private Context context;
        //引入钱包model
        AccountModel accountModel;
        //用户信息model
        GetUserInfoModel userInfoModel;
        /**
         * 1-based page index sent as pageNo with a fixed pageSize of 10; refresh sets it to 1, and
         * load-more increments it before each request.
         */
        private int pageNo;

        @BindView(R.id.refresh_layout)
        SwipeRefreshLayout refresh_layout;

        /**
         * 钱包明细列表
         */
        @BindView(R.id.rv_list)
        RecyclerView rv_list;

        //账户余额
        TextView moneyView;

        /**
         * 钱包明细适配器
         */
        lifeWalletAdapter adapter;

        /**
         * This exact instance is handed to the adapter in initView, and clear/addAll change it in
         * place so the adapter sees the changes; assigning a new list here would leave the adapter
         * showing the old one.
         */
        ArrayList<WalletDetailBean> walletDetails = new ArrayList<>();
        /**
         * Balance text for the header: starts as the intent's "money" extra (null if absent) and
         * is replaced by each successful balance request.
         */
        private String money;


        @Override
        protected void onResume() {
                super.onResume();
                // Runs every time the screen returns to the foreground, including after the
                // withdrawal screen opened by the header button, so the balance and log are
                // fetched again from page 1.
                refresh();
        }

        private void loadUserBalance(){
                // http请求 获取账户余额
                userInfoModel.getAgentMessage(new IModel.AsyncCallBack<BaseResponse<AgentMessageBean>>() {
                        @Override
                        public void onSuccess(BaseResponse<AgentMessageBean> response) {
                                // rv_list is nulled on unbind, so a reply arriving after the
                                // screen is gone stops here instead of touching released views.
                                if (rv_list == null){
                                        return;
                                }
                                if (response ==null){
                                        loadWalletLogs();
                                        return;
                                }
                                if (response.getData() == null){
                                        loadWalletLogs();
                                        return;
                                }
                                // A bare "0" is shown as "0.00"; any other value is kept exactly
                                // as sent, e.g. "12.5" stays "12.5", since the header shows money
                                // without formatAmount.
                                if (response.getData().getResultUser().getWallet().equals("0")){
                                        money = "0.00";
                                }else {
                                        money = response.getData().getResultUser().getWallet();
                                }

                                //加载账户余额明细
                                loadWalletLogs();
                        }

                        // A failed balance request still loads the log, so the header and list
                        // appear with whatever money already held.
                        @Override
                        public void onError(BaseResponse response, String message, int code) {
                                //加载账户余额明细
                                loadWalletLogs();
                        }
                });



        }

        /**
         * 加载账户余额明细
         */
        private void loadWalletLogs() {

                //json数据
                JSONObject json = new JSONObject();
                try {

                        // Request body: incomeType 0, the current pageNo and pageSize 10; with
                        // these non-null values putOpt is not expected to throw, and the catch
                        // only prints.
                        json.putOpt( "incomeType",0);
                        //第几页
                        json.putOpt("pageNo", pageNo);
                        //几个数据
                        json.putOpt("pageSize", 10);
                } catch (JSONException e) {
                        e.printStackTrace();
                }
                // requestBody 请求时参数
                accountModel.getWalletDetail(RequestBodyUtils.toRequestBody(json), new IModel.AsyncCallBack<BaseResponse<WalletBean <WalletDetailBean>>>() {
                        @Override
                        public void onSuccess(final BaseResponse<WalletBean <WalletDetailBean>> response) {
                                if (rv_list == null){
                                        return;
                                }
                                // The spinner stops as soon as a reply reaches a still-bound
                                // screen, whether or not it carries data.
                                refresh_layout.setRefreshing(false);
                                if (response == null || response.getData() == null) {
                                        // 没有数据
                                        if (pageNo == 1) {
                                                walletDetails.clear();
                                                adapter.notifyDataSetChanged();
                                        }
                                        adapter.removeAllHeaderView();
                                        runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                        // No data at all: a header with zero totals and the
                                                        // empty-state block is added.
                                                        addWalletHeader(money, "0.00","0.00", true);
                                                }
                                        });
                                        return;
                                }
                                if (response != null) {
                                        if (response.getData().getWalletLogs() != null) {
                                                // First page with zero records: the old header is
                                                // dropped and replaced by one with the server's
                                                // totals and the empty-state block instead of the
                                                // list title.
                                                if (pageNo == 1 && response.getData().getWalletLogs().getRecords().size() == 0) {
                                                        walletDetails.clear();
                                                        adapter.notifyDataSetChanged();
                                                        adapter.removeAllHeaderView();
                                                        runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                        addWalletHeader(money,  response.getData().getTotalIncome(), response.getData().getTotalOutcome(),  true);
                                                                }
                                                        });
                                                        return;
                                                }
                                                //添加头部
                                                if (pageNo == 1) {
                                                        // First page with records: the old rows and header
                                                        // are discarded so a refresh never stacks on earlier
                                                        // results, and a new header shows the list title.
                                                        walletDetails.clear();
                                                        adapter.removeAllHeaderView();
                                                        runOnUiThread(new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                        addWalletHeader(money, response.getData().getTotalIncome(), response.getData().getTotalOutcome(),false);
                                                                }
                                                        });
                                                }
                                                //list的数据
                                                walletDetails.addAll(response.getData().getWalletLogs().getRecords());
                                                adapter.notifyDataSetChanged();
                                                // Ends paging once the rows held reach the server
                                                // total. E.g. total 23 with pages of 10: after pages
                                                // 1 and 2 there are 20 rows, so loadMoreComplete
                                                // allows another request; page 3 brings 23 and
                                                // loadMoreEnd stops further loads.
                                                if (response.getData().getWalletLogs().getTotal() <= walletDetails.size()) {
                                                        adapter.loadMoreEnd();
                                                } else {
                                                        adapter.loadMoreComplete();
                                                }
                                        }
                                }
                        }

                        @Override
                        public void onError(BaseResponse response, String message, int errorCode) {
                                if (rv_list == null){
                                        return;
                                }
                                refresh_layout.setRefreshing(false);
                                if (pageNo > 1) {
                                        pageNo--;
                                        adapter.loadMoreFail();
                                }
                        }
                });
        }

        /**
         * 金额的小数部分缩小一半显示
         */
        private SpannableString formatAmount(String amount) {
                // Shrinks everything from the first '.' to the end to half size, e.g. "128.50"
                // keeps "128" full size and ".50" at half; a string with no dot is returned
                // unchanged.
                SpannableString amountString = new SpannableString(amount);
                if (amount.contains(".")) {
                        amountString.setSpan(new RelativeSizeSpan(0.5f), amount.indexOf("."), amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                return amountString;
        }

        private void refresh() {
                // Resetting to page 1 before the balance call makes the log callback clear the
                // list and rebuild the header.
                pageNo= 1;
                loadUserBalance();
        }

        /**
         * 初始化view
         */
        @Override
        protected void initView() {
                super.initView();
                context = this;
                setTitleWithDefaultIcon("钱包余额");
                // Seeds the header balance until the first balance request succeeds; the "0" to
                // "0.00" rule is not applied to this value.
                money = getIntent().getStringExtra("money");
                // 初始化账户model
                accountModel = new AccountModel();
                // 初始化userInfoModel
                userInfoModel =new GetUserInfoModel();

                //钱包明细适配器
                adapter = new lifeWalletAdapter(walletDetails);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                rv_list.setLayoutManager(layoutManager);
                // The adapter is built over walletDetails before paging listeners are attached,
                // since both load paths write into that list.
                rv_list.setAdapter(adapter);

                //下拉刷新事件
                refresh_layout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                        @Override
                        public void onRefresh() {
                                refresh();
                        }
                });
                //上拉加载事件
                adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
                        @Override
                        public void onLoadMoreRequested() {
                                // The page number advances before the request, so the callback's
                                // pageNo == 1 checks are false and records are appended.
                                pageNo++;
                                loadWalletLogs();
                        }
                }, rv_list);

                rv_list.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrolled(@NonNull @NotNull RecyclerView recyclerView, int dx, int dy) {
                                super.onScrolled(recyclerView, dx, dy);
                                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                                if (layoutManager != null && layoutManager instanceof LinearLayoutManager) {
                                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                                        // Position 0 is the header slot when a header exists; any
                                        // index above 0 means the header has scrolled out, and the
                                        // title changes from the balance title to the detail
                                        // title.
                                        int index = linearLayoutManager.findFirstVisibleItemPosition();
                                        if(dy < 0){
                                                if(index > 0){
                                                        setTitleWithDefaultIcon("钱包明细");
                                                }else{
                                                        setTitleWithDefaultIcon("钱包余额");
                                                }
                                        }else{
                                                if(index > 0){
                                                        setTitleWithDefaultIcon("钱包明细");
                                                }else{
                                                        setTitleWithDefaultIcon("钱包余额");
                                                }
                                        }

                                }
                        }
                });
        }

        /**
         * 布局的id
         *
         * @return
         */
        @Override
        public int getLayoutId() {
                return R.layout.activity_life_wallet_new;
        }

        /**
         * 添加账号钱包head
         */
        private void addWalletHeader(String money, String ljsy, String ljtx, boolean isShotLayout) {
                // A fresh header is inflated on every call with no parent; callers remove earlier
                // headers on first-page results so only one stays.
                LinearLayout rl_head_view = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.head_life_wallet, null, false);
                MyApplication.getInstance();
                // The shared MyApplication.scaleHelper is created on first use with context and
                // 375, then reused by every later header.
                if (MyApplication.scaleHelper == null) {
                        MyApplication.getInstance();
                        MyApplication.scaleHelper = ScaleScreenHelperFactory.create(context, 375);
                }
                MyApplication.getInstance();
                //头部布局 适配
                MyApplication.scaleHelper.scale(rl_head_view);

                // 获取账户余额
                moneyView = rl_head_view.findViewById(R.id.tv_money);
                // The balance goes in raw, while the two totals below go through formatAmount with
                // half-size decimals.
                moneyView.setText(money);

                /*
                  累计收益
                 */
                TextView tv_ljsy = rl_head_view.findViewById(R.id.tv_ljsy);
                // A total of "0" is shown as "0.00" before formatting; other values are formatted
                // as received.
                if (ljsy.equals("0")){
                        tv_ljsy.setText(formatAmount("0.00"));
                }else {
                        tv_ljsy.setText(formatAmount(ljsy));

                }
              /*
                  累计提现
                 */
                TextView tv_ljtx = rl_head_view.findViewById(R.id.tv_ljtx);
                if (ljtx.equals("0")){
                        tv_ljtx.setText(formatAmount("0.00"));
                }else {
                        tv_ljtx.setText(formatAmount(ljtx));
                }
                // 提现
                NoDoubleClickTextView withdrawBtn = rl_head_view.findViewById(R.id.withdrawBtn);
                withdrawBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                Intent intent = new Intent(lifeWalletActivity.this, lifeWithdrawActivity.class);
                                // withdrawalType 3 opens lifeWithdrawActivity in its wallet mode,
                                // where it reads and withdraws the wallet amount rather than the
                                // balance amount.
                                intent.putExtra("withdrawalType",3);
                                startActivity(intent);
                        }
                });
                RelativeLayout emptyRl = rl_head_view.findViewById(R.id.emptyRl);
                TextView mEmptyTv = rl_head_view.findViewById(R.id.emptyTv);
                ViewUtils.setDrawableText(mEmptyTv, ContextCompat.getDrawable(this, R.mipmap.life_empty_sydd), "没有相关记录");
                TextView mTvListTitle = rl_head_view.findViewById(R.id.tv_list_title);
                // isShotLayout true shows the empty-state block and hides the list title; false
                // does the reverse while records fill the list below.
                if (isShotLayout) {
                        //如果没有数据
                        emptyRl.setVisibility(View.VISIBLE);
                        mTvListTitle.setVisibility(View.GONE);

                } else {
                        //否则显示列表标题
                        emptyRl.setVisibility(View.GONE);
                        mTvListTitle.setVisibility(View.VISIBLE);
                }
                if (adapter != null) {
                        // The new header is added to the adapter's header list and the whole list
                        // is redrawn.
                        adapter.addHeaderView(rl_head_view);
                        adapter.notifyDataSetChanged();
                }

        }
}
