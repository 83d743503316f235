/*
 * A bottom-sheet picker that walks through province, city and area levels. Each level's entries
 * are fetched from AccountModel by parent id and shown in one RecyclerView. Each reset method
 * clears the shared addresses list before loadAddresses appends the new level, and level records
 * which tier a tap selects. Tapping an area reports the joined names and the area code to the
 * listener, and the tab texts let the user step back to an earlier level. When the context is a
 * SelectAdrActivity, its loading indicator is shown during each fetch.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.SelectAdrActivity;
import cn.calrilia.szj.adapter.CityListAdapter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.address.AddressBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.widget.Dismissable;

import java.util.ArrayList;

public class AddressSelectorDialog implements Dismissable {
    private String areaName;
    private String cityName;
    private String provinceName;

    private Context context;
    private View rootView;
    private RecyclerView recyclerView;
    private AccountModel accountModel;
    private Dialog dialog;
    private CityListAdapter cityAdapter;
    private ImageView closeButton;
    private TextView provinceText;
    private TextView cityText;
    private TextView areaText;
    /**
     * Handed to the adapter once and never reassigned; it is only cleared and refilled.
     */
    private ArrayList<AddressBean> addresses = new ArrayList<>();
    /**
     * Kept so that tapping the city or area tab can reload that level. 0 is also the parent id
     * used for the province level.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int addressRequest = 0;

    // 当前显示的是哪一个层级
    // 1  省份
    // 2  城市
    // 3  地区
    private int level = 1;

    /**
     * The default listener only closes the dialog. A listener passed to setListener replaces it,
     * so it must dismiss the dialog itself if needed.
     */
    private getAreaStrListener listener = (areaStr, areaId) -> {
        dismiss();
    };

    public interface getAreaStrListener {
        void onAreaSelected(String areaStr, int areaId);
    }


    public AddressSelectorDialog(Context context) {
        this.context = context;
        initDialog();
    }

    private void initViews() {
        closeButton = rootView.findViewById(R.id.close_select);
        provinceText = rootView.findViewById(R.id.province_text);
        cityText = rootView.findViewById(R.id.city_text);
        areaText = rootView.findViewById(R.id.area_text);
        recyclerView = rootView.findViewById(R.id.address_selector);
        initAdapter();
        bindClickListeners();
    }

    private void initAdapter() {
        if (cityAdapter == null) {
            cityAdapter = new CityListAdapter(addresses);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(cityAdapter);
        cityAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (level > 3) {
                return;
            }
            // Drops taps that arrive after the list was cleared for a new level but before the
            // response has refilled it.
            if(addresses.size() <= position){
                return;
            }
            switch (level) {
                case 1:
                    provinceName = addresses.get(position).getName();
                    provinceText.setText(provinceName);
                    provinceText.setTextColor(ContextCompat.getColor(context, R.color.text_deep_black_33));
                    provinceId = addresses.get(position).getId();
                    // Moves to level 2 by loading the cities whose parent is the chosen province
                    // id.
                    resetToCity(provinceId);
                    break;
                case 2:

                    cityName = addresses.get(position).getName();
                    cityText.setText(cityName);
                    cityText.setTextColor(ContextCompat.getColor(context, R.color.text_deep_black_33));

                    cityId = addresses.get(position).getId();
                    resetToArea(cityId);
                    break;
                case 3:

                    areaName = addresses.get(position).getName();
                    // Reports the names joined by two spaces, as in "A  B  C", together with the
                    // area's code rather than its id. The level stays at 3, so another tap reports
                    // again.
                    listener.onAreaSelected(provinceName + "  " + cityName + "  " + areaName, (int) addresses.get(position).getCode());
                    break;


            }
        });
    }



    private void bindClickListeners() {
        // The province tab always restarts at level 1. The city and area tabs reload their level
        // using the last chosen parent, and they are only visible once that level has been
        // reached.
        closeButton.setOnClickListener(v -> {
            dismiss();
        });
        provinceText.setOnClickListener(v -> {
            resetToProvince();
        });
        cityText.setOnClickListener(v -> {
            resetToCity(provinceId);
        });
        areaText.setOnClickListener(v -> {
            resetToArea(cityId);
        });

    }

    @Override
    public void dismiss() {
        // Relies on the dialog existing, which holds because the constructor creates it.
        dialog.dismiss();
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_address_selection, null);
            initViews();

            dialog.setCancelable(false);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(true);

            Window window = dialog.getWindow();
            if (window != null) {
                // Zero decor padding, MATCH_PARENT width, bottom gravity and a minimum width equal
                // to the screen's pixel width keep the sheet flush with both sides and the bottom
                // of the screen.
                window.getDecorView().setPadding(0, 0, 0, 0);
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.horizontalMargin =0f; // 设置水平边距为 0
                window.setContentView(rootView);
                window.setGravity(android.view.Gravity.BOTTOM);  // 将 dialog 设置为底部对齐
                window.setAttributes(layoutParams);
                window.getDecorView().setMinimumWidth(rootView.getResources().getDisplayMetrics().widthPixels);  // 设置最小宽度为屏幕宽度
                window.getDecorView().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_top_r16));

            }
        }
    }

    // 回到省级选择
    private void resetToProvince() {
        addresses.clear();
        level = 1;
        provinceText.setText("请选择");
        provinceText.setTextColor(ContextCompat.getColor(context, R.color._3777F7));
        cityText.setVisibility(View.GONE);

        areaText.setVisibility(View.GONE);

        // Clears all three names, so a later area selection cannot reuse text from an earlier
        // province. Parent 0 loads the top level.
        areaName = "";
        cityName = "";
        provinceName = "";
        loadAddresses(0);
    }

    private void resetToArea(int cityId) {
        // Leaves the city tab as it is and resets only the area tab and the area name.
        addresses.clear();
        level = 3;
        areaText.setVisibility(View.VISIBLE);
        areaText.setText("请选择");
        areaText.setTextColor(ContextCompat.getColor(context, R.color._3777F7));
        areaName = "";
        loadAddresses(cityId);
    }

    private void resetToCity(int provinceId) {
        addresses.clear();
        level = 2;
        cityText.setVisibility(View.VISIBLE);
        cityText.setText("请选择");
        cityText.setTextColor(ContextCompat.getColor(context, R.color._3777F7));
        // Hides the area tab, because areas of the previously chosen city no longer apply.
        areaText.setVisibility(View.GONE);

        areaName = "";
        cityName = "";
        loadAddresses(provinceId);
    }


    /**
     * Every show restarts at the province level and fetches it again, so a reopened dialog never
     * shows the previous selection.
     */
    public void show() {
        if (dialog != null) {
            dialog.show();
            resetToProvince();
        }
    }

    public boolean isShowing(){
        return dialog.isShowing();
    }

    // 按上级ID拉取地址列表
    private void loadAddresses(int parent) {
        cityAdapter.notifyDataSetChanged();
        final int request = ++addressRequest;
        // 显示 loading
        if (context instanceof SelectAdrActivity) {
            ((SelectAdrActivity) context).showLoading(false);
        }
        if (accountModel == null) {
            accountModel = new AccountModel();
        }

        accountModel.getAddressList(parent, new IModel.AsyncCallBack<BaseResponse<ArrayList<AddressBean>>>() {
            @Override
            public void onSuccess(BaseResponse<ArrayList<AddressBean>> response) {
                if(context==null){
                    return;
                }
                // Appends the data and relies on the caller having cleared the list. A null
                // response or null data leaves the list empty.
                if (request == addressRequest && response != null && response.getData() != null) {
                    addresses.addAll(response.getData());
                    cityAdapter.notifyDataSetChanged();
                }
                // 隐藏loading
                if (context instanceof SelectAdrActivity) {
                    // The indicator is hidden 300 ms after the list update, from a newly started
                    // thread.
                    new Thread() {
                        @Override
                        public void run() {
                            super.run();
                            try {
                                Thread.sleep(300);
                                ((SelectAdrActivity) context).hideLoading();
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                    }.start();

                }
            }

            @Override
            public void onError(BaseResponse response, String msg, int code) {
                if(context==null){
                    return;
                }
                if (context instanceof SelectAdrActivity) {
                    // 隐藏 loading
                    ((SelectAdrActivity) context).hideLoading();
                }
            }
        });
    }
    public getAreaStrListener getListener() {
        return listener;
    }

    public void setListener(getAreaStrListener listener) {
        this.listener = listener;
    }
}
