/*
 * Shows a paged list of income and expense records, with a dropdown that filters them by type.
 * refresh resets to page 1, sets the filter label and asks the presenter for records. The
 * presenter answers through showData, which either replaces or extends incomeRecords and then
 * tells the adapter whether more pages exist. Reaching the end of the list fires the load-more
 * listener, which advances pageIndex before it requests. typeFilter and pageIndex are shared by
 * all these paths, so every filter change restarts from page 1.
 */
package cn.calrilia.szj.activity.me;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.me.IncomeDetailAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.me.IncomeDetailBean;
import cn.calrilia.szj.mvp.server.me.contract.IncomeDetailListContract;
import cn.calrilia.szj.mvp.server.me.presenter.IncomeDetailListPresenter;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;

public class IncomeDetailListActivity extends BaseActivity<IncomeDetailListPresenter, BasePageBean<IncomeDetailBean>> implements IncomeDetailListContract.View {
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.rv_income)
    RecyclerView rv_income;
    @BindView(R.id.type_ll)
    LinearLayout type_ll;
    @BindView(R.id.arrow_iv)
    ImageView arrow_iv;
    @BindView(R.id.type_tv)
    TextView type_tv;
    @BindView(R.id.emptyRl)
    RelativeLayout emptyRl;
    @BindView(R.id.emptyTv)
    TextView emptyTv;
    private IncomeDetailAdapter adapter;
    /**
     * Backing list handed to the adapter's constructor in initView; showData changes it in
     * place and then calls notifyDataSetChanged.
     */
    private ArrayList<IncomeDetailBean> incomeRecords = new ArrayList<>();

    /**
     * Filter code sent to the presenter: refresh maps 0 to the first label, 1 to the second and
     * any other value to the third, and changeType(View) sets it.
     */
    private int typeFilter = 0;

    /**
     * Page most recently requested; while it is 1, the next result replaces the list instead of
     * being appended to it.
     */
    private int pageIndex = 1;
    private Context context;


    /**
     * Runs from onResume, from swipe-to-refresh and after every filter choice, so each of these
     * reloads from page 1 with the current filter and a page size of 10.
     */
    private void refresh() {
        pageIndex = 1;
        if (typeFilter == 0) {
            type_tv.setText("全部");
        } else if (typeFilter == 1) {
            type_tv.setText("收入");
        } else {
            type_tv.setText("支出");
        }
        presenter.requestIncomeDetails(typeFilter, pageIndex, 10);
    }

    @Override
    public void showData(BasePageBean<IncomeDetailBean> bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Only the first page clears old rows. A null or empty first page shows the empty view and
        // returns before the adapter's load-more state is touched.
        if (pageIndex == 1) {
            incomeRecords.clear();
            if (bean.getRecords() == null || bean.getRecords().size() == 0) {
                rv_income.setVisibility(View.GONE);
                emptyRl.setVisibility(View.VISIBLE);
                return;
            }
        }
        rv_income.setVisibility(View.VISIBLE);
        emptyRl.setVisibility(View.GONE);
        incomeRecords.addAll(bean.getRecords());
        adapter.notifyDataSetChanged();
        // A page shorter than 10 rows is taken as the last one. For example, 7 rows calls
        // loadMoreEnd so the adapter stops asking, while 10 or more calls loadMoreComplete so
        // another request can follow.
        if (bean.getRecords().size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    /**
     * Both rotations pivot on the arrow's centre. Expand turns from 0 to 180 degrees and collapse
     * from 180 to 360, so with fillAfter each one starts where the other stopped.
     */
    RotateAnimation expandAnimation = new RotateAnimation(0, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
    RotateAnimation collapseAnimation = new RotateAnimation(180, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

    /**
     * Toggles the dropdown and plays the matching arrow rotation, without reloading.
     */
    @OnClick(R.id.income_type_rl)
    public void changeType() {
        if (type_ll.getVisibility() == View.VISIBLE) {
            type_ll.setVisibility(View.GONE);
            arrow_iv.startAnimation(collapseAnimation);
        } else {
            type_ll.setVisibility(View.VISIBLE);
            arrow_iv.startAnimation(expandAnimation);
        }
    }


    @OnClick({R.id.all_tv, R.id.income_tv, R.id.out_tv})
    public void changeType(View view) {
        // An id outside the three options leaves typeFilter unchanged, but the menu still closes
        // and the list still reloads.
        switch (view.getId()) {
            case R.id.all_tv:
                typeFilter = 0;
                break;
            case R.id.income_tv:
                typeFilter = 1;
                break;
            case R.id.out_tv:
                typeFilter = 2;
                break;
        }
        type_ll.setVisibility(View.GONE);
        arrow_iv.startAnimation(collapseAnimation);
        refresh();
    }

    /**
     * Closes the dropdown without changing the filter or reloading.
     */
    @OnClick(R.id.view3)
    public void dissmiss() {
        type_ll.setVisibility(View.GONE);
        arrow_iv.startAnimation(collapseAnimation);
    }

    @Override
    protected void initView() {
        super.initView();
        setDefaultStatusBar();
        setTitleWithDefaultIcon("收支明细");
        context=this;
        // Both rotations last 100 ms and keep their end angle, which holds the arrow turned while
        // the dropdown is open.
        expandAnimation.setDuration(100);
        expandAnimation.setFillAfter(true);
        collapseAnimation.setDuration(100);
        collapseAnimation.setFillAfter(true);
        adapter = new IncomeDetailAdapter(incomeRecords);
        rv_income.setLayoutManager(new LinearLayoutManager(this));
        rv_income.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(this::refresh);
        // The page number is incremented before the request, so the first load-more after a
        // refresh asks for page 2; this request passes the same page size of 10 as refresh.
        adapter.setOnLoadMoreListener(() -> presenter.requestIncomeDetails(typeFilter, ++pageIndex, 10), rv_income);
        ViewUtils.setDrawableText(emptyTv, ContextCompat.getDrawable(this, R.mipmap.life_empty_sydd), "您还没有相关记录");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads every time the screen comes to the foreground, keeping the current filter.
        refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_income_detail_list;
    }

    @Override
    public IncomeDetailListPresenter getPresenter() {
        return new IncomeDetailListPresenter();
    }
}
