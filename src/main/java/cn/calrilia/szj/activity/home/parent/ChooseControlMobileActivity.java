/*
 * Lets the user pick devices to control from a paged list loaded through AllMobileListContract,
 * and returns the chosen MAC addresses. handleIntentExtras seeds selectedMacs from the incoming
 * parent_control_device list. initView builds the list and requests page 1, and each
 * showData call adds a page and re-marks, through isBlock, the devices whose MAC is
 * selected. Switch toggles edit selectedMacs, and the title's right button returns the selection
 * only when it is non-empty. currentPage is shared by the request calls and showData and
 * decides whether a response replaces the list or extends it.
 */
package cn.calrilia.szj.activity.home.parent;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.GuardJoinDeviceAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.MobileListBean;
import cn.calrilia.szj.mvp.server.wifi.contract.AllMobileListContract;
import cn.calrilia.szj.mvp.server.wifi.presenter.AllMobileListPresenter;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.Tog;

import com.blankj.utilcode.util.ToastUtils;
import com.suke.widget.SwitchButton;

import java.util.ArrayList;

/**
 * 描述：选择要管控的设备
 */
public class ChooseControlMobileActivity extends BaseActivity<AllMobileListContract.Presenter, MobileListBean>  implements AllMobileListContract.View {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;


    ArrayList<MobileListBean.MobileBean> mobileList = new ArrayList<>();

    private GuardJoinDeviceAdapter deviceAdapter;

    /**
     * Selection is kept by MAC, independent of which pages are loaded, so choices survive a
     * refresh and can include devices not yet shown.
     */
    private ArrayList<String> selectedMacs = new ArrayList<>();


    @Override
    public int getLayoutId() {
        return R.layout.layout_title_recyclerview;
    }

    @Override
    protected void initView() {

        setTitleAndRightTextRes(R.string.choose_control_device, R.string.save);

        deviceAdapter = new GuardJoinDeviceAdapter(mobileList);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(deviceAdapter);

        requestFirstPage();
        deviceAdapter.setCheckedListener(new GuardJoinDeviceAdapter.OnCheckedChangeListener() {
            @Override
            public void onSwitchChanged(SwitchButton view, boolean isChecked, MobileListBean.MobileBean mobileBean) {
                if(isChecked) {
                    // The contains check keeps each MAC at most once. remove takes out the first
                    // match and does nothing when the MAC is absent.
                    if(!selectedMacs.contains(mobileBean.getMac())) {
                        selectedMacs.add(mobileBean.getMac());
                    }
                }else {
                    selectedMacs.remove(mobileBean.getMac());
                }

            }
        });

        refreshLayout.setOnRefreshListener(() -> requestFirstPage());
        // Pre-increments currentPage before requesting, so after page 1 the next load asks for
        // page 2. The page size of 10 must match the threshold used in showData.
        deviceAdapter.setOnLoadMoreListener(() -> presenter.loadMobileList(MyApplication.getInstance().getCurrentNodeId(), ++currentPage, 10), recyclerView);
    }

    private int currentPage = 1;


    /**
     * Resets currentPage to 1 so the next showData clears the list instead of appending to
     * it.
     */
    private void requestFirstPage() {
        presenter.loadMobileList(MyApplication.getInstance().getCurrentNodeId(), currentPage = 1, 10);
    }

    @Override
    protected void onTitleRightClick() {

        // An empty selection is refused with a toast, and the screen stays open.
        if(Check.isNotEmpty(selectedMacs)) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("parent_control_device", selectedMacs);
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            hideLoading();
            finish();
        }else {
            ToastUtils.showShort(R.string.must_choose_mare_than_one_device);
        }
    }

    @Override
    public AllMobileListContract.Presenter getPresenter() {
        return new AllMobileListPresenter();
    }

    @Override
    public void handleIntentExtras(Bundle extras) {

        if (null != extras) {
            ArrayList<String> selectedDevices = extras.getStringArrayList("parent_control_device");

            if (null != selectedDevices) {
                selectedMacs.addAll(selectedDevices);
            }
            Tog.debug(selectedMacs);
        }
    }



    @Override
    public void showData(MobileListBean mobileListBean) {

        refreshLayout.setRefreshing(false);

        // Page 1 replaces the list; later pages are appended.
        if (currentPage == 1) {
            mobileList.clear();
        }

        // A page shorter than 10 is taken as the last one. For example, 7 items end load-more,
        // while exactly 10 keep it enabled. So when the total is a multiple of 10, one extra
        // request returns fewer items before loading stops.
        if (mobileListBean.getPage().size() < 10) {
            deviceAdapter.loadMoreEnd(true);
        } else {
            deviceAdapter.loadMoreComplete();
        }

        deviceAdapter.setEnableLoadMore(mobileListBean.getPage().size() >= 10);

        mobileList.addAll(mobileListBean.getPage());

        // Every loaded device is re-marked, not just the new page: isBlock becomes 1 when the MAC
        // is in selectedMacs and 0 otherwise, so the switches match the selection after each page.
        // The work grows with list size times selection size.
        for(MobileListBean.MobileBean mobile : mobileList) {

            mobile.setIsBlock(0);

            for(String sm : selectedMacs) {

                if(mobile.getMac().equals(sm)) {
                    mobile.setIsBlock(1);
                }
            }
        }

        deviceAdapter.notifyDataSetChanged();

        // The empty view shows only when no device has been loaded at all.
        tvEmptyView.setVisibility(mobileList.size() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSetMobileInfo(BaseResponse response) {

    }

    @Override
    public void showError(BaseResponse response, String apiName, int apiFrom) {
        refreshLayout.setRefreshing(false);
        if (currentPage > 1) {
            currentPage--;
            deviceAdapter.loadMoreFail();
        }
        super.showError(response, apiName, apiFrom);
    }
}
