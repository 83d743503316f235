/*
 * Holds the state of a family of paged list screens. Each list has a page counter, a
 * MutableLiveData with the items loaded so far and a Boolean derived from that list saying whether
 * it is empty. Load methods ask BenefitModel for the current page at the fixed page size. On
 * success they advance the counter and append the new records to the existing list, so repeated
 * calls walk forward through the pages. Screens obtain one instance per activity and share the
 * title, lists and counters.
 */
package cn.calrilia.szj.activity.listdata.ui.list;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.BenefitItemBean;
import cn.calrilia.szj.bean.DeviceDetailListBean;
import cn.calrilia.szj.bean.DeviceSummaryBean;
import cn.calrilia.szj.bean.FollowRebateListBean;
import cn.calrilia.szj.bean.SecondAgentDetailBean;
import cn.calrilia.szj.bean.SettleBean;
import cn.calrilia.szj.bean.WithDrawRecordBean;
import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.wifi.model.BenefitModel;
import cn.calrilia.szj.util.RequestBodyUtils;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ListViewModel extends ViewModel {

    /**
     * Starts with no value and is overwritten by each fragment in onActivityCreated.
     */
    public final MutableLiveData<String> title; //标题

    /**
     * Every request, and the JSON built in buildPageParams, asks for 30 records per page.
     */
    private final int pageSize = 30; //分页中每页的数量

    public void loadFollowRebates() {

    }

    public final MutableLiveData<List<String>> labels;

    /**
     * Page numbers start at 1, and this counter moves only inside onSuccess, so it always names
     * the next page to request.
     */
    private int withdrawPage = 1;
    public final MutableLiveData<List<WithDrawRecordBean.WithdrawRecord>> withdrawRecords;
    /**
     * True for both null and empty, the inverse sense of the NotEmpty flags below.
     */
    public final LiveData<Boolean> withdrawEmpty;
    /**
     * Starts false and turns true after the first response, success or error, which separates a
     * list not yet answered from one answered with nothing.
     */
    public final MutableLiveData<Boolean> withdrawLoaded;

    void loadBenefits() {
        benefitModel.getBenefitItems(new IModel.AsyncCallBack<BaseResponse<List<BenefitItemBean>>>() {
            @Override
            public void onSuccess(BaseResponse<List<BenefitItemBean>> data) {
                if (data == null) return;
                benefitItems.setValue(data.getData());
            }

            @Override
            public void onError(BaseResponse errorData, String message, int status) {

            }
        });
    }

    private int settlePage = 1;
    public final MutableLiveData<List<SettleBean.ItemsBean>> settleItems;
    public final LiveData<Boolean> settleNotEmpty;

    void loadSettleItems() {
        benefitModel.getSettleItems(settlePage, pageSize, new IModel.AsyncCallBack<BaseResponse<SettleBean>>() {
            @Override
            public void onSuccess(BaseResponse<SettleBean> data) {
                if (data == null) return;
                settlePage++;
                appendPage(settleItems, data.getData().getItems());
            }

            @Override
            public void onError(BaseResponse errorData, String message, int status) {

            }
        });
    }


    //详情列表
    public final MutableLiveData<List<DeviceDetailListBean>> deviceDetails;
    public final LiveData<Boolean> deviceNotEmpty;

    private int devicePage = 1;

    void loadDeviceDetails() {
        benefitModel.getDeviceDetailList(devicePage, pageSize, new IModel.AsyncCallBack<BaseResponse<BasePageBean<DeviceDetailListBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<DeviceDetailListBean>> data) {
                // A null response returns without touching devicePage, so the same page is
                // requested on the next call.
                if (data == null) return;
                devicePage++;
                appendPage(deviceDetails, data.getData().getRecords());
            }

            @Override
            public void onError(BaseResponse errorData, String message, int status) {

            }
        });
    }

    /**
     * Created in the constructor rather than through the factory; every load request shown here
     * goes through it.
     */
    private final BenefitModel benefitModel;

    public final MutableLiveData<DeviceSummaryBean> deviceSummary;

    //累计汇总视图
    private int followRebatePage = 1;
    public final MutableLiveData<List<FollowRebateListBean.RecordsBean>> followRebates;
    public final LiveData<Boolean> followRebateNotEmpty;

    private int secondFollowRebatePage = 1;
    public final MutableLiveData<List<FollowRebateListBean.RecordsBean>> secondFollowRebates;
    public final LiveData<Boolean> secondFollowRebateNotEmpty;

    //二级列表视图
    private int secondAgentPage = 1;
    public final MutableLiveData<List<SecondAgentDetailBean.SecondAgentDetail>> secondAgentDetails;
    public final LiveData<Boolean> secondAgentEmpty;

    public final MutableLiveData<Boolean> refreshing;

    private final AppRepository repository;

    /**
     * Every final LiveData is created here. Transformations.map derives each flag from its source
     * list and recomputes it whenever that list changes while the flag is observed.
     */
    public ListViewModel(
            AppRepository repository
    ) {
        labels = new MutableLiveData<>();
        withdrawRecords = new MutableLiveData<>();

        // For example, null gives true, an empty list gives true and a list of one record gives
        // false.
        withdrawEmpty = Transformations.map(withdrawRecords, new Function1<List<WithDrawRecordBean.WithdrawRecord>, Boolean>() {
            @Override
            public Boolean invoke(List<WithDrawRecordBean.WithdrawRecord> input) {
                return input == null || input.isEmpty();
            }
        });

        // Starts false so nothing counts as loaded before the first response.
        withdrawLoaded = new MutableLiveData<>(false);
        title = new MutableLiveData<>();

        benefitItems = new MutableLiveData<>();

        // Opposite sense to withdrawEmpty: null or empty gives false, one or more items gives
        // true.
        benefitNotEmpty = Transformations.map(benefitItems, new Function1<List<BenefitItemBean>, Boolean>() {
            @Override
            public Boolean invoke(List<BenefitItemBean> input) {
                return input != null && !input.isEmpty();
            }
        });

        settleItems = new MutableLiveData<>();
        settleNotEmpty = Transformations.map(settleItems, new Function1<List<SettleBean.ItemsBean>, Boolean>() {
            @Override
            public Boolean invoke(List<SettleBean.ItemsBean> input) {
                return input != null && !input.isEmpty();
            }
        });

        deviceDetails = new MutableLiveData<>();
        deviceNotEmpty = Transformations.map(deviceDetails, new Function1<List<DeviceDetailListBean>, Boolean>() {
            @Override
            public Boolean invoke(List<DeviceDetailListBean> input) {
                return input != null && !input.isEmpty();
            }
        });

        followRebates = new MutableLiveData<>();

        followRebateNotEmpty = Transformations.map(this.followRebates, new Function1<List<FollowRebateListBean.RecordsBean>, Boolean>() {
            @Override
            public Boolean invoke(List<FollowRebateListBean.RecordsBean> input) {
                return input != null && !input.isEmpty();
            }
        });

        secondFollowRebates = new MutableLiveData<>();
        secondFollowRebateNotEmpty = Transformations.map(secondFollowRebates, new Function1<List<FollowRebateListBean.RecordsBean>, Boolean>() {
            @Override
            public Boolean invoke(List<FollowRebateListBean.RecordsBean> input) {
                return input != null && !input.isEmpty();
            }
        });

        secondAgentDetails = new MutableLiveData<>();
        secondAgentEmpty = Transformations.map(secondAgentDetails, new Function1<List<SecondAgentDetailBean.SecondAgentDetail>, Boolean>() {
            @Override
            public Boolean invoke(List<SecondAgentDetailBean.SecondAgentDetail> input) {
                return input == null || input.isEmpty();
            }
        });

        refreshing = new MutableLiveData<>(false);
        deviceSummary = new MutableLiveData<>();
        this.repository = repository;
        this.benefitModel = new BenefitModel();
    }

    /**
     * Puts followRebatePage and pageSize into a new JSONObject (putOpt is declared to throw
     * JSONException, which is caught and printed here) and asks for that page of followed rebates.
     */
    public void buildPageParams() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt("pageNo", followRebatePage);
            jsonObject.putOpt("pageSize", pageSize);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        benefitModel.getFollowRebates(RequestBodyUtils.toRequestBody(jsonObject), new IModel.AsyncCallBack<BaseResponse<FollowRebateListBean>>() {
            @Override
            public void onSuccess(BaseResponse<FollowRebateListBean> data) {
                if (data == null) return;
                followRebatePage++;
                appendPage(followRebates, data.getData().getRecords());
            }

            @Override
            public void onError(BaseResponse errorData, String message, int status) {

            }
        });
    }

    public void loadWithdrawRecords() {
        // The request uses withdrawPage as it stands; only onSuccess moves it forward.
        benefitModel.getWithdrawRecords(withdrawPage, pageSize, new IModel.AsyncCallBack<BaseResponse<WithDrawRecordBean>>() {
            @Override
            public void onSuccess(BaseResponse<WithDrawRecordBean> data) {
                withdrawLoaded.setValue(true);
                // Example: with 30 records held and a response of 30 more, the new list has 60
                // elements and withdrawPage moves from 2 to 3.
                withdrawPage++;
                appendPage(withdrawRecords, data.getData().getRecords());
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                // On the first page, setting null makes withdrawEmpty true; records already loaded
                // are kept. withdrawPage stays put, so the next call asks for the same page again.
                if (withdrawPage == 1) withdrawRecords.setValue(null);
                withdrawLoaded.setValue(true);
            }
        });

    }

    /**
     * Adds a page to the list the LiveData holds. A new list is built from the current value plus
     * the page instead of adding to the current one, so the list observers already received is left
     * unchanged; with no earlier items the page's own list becomes the value (an earlier empty page
     * also lands here).
     */
    private static <T> void appendPage(MutableLiveData<List<T>> list, List<T> page) {
        List<T> itemsBeans = list.getValue();
        if (CollectionUtils.isNotEmpty(itemsBeans)) {
            List<T> tempList = new ArrayList<>(itemsBeans.size() + page.size());
            tempList.addAll(itemsBeans);
            tempList.addAll(page);
            list.setValue(tempList);
        } else {
            list.setValue(page);
        }
    }

    /**
     * Declared after the methods, but as final fields they are still assigned in the constructor
     * before any method runs.
     */
    public final MutableLiveData<List<BenefitItemBean>> benefitItems;
    public final LiveData<Boolean> benefitNotEmpty;

}
