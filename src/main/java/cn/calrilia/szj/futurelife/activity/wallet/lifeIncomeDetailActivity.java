/*
 * Shows the member's income screen: a cumulative total passed in the intent, benefit figures for a
 * chosen day range, a monthly settlement summary, the withdrawable balance and, for partners,
 * per-area income cards. initView reads the intent and selects the "today" range. Every onResume
 * then asks the presenter for agent data, resets the settlement month to the current month and
 * requests its award list, and reloads the partner areas. The presenter answers through the
 * IncomeDetailContract.View callbacks, each of which writes its bean into the bound text views,
 * while the range tabs and month pickers keep their choice in fields for later requests.
 */
package cn.calrilia.szj.futurelife.activity.wallet;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.me.IncomeDetailListActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.MemberBenfitInfoBean;
import cn.calrilia.szj.bean.SignAreaBean;
import cn.calrilia.szj.bean.me.MemberAwardListBean;
import cn.calrilia.szj.bean.me.MemberSettleInfoBean;
import cn.calrilia.szj.futurelife.adapter.lifeParnterIncomeAdapter;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailContract;
import cn.calrilia.szj.mvp.server.me.model.IncomeDetailModel;
import cn.calrilia.szj.mvp.server.me.presenter.IncomeDetailPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.pop.DatePickerPop;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * 我的收益activity
 */

public class lifeIncomeDetailActivity extends BaseActivity<IncomeDetailContract.Presenter,String> implements IncomeDetailContract.View {

    /**
     * Labels of the four day-range tabs; resetDayRangeTabs greys all of them and
     * updateDayRangeTabs highlights the selected one.
     */
    @BindView(R.id.tv_today)
    TextView tv_today;
    @BindView(R.id.tv_yesterday)
    TextView tv_yesterday;
    @BindView(R.id.tv_seven_day)
    TextView tv_seven_day;
    @BindView(R.id.tv_thirty_day)
    TextView tv_thirty_day;
    /**
     * Figures for the selected day range, written by showBenefitInfo.
     */
    @BindView(R.id.tv_cjje)
    TextView tv_cjje;
    @BindView(R.id.tv_cjdd)
    TextView tv_cjdd;
    @BindView(R.id.tv_ygddyj)
    TextView tv_ygddyj;
    @BindView(R.id.tv_ygjssy)
    TextView tv_ygjssy;
    @BindView(R.id.tv_ygzgyj)
    TextView tv_ygzgyj;
    @BindView(R.id.tv_ygfcyj)
    TextView tv_ygfcyj;
    /**
     * Monthly estimates written by showAgentMessage, and only when the agent message carries
     * benefit info.
     */
    @BindView(R.id.tv_byyg)
    TextView tv_byyg;
    @BindView(R.id.tv_syyg)
    TextView tv_syyg;
    @BindView(R.id.tv_ygddyj_2)
    TextView tv_ygddyj_2;
    @BindView(R.id.tv_ygjssy_2)
    TextView tv_ygjssy_2;
    /**
     * Shows the "total" intent extra unchanged; tapping it opens the detail list.
     */
    @BindView(R.id.ljsy_tv)
    TextView ljsy_tv;

    /**
     * Month key in the form year, "-", two-digit month, as sent to requestAwardList.
     */
    private String yearMonth = "";
    /**
     * Settlement summary views filled by showSettleInfo; tapping js_month_rl opens the settlement
     * month picker.
     */
    @BindView(R.id.js_month_tv)
    TextView js_month_tv;
    @BindView(R.id.js_cjje_tv)
    TextView js_cjje_tv;
    @BindView(R.id.js_cjdd_tv)
    TextView js_cjdd_tv;
    @BindView(R.id.js_jssy_tv)
    TextView js_jssy_tv;
    @BindView(R.id.js_zgyj_tv)
    TextView js_zgyj_tv;
    @BindView(R.id.js_fcyj_tv)
    TextView js_fcyj_tv;

    /**
     * Read from the "is_partner" extra; only the value 1 lets loadPartnerIncome fetch area cards.
     */
    private int isPartner;
    /**
     * Views of the single area card inside fen_one_view, used when the partner has exactly one
     * area.
     */
    @BindView(R.id.bdsb_tv)
    TextView bdsb_one_tv;
    @BindView(R.id.dlqy_tv)
    TextView dlqy_one_tv;
    @BindView(R.id.ljjy_tv)
    TextView ljjy_one_tv;
    @BindView(R.id.ljcjdd_tv)
    TextView ljcjdd_one_tv;
    @BindView(R.id.ljsy_fen_tv)
    TextView ljsy_one_tv;
    /**
     * Both months hold year + "年" + two-digit month + "月"; the pickers split them on "年" to
     * preselect a date and compare them to skip repeated selections.
     */
    private String incomeMonth = "";
    private String settleMonth = "";
    @BindView(R.id.fen_view)
    View fen_view;
    @BindView(R.id.vp_parnter)
    ViewPager mViewpager;

    @BindView(R.id.normal_rl)
    View normal_rl;
    /**
     * The list is rebuilt on each partner load and handed to the adapter as its pages.
     */
    lifeParnterIncomeAdapter partnerAdapter = new lifeParnterIncomeAdapter();
    ArrayList<LinearLayout> partnerItemViews = new ArrayList<>();

    @BindView(R.id.fen_one_view)
    RelativeLayout fen_one_view;
    @BindView(R.id.cash_out_ll)
    LinearLayout cash_out_ll;
    @BindView(R.id.balance_tv)
    TextView balance_tv;
    /**
     * Set in initView so the async partner callback can inflate views, since "this" there is the
     * anonymous callback.
     */
    private Context context;

    /**
     * Resets the settlement month to the current month on every resume, so a month chosen in the
     * picker is replaced when the screen returns.
     */
    private void showInAppMessage() {
        Calendar calendar = Calendar.getInstance();
        String month;
        // Calendar.MONTH counts from 0, so 1 is added; months below 10 get a leading zero, e.g.
        // March gives MONTH 2, month "03", and yearMonth ending in "-03".
        if ((calendar.get(Calendar.MONTH) + 1) < 10) {
            month = "0" + (calendar.get(Calendar.MONTH) + 1);
        } else {
            month = (calendar.get(Calendar.MONTH) + 1) + "";
        }
        yearMonth = calendar.get(Calendar.YEAR) + "-" + month;
        incomeMonth = calendar.get(Calendar.YEAR) + "年" + month + "月";
        settleMonth = calendar.get(Calendar.YEAR) + "年" + month + "月";
        js_month_tv.setText(settleMonth + "，预估结算收益：");
        presenter.requestAwardList(yearMonth);
    }

    /**
     * Each tab handler stores its range code and then restyles the tabs and requests that range's
     * data.
     */
    @OnClick(R.id.seven_day)
    public void seven_day(View view) {
        dayRangeType = 2;
        updateDayRangeTabs();
    }

    @OnClick(R.id.thirty)
    public void thirty(View view) {
        dayRangeType = 3;
        updateDayRangeTabs();
    }

    @OnClick(R.id.today)
    public void today(View view) {
        dayRangeType = 0;
        updateDayRangeTabs();
    }

    @OnClick(R.id.yesterday)
    public void yesterday(View view) {
        dayRangeType = 1;
        updateDayRangeTabs();
    }

    /**
     * Range code: 0 today, 1 yesterday, 2 seven days, 3 thirty days.
     */
    private int dayRangeType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_income_detail;
    }

    /**
     * Puts every tab back to grey text on the white background before one is highlighted.
     */
    private void resetDayRangeTabs() {
        tv_today.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
        tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_white_360));
        tv_yesterday.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
        tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_white_360));
        tv_seven_day.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
        tv_seven_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_white_360));
        tv_thirty_day.setTextColor(ContextCompat.getColor(this, R.color.gray_999));
        tv_thirty_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_white_360));
    }

    private void updateDayRangeTabs() {
        resetDayRangeTabs();
        // The default label sits above case 0, so any code outside 0 to 3 behaves like "today".
        switch (dayRangeType) {
            default:
            case 0:
                presenter.requestBenefitInfo(0);
                tv_today.setTextColor(Color.WHITE);
                tv_today.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_360_4d8ef8));
                break;
            case 1:
                tv_yesterday.setTextColor(Color.WHITE);
                tv_yesterday.setBackground(null);
                tv_yesterday.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_360_4d8ef8));
                presenter.requestBenefitInfo(1);
                break;
            case 2:
                tv_seven_day.setTextColor(Color.WHITE);
                tv_seven_day.setBackground(null);
                tv_seven_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_360_4d8ef8));
                presenter.requestBenefitInfo(2);
                break;

            case 3:
                tv_thirty_day.setTextColor(Color.WHITE);
                tv_thirty_day.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_shape_360_4d8ef8));
                presenter.requestBenefitInfo(3);
                break;
        }
    }

    /**
     * The status bar and title are set up first, then the intent extras are read, and finally the
     * "today" tab is selected.
     */
    @Override
    protected void initView() {
        super.initView();
        context=this;
        setWhiteStatusBarLight();
        setTitleAndRightTextStyled("我的收益", "", false);
        // A missing extra gives 0, which keeps the partner cards hidden.
        isPartner=getIntent().getIntExtra("is_partner",0);
        ljsy_tv.setText(getIntent().getStringExtra("total"));
        presenter.requestBenefitInfo(0);
        dayRangeType = 0;
        updateDayRangeTabs();
    }


    @OnClick(R.id.ljsy_tv)
    public void toDetailList() {
        openActivity(IncomeDetailListActivity.class);
    }

    /**
     * Runs on first display and on every return, so balance, monthly figures and partner areas are
     * refetched each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.requestAgentMessage();
        showInAppMessage();
        loadPartnerIncome();
    }

    @Override
    public IncomeDetailContract.Presenter getPresenter() {
        return new IncomeDetailPresenter();
    }

    /**
     * Fills the range figures; the order count gets "" appended so the text view receives a
     * string.
     */
    @Override
    public void showBenefitInfo(MemberBenfitInfoBean agentMessageBean) {
        tv_cjje.setText(agentMessageBean.getMoney());
        tv_cjdd.setText(agentMessageBean.getOrderNum() + "");
        tv_ygddyj_2.setText(agentMessageBean.getPayPredict());
        tv_ygjssy_2.setText(agentMessageBean.getBenefitMoney());
        tv_ygzgyj.setText(agentMessageBean.getSelfAward());
        tv_ygfcyj.setText(agentMessageBean.getDistributeAward());
    }

    /**
     * Without a result user nothing is cached or shown; the agent message is stored in the
     * application before the views use it.
     */
    @Override
    public void showAgentMessage(AgentMessageBean agentMessageBean) {
        if(agentMessageBean.getResultUser()==null){
            return;
        }
        MyApplication.getInstance().setAgentMessage(agentMessageBean);
        balance_tv.setText(agentMessageBean.getResultUser().getBalance());
        //提现金额
        cash_out_ll.setOnClickListener(v -> {
            Intent intent = new Intent(lifeIncomeDetailActivity.this, lifeWithdrawActivity.class);
            startActivity(intent);
        });
        // Missing benefit info leaves the monthly estimates unchanged, but balance and the
        // withdraw click are already set.
        if(agentMessageBean.getBenefitInfo()==null){
            return;
        }
        tv_byyg.setText(agentMessageBean.getBenefitInfo().getThisMonthBenefitAccess());
        tv_syyg.setText(agentMessageBean.getBenefitInfo().getLastMonthBenefitAccess());
        tv_ygjssy.setText(agentMessageBean.getBenefitInfo().getToSettleAmount());
        tv_ygddyj.setText(agentMessageBean.getBenefitInfo().getTodayBenefitAccess());
    }

    @Override
    public void showAwardList(MemberAwardListBean memberAwardListBean) {

    }

    /**
     * Fills the settlement summary and, on each call, replaces the click listener on the month row
     * with one that opens the settlement picker.
     */
    @Override
    public void showSettleInfo(MemberSettleInfoBean memberSettleInfoBean) {
        js_cjje_tv.setText(memberSettleInfoBean.getMoney());
        js_cjdd_tv.setText("" + memberSettleInfoBean.getOrderNum());
        js_jssy_tv.setText(memberSettleInfoBean.getBenefitMoney());
        js_zgyj_tv.setText(memberSettleInfoBean.getSelfAward());
        js_fcyj_tv.setText(memberSettleInfoBean.getDistributeAward());
        js_month_rl.setOnClickListener((v) -> showSettleMonthPicker());
    }

    /**
     * The popup and its listener are created once and reused on later calls.
     */
    private void showIncomeMonthPicker() {
        if (incomeMonthPicker == null) {
            incomeMonthPicker = new DatePickerPop(this);
            incomeMonthPicker.setOnDateSelectListener(new DatePickerPop.OnDateSelectListener() {
                @Override
                public void onDateChanged(String selectDate, String selectYear, String selectMonth) {
                }

                @Override
                public void onDateSelected(String selectDate, String selectYear, String selectMonth) {
                    dismissAll(new Dismissable[]{incomeMonthPicker});
                    // Choosing the month already stored sends no request.
                    if (selectDate.equals(incomeMonth)) {
                        return;
                    }
                    // Strips "年" and "月" to build the request key, e.g. year + "年" and "03月"
                    // become the year, "-" and "03".
                    presenter.requestSettleInfo(selectYear.replace("年", "") + "-" + selectMonth.replace("月", ""));
                    incomeMonth = selectYear + selectMonth;
                }

                @Override
                public void onCancelClick() {
                    dismissAll(new Dismissable[]{incomeMonthPicker});
                }

                @Override
                public void onDismiss() {
                    setWindowAlpha(1.0f);
                }
            });
        }
        // Preselects the stored month by splitting on "年": the part before gets "年" added back as
        // the year, the part after is the month.
        if (Check.isNotEmpty(incomeMonth)) {
            incomeMonthPicker.setSelectedDate(incomeMonth.split("年")[0] + "年", incomeMonth.split("年")[1]);
        }
        incomeMonthPicker.show(getWindow().getDecorView());
    }

    /**
     * Same flow as the income picker, but it requests the award list and updates the settlement
     * month label.
     */
    private void showSettleMonthPicker() {
        if (settleMonthPicker == null) {
            settleMonthPicker = new DatePickerPop(this);
            settleMonthPicker.setOnDateSelectListener(new DatePickerPop.OnDateSelectListener() {
                @Override
                public void onDateChanged(String selectDate, String selectYear, String selectMonth) {
                }

                @Override
                public void onDateSelected(String selectDate, String selectYear, String selectMonth) {
                    dismissAll(new Dismissable[]{settleMonthPicker});
                    if (selectDate.equals(settleMonth)) {
                        return;
                    }
                    presenter.requestAwardList(selectYear.replace("年", "") + "-" + selectMonth.replace("月", ""));
                    settleMonth = selectYear + selectMonth;
                    // The label shows the newly chosen month even before the reply arrives.
                    js_month_tv.setText(settleMonth + "，预估结算收益：");
                }

                @Override
                public void onCancelClick() {
                    dismissAll(new Dismissable[]{settleMonthPicker});
                }

                @Override
                public void onDismiss() {
                    // Restores full window opacity whenever the popup closes, by selection or
                    // cancel.
                    setWindowAlpha(1.0f);
                }
            });
        }
        if (Check.isNotEmpty(settleMonth)) {
            settleMonthPicker.setSelectedDate(settleMonth.split("年")[0] + "年", settleMonth.split("年")[1]);
        }
        settleMonthPicker.show(getWindow().getDecorView());

    }

    /**
     * Created lazily on first show.
     */
    private DatePickerPop incomeMonthPicker, settleMonthPicker;
    @BindView(R.id.js_month_rl)
    RelativeLayout js_month_rl;

    /**
     * Fetches the partner's sign areas and shows them either as pages in the ViewPager or, for a
     * single area, in the fixed card, replacing the normal layout.
     */
    private void loadPartnerIncome() {
        if (isPartner != 1) {
            return;
        }
        new IncomeDetailModel().loadSignAreas(new IModel.AsyncCallBack<BaseResponse<ArrayList<SignAreaBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<SignAreaBean>> response) {
                // A reply that arrives when the bound views are gone changes nothing.
                if (fen_view == null) {
                    return;
                }
                if (response != null && response.getData() != null && !response.getData().isEmpty()) {
                    fen_view.setVisibility(View.VISIBLE);
                    normal_rl.setVisibility(View.GONE);
                    // Cleared first because onResume reloads on every return and would otherwise
                    // append the same areas again.
                    partnerItemViews.clear();
                    for (int i = 0; i < response.getData().size(); i++) {
                        final LinearLayout pagerView = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.layout_life_income_parnter_detail_2,null,false);
                        TextView dlqy_tv = pagerView.findViewById(R.id.dlqy_tv);
                        TextView ljjy_tv = pagerView.findViewById(R.id.ljjy_tv);
                        TextView ljcjdd_tv = pagerView.findViewById(R.id.ljcjdd_tv);
                        TextView ljsy_tv = pagerView.findViewById(R.id.ljsy_fen_tv);
                        TextView bdsb_tv = pagerView.findViewById(R.id.bdsb_tv);
                        ljjy_tv.setText(lifeIncomeDetailActivity.this.getResources().getString(R.string.rmb) + response.getData().get(i).getTotalAmount());
                        ljcjdd_tv.setText(response.getData().get(i).getTotalOrderNum());
                        ljsy_tv.setText(lifeIncomeDetailActivity.this.getResources().getString(R.string.rmb) + response.getData().get(i).getIncome());
                        bdsb_tv.setText(response.getData().get(i).getBindNodeNum());
                        dlqy_tv.setText(response.getData().get(i).getSignArea());

                        // The scale helper is built once with a 375 base width, kept in the
                        // application, and applied to each inflated page.
                        if (MyApplication.getInstance().scaleHelper == null) {
                            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
                        }
                        MyApplication.getInstance().scaleHelper.scale(pagerView);
                        partnerItemViews.add(pagerView);
                    }
                    // More than one area uses the swipeable pager; otherwise the first area fills
                    // the fixed card.
                    if (partnerItemViews.size() > 1) {
                        fen_one_view.setVisibility(View.GONE);
                        mViewpager.setVisibility(View.VISIBLE);
                        mViewpager.setClipChildren(false);
                        ViewGroup.LayoutParams pagerParams = mViewpager.getLayoutParams();
                        // Both variables refer to the same params object; the cast needs the
                        // ViewPager's parent to be a LinearLayout.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) pagerParams;
                        int screenWidth = lifeIncomeDetailActivity.this.getResources().getDisplayMetrics().widthPixels;
                        pagerParams.width = screenWidth;
                        // The negative margin lets pages overlap so neighbours show at the edges,
                        // e.g. a 1080-pixel-wide screen gives -1080 * 27 / 375 = -77 in integer
                        // arithmetic.
                        mViewpager.setPageMargin(-screenWidth * 27 / 375);
                        layoutParams.height = DensityUtil.dp2px(288f);
                        mViewpager.setLayoutParams(layoutParams);
                        partnerAdapter.setPages(partnerItemViews);
                        mViewpager.setAdapter(partnerAdapter);
                        mViewpager.setCurrentItem(0, false);
                        // The limit equals the page count, so all area pages stay built while
                        // swiping.
                        mViewpager.setOffscreenPageLimit(partnerItemViews.size());
                    }else{
                        // The single-area card reads index 0 of the response list.
                        fen_one_view.setVisibility(View.VISIBLE);
                        mViewpager.setVisibility(View.GONE);
                        ljjy_one_tv.setText(lifeIncomeDetailActivity.this.getResources().getString(R.string.rmb) + response.getData().get(0).getTotalAmount());
                        ljcjdd_one_tv.setText(response.getData().get(0).getTotalOrderNum());
                        ljsy_one_tv.setText(lifeIncomeDetailActivity.this.getResources().getString(R.string.rmb) + response.getData().get(0).getIncome());
                        bdsb_one_tv.setText(response.getData().get(0).getBindNodeNum());
                        dlqy_one_tv.setText(response.getData().get(0).getSignArea());
                    }
                }
            }

            // Load failures leave the cards from the previous load in place.
            @Override
            public void onError(BaseResponse response, String msg, int type) {

            }
        });
    }

    /**
     * Presenter errors are ignored here, so every view keeps its last values.
     */
    @Override
    public void showError(BaseResponse response, String msg, int type) {

    }
}
