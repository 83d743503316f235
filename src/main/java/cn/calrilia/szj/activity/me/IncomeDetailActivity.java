/*
 * Shows a member's income report screen: a withdrawable balance with monthly estimates, a metrics
 * block that switches between four day ranges, and two month-scoped blocks, each with its own
 * month picker. Requests go out through the presenter from initView, onResume, the range tabs and
 * the pickers. Results come back through the show callbacks of IncomeDetailContract.View, which
 * fill the bound TextViews. rangeType, the two month label texts and the lazily built pickers are
 * the state shared between the tab handlers, the callbacks and the pickers.
 */
package cn.calrilia.szj.activity.me;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.MemberBenfitInfoBean;
import cn.calrilia.szj.bean.me.MemberAwardListBean;
import cn.calrilia.szj.bean.me.MemberSettleInfoBean;
import cn.calrilia.szj.futurelife.activity.lifeCashOutActivity;
import cn.calrilia.szj.manager.login.OneKeyLoginManager;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailContract;
import cn.calrilia.szj.mvp.server.me.presenter.IncomeDetailPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.pop.DatePickerPop;

import java.util.Calendar;

/**
 * The presenter field used throughout is not declared here, so it is inherited from BaseActivity.
 */
@Deprecated
public class IncomeDetailActivity extends BaseActivity<IncomeDetailContract.Presenter, String> implements IncomeDetailContract.View {

    /**
     * Withdrawable balance; its current text is also passed as the balance extra when the cash-out
     * screen is opened.
     */
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    @BindView(R.id.cash_out_ll)
    LinearLayout cash_out_ll;

    //成员收益
    @BindView(R.id.tv_byyg)
    TextView tv_byyg;
    /**
     * Together with tv_byyg, shows this month's and last month's estimated income from the agent
     * response; both keep their old text when that response has no benefit info.
     */
    @BindView(R.id.tv_syyg)
    TextView tv_syyg;

    //成交金额
    @BindView(R.id.tv_cjje)
    TextView tv_cjje;
    //成交订单
    @BindView(R.id.tv_cjdd)
    TextView tv_cjdd;
    //预估订单佣金
    @BindView(R.id.tv_ygddyj)
    TextView tv_ygddyj;
    //预估结算收益
    @BindView(R.id.tv_ygjssy)
    TextView tv_ygjssy;
    //预估自购佣金
    @BindView(R.id.tv_ygzgyj)
    TextView tv_ygzgyj;
    //预估粉丝佣金
    @BindView(R.id.tv_ygfcyj)
    TextView tv_ygfcyj;
    //新增直属粉丝
    @BindView(R.id.tv_xzzsfs)
    TextView tv_xzzsfs;
    //新增二级粉丝
    @BindView(R.id.tv_xzejfs)
    TextView tv_xzejfs;

    /**
     * The four range tabs; applyRangeSelection repaints all of them on every switch, so only one
     * ever looks selected.
     */
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_yesterday)
    TextView tv_yesterday;
    @BindView(R.id.tv_seven_day)
    TextView tv_seven_day;
    @BindView(R.id.tv_thirty_day)
    TextView tv_thirty_day;

    //奖励结算
    @BindView(R.id.jl_month_tv)
    TextView jl_month_tv;
    /**
     * Tapping this row opens the month picker, but its listener is set only in showAwardList, so
     * the row does nothing until the first award result arrives.
     */
    @BindView(R.id.jl_month_rl)
    RelativeLayout jl_month_rl;
    @BindView(R.id.jl_cjje_tv)
    TextView jl_cjje_tv;
    @BindView(R.id.jl_cjdd_tv)
    TextView jl_cjdd_tv;
    @BindView(R.id.jl_jssy_tv)
    TextView jl_jssy_tv;

    //结算月份
    @BindView(R.id.js_month_rl)
    RelativeLayout js_month_rl;
    /**
     * Month label of the settle block; its row js_month_rl gets a click listener only in
     * showSettleInfo.
     */
    @BindView(R.id.js_month_tv)
    TextView js_month_tv;
    //成交金额
    @BindView(R.id.js_cjje_tv)
    TextView js_cjje_tv;
    //成交订单
    @BindView(R.id.js_cjdd_tv)
    TextView js_cjdd_tv;
    //结算收益
    @BindView(R.id.js_jssy_tv)
    TextView js_jssy_tv;
    //自购佣金
    @BindView(R.id.js_zgyj_tv)
    TextView js_zgyj_tv;
    //粉丝佣金
    @BindView(R.id.js_fcyj_tv)
    TextView js_fcyj_tv;
    //共享奖励
    @BindView(R.id.js_gxjl_tv)
    TextView js_gxjl_tv;

    /**
     * Divider and container for the shared reward figure, made visible only for partners in
     * initView; otherwise they keep the visibility set in the layout.
     */
    @BindView(R.id.fen_view)
    View fen_view;
    @BindView(R.id.gxjl_ll)
    LinearLayout gxjl_ll; //共享奖励

    /**
     * Query month in year-dash-two-digit-month form, rebuilt from the current date on every
     * resume.
     */
    private String queryMonth = ""; //查询时间
    /**
     * Label shown in jl_month_tv, in the form year年month月; the picker splits it on 年 to preset its
     * wheels, so any value stored here must contain that character.
     */
    private String cashMonthText = "";
    /**
     * Same format and use as cashMonthText, but for js_month_tv and settleMonthPicker.
     */
    private String settleMonthText = "";

    /**
     * Built on first use and then kept, so its listener is attached only once.
     */
    private DatePickerPop cashMonthPicker;
    private DatePickerPop settleMonthPicker;

    /**
     * Read from the is_partner extra; only 1 counts as a partner, and any other value, including
     * the default 0 when the extra is missing, leaves the shared reward views as laid out.
     */
    private int partnerFlag; //是否共享合伙人

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("收益报表");
        setDefaultStatusBar();

        //是否是共享合伙人
        partnerFlag = getIntent().getIntExtra("is_partner",0);
        if (partnerFlag == 1) {
            fen_view.setVisibility(View.VISIBLE);
            gxjl_ll.setVisibility(View.VISIBLE);
        }

        presenter.requestBenefitInfo(0);
        // Setting rangeType to 0 makes applyRangeSelection show the today tab as selected and
        // issue the matching benefit request.
        rangeType = 0;
        applyRangeSelection();
    }

    @Override
    protected void onResume() {
        // Runs on every resume, so agent info is reloaded, and both month labels reset to the
        // current month even if another month was picked before leaving.
        super.onResume();
        //查看代理信息
        presenter.requestAgentMessage();
        //月份相关信息
        showInAppMessage();
    }

    /**
     * Builds the current month as query and label text. Calendar.MONTH is zero-based, so one is
     * added, and months below ten get a leading zero: index 2 becomes 03, giving query Y-03 and
     * label Y年03月, while index 10 becomes 11 with no padding. The same query is sent twice:
     * requestSettleInfo after setting jl_month_tv and requestAwardList after setting js_month_tv.
     */
    private void showInAppMessage() {
        Calendar cal = Calendar.getInstance();
        String monthStr = "";
        if (cal.get(Calendar.MONTH) + 1 < 10) {
            monthStr = "0" + (cal.get(Calendar.MONTH) + 1);
        } else {
            monthStr = "" + (cal.get(Calendar.MONTH) + 1);
        }
        //奖励结算
        queryMonth = cal.get(Calendar.YEAR) + "-" + monthStr;
        cashMonthText = cal.get(Calendar.YEAR) + "年" + monthStr + "月";
        jl_month_tv.setText(cashMonthText);
        presenter.requestSettleInfo(queryMonth);
        //结算
        settleMonthText = cal.get(Calendar.YEAR) + "年" + monthStr + "月";
        js_month_tv.setText(settleMonthText);
        presenter.requestAwardList(queryMonth);
    }

    /**
     * Each tab handler only sets rangeType and lets applyRangeSelection repaint and request; the
     * codes are 0 today, 1 yesterday, 2 seven days and 3 thirty days.
     */
    @OnClick(R.id.tv_seven_day)
    public void seven_day(View view) {
        rangeType = 2;
        applyRangeSelection();
    }

    @OnClick(R.id.tv_today)
    public void today(View view) {
        rangeType = 0;
        applyRangeSelection();
    }

    @OnClick(R.id.tv_thirty_day)
    public void thirty(View view) {
        rangeType = 3;
        applyRangeSelection();
    }

    @OnClick(R.id.tv_yesterday)
    public void yesterday(View view) {
        rangeType = 1;
        applyRangeSelection();
    }

    /**
     * Returns a new IncomeDetailPresenter on each call.
     */
    @Override
    public IncomeDetailContract.Presenter getPresenter() {
        return new IncomeDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail;
    }

    /**
     * 切换界面控件选择状态
     */
    private void resetTabColors() {
        // Paints every tab in the unselected style: accent text on outline backgrounds, with the
        // outer tabs using left and right end drawables and the middle tabs a plain outline
        // drawable.
        tv_today.setTextColor(ContextCompat.getColor(this, R.color._FF5F40));
        tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_income_left_ff5f40_2));
        tv_yesterday.setTextColor(ContextCompat.getColor(this, R.color._FF5F40));
        tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_income_ff5f40_line));
        tv_seven_day.setTextColor(ContextCompat.getColor(this, R.color._FF5F40));
        tv_seven_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_income_ff5f40_line));
        tv_thirty_day.setTextColor(ContextCompat.getColor(this, R.color._FF5F40));
        tv_thirty_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_income_right_ff5f40_2));
    }

    /**
     * 查询-选择状态 0-当天，1-昨天，2-近7天，3-近30天
     */
    private int rangeType = 0;

    /**
     * Resets all tabs, then highlights the one matching rangeType and requests its figures with
     * the same code. The middle tabs drop their drawable and take a flat accent color, while the
     * end tabs switch to filled end drawables. Any value other than 1 to 3 falls to the default
     * branch and behaves as today.
     */
    private void applyRangeSelection() {
        resetTabColors();
        switch (rangeType) {
            case 1://1-昨天
                tv_yesterday.setTextColor(Color.WHITE);
                tv_yesterday.setBackground(null);
                tv_yesterday.setBackgroundColor(ContextCompat.getColor(this, R.color._FF5F40));
                presenter.requestBenefitInfo(1);
                break;
            case 2://2-近7天
                tv_seven_day.setTextColor(Color.WHITE);
                tv_seven_day.setBackground(null);
                tv_seven_day.setBackgroundColor(ContextCompat.getColor(this, R.color._FF5F40));
                presenter.requestBenefitInfo(2);
                break;
            case 3://3-近30天
                tv_thirty_day.setTextColor(Color.WHITE);
                tv_thirty_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_income_right_ff5f40));
                presenter.requestBenefitInfo(3);
                break;
            default://0-当天
                presenter.requestBenefitInfo(0);
                tv_today.setTextColor(Color.WHITE);
                tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_income_left_ff5f40));
                break;
        }
    }

    @Override
    public void showBenefitInfo(MemberBenfitInfoBean benefitInfo) {
        // Fills the range block from the benefit result; the counts are joined with an empty
        // string so setText receives a String, because an int passed there would be looked up as a
        // string resource id.
        tv_cjje.setText(benefitInfo.getMoney()); //金额
        tv_cjdd.setText(benefitInfo.getOrderNum() + ""); //订单数
        tv_ygddyj.setText(benefitInfo.getPayPredict()); //订单佣金
        tv_ygjssy.setText(benefitInfo.getBenefitMoney()); //结算收益
        tv_ygzgyj.setText(benefitInfo.getSelfAward()); //自购佣金
        tv_ygfcyj.setText(benefitInfo.getDistributeAward()); //粉丝佣金
        tv_xzzsfs.setText(benefitInfo.getOneLevelFansNum() + ""); //一级人数
        tv_xzejfs.setText(benefitInfo.getTwoLevelFansNum() + ""); //二级人数
    }

    @Override
    public void showAgentMessage(AgentMessageBean bean) {//代理基础信息

        // Without the user part nothing is stored or wired, so the cash-out row keeps no listener
        // until a response with a user arrives.
        if (bean.getResultUser() == null) return;
        // Stored on the application instance before any view is touched, so it is kept even when
        // the benefit part below is missing.
        MyApplication.getInstance().setAgentMessage(bean);//全局记录
        balance_tv.setText(bean.getResultUser().getBalance());//可提现金额

        // The listener is replaced on each agent response. If the application is not initialized,
        // the tap starts the bind login instead; otherwise the balance text shown at tap time is
        // forwarded to the cash-out screen.
        cash_out_ll.setOnClickListener(v -> {
            if (!MyApplication.getInstance().isInitialized()) {
                OneKeyLoginManager.getInstance().loginForBind(v.getContext(),false);
            } else {
                Intent intent = new Intent(IncomeDetailActivity.this, lifeCashOutActivity.class);
                intent.putExtra("balance", balance_tv.getText());
                startActivity(intent);
            }

        });

        // Missing benefit info leaves the two monthly estimates as they were.
        if (bean.getBenefitInfo() == null) {
            return;
        }
        tv_byyg.setText(bean.getBenefitInfo().getThisMonthBenefitAccess());
        tv_syyg.setText(bean.getBenefitInfo().getLastMonthBenefitAccess());
    }

    /**
     * 展示奖励
     */
    @Override
    public void showAwardList(MemberAwardListBean bean) {
        // Fills the jl block from the award result, and only from here on can its month row open
        // the picker.
        jl_cjje_tv.setText(bean.getMoney()); //金额
        jl_cjdd_tv.setText(bean.getOrderNum() + ""); //订单数
        jl_jssy_tv.setText(bean.getAwardMoney()); //结算收益
        //选择月份
        jl_month_rl.setOnClickListener(v -> {
            showCashMonthPicker();
        });
    }

    @Override
    public void showSettleInfo(MemberSettleInfoBean bean) {
        // Fills the js block, including the shared reward figure that is visible only to partners.
        js_cjje_tv.setText(bean.getMoney()); //金额
        js_cjdd_tv.setText(bean.getOrderNum() + ""); //订单数
        js_jssy_tv.setText(bean.getBenefitMoney()); //结算收益
        js_zgyj_tv.setText(bean.getSelfAward());
        js_fcyj_tv.setText(bean.getDistributeAward());
        js_gxjl_tv.setText(bean.getPartnerAward());
        //选择月份
        js_month_rl.setOnClickListener(v -> {
            showSettleMonthPicker();
        });
    }

    /**
     * Builds the picker once, then presets it from cashMonthText and shows it anchored to the
     * decor view.
     */
    private void showCashMonthPicker() {
        if (cashMonthPicker == null) {
            cashMonthPicker = new DatePickerPop(this);
            cashMonthPicker.setOnDateSelectListener(new DatePickerPop.OnDateSelectListener() {
                @Override
                public void onDateChanged(String date,String year,String month) {

                }

                @Override
                public void onDateSelected(String date,String year,String month) {
                    // The popup is closed before the date is compared, so picking the month
                    // already shown just dismisses it without a request.
                    dismissAll(new Dismissable[]{cashMonthPicker});
                    //和以前一致，不查
                    if (date.equals(cashMonthText)) return;
                    // Strips the 年 and 月 markers to rebuild the query form, so parts Y年 and 03月
                    // become Y-03; the label then stores the two parts joined unchanged as Y年03月.
                    presenter.requestAwardList(year.replace("年","") + "-" + month.replace("月",""));
                    cashMonthText = year + month;
                    jl_month_tv.setText(cashMonthText);
                }

                @Override
                public void onCancelClick() {
                    dismissAll(new Dismissable[]{cashMonthPicker});
                }

                @Override
                public void onDismiss() {
                    // Restores full window opacity on every dismissal, whether after a selection
                    // or a cancel.
                    setWindowAlpha(1.0f);
                }
            });
        }
        if (Check.isNotEmpty(cashMonthText)) {
            // Splitting on 年 turns Y年03月 into Y and 03月; 年 is appended back to the year so both
            // parts match the picker's own format.
            cashMonthPicker.setSelectedDate(cashMonthText.split("年")[0] + "年", cashMonthText.split("年")[1]);
        }
        cashMonthPicker.show(getWindow().getDecorView());
    }

    /**
     * Same flow as showCashMonthPicker, but for the settle block: it uses settleMonthText and
     * js_month_tv, and a new month triggers requestSettleInfo.
     */
    private void showSettleMonthPicker() {
        if (settleMonthPicker == null) {
            settleMonthPicker = new DatePickerPop(this);
            settleMonthPicker.setOnDateSelectListener(new DatePickerPop.OnDateSelectListener() {
                @Override
                public void onDateChanged(String date,String year,String month) {

                }

                @Override
                public void onDateSelected(String date,String year,String month) {
                    dismissAll(new Dismissable[]{settleMonthPicker});
                    //和以前一致，不查
                    if (date.equals(settleMonthText)) return;
                    presenter.requestSettleInfo(year.replace("年","") + "-" + month.replace("月",""));
                    settleMonthText = year + month;
                    js_month_tv.setText(settleMonthText);
                }

                @Override
                public void onCancelClick() {
                    dismissAll(new Dismissable[]{settleMonthPicker});
                }

                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        if (Check.isNotEmpty(settleMonthText)) {
            settleMonthPicker.setSelectedDate(settleMonthText.split("年")[0] + "年", settleMonthText.split("年")[1]);
        }
        settleMonthPicker.show(getWindow().getDecorView());
    }

    @OnClick(R.id.more_rl)
    public void toMore(){//更多佣金报表
        JumpUtils.openWebSite(this, "https://h5.partner.example/m/article/15.html");
    }

    @OnClick(R.id.order_detail_rl)
    public void toOrderDetail(){//我的订单
        // Unlike the other two links, the order page opens through the variant with a bottom bar,
        // with the flag set to true.
        JumpUtils.openWebSiteWithBottomBar(this, "https://api.shop.example/m/order/index.html",true);

    }

    @OnClick(R.id.fans_rl)
    public void toFans(){//我的粉丝
        JumpUtils.openWebSite(this, "https://api.shop.example/m/myfans/index.html");
    }

    @OnClick(R.id.income_detail_list_rl)
    public void toDetailList(){//收益资金明细

        // Opens the itemised income list screen inside the app rather than a web page.
        openActivity(IncomeDetailListActivity.class);
    }

    /**
     * Errors are ignored here: the views keep their previous values and no message is shown.
     */
    @Override
    public void showError(BaseResponse errorResponse, String message, int requestCode) {

    }
}
