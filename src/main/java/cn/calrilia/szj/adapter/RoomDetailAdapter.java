/*
 * Renders device rows for a room-detail screen, turning each row into either a remove row or an
 * add row based on the item's getIsRoomIn flag. A tap on the action icon is forwarded to one
 * OnSubClickListener, along with the device id and the item's index in the adapter data at the
 * moment of the tap. While binding an in-room row, the adapter asks the home SDK which room holds
 * the device. It shows that room's name in the row and stores it in roomName, which getRoomName
 * returns.
 */
package cn.calrilia.szj.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.room.CalriLiaDeviceBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class RoomDetailAdapter extends BaseQuickAdapter<CalriLiaDeviceBean, BaseViewHolder> {
    /**
     * Only stored and returned through setPosition and getPosition; nothing in this class reads
     * it.
     */
    private int position;
    /**
     * convert overwrites this for every in-room row that finds a room, so it holds the name from
     * the most recently bound such row. A value given to setRoomName lasts only until the next
     * such bind.
     */
    private String roomName;
    private OnSubClickListener subClickListener;

    public RoomDetailAdapter(@Nullable List<CalriLiaDeviceBean> data) {
        super(R.layout.item_room_device, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CalriLiaDeviceBean item) {

        helper.setText(R.id.nameTv, item.getDeviceBean().getName());
        final ImageView deleteIv = helper.getView(R.id.deleteIv);

        // Only the value 1 selects the remove branch; any other value gets the add branch.
        if (item.getIsRoomIn() == 1) {
            helper.getView(R.id.subTitle).setVisibility(View.GONE);
            deleteIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_family_delete_member));
            deleteIv.setOnClickListener(v -> {
                // The index is looked up with indexOf when the tap happens, not at bind time, so
                // it follows the item if rows have shifted since binding. setOnSubClickListener
                // must be called before any tap, because the listener is used without a null
                // check.
                subClickListener.onDeleteClick(item.getDeviceBean().getDevId(), getData().indexOf(item));
            });
            List<DeviceBean> deviceBeanList = new ArrayList<>();
            DeviceBean deviceBean = item.getDeviceBean();
            deviceBeanList.add(deviceBean);

            // The single device is wrapped in a list because queryRoomInfoByDevice takes a list.
            // The argument given to newHomeInstance is the value returned by getTuyaHomeId.
            List<RoomBean> list = TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).queryRoomInfoByDevice(deviceBeanList);
            // If no room is returned, neither tipTv nor roomName is touched for this row.
            if (list.size() > 0) {
                roomName = list.get(0).getName();
                helper.setText(R.id.tipTv, "将从" + roomName + "移除");
            }

        } else {
            // The subtitle view appears only on rows whose getOtherDeviceTitle is 1; every other
            // add row hides it.
            if (item.getOtherDeviceTitle() == 1) {
                helper.getView(R.id.subTitle).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.subTitle).setVisibility(View.GONE);
            }
            deleteIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.mipmap.ic_family_add_member));
            deleteIv.setOnClickListener(v -> {
                subClickListener.onAddClick(item.getDeviceBean().getDevId(), getData().indexOf(item));
            });
            // Clears the tip so a recycled view that last showed an in-room row does not keep its
            // removal text.
            helper.setText(R.id.tipTv, "");
        }

    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setOnSubClickListener(OnSubClickListener subClickListener) {
        this.subClickListener = subClickListener;
    }

    /**
     * Both callbacks receive the same pair of values: the device id, and the index of the item
     * from getData().indexOf at the moment of the tap.
     */
    public interface OnSubClickListener {
        void onDeleteClick(String devId, int position);

        void onAddClick(String devId, int position);
    }
}
