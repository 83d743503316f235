/*
 * Shows the user's node sharing state, a reward summary and a per-node reward line chart, and lets
 * one switch turn sharing on or off for every node. On each resume the presenter is asked for
 * awards, node shares, chart data and rules, and its results come back through showAward,
 * showAllNodeShare, showChart and showRuleUrl. Flipping the switch builds one request body per node
 * and share type into requestBodies. showInAppMessage sends them all at once, and any finish
 * reloads the node list, so the switch is reset from server state. The node list is one ArrayList
 * shared by the adapter, the switch listener and showAllNodeShare.
 */
package cn.calrilia.szj.activity.share;

import android.content.Context;
import android.graphics.DashPathEffect;
import android.util.ArrayMap;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.makeMoney.LieShareAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.AgentMessageBean;
import cn.calrilia.szj.bean.IntegralAwardBean;
import cn.calrilia.szj.bean.IntegralAwardChartBean;
import cn.calrilia.szj.bean.lieShare.AllNodeShareBean;
import cn.calrilia.szj.bean.lieShare.NodeShareBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.me.model.LieShareSettingModel;
import cn.calrilia.szj.mvp.server.wallet.contract.LieShareContract;
import cn.calrilia.szj.mvp.server.wallet.presenter.LieSharePresenter;
import cn.calrilia.szj.mvp.server.wifi.model.GetUserInfoModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.widget.FullyLinearLayoutManager;
import cn.calrilia.szj.widget.LabelFormatter;
import cn.calrilia.szj.widget.MyMarkerView;
import cn.calrilia.szj.widget.NestRecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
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
import com.suke.widget.SwitchButton;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

import okhttp3.RequestBody;

public class LieShareActivity extends BaseActivity<LieShareContract.Presenter, AllNodeShareBean> implements LieShareContract.View, OnChartGestureListener, OnChartValueSelectedListener {
    @BindView(R.id.mLineChar)
    LineChart mLineChar;
    @BindView(R.id.backIv)
    ImageView backIv;
    @BindView(R.id.titleQsIv)
    ImageView titleQsIv;
    @BindView(R.id.arrowIv)
    ImageView arrowIv;
    @BindView(R.id.arrowLL)
    LinearLayout arrowLL;
    @BindView(R.id.deviceRv)
    NestRecyclerView deviceRv;
    @BindView(R.id.swb_broadcast)
    SwitchButton swBroadcast;
    @BindView(R.id.yesterdayRewardTv)
    TextView yesterdayRewardTv;
    @BindView(R.id.yesterdayCommissionTv)
    TextView yesterdayCommissionTv;
    @BindView(R.id.totalRewardTv)
    TextView totalRewardTv;
    @BindView(R.id.all_lie_tv)
    TextView allLieTv;
    @BindView(R.id.use_lie_tv)
    TextView useLieTv;

    ArrayList<String> legendLabels = new ArrayList<>();

    private Context context;
    /**
     * Selected chart range passed to presenter.loadChart: 1 goes with sevenDayBtn and 2 with
     * monthBtn, and it starts at 1 to match the seven-day button.
     */
    private int rangeType = 1;
    @BindView(R.id.monthBtn)
    TextView monthBtn;
    @BindView(R.id.sevenDayBtn)
    TextView sevenDayBtn;

    /**
     * X-axis labels, one per chart point index; a series is only plotted when its length equals
     * this list's size.
     */
    ArrayList<String> dateLabels = new ArrayList<>();

    /**
     * Palette of 11 color resources; createLineDataSet picks one index from 0 to 10 at random for
     * each line.
     */
    public static int[] lineColors = new int[]{
            R.color._F13B3B,
            R.color._F75A39,
            R.color._FF8020,
            R.color._FEC015,
            R.color._8FE631,
            R.color._31E690,
            R.color._31CEE6,
            R.color._467BEB,
            R.color._8E5AEC,
            R.color._F04362,
            R.color._CD48EB
    };

    /**
     * Data sets handed to LineData in showChart; new lines are appended here and the whole list
     * becomes the chart data.
     */
    ArrayList<ILineDataSet> lineDataSets = new ArrayList<>();
    /**
     * The same list instance the adapter displays, so showAllNodeShare refills it in place and
     * then notifies the adapter; the switch listener iterates it to know which nodes to address.
     */
    ArrayList<NodeShareBean> nodeShares = new ArrayList<>();
    LieShareAdapter adapter;
    /**
     * Filled by the switch listener and read by showInAppMessage, which runs only after the list
     * is complete.
     */
    ArrayList<RequestBody> requestBodies = new ArrayList<>();

    @BindView(R.id.yesterdayCl)
    ConstraintLayout yesterdayCl;

    /**
     * Fires on user toggles only while attached; showAllNodeShare detaches it before setting the
     * state in code, so a refresh sends no requests.
     */
    SwitchButton.OnCheckedChangeListener shareSwitchListener = (view, isChecked) -> {
        requestBodies.clear();
        for (int i = 0; i < nodeShares.size(); i++) {
            // A node with disk space above 0 gets a shareType 1 request, and every node gets a
            // shareType 2 request, both with operate 1 for on or 0 for off. Example: three nodes
            // where only one has disk above 0 give four request bodies.
            if (nodeShares.get(i).getDisk() > 0) {
                ArrayMap<String, Object> map = new ArrayMap<>(16);
                map.put("nodeId", nodeShares.get(i).getNodeId());
                map.put("operate", isChecked ? 1 : 0);
                map.put("shareType", 1);
                requestBodies.add(RequestBodyUtils.toRequestBody(map));
            }
            ArrayMap<String, Object> map = new ArrayMap<>(16);
            map.put("nodeId", nodeShares.get(i).getNodeId());
            map.put("operate", isChecked ? 1 : 0);
            map.put("shareType", 2);
            requestBodies.add(RequestBodyUtils.toRequestBody(map));
        }
        showInAppMessage();
    };

    //    开启或关闭网络分享
    public void showInAppMessage() {
        // Returns early when no body was built, so an empty node list sends nothing and triggers
        // no reload; otherwise every body becomes its own setting request.
        if (requestBodies.size() == 0)
            return;
        Observable[] observables = new Observable[requestBodies.size()];
        for (int i = 0; i < requestBodies.size(); i++) {
            observables[i] = new LieShareSettingModel().requestSettingObservable(requestBodies.get(i));
        }
        // mergeArrayDelayError runs all requests together on the io scheduler and holds back any
        // error until every source has finished, so one failed node does not stop the others;
        // results arrive on the main thread.
        Observable.mergeArrayDelayError(observables).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Object>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onNext(@NonNull Object o) {

            }

            // Success and failure both reload the node list, so the switch and list end up showing
            // what the server reports rather than the toggled value.
            @Override
            public void onError(@NonNull Throwable e) {
                presenter.loadAllNodeShare();
            }

            @Override
            public void onComplete() {
                presenter.loadAllNodeShare();
            }
        });
    }

    //    设置图表
    private void setupChart() {
        // The activity itself receives gesture and value-selection callbacks; those handlers below
        // are empty.
        mLineChar.setOnChartGestureListener(this);
        mLineChar.setOnChartValueSelectedListener(this);
        mLineChar.setDrawGridBackground(false);
        Legend l = mLineChar.getLegend();
        l.setEnabled(true);
        // Adds 20 dp of extra space below the chart content, where the x labels rotated 70 degrees
        // and the word-wrapping legend are drawn.
        mLineChar.setExtraBottomOffset(20);
        l.setForm(Legend.LegendForm.LINE);
        l.setWordWrapEnabled(true);
        Description description = mLineChar.getDescription();
        description.setEnabled(false);
        mLineChar.setTouchEnabled(true);
        mLineChar.setDragEnabled(true);
        mLineChar.setScaleEnabled(true);
        mLineChar.setPinchZoom(false);
        // Marker drawn over highlighted values from the custom layout; it is given the chart so it
        // can position itself.
        MarkerView mv = new MyMarkerView(this, R.layout.custom_chart_marker_view);
        mv.setChartView(mLineChar);
        mLineChar.setMarker(mv);
        mLineChar.getXAxis().setDrawAxisLine(false);
        mLineChar.getXAxis().setDrawGridLines(false);
        mLineChar.getAxisLeft().setDrawAxisLine(false);
        mLineChar.getAxisRight().setDrawAxisLine(false);
        // The right axis stays enabled but draws no line, labels or grid, so only the left axis
        // shows a scale.
        mLineChar.getAxisRight().setDrawLabels(false);
        mLineChar.getAxisRight().setDrawGridLines(false);
        XAxis xAxis = mLineChar.getXAxis();
        xAxis.setTextColor(ContextCompat.getColor(this, R.color._B0BCD3));
        xAxis.setTextSize(8);
        xAxis.setEnabled(true);
        xAxis.setLabelRotationAngle(70);
        xAxis.setAxisLineColor(ContextCompat.getColor(this, R.color.c_f6f6f6));
        xAxis.setDrawLabels(true);
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        YAxis leftAxis = mLineChar.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setEnabled(true);
        // Forces exactly five evenly spaced labels between the axis minimum and maximum that
        // showChart sets.
        leftAxis.setLabelCount(5, true);
        leftAxis.setTextColor(ContextCompat.getColor(this, R.color._B0BCD3));
        leftAxis.setTextSize(11);
    }

    /**
     * Wires the node list, back button, collapse arrow and range buttons, then configures the
     * chart; called from initView after the views are bound.
     */
    private void setupViews() {
        FullyLinearLayoutManager linearLayoutManager = new FullyLinearLayoutManager(this);
        deviceRv.setLayoutManager(linearLayoutManager);
        adapter = new LieShareAdapter(nodeShares);
        deviceRv.setAdapter(adapter);
        deviceRv.setHasFixedSize(true);
        deviceRv.setNestedScrollingEnabled(false);
        backIv.setOnClickListener((view) -> {
            finish();
        });
        // Arrow rotations of 100 ms around the arrow's own centre; fillAfter keeps the end angle,
        // 180 after collapsing and 360, upright again, after expanding.
        RotateAnimation animationUp = new RotateAnimation(0f, 180f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationUp.setDuration(100);
        animationUp.setFillAfter(true);
        RotateAnimation animationDown = new RotateAnimation(180f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animationDown.setDuration(100);
        animationDown.setFillAfter(true);
        // Toggles the node list by its current visibility, so that state lives in the view and no
        // separate flag is kept.
        arrowLL.setOnClickListener((view) -> {
            int visibility = deviceRv.getVisibility();
            if (visibility == View.VISIBLE) {
                arrowIv.startAnimation(animationUp);
                deviceRv.setVisibility(View.GONE);
            } else {
                arrowIv.startAnimation(animationDown);
                deviceRv.setVisibility(View.VISIBLE);
            }
        });
        monthBtn.setOnClickListener((view) -> {
            // Acts only when the other range is selected, so tapping the active button does not
            // reload the chart.
            if (rangeType == 1) {
                rangeType = 2;
                monthBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lie_share_chart_selected));
                sevenDayBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lie_share_chart_un_selected));
                presenter.loadChart(rangeType);
            }
        });
        sevenDayBtn.setOnClickListener((view) -> {
            if (rangeType == 2) {
                rangeType = 1;
                monthBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lie_share_chart_un_selected));
                sevenDayBtn.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_lie_share_chart_selected));
                presenter.loadChart(rangeType);
            }
        });
        setupChart();
    }

    /**
     * Public entry that refetches node shares only, without award or chart data.
     */
    public void reloadData() {
        presenter.loadAllNodeShare();
    }

    /**
     * Treats the string as a web address instead of displaying it: afterwards, tapping titleQsIv
     * opens it when it is not empty, and each call replaces the previous click listener.
     */
    @Override
    public void showRuleUrl(String error) {
        titleQsIv.setOnClickListener(v -> {
            if (!Check.isEmpty(error)) {
                JumpUtils.openWebSite(this, error);
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        // Kept for createLineDataSet, which resolves colors through it, so it must be set before
        // any chart data arrives.
        context = this;
        setDefaultStatusBar();
        setupViews();
    }

    /**
     * Runs every time the screen returns to the front, so all four presenter loads and the role
     * check repeat on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadAward();
        presenter.loadAllNodeShare();
        presenter.loadChart(rangeType);
        presenter.loadRule(2);

        // Asks for the agent record of the logged-in user's id; the result only decides whether
        // the yesterday panel is shown.
        ArrayMap<String, Object> requestMap = new ArrayMap<>();
        requestMap.put("user_id", UserInfoUtil.getUserInfo().getId());
        new GetUserInfoModel().requestAgentMessageByUserId(RequestBodyUtils.toRequestBody(requestMap), new IModel.AsyncCallBack<BaseResponse<AgentMessageBean>>() {
            @Override
            public void onSuccess(BaseResponse<AgentMessageBean> response) {
                // The callback can arrive after unbind has set the bound views to null, so it
                // stops when the panel is gone; each null step in the response chain also leaves
                // the panel as it is.
                if (yesterdayCl == null)
                    return;
                if (response == null)
                    return;
                if (response.getData() == null)
                    return;
                if (response.getData().getResultUser() == null)
                    return;
                // Role 1 or 2 shows the yesterday reward and commission panel; any other role
                // hides it.
                if (response.getData().getResultUser().getRole() == 1 || response.getData().getResultUser().getRole() == 2) {
                    yesterdayCl.setVisibility(View.VISIBLE);
                } else {
                    yesterdayCl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(BaseResponse response, String errorMsg, int errorCode) {

            }
        });
    }

    @OnClick(R.id.toView)
    public void toShareSetting() {
        openActivity(LieShareSettingActivity.class);
    }

    /**
     * Ignores a null bean; otherwise fills in yesterday's user and agent amounts and the total.
     */
    @Override
    public void showAward(IntegralAwardBean bean) {
        if (bean == null)
            return;
        yesterdayRewardTv.setText(bean.getYesterdayUserIntegral());
        yesterdayCommissionTv.setText(bean.getYesterdayAgentIntegral());
        totalRewardTv.setText(bean.getTotalIntegral());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_lie_share;
    }

    @Override
    public LieShareContract.Presenter getPresenter() {
        return new LieSharePresenter();
    }

    /**
     * Shows total and valid node counts, then, if the node list has entries, refills the shared
     * list, sets the switch from it and re-attaches the listener. An empty or null list only
     * disables the switch and leaves the list and switch state as they were.
     */
    @Override
    public void showAllNodeShare(AllNodeShareBean bean) {
        if (bean == null)
            return;
        allLieTv.setText(bean.getTotalNodes() + "");
        useLieTv.setText(bean.getValidNodes() + "");
        if (bean.getUserNodeShareList() == null || bean.getUserNodeShareList().size() <= 0) {
            swBroadcast.setEnabled(false);
        } else {
            swBroadcast.setEnabled(true);
            nodeShares.clear();
            nodeShares.addAll(bean.getUserNodeShareList());
            swBroadcast.setEnableEffect(false);
            if (bean.getTotalNodes() > 0) {
                for (int i = 0; i < nodeShares.size(); i++) {
                    // The switch is on when some online node shares its disk with disk above 0 or
                    // shares its stream; the first such node ends the loop. The listener is
                    // cleared before setChecked so this state change sends no requests.
                    if (nodeShares.get(i).getIsOnline() == 1 && ((nodeShares.get(i).getShareDisk() == 1 && nodeShares.get(i).getDisk() > 0) || nodeShares.get(i).getShareStream() == 1)) {
                        swBroadcast.setOnCheckedChangeListener(null);
                        swBroadcast.setChecked(true);
                        break;
                    } else if (i == nodeShares.size() - 1) {
                        if (nodeShares.get(i).getIsOnline() == 1) {
                            if ((nodeShares.get(i).getShareDisk() == 1 && nodeShares.get(i).getDisk() > 0) || nodeShares.get(i).getShareStream() == 1) {
                                swBroadcast.setOnCheckedChangeListener(null);
                                swBroadcast.setChecked(true);
                                break;
                            } else {
                                swBroadcast.setOnCheckedChangeListener(null);
                                swBroadcast.setChecked(false);
                                break;
                            }
                        } else {
                            swBroadcast.setOnCheckedChangeListener(null);
                            swBroadcast.setChecked(false);
                            break;
                        }
                    }
                }
            } else {
                // With entries but a total node count of 0 the switch state is not changed and
                // only a long toast is shown.
                ToastUtils.showLong("请先添加属于你的数字家设备");
            }
            // Re-attached in both cases so later user toggles send requests again.
            swBroadcast.setOnCheckedChangeListener(shareSwitchListener);
            // The adapter holds nodeShares itself, so a full refresh after the in-place refill is
            // enough.
            adapter.notifyDataSetChanged();
        }

    }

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

    /**
     * Rebuilds the chart: date labels, one line per series key, and left-axis bounds from all
     * values. Returns at once for a null bean.
     */
    @Override
    public void showChart(IntegralAwardChartBean bean) {
        if (bean == null)
            return;
        // An empty or missing date list keeps the previous labels and formatter, and series are
        // then matched against those older labels.
        if (bean.getDateList() != null && bean.getDateList().size() > 0) {
            dateLabels.clear();
            dateLabels.addAll(bean.getDateList());
            // One label per date, and granularity 1 stops the axis from placing labels between
            // whole indexes, so each label lines up with an entry's x.
            mLineChar.getXAxis().setLabelCount(dateLabels.size(), false);//设置最多个数
            mLineChar.getXAxis().setGranularity(1f);
            LabelFormatter formatter = new LabelFormatter(mLineChar, dateLabels);
            mLineChar.getXAxis().setValueFormatter(formatter);
        }
        // Both bounds start at 0, so the axis always includes 0: values [-2, 3, 7] give -2 to 7,
        // and values [4, 9] give 0 to 9.
        float maxAgentValue = 0f;
        float minAgentValue = 0f;
        lineDataSets.clear();
        for (int i = 0; i < bean.getNodeIntegralList().size(); i++) {
            for (String key : bean.getNodeIntegralList().get(i).keySet()) {
                ArrayList<Float> floatValues = bean.getNodeIntegralList().get(i).get(key);
                if (!floatValues.isEmpty() && Collections.max(floatValues) > maxAgentValue) {
                    maxAgentValue = Collections.max(floatValues);
                }
                if (!floatValues.isEmpty() && Collections.min(floatValues) < minAgentValue) {
                    minAgentValue = Collections.min(floatValues);
                }
                legendLabels.add(key);
                // Series with no values or with a length different from the date count are not
                // drawn, though their values still count toward the bounds. Point j is placed at x
                // = j, matching date label j.
                if (floatValues.size() > 0 && floatValues.size() == dateLabels.size()) {
                    ArrayList<Entry> entries = new ArrayList<>();
                    for (int j = 0; j < floatValues.size(); j++) {
                        entries.add(new Entry(j, floatValues.get(j)));
                    }
                    lineDataSets.add(createLineDataSet(entries, key));
                }
            }
        }
        // All-zero values, or no series at all, would give a zero-height axis, so 0 to 5 is used
        // instead.
        if (maxAgentValue == 0f && minAgentValue == 0f)
            maxAgentValue = 5f;
        mLineChar.getAxisLeft().setAxisMaximum(maxAgentValue);
        mLineChar.getAxisLeft().setAxisMinimum(minAgentValue);
        // The chart data is always replaced by a LineData over the whole lineDataSets list, then
        // drawn with a 2.5 second left-to-right animation.
        LineData lineData = new LineData(lineDataSets);
        mLineChar.setData(lineData);
        mLineChar.animateX(2500);
        mLineChar.invalidate();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }

    /**
     * Builds one plain line with no circles, values or fill, labelled with the series key for the
     * legend.
     */
    private LineDataSet createLineDataSet(ArrayList<Entry> values, String key) {
        LineDataSet set = new LineDataSet(values, "");
        // A fresh random index each time, so lines can share a color and a node's color can change
        // between loads.
        int j = new Random().nextInt(lineColors.length);
        set.setColor(ContextCompat.getColor(context, lineColors[j]));
        set.setLineWidth(1f);
        set.setDrawCircleHole(true);
        set.setDrawCircles(false);
        set.setDrawValues(false);
        set.setValueTextSize(9f);
        set.setDrawFilled(false);
        set.setFormLineWidth(1f);
        set.setLabel(key);
        // Legend sample drawn as a dash pattern of 10 on and 5 off, 15 wide.
        set.setFormLineDashEffect(new DashPathEffect(new float[]{10f, 5f}, 0f));
        set.setFormSize(15.f);
        return set;
    }


}
