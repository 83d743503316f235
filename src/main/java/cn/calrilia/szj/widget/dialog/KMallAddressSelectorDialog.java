/*
 * Lets the user pick a four-level address (province, city, county, street) in a bottom sheet. Each
 * level's list is fetched from AccountModel by the id of the entry chosen one level up. The
 * RecyclerView shows the shared addresses list, and the level field decides what a tap means:
 * levels 1 to 3 store the name, record the id and load the next level, while level 4 passes a
 * finished copy to the listener. The tab texts jump back to earlier levels, and updateCircles
 * colours the progress indicator to match. The constructor loads no list, so setSelected must be
 * called before show().
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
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
import cn.calrilia.szj.adapter.CityListAdapter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.address.AddressBean;
import cn.calrilia.szj.bean.kmall.KMallAddressBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.Dismissable;

import java.util.ArrayList;

public class KMallAddressSelectorDialog implements Dismissable {

    private Context context;

    private View contentView;
    private ImageView closeImage;
    private TextView provinceText;
    private TextView cityText;
    private TextView areaText;
    private TextView streetText;
    private View circle1;
    private View circle2;
    private View circle3;
    private View circle4;
    private View line1;
    private View line2;
    private View line2Extra;
    private View line3;
    private View line3Extra;
    private View line4;
    private RecyclerView addressList;
    private CityListAdapter adapter;

    private AccountModel accountModel;

    private Dialog dialog;

    /**
     * The adapter holds this same list. Every load clears it and then appends the server result,
     * so it holds one level's entries at a time.
     */
    private ArrayList<AddressBean> addresses = new ArrayList<>();
    /**
     * Ids of the province, city and county last chosen. The city and county tabs use them as
     * parent ids when they reload their level.
     */
    private int provinceId = 0;
    private int cityId = 0;
    private int countyId = 0;
    /**
     * Current step, from 1 for province to 4 for street; the item click handler branches on it.
     */
    private int level = 1;
    /**
     * Incremented on every list request; only the response of the latest request fills the list.
     */
    private int loadSerial = 0;

    /**
     * Working copy filled in step by step; setSelected may replace it with the caller's object.
     */
    KMallAddressBean selected = new KMallAddressBean();

    public interface getAreaStrListener {
        void onAreaSelected(KMallAddressBean addressBean);
    }

    /**
     * The default listener only closes the dialog. A listener set through setListener replaces it
     * and must dismiss the dialog itself, because the street tap does not.
     */
    private getAreaStrListener listener = new getAreaStrListener() {
        @Override
        public void onAreaSelected(KMallAddressBean addressBean) {
            dismiss();
        }
    };

    public KMallAddressSelectorDialog(Context context){
        this.context = context;
        initDialog();
    }

    @Override
    public void dismiss(){
        dialog.dismiss();
    }

    /**
     * Called from bindViews, so addressList and the tab texts are already bound when the click
     * handler is wired.
     */
    private void initAdapter(){
        if (adapter == null) {
            adapter = new CityListAdapter(addresses);
        }
        addressList.setLayoutManager(new LinearLayoutManager(context));
        addressList.setAdapter(adapter);

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (level > 4) {
                return;
            }
            // A tap can arrive after a load has cleared the list but before the new data has come
            // in; the size check drops such a position instead of reading past the end.
            if (addresses.size() <= position) {
                return;
            }
            switch (level) {
                case 1:
                    // Choosing a province shows its name in the first tab, keeps its id and loads
                    // its cities, which moves level to 2.
                    selected.setProvince(addresses.get(position).getName());
                    provinceText.setText(selected.getProvince());
                    provinceId = addresses.get(position).getId();
                    loadCities(provinceId);
                    break;
                case 2:
                    selected.setCity(addresses.get(position).getName());
                    cityText.setText(selected.getCity());
                    cityId = addresses.get(position).getId();
                    loadCounties(cityId);
                    break;
                case 3:
                    selected.setCounty(addresses.get(position).getName());
                    areaText.setText(selected.getCounty());
                    // Adding an empty string stores the code as text. Only the county and street
                    // codes are kept; the province and city codes are not.
                    selected.setCountyCode(addresses.get(position).getCode() + "");
                    countyId = addresses.get(position).getId();
                    loadStreets(countyId);
                    break;
                case 4:
                    selected.setStreet(addresses.get(position).getName());
                    streetText.setText(selected.getStreet());
                    selected.setStreetCode(addresses.get(position).getCode() + "");
                    // The listener gets a fresh bean, so later taps or resets that change selected
                    // do not alter it. level stays at 4, so tapping another street reports again.
                    KMallAddressBean bean = new KMallAddressBean();
                    bean.setProvince(selected.getProvince());
                    bean.setCity(selected.getCity());
                    bean.setCounty(selected.getCounty());
                    bean.setCountyCode(selected.getCountyCode());
                    bean.setStreet(selected.getStreet());
                    bean.setStreetCode(selected.getStreetCode());
                    listener.onAreaSelected(bean);
                    break;
            }

        });
    }

    // 初始化对话框
    private void initDialog() {
        // Builds the dialog once as a bottom sheet. The decor padding is zeroed, the width is
        // MATCH_PARENT and the minimum width is the display width, so the window spans the screen
        // edge to edge; the decor gets a rounded-top background.
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context).inflate(R.layout.dialog_kmall_address_selection, null);
            bindViews();
            dialog.setCancelable(false);

            dialog.setContentView(contentView);

            //设置点击dialog 外部可以消失
            dialog.setCanceledOnTouchOutside(true);

            // 取得窗口属性
           Window window = dialog.getWindow();
            if (window != null) {
                window.getDecorView().setPadding(0,0,0,0);
                WindowManager.LayoutParams lp = window.getAttributes();
                lp.width = WindowManager.LayoutParams.MATCH_PARENT;
                lp.horizontalMargin = 0.0f;

                window.setContentView(contentView);
                //设置窗口的底部对齐
                window.setGravity(Gravity.BOTTOM);
                window.setAttributes(lp);
                window.getDecorView().setMinimumWidth(contentView.getResources().getDisplayMetrics().widthPixels);
                // 背景
                window.getDecorView().setBackground(ContextCompat.getDrawable(context, R.drawable.bg_top_r16));
            }
        }
    }

    /**
     * Returns to the first level by clearing the list, resetting the tab texts and the indicator,
     * then requesting the top-level list with parent id 0. selected and the stored ids keep their
     * values.
     */
    private void reset() {
        addresses.clear();
        level = 1;
        provinceText.setText("请选择");
        cityText.setText("");
        areaText.setText("");
        streetText.setText("");
        updateCircles(0);
        loadAddresses(0);
    }

    private void updateCircles(int depth) {
        if (depth > 0) {
            circle2.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_39c69c));
            line1.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            line2.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            circle2.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_dddddd));
            line1.setBackgroundColor(ContextCompat.getColor(context, R.color._dddddd));
            line2.setBackgroundColor(ContextCompat.getColor(context, R.color._dddddd));
        }

        if (depth > 1) {
            circle3.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_39c69c));
            line2Extra.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            line3.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            circle3.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_dddddd));
            line2Extra.setBackgroundColor(ContextCompat.getColor(context, R.color._dddddd));
            line3.setBackgroundColor(ContextCompat.getColor(context, R.color._dddddd));
        }

        if (depth > 2) {
            circle4.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_39c69c));
            line3Extra.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
            line4.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary));
        } else {
            circle4.setBackground(ContextCompat.getDrawable(context, R.drawable.circle_dddddd));
            line3Extra.setBackgroundColor(ContextCompat.getColor(context, R.color._dddddd));
            line4.setBackgroundColor(ContextCompat.getColor(context, R.color._dddddd));
        }
    }

    /**
     * initAdapter and bindClickListeners run last because both dereference the fields assigned
     * here.
     */
    private void bindViews() {
        closeImage = contentView.findViewById(R.id.close_select);
        provinceText = contentView.findViewById(R.id.province_text);
        cityText = contentView.findViewById(R.id.city_text);
        areaText = contentView.findViewById(R.id.area_text);
        streetText = contentView.findViewById(R.id.street_text);
        circle1 = contentView.findViewById(R.id.view_circle_1);
        circle2 = contentView.findViewById(R.id.view_circle_2);
        circle3 = contentView.findViewById(R.id.view_circle_3);
        circle4 = contentView.findViewById(R.id.view_circle_4);
        line1 = contentView.findViewById(R.id.view_line_1);
        line2 = contentView.findViewById(R.id.view_line_2);
        line2Extra = contentView.findViewById(R.id.view_line_2_2);
        line3 = contentView.findViewById(R.id.view_line_3);
        line3Extra = contentView.findViewById(R.id.view_line_3_3);
        line4 = contentView.findViewById(R.id.view_line_4);
        addressList = contentView.findViewById(R.id.address_selector);

        initAdapter();
        bindClickListeners();
    }

    /**
     * A null bean or an empty street starts over from the province list. Otherwise the bean
     * becomes selected, level jumps to 4, and restoreSelection turns the stored names back into
     * ids, starting at the top level.
     */
    public void setSelected(KMallAddressBean selected) {
        if (selected == null || Check.isEmpty(selected.getStreet())) {
            reset();
        } else {
            this.selected = selected;
            level = 4;
            restoreSelection(0, 0);
        }
    }

    /**
     * Clearing before the request empties the list at once, so the old level is not shown while
     * the new one loads; the lower tabs are blanked.
     */
    private void loadCities(int parentId) {
        addresses.clear();
        level = 2;
        cityText.setText("请选择");
        areaText.setText("");
        streetText.setText("");
        loadAddresses(parentId);
        updateCircles(1);
    }

    private void loadCounties(int parentId) {
        addresses.clear();
        level = 3;
        areaText.setText("请选择");
        streetText.setText("");
        loadAddresses(parentId);
        updateCircles(2);
    }

    public void show(){
        if (dialog != null) {
            dialog.show();
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    /**
     * Tapping a tab reloads that level under the id chosen one level up; the province tab restarts
     * through reset(), and the street tab has no handler.
     */
    private void bindClickListeners() {
        closeImage.setOnClickListener(v -> dismiss());
        provinceText.setOnClickListener(v -> reset());
        cityText.setOnClickListener(v -> loadCities(provinceId));
        areaText.setOnClickListener(v -> loadCounties(cityId));
    }

    /**
     * Sets level to 4, so the next tap completes the selection instead of loading another level.
     */
    private void loadStreets(int parentId) {
        addresses.clear();
        level = 4;
        streetText.setText("请选择");
        loadAddresses(parentId);
        updateCircles(3);
    }

    /**
     * Results are appended to addresses, not assigned, so callers clear the list first; a failed
     * request leaves the list unchanged. The model is created on first use and then reused.
     */
    private void loadAddresses(int parentId) {
        adapter.notifyDataSetChanged();
        final int serial = ++loadSerial;
        if (accountModel == null) {
            accountModel = new AccountModel();
        }
        accountModel.getAddressList(parentId,
                new IModel.AsyncCallBack<BaseResponse<ArrayList<AddressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<AddressBean>> data) {
                        if (context == null) {
                            return;
                        }
                        if (serial != loadSerial) {
                            return;
                        }
                        if (data != null && data.getData() != null) {
                            addresses.addAll(data.getData());
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse, String message, int code) {
                        if (context == null) {
                            return;
                        }
                    }
                });

    }

    // 按省、市、区逐级查找已选地址的 id，找到区后加载街道列表
    private void restoreSelection(int level, int parentId) {
        // The level parameter hides the field of the same name, so the checks in the callback
        // compare this request's step (0 province, 1 city, 2 county, 3 street). Each step fetches
        // the list under parentId, takes the first entry whose name equals the stored name,
        // records its id and recurses one step deeper.
        if (accountModel == null) {
            accountModel = new AccountModel();
        }
        accountModel.getAddressList(parentId,
                new IModel.AsyncCallBack<BaseResponse<ArrayList<AddressBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<ArrayList<AddressBean>> data) {
                        if (context == null) {
                            return;
                        }
                        if (data != null && data.getData() != null) {
                            for (int i = 0; i < data.getData().size(); i++) {
                                // If no entry matches at some step, the chain stops there and the
                                // tab texts and list stay as they were.
                                if (level == 0 && data.getData().get(i).getName()
                                        .equals(selected.getProvince())) {
                                    provinceId = data.getData().get(i).getId();
                                    restoreSelection(1, provinceId);
                                    return;
                                }
                                if (level == 1 && data.getData().get(i).getName()
                                        .equals(selected.getCity())) {
                                    cityId = data.getData().get(i).getId();
                                    restoreSelection(2, cityId);
                                    return;
                                }
                                if (level == 2 && data.getData().get(i).getName()
                                        .equals(selected.getCounty())) {
                                    countyId = data.getData().get(i).getId();
                                    restoreSelection(3, countyId);
                                    return;
                                }
                            }
                            // At step 3 the fetched list holds the county's streets. It is not
                            // stored: the tabs and indicator are set from the stored selection,
                            // and loadAddresses requests the same parent again to fill the shared
                            // list.
                            if (level == 3) {
                                provinceText.setText(selected.getProvince());
                                cityText.setText(selected.getCity());
                                areaText.setText(selected.getCounty());
                                streetText.setText(selected.getStreet());
                                addresses.clear();
                                loadAddresses(parentId);
                                updateCircles(3);
                            }
                        }
                    }

                    @Override
                    public void onError(BaseResponse baseResponse, String message, int code) {
                        if (context == null) {
                            return;
                        }
                        reset();
                    }
                });

    }

    public getAreaStrListener getListener() {
        return listener;
    }

    /**
     * Replacing the listener removes the default dismiss-on-selection behaviour.
     */
    public void setListener(getAreaStrListener listener) {
        this.listener = listener;
    }
}
