/*
 * Shows a paged list of withdrawal records in a RecyclerView with pull-to-refresh and load-more.
 * initView wires the adapter and listeners, reads withdrawalType from the arguments and calls
 * refresh, which clears the shared records list and requests page 1; load-more then requests the
 * following pages. Each response from lifeWalletModel is appended to records, switches between the
 * list and the empty layout, and tells the adapter whether more pages remain.
 */
package cn.calrilia.szj.futurelife.fragment.wallet;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.wallet.lifeWithdrawRecordBean;
import cn.calrilia.szj.futurelife.adapter.wallet.lifeWithdrawRecordAdapter;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wallet.model.lifeWalletModel;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;

public class lifeWithdrawRecordFragment extends BaseFragment {

  @BindView(R.id.record_rv) RecyclerView record_rv;
  @BindView(R.id.emptyRl) RelativeLayout emptyRl;
  @BindView(R.id.emptyTv) TextView emptyTv;
  @BindView(R.id.refresh_layout) SwipeRefreshLayout refresh_layout;
  /**
   * Page number of the last request; refresh resets it to 1 and load-more pre-increments it before
   * asking.
   */
  private int page = 1;
  /**
   * Stays 1 when the fragment has no arguments; with arguments that lack the "withdrawalType" key,
   * initView sets it to 0.
   */
  private int withdrawalType = 1;
  lifeWithdrawRecordAdapter adapter;
  /**
   * The adapter is built over this same list instance, so adding to or clearing it changes what
   * the RecyclerView shows once the adapter is notified.
   */
  ArrayList<lifeWithdrawRecordBean> records = new ArrayList<>();
  lifeWalletModel walletModel = new lifeWalletModel();

  @Override
  public int getLayoutId() {
    return R.layout.fragment_life_withdraw_record;
  }

  /**
   * Requests one page of 10 records; the pageNo captured by the callback decides whether an empty
   * result means there are no records at all (page 1) or only that the list has ended.
   */
  private void loadRecords(int withdrawalType, final int pageNo) {
    walletModel.loadWithdrawRecords(withdrawalType, pageNo, 10,
        new IModel.AsyncCallBack<BaseResponse<BasePageBean<lifeWithdrawRecordBean>>>() {
          @Override
          public void onSuccess(BaseResponse<BasePageBean<lifeWithdrawRecordBean>> response) {
            // record_rv is null once the view bindings are cleared, so a response that arrives
            // after the view is gone is dropped here.
            if (record_rv == null || pageNo != page)
              return;
            refresh_layout.setRefreshing(false);
            if (response == null)
              return;
            if (response.getData() == null)
              return;
            // Example: an empty page 3 keeps the list visible and adds nothing, while an empty
            // page 1 shows the empty layout instead.
            if (response.getData().getRecords().size() == 0 && pageNo == 1) {
              record_rv.setVisibility(View.GONE);
              emptyRl.setVisibility(View.VISIBLE);
            } else {
              record_rv.setVisibility(View.VISIBLE);
              emptyRl.setVisibility(View.GONE);
              records.addAll(response.getData().getRecords());
              adapter.notifyDataSetChanged();
            }
            // A page shorter than the requested size of 10 means no further page exists; e.g. 7
            // records ends load-more, while 10 records lets it fire again.
            if (response.getData().getRecords().size() < 10) {
              adapter.loadMoreEnd();
            } else {
              adapter.loadMoreComplete();
            }
          }

          @Override
          public void onError(BaseResponse response, String message, int code) {
            new CenterToast().show(message);
            if (record_rv == null || pageNo != page)
              return;
            refresh_layout.setRefreshing(false);
            if (pageNo == 1) {
              record_rv.setVisibility(View.GONE);
              emptyRl.setVisibility(View.VISIBLE);
            } else {
              page--;
              adapter.loadMoreFail();
            }
          }
        });
  }

  private void refresh() {
    // Cleared first so the page-1 results replace the previous rows rather than being appended
    // after them.
    records.clear();
    adapter.notifyDataSetChanged();
    page = 1;
    loadRecords(withdrawalType, page);
  }

  @Override
  protected void initView() {
    super.initView();
    record_rv.setLayoutManager(new LinearLayoutManager(context));
    adapter = new lifeWithdrawRecordAdapter(records);
    record_rv.setAdapter(adapter);
    refresh_layout.setOnRefreshListener(() -> {
      refresh();
    });
    // the first page is loaded by refresh(), so loading more starts at the next page
    adapter.setOnLoadMoreListener(() -> {
      loadRecords(withdrawalType, ++page);
    }, record_rv);
    // Arguments are read after the listeners are set but before the first refresh, so the initial
    // request already uses the passed type.
    if (getArguments() != null) {
      withdrawalType = getArguments().getInt("withdrawalType", 0);
    }
    ViewUtils.setDrawableText(emptyTv, ContextCompat.getDrawable(getContext(), R.mipmap.life_empty_sydd), "您还没有相关记录");
    refresh();
  }

}
