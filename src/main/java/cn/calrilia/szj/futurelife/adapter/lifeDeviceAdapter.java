/*
 * Binds device beans into square grid cells. Each cell shows either a device's icon, name and
 * online state, or, when the bean has no device id, a placeholder that starts device pairing for a
 * logged-in user and opens sign-in otherwise. The cell edge comes from itemSize when a caller has
 * set it, else 109dp.
 */
package cn.calrilia.szj.futurelife.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.VerifySignInActivity;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.util.ViewUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;

public class lifeDeviceAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {
    /**
     * Cell edge in pixels; 0 means unset and convert falls back to 109dp. Only cells bound after
     * setItemSize pick up a new value.
     */
    private int itemSize;

    public lifeDeviceAdapter(@Nullable List<DeviceBean> data) {
        super(R.layout.adapter_life_device, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        // The cast requires the RecyclerView to use a GridLayoutManager; width and height get the
        // same value, so every cell is square.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.getView(R.id.item_rl).getLayoutParams();
        if(itemSize != 0){
            layoutParams.width = itemSize;
            layoutParams.height = itemSize;
        }else{
            layoutParams.width = ViewUtils.dp2px(mContext, 109);
            layoutParams.height = ViewUtils.dp2px(mContext, 109);
        }


        LinearLayout emptyLl = helper.getView(R.id.empty_ll);
        LinearLayout noEmptyLl = helper.getView(R.id.no_empty_ll);
        // A bean without a device id acts as the add-device slot; both layouts are toggled on
        // every bind because recycled views may come from the other kind of bean.
        if(item.getDevId() != null){
            emptyLl.setVisibility(View.GONE);
            noEmptyLl.setVisibility(View.VISIBLE);
            ImageView device_iv = helper.getView(R.id.device_iv);
            GlideApp.with(mContext).load(item.getIconUrl()).into(device_iv);
            TextView device_tv = helper.getView(R.id.device_tv);
            device_tv.setText(item.getName());
            TextView device_online_tv = helper.getView(R.id.device_online_tv);
            // Online state is shown as one of two fixed labels from getIsOnline.
            device_online_tv.setText(item.getIsOnline()? "在线" : "离线");
        }else{
            emptyLl.setVisibility(View.VISIBLE);
            noEmptyLl.setVisibility(View.GONE);
            // The login check runs at click time, not bind time, so a user who signs in later goes
            // straight to pairing.
            emptyLl.setOnClickListener(view -> {
                if(Check.isLoggedIn()){
                    TuyaUtils.startDeviceActivator(mContext);
                }else{
                    Intent intent = new Intent(mContext, VerifySignInActivity.class);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    public int getItemSize() {
        return itemSize;
    }

    public void setItemSize(int itemSize) {
        this.itemSize = itemSize;
    }
}
