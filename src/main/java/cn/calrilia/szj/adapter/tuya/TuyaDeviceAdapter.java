/*
 * Binds Tuya devices into item_tuya_device rows that show the icon, the name and the room the
 * device belongs to. The room is looked up through the Tuya home SDK each time a row is bound, and
 * the value of getTuyaHomeId is passed as the home id.
 */
package cn.calrilia.szj.adapter.tuya;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.config.GlideApp;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class TuyaDeviceAdapter extends BaseQuickAdapter<DeviceBean,BaseViewHolder> {

    /**
     * Holds only the room of the row bound most recently, because convert overwrites it on every
     * bind.
     */
    private String roomName;
    public TuyaDeviceAdapter(@Nullable List<DeviceBean> data) {
        super(R.layout.item_tuya_device, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, DeviceBean item) {
        GlideApp.with(mContext).load(item.getIconUrl()).into((ImageView) helper.getView(R.id.deviceIv));
        helper.setText(R.id.nameTv,item.getName());
        List<DeviceBean> tempList=new ArrayList<>();
        tempList.add(item);
        // The query takes a list, so the single device is wrapped in one. Only the first room
        // returned is used, and when none comes back roomNameTv is cleared.
        List<RoomBean> roomList=TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).queryRoomInfoByDevice(tempList);
        if (roomList.size()>0){
            roomName=roomList.get(0).getName();
            helper.setText(R.id.roomNameTv,roomName);
        } else {
            helper.setText(R.id.roomNameTv,"");
        }
    }
}
