/*
 * Wallet screen that shows the integral balance with a hide toggle, the account address, a
 * transfer entry and a price line chart with date labels. Each onResume asks the presenter for the
 * display text, the price chart and loadRule with 1. Results come back through this class's View
 * methods: showData, showDisplayText, showPriceChart and showError. showPriceChart fills dates
 * and the entry list, then setupChart configures the chart and setChartValues hands it the data.
 * Touching a point swaps the chart header to show that point's date and price, and clearing the
 * selection swaps it back.
 */
package cn.calrilia.szj.activity.wallet;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.WalletInfoBean;
import cn.calrilia.szj.bean.WalletPricechartBean;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletContract;
import cn.calrilia.szj.mvp.server.wallet.presenter.WalletPresenter;
import cn.calrilia.szj.widget.LabelFormatter;
import cn.calrilia.szj.widget.MyMarkerView;
import cn.calrilia.szj.widget.dialog.SingleDialog;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.ArrayList;

public class WalletActivity
        extends BaseActivity<WalletContract.Presenter, WalletInfoBean>
        implements WalletContract.View, OnChartGestureListener, OnChartValueSelectedListener {
    @BindView(R.id.lookBtn)
    ImageView lookBtn;
    @BindView(R.id.use_integral)
    TextView useIntegral;
    @BindView(R.id.rmbTv)
    TextView rmbTv;
    @BindView(R.id.transferRl)
    RelativeLayout transferRl;
    @BindView(R.id.wallet_addressTv)
    TextView walletAddressTv;
    @BindView(R.id.new_price)
    TextView newPrice;
    @BindView(R.id.addedValue)
    TextView addedValue;
    @BindView(R.id.rate)
    TextView rate;
    @BindView(R.id.mChart)
    LineChart mLineChart;
    @BindView(R.id.contentTv)
    TextView contentTv;
    @BindView(R.id.chart_top_1)
    RelativeLayout chartTop1;
    @BindView(R.id.chart_top_2)
    RelativeLayout chartTop2;
    @BindView(R.id.dataTv)
    TextView dataTv;
    @BindView(R.id.accountTV)
    TextView accountTV;
    @BindView(R.id.wallet_address)
    RelativeLayout walletAddress;

    /**
     * Whether the balance is shown in clear text. The eye button flips it and masks or restores
     * both balance texts to match.
     */
    private boolean isAmountVisible = true;

    /**
     * Date labels for the chart, cleared and refilled for every non-empty price list. The same
     * list is given to the x axis formatter and is read by onValueSelected to label a touched
     * point.
     */
    ArrayList<String> dates = new ArrayList<>();

    /**
     * When the chart already has data, this reuses its first data set, so only the values change
     * and the styling from the first load stays. On the first load it builds a styled set instead.
     * The chart is not redrawn here; setupChart invalidates it afterwards.
     */
    private void setChartValues(ArrayList<Entry> values) {
        if (mLineChart.getData() != null &&
                mLineChart.getData().getDataSetCount() > 0) {//先判断该图表以前是否存在
            //修改原始数据
            LineDataSet set1 = (LineDataSet) mLineChart.getData().getDataSetByIndex(0);
            set1.setValues(values);//创建新的数据
            set1.notifyDataSetChanged();
            mLineChart.getData().notifyDataChanged();
            mLineChart.notifyDataSetChanged();
        } else {
            //创建一个数据集,并给它一个类型
            LineDataSet set1;
            // The empty label is never seen, because setupChart disables the legend.
            set1 = new LineDataSet(values, "");
            // 在这里设置线
            set1.setColor(ContextCompat.getColor(this,R.color._31CEE6));
            set1.setLineWidth(1f);//设置线宽
            set1.setDrawCircleHole(true); // 设置是否绘制线条圆点中间的内容。
            set1.setDrawCircles(false);
            set1.setDrawValues(false);//是否在线上显示值
            set1.setValueTextSize(9f);//设置线上值得字体大小
            set1.setDrawFilled(false);//设置禁用范围背景填充
            set1.setFormLineWidth(1f);
            set1.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));//虚线
            set1.setFormSize(15.f);
            ArrayList<ILineDataSet> dataSets = new ArrayList<>();
            dataSets.add(set1);
            LineData data = new LineData(dataSets);
            // set data
            mLineChart.setData(data);
        }
    }

    @Override
    protected void onTitleRightClick() {
        super.onTitleRightClick();
        // Tapping the title's right-hand text opens the detailed record list.
        openActivity(WalletDetailedActivity.class);
    }

    @Override
    public void showError(String content) {
        // Html.fromHtml turns the markup in content into styled text, so tags are rendered instead
        // of shown literally.
        contentTv.setText(Html.fromHtml(content));
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        setTitleResAndRight(R.string.money_wallet, R.string.money_wallet_detail, false);
        setWhiteStatusBarLight();
    }

    @Override
    public void onNothingSelected() {
        // Clearing the selection brings back the default header and hides the selected-point
        // header that onValueSelected filled.
        chartTop1.setVisibility(View.VISIBLE);
        chartTop2.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading in onResume refreshes everything each time the screen comes back, for example
        // when a transfer screen started from here returns.
        presenter.loadDisplayText();
        presenter.loadPriceChart();
        presenter.loadRule(1);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        chartTop1.setVisibility(View.GONE);
        chartTop2.setVisibility(View.VISIBLE);
        // An entry's x is its index among the dated points, so it is also used as an index into dates.
        // The bound check stops a touch from reading past the end of dates.
        if (e.getX()<dates.size())
        dataTv.setText(""+dates.get((int)e.getX()));
        // The price is shown as the float's default text, so 3.25f reads "3.25".
        accountTV.setText(""+e.getY());
        // The gradient runs horizontally from 0 to an estimated text width of text size times
        // character count. For example, 4 characters at 36 px span 144 px, and CLAMP keeps the end
        // colour beyond that.
        LinearGradient mLinearGradient = new LinearGradient(
                0,
                0,
                accountTV.getPaint().getTextSize() * accountTV.getText().length(),
                0,
                Color.parseColor("#FF21FFD7"),
                Color.parseColor("#FF448EF8"),
                Shader.TileMode.CLAMP
        );
        // Changing the paint's shader does not redraw the view by itself, hence the invalidate.
        accountTV.getPaint().setShader(mLinearGradient);
        accountTV.invalidate();
    }

    /**
     * The gesture callbacks are required by OnChartGestureListener and all do nothing; only value
     * selection drives the UI.
     */
    @Override
    public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

    }

    @Override
    public void onChartLongPressed(MotionEvent me) {

    }

    @Override
    public void onChartDoubleTapped(MotionEvent me) {

    }

    @Override
    public void onChartSingleTapped(MotionEvent me) {

    }

    @Override
    public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {

    }

    @Override
    public void onChartScale(MotionEvent me, float scaleX, float scaleY) {

    }

    @Override
    public void onChartTranslate(MotionEvent me, float dX, float dY) {

    }

    @Override
    public void showData(WalletInfoBean walletInfoBean) {
        // The base class receives the bean first, and a null bean then leaves the screen
        // untouched.
        super.showData(walletInfoBean);
        if (walletInfoBean == null) {
            return;
        }
        // The balance and its RMB estimate with a ≈ prefix follow isAmountVisible, and the wallet
        // account is written on every load.
        useIntegral.setText(isAmountVisible ? walletInfoBean.getAvailIntegral() : "****");
        rmbTv.setText(isAmountVisible ? "≈" + walletInfoBean.getRmb() : "≈****");
        walletAddressTv.setText(walletInfoBean.getWalletAccount());
        // The listeners are set again on every call so the lambdas capture the newest bean; each
        // call replaces the previous ones.
        walletAddress.setOnClickListener(v -> presenter.loadWalletInfo());
        transferRl.setOnClickListener(v -> {
            Intent intent = new Intent(this, WalletTransferActivity.class);
            // The transfer screen receives the user level and the available integral as extras
            // named userLevel and integral.
            intent.putExtra("userLevel", walletInfoBean.getUserLevel());
            intent.putExtra("integral", walletInfoBean.getAvailIntegral());
            startActivity(intent);
        });
        lookBtn.setOnClickListener(v -> {
                    // Each tap flips isAmountVisible. Hiding replaces both amounts with **** and
                    // shows ic_look_eye; showing restores the bean's values and shows
                    // ic_unlook_eye.
                    if (isAmountVisible) {
                        isAmountVisible = false;
                        lookBtn.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_look_eye));
                        useIntegral.setText("****");
                        rmbTv.setText("≈****");
                    } else {
                        isAmountVisible = true;
                        lookBtn.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.ic_unlook_eye));
                        useIntegral.setText(walletInfoBean.getAvailIntegral());
                        rmbTv.setText("≈" + walletInfoBean.getRmb());
                    }
                }
        );
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_life_wallet;
    }

    @Override
    public WalletContract.Presenter getPresenter() {
        return new WalletPresenter();
    }

    @Override
    public void showDisplayText(String displayText) {
        // Copies displayText to the clipboard as plain text labelled "text". It then shows a
        // dialog whose title says the account address was copied, with the copied text as its
        // content.
        ClipboardManager manager = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        (manager).setPrimaryClip(
                ClipData.newPlainText("text", displayText));
        SingleDialog mshowSingleDialog = new SingleDialog(this);
        mshowSingleDialog.setTitle("已经复制账户地址");
        mshowSingleDialog.setTitleSize(16);
        mshowSingleDialog.setContent(displayText);
        mshowSingleDialog.setContentTextSize(16);
        mshowSingleDialog.show();

    }

    @Override
    public void showPriceChart(WalletPricechartBean priceChartBean) {
        // A null chart bean leaves the old labels and chart as they were.
        if (priceChartBean == null) {
            return;
        }
        newPrice.setText(priceChartBean.getPrice());
        addedValue.setText(priceChartBean.getAddedValue());
        rate.setText(priceChartBean.getRate() + "%");

        // Both arrows get bounds from their minimum size, because setCompoundDrawables draws a
        // drawable only when its bounds are set.
        Drawable upDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_up_scale);
        int intrinsicWidth = upDrawable.getMinimumWidth();
        int intrinsicHeight = upDrawable.getMinimumHeight();
        upDrawable.setBounds(0, 0, intrinsicWidth, intrinsicHeight);

        Drawable downDrawable = ContextCompat.getDrawable(this, R.mipmap.ic_down_scale);
        int downWidth = downDrawable.getMinimumWidth();
        int downHeight = downDrawable.getMinimumHeight();
        downDrawable.setBounds(0, 0, downWidth, downHeight);

        // The arrow follows the sign character in the rate string. "-1.2" gives the down arrow,
        // "+0.8" gives the up arrow, and "0" with no sign clears the arrow; the label itself reads
        // "-1.2%".
        if (priceChartBean.getRate().contains("-")) {
            rate.setCompoundDrawables(null, null, downDrawable, null);
        } else if (priceChartBean.getRate().contains("+")) {
            rate.setCompoundDrawables(null, null, upDrawable, null);
        } else {
            rate.setCompoundDrawables(null, null, null, null);
        }

        // An empty price list skips the chart update, so the previous chart and dates stay.
        if (priceChartBean.getPriceList().size() > 0) {
            // 重新加载时清空旧的日期标签
            dates.clear();
            ArrayList<Entry> yVals = new ArrayList<>();
            // Minimum and maximum start from the first point that has a date and are then updated
            // only from points that have a date. For example, prices 3.2, 2.9 and 3.5 give left axis bounds of 2.9
            // and 3.5.
            float rawMin = priceChartBean.getPriceList().get(0).getPrice();
            float rawMax = priceChartBean.getPriceList().get(0).getPrice();
            for (int i = 0; i < priceChartBean.getPriceList().size(); i++) {
                // Points with a null or empty date are skipped, so they add neither a label nor an
                // entry. Kept entries use their position among the dated points as x.
                if (priceChartBean.getPriceList().get(i).getDate() != null
                        && !priceChartBean.getPriceList().get(i).getDate().equals("")) {
                    dates.add(priceChartBean.getPriceList().get(i).getDate());
                    yVals.add(new Entry(dates.size() - 1, priceChartBean.getPriceList().get(i).getPrice()));
                    if (yVals.size() == 1 || rawMin>priceChartBean.getPriceList().get(i).getPrice())
                        rawMin = priceChartBean.getPriceList().get(i).getPrice();
                    if (yVals.size() == 1 || rawMax<priceChartBean.getPriceList().get(i).getPrice())
                        rawMax = priceChartBean.getPriceList().get(i).getPrice();
                }
            }
            setupChart(yVals,dates,rawMin,rawMax);
        }
    }

    /**
     * Runs every time a price list arrives and then loads the entries. It makes this activity the
     * gesture and selection listener, hides the right axis and pins the left axis to the observed
     * price range.
     */
    private void setupChart(ArrayList<Entry> yVals, ArrayList<String> axisList, float rawMin, float rawMax) {
        mLineChart.setOnChartGestureListener(this);
        mLineChart.setOnChartValueSelectedListener(this);
        mLineChart.setDrawGridBackground(false);
        mLineChart.getDescription().setEnabled(false);
        mLineChart.setTouchEnabled(true);// 设置是否可以触摸
        mLineChart.setDragEnabled(true);// 是否可以拖拽
        mLineChart.setScaleEnabled(true);// 是否可以缩放
        mLineChart.setPinchZoom(false);
        mLineChart.getXAxis().setDrawAxisLine(false);
        mLineChart.getXAxis().setDrawGridLines(false);
        mLineChart.getAxisLeft().setDrawAxisLine(false);
        mLineChart.getAxisRight().setDrawAxisLine(false);
        mLineChart.getAxisRight().setDrawLabels(false);
        mLineChart.getAxisRight().setDrawGridLines(false);


        mLineChart.getLegend().setEnabled(false);//设置比例块
        mLineChart.getDescription().setEnabled(false);//设置描述
        // The marker is drawn at the touched point; setChartView links it to the chart it appears
        // on.
        MyMarkerView mv = new MyMarkerView(this, R.layout.custom_chart_marker_view);
        mv.setChartView(mLineChart);
        mLineChart.setMarker(mv);

        mLineChart.setMaxVisibleValueCount(7); //设置系统同时显示值的个数
        XAxis xAxis = mLineChart.getXAxis();

        xAxis.setTextColor(ContextCompat.getColor(this, R.color._B0BCD3));
        xAxis.setTextSize(9);
        xAxis.setEnabled(true);
        xAxis.setLabelRotationAngle(60);
        // Sets one label per date. Granularity 1 keeps labels on whole x values, so LabelFormatter
        // can map each one to a single date in axisList.
        xAxis.setLabelCount(axisList.size());
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.c_f6f6f6));
        xAxis.setDrawLabels(true);//是否显示轴标签
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM); // 设置x轴的显示位置
        xAxis.setGranularity(1);//设置X轴标签递增的步长为1
        xAxis.setValueFormatter(new LabelFormatter(mLineChart,axisList));

        YAxis yAxis = mLineChart.getAxisLeft();
        // Pinning the axis to rawMin and rawMax makes the line span the chart's full height.
        yAxis.setAxisMinimum(rawMin);
        yAxis.setAxisMaximum(rawMax);
        yAxis.setDrawGridLines(true);//是否绘制与Y轴相关的网格线（水平）
        yAxis.setEnabled(true);
        // Forcing 5 labels spreads them evenly from rawMin to rawMax, so a range of 2.9 to 3.5
        // gives steps of 0.15.
        yAxis.setLabelCount(5, true);
        yAxis.setTextColor(ContextCompat.getColor(this, R.color._B0BCD3));//设置字体颜色
        yAxis.setTextSize(11);//设置字体大小

        // The data is set only after the axes are configured. A 2500 ms left-to-right reveal
        // animation then plays, and the final invalidate redraws the chart.
        setChartValues(yVals);//最后将数据展示
        mLineChart.animateX(2500);//添加一个X轴从左往右依次显示的动画
        mLineChart.invalidate();//刷新
    }
}
