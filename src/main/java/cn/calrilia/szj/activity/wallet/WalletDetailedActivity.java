/*
 * Shows the wallet record history as a paged list of 10 records per request, filtered by a record
 * type picked from a drop-down. initView sends the first request and wires the list,
 * swipe-to-refresh and the load-more listener. The presenter's results arrive in showData, which
 * replaces the list for page 1 and appends for later pages. page and typeFilter are shared by all
 * these paths and decide which page and type the next request asks for.
 */
package cn.calrilia.szj.activity.wallet;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.WalletDetailedAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.WalletDetailedBean;
import cn.calrilia.szj.mvp.server.wallet.contract.WalletDetailedContract;
import cn.calrilia.szj.mvp.server.wallet.presenter.WalletDetailedPresenter;

import java.util.ArrayList;

public class WalletDetailedActivity
        extends BaseActivity<WalletDetailedContract.Presenter, ArrayList<WalletDetailedBean>>
        implements WalletDetailedContract.View {

    @BindView(R.id.rv_detail_list)
    RecyclerView rvDetailList;
    @BindView(R.id.type_choice)
    LinearLayout typeChoice;
    @BindView(R.id.typeIv)
    ImageView typeIv;
    @BindView(R.id.typeRl2)
    RelativeLayout typeRl2;
    @BindView(R.id.typeRl3)
    RelativeLayout typeRl3;
    @BindView(R.id.typeRl4)
    RelativeLayout typeRl4;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.typeRl)
    RelativeLayout typeRl;
    @BindView(R.id.typeTv)
    TextView typeTv;
    @BindView(R.id.typeTv2)
    TextView typeTv2;
    @BindView(R.id.typeTv3)
    TextView typeTv3;
    @BindView(R.id.typeTv4)
    TextView typeTv4;
    @BindView(R.id.otherView)
    View otherView;

    private WalletDetailedAdapter adapter;
    /**
     * The 1-based page of the latest request. refresh and every filter pick reset it to 1, and
     * load-more increments it before asking.
     */
    int page = 1;
    /**
     * The type sent with load-more requests: 0 by default and for the last option, 1 and 2 for the
     * first two options. refresh asks for this type as well without changing this field.
     */
    private int typeFilter;
    /**
     * Backing list shared with the adapter; it is changed in place and followed by
     * notifyDataSetChanged.
     */
    ArrayList<WalletDetailedBean> items = new ArrayList<>();

    /**
     * Opens or closes the type drop-down and turns the arrow with it, from 0 to 180 degrees when
     * opening and from 180 to 360 when closing; fill-after keeps the final angle. The option
     * listeners are set again on every toggle and replace the earlier ones.
     */
    private void toggleTypeChoice() {
        RotateAnimation animationUp = new RotateAnimation(0f, 180f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animationUp.setDuration(100);
        animationUp.setFillAfter(true);
        RotateAnimation animationDown = new RotateAnimation(180f, 360f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animationDown.setDuration(100);
        animationDown.setFillAfter(true);
        if (typeChoice.getVisibility() == View.VISIBLE) {
            typeChoice.setVisibility(View.GONE);
            typeIv.startAnimation(animationDown);
        } else {
            typeChoice.setVisibility(View.VISIBLE);
            typeIv.startAnimation(animationUp);
        }
        // Picking an option sets its type and goes back to page 1. It copies the option text into
        // the header, closes the drop-down and loads the first page.
        typeRl2.setOnClickListener(v -> {
            typeFilter = 1;
            page = 1;
            typeTv.setText(typeTv2.getText());
            typeChoice.setVisibility(View.GONE);
            presenter.loadDetailedRecords(page, 10, typeFilter);
            typeIv.startAnimation(animationDown);
        });
        typeRl3.setOnClickListener(v -> {
            typeFilter = 2;
            page = 1;
            typeTv.setText(typeTv3.getText());
            typeChoice.setVisibility(View.GONE);
            presenter.loadDetailedRecords(page, 10, typeFilter);
            typeIv.startAnimation(animationDown);
        });
        typeRl4.setOnClickListener(v -> {
            typeFilter = 0;
            page = 1;
            typeTv.setText(typeTv4.getText());
            typeChoice.setVisibility(View.GONE);
            presenter.loadDetailedRecords(page, 10, typeFilter);
            typeIv.startAnimation(animationDown);
        });
        // Tapping outside the options only closes the drop-down and keeps the current filter.
        otherView.setOnClickListener(v -> {
            typeChoice.setVisibility(View.GONE);
            typeIv.startAnimation(animationDown);
        });
    }

    private void refresh() {
        page = 1;
        presenter.loadDetailedRecords(page, 10, typeFilter);
    }

    @Override
    public void showData(ArrayList<WalletDetailedBean> walletDetailedBeans) {
        super.showData(walletDetailedBeans);
        // The spinner stops before the null check, so a null result does not leave it running.
        swipeRefreshLayout.setRefreshing(false);
        if (walletDetailedBeans == null) {
            return;
        }
        // Page 1 replaces the list and later pages append to it; a second page of 10 after a first
        // page of 10 gives 20 items.
        if (page == 1){
            items.clear();
        }
        if (walletDetailedBeans != null) {
            items.addAll(walletDetailedBeans);
        }
        adapter.notifyDataSetChanged();
        // A page with fewer than 10 records is treated as the last one, so 7 records end load-more
        // while exactly 10 allow another page.
        if (walletDetailedBeans.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }

        tvEmptyView.setVisibility(items.size() == 0? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initView() {
        super.initView();
        setDefaultStatusBar();
        setTitleRes(R.string.money_wallet_detailed_title);
        presenter.loadDetailedRecords(page, 10, 0);
        adapter = new WalletDetailedAdapter(items);
        rvDetailList.setLayoutManager(new LinearLayoutManager(this));
        rvDetailList.setAdapter(adapter);
        swipeRefreshLayout.setOnRefreshListener(WalletDetailedActivity.this::refresh);
        // ++page raises the page before the request, so after page 1 the next call asks for page 2
        // with the current filter.
        adapter.setOnLoadMoreListener(() -> presenter.loadDetailedRecords(++page, 10, typeFilter), rvDetailList);
        typeRl.setOnClickListener(v -> toggleTypeChoice());
    }

    @Override
    public void showError(BaseResponse response, String message, int errorCode) {
        super.showError(response, message, errorCode);
        // A failed request stops the refresh spinner as well.
        swipeRefreshLayout.setRefreshing(false);
        if (page > 1) {
            page--;
            adapter.loadMoreFail();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet_detailed;
    }

    @Override
    public WalletDetailedContract.Presenter getPresenter() {
        return new WalletDetailedPresenter();
    }


}
