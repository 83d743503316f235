/*
 * Shows the user's saved mall addresses and, when opened with addressFromH5 set to 1, lets the
 * user pick one and return it to the caller. onResume reloads the first page of up to 100
 * addresses into addressList and marks the entry whose id matches the addressId extra; in select
 * mode a tap marks that item and returns it. closeActivity always returns the marked entry, or an
 * empty bean, under JsApi.addressCode. addressList is shared with the adapter, so it is changed in
 * place and followed by notifyDataSetChanged.
 */
package cn.calrilia.szj.activity.mall;

import android.content.Context;
import android.content.Intent;
import android.util.ArrayMap;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.kmall.KMallAddressAdapter;
import cn.calrilia.szj.baichuan.JsApi;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.base.bean.BasePageBean;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.kmall.KMallModel;
import cn.calrilia.szj.util.RequestBodyUtils;
import cn.calrilia.szj.util.ViewUtils;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class KMallAddressListActivity extends BaseActivity {
	@BindView(R.id.rv_list)
	RecyclerView rv_list;
	@BindView(R.id.emptyRl)
	RelativeLayout emptyRl;
	@BindView(R.id.emptyTv)
	TextView emptyTv;
	private Context context;
	KMallAddressAdapter adapter;

	//来自h5选择地址
	private int fromH5;
	KMallAddressBean selectedAddress;
	ArrayList<KMallAddressBean> addressList = new ArrayList<>();
	KMallModel mallModel = new KMallModel();
	/**
	 * Kept as a String and compared against each id turned into text; a missing extra is null and
	 * matches nothing.
	 */
	private String selectedAddressId;

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("地址管理");
        context = this;
        selectedAddressId = getIntent().getStringExtra("addressId");
        fromH5 = getIntent().getIntExtra("addressFromH5",0);
        adapter = new KMallAddressAdapter(addressList);
        if (fromH5 ==1){
            adapter.setSelectMode(true);
        }else {
            adapter.setSelectMode(false);
        }
        rv_list.setLayoutManager(new LinearLayoutManager(this));
        rv_list.setAdapter(adapter);
        // Outside select mode a tap does nothing here.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (fromH5 == 1){
                // Items are matched by id, not by position, so every item that shares the tapped
                // id is marked and all others are cleared.
                for (int i = 0; i < addressList.size(); i++) {
                    if (addressList.get(position).getId() == addressList.get(i).getId()){
                        addressList.get(i).setIsSelect(1);
                    }else {
                        addressList.get(i).setIsSelect(0);
                    }
                }
                adapter1.notifyDataSetChanged();
                Intent intent = new Intent();
                // addressId is copied from id before the bean is returned, so the receiver can
                // read either one.
                addressList.get(position).setAddressId(addressList.get(position).getId());
                intent.putExtra("addressHandler",addressList.get(position));
                setResult(JsApi.addressCode,intent);
                finish();
            }
        });
        ViewUtils.setDrawableText(emptyTv, ContextCompat.getDrawable(this,R.mipmap.life_empty_dzgl),"您还没有添加地址信息");
    }

    /**
     * Reloading on every resume refreshes the list after returning from the edit screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showInAppMessage();
    }

    private void showInAppMessage() {
        if (mallModel == null) {
            mallModel = new KMallModel();
        }
        ArrayMap<String,Object> map = new ArrayMap<>();
        map.put("pageNo",1);
        // Only page 1 with 100 records is requested, so addresses beyond the hundredth are not
        // shown.
        map.put("pageSize",100);
        mallModel.loadAddressPage(RequestBodyUtils.toRequestBody(map),new IModel.AsyncCallBack<BaseResponse<BasePageBean<KMallAddressBean>>>() {
            @Override
            public void onSuccess(BaseResponse<BasePageBean<KMallAddressBean>> response) {
                if (rv_list == null) {
                    return;
                }
                if (response != null && response.getData()!=null) {
                    if (response.getData().getRecords().size() == 0){
                        emptyRl.setVisibility(View.VISIBLE);
                        rv_list.setVisibility(View.GONE);
                    }else {
                        rv_list.setVisibility(View.VISIBLE);
                        emptyRl.setVisibility(View.GONE);
                    }
                    // The list is cleared and refilled in place, not replaced, because the adapter
                    // holds this same list instance.
                    addressList.clear();
                    addressList.addAll(response.getData().getRecords());
                    for (int i = 0; i < addressList.size(); i++) {
                        if ((addressList.get(i).getId()+"").equals(selectedAddressId)){
                            addressList.get(i).setIsSelect(1);
                        }else {
                            addressList.get(i).setIsSelect(0);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(BaseResponse response, String errCode, int statusCode) {
                // On failure the empty view is hidden and the list keeps whatever it held before.
                if (rv_list == null) {
                    return;
                }
                rv_list.setVisibility(View.VISIBLE);
                emptyRl.setVisibility(View.GONE);
            }
        });
    }

	@Override
	public int getLayoutId() {
		return R.layout.activity_kmall_address_list;
	}

	/**
	 * Scans for isSelect == 1, and since the loop does not break, the last marked entry wins; with
	 * none marked, a fresh KMallAddressBean is returned. The result is set even when the screen
	 * was not opened for selection.
	 */
	@Override
	protected void closeActivity() {
		Intent intent = new Intent();
		KMallAddressBean temp = new KMallAddressBean();
		if (addressList.size()>0){
			for (int i = 0; i < addressList.size(); i++) {
				if (addressList.get(i).getIsSelect() == 1){
					addressList.get(i).setAddressId(addressList.get(i).getId());
					temp = addressList.get(i);
				}
			}
		}
		intent.putExtra("addressHandler",temp);
		setResult(JsApi.addressCode,intent);
		finish();
		super.closeActivity();
	}

    /**
     * Opens a blank edit form; no addressId is passed, so the edit screen starts in add mode.
     */
    @OnClick(R.id.tv_add)
    public void addAddress(@Nullable View v) {
        openActivity(KMallAddressEditActivity.class);
    }
}
