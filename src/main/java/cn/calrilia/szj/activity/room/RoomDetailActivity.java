/*
 * Room settings screen for a smart-home room: it lists the room's devices followed by the home's
 * other devices, and lets the user add or remove devices and rename the room through the home SDK.
 * initData reads the room and home ids and calls reloadDevices, which takes the home bean from the
 * SDK cache or fetches it; bindRoom then picks the room, showInAppMessage adds its devices and
 * showOtherDevices appends the rest. The three lists are shared fields, and devices, the adapter's
 * list, must hold room devices first, then the others, with the first other device flagged as the
 * section title.
 */
package cn.calrilia.szj.activity.room;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.RoomDetailAdapter;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.room.CalriLiaDeviceBean;
import cn.calrilia.szj.bean.room.CalriLiaRoomBean;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TInputDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.Iterator;

public class RoomDetailActivity extends BaseActivity {

    @BindView(R.id.roomName)
    TextView roomName;
    @BindView(R.id.deviceRy)
    RecyclerView deviceRy;
    @BindView(R.id.emptyTv)
    TextView emptyTv;

    /**
     * Room to show, from the tuya_room_id extra; 0 when the extra is absent.
     */
    private long roomId;
    private long homeId;

    private TInputDialog nameDialog;
    private RoomDetailAdapter adapter;

    /**
     * List passed to the adapter; it is changed in place and followed by notifyDataSetChanged
     * rather than replaced.
     */
    ArrayList<CalriLiaDeviceBean> devices = new ArrayList<>();
    /**
     * Working lists for the two sections, rebuilt on each reload or regroup.
     */
    ArrayList<CalriLiaDeviceBean> roomDevices = new ArrayList<>();
    ArrayList<CalriLiaDeviceBean> otherDevices = new ArrayList<>();

    /**
     * Holds the RoomBean chosen by bindRoom; the add, remove and rename calls read the room id
     * from it.
     */
    private CalriLiaRoomBean room = new CalriLiaRoomBean();

    /**
     * Wraps each device of the selected room with isRoomIn 1 and puts them first in devices, then
     * adds the other devices from the cached home bean or, failing that, from a home detail
     * request. A failed request leaves only the room devices in the list, and the adapter is not
     * refreshed until showOtherDevices runs.
     */
    private void showInAppMessage() {


        if (room.getRoomBean().getDeviceList() != null) {
            for (DeviceBean deviceBean : room.getRoomBean().getDeviceList()) {

                CalriLiaDeviceBean calriLiaDeviceBean = new CalriLiaDeviceBean();
                calriLiaDeviceBean.setIsRoomIn(1);
                calriLiaDeviceBean.setDeviceBean(deviceBean);

                roomDevices.add(calriLiaDeviceBean);

            }
        }

        devices.addAll(roomDevices);

        if (TuyaHomeSdk.newHomeInstance(homeId).getHomeBean() != null) {
            showOtherDevices(TuyaHomeSdk.newHomeInstance(homeId).getHomeBean());
        } else {
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    showOtherDevices(bean);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }


    }

    /**
     * Clears all three lists before rebuilding, so repeated reloads, such as after a removal, do
     * not duplicate entries; bindRoom runs directly on a cached home bean or in the detail
     * callback otherwise.
     */
    private void reloadDevices() {
        roomDevices.clear();
        devices.clear();
        otherDevices.clear();

        if (TuyaHomeSdk.newHomeInstance(homeId).getHomeBean() != null) {
            bindRoom(TuyaHomeSdk.newHomeInstance(homeId).getHomeBean());
        } else {
            TuyaHomeSdk.newHomeInstance(homeId).getHomeDetail(new ITuyaHomeResultCallback() {
                @Override
                public void onSuccess(HomeBean bean) {
                    bindRoom(bean);
                }

                @Override
                public void onError(String errorCode, String errorMsg) {

                }
            });
        }


    }

    /**
     * Splits the list into devices in the room followed by the other devices,
     * marking the first other device as the section title.
     */
    private void regroupDevices() {
        roomDevices.clear();
        otherDevices.clear();

        // Resetting every title flag first ensures only one item is the section title after a
        // device moves between sections.
        for (CalriLiaDeviceBean deviceBean : devices) {
            deviceBean.setOtherDeviceTitle(0);
            if (deviceBean.getIsRoomIn() == 1) {
                roomDevices.add(deviceBean);
            } else {
                otherDevices.add(deviceBean);
            }
        }

        // For devices [A in, B out, C in] the result is [A, C, B] with B flagged as the title;
        // when no device is outside the room, no title is set.
        devices.clear();
        devices.addAll(roomDevices);
        if (otherDevices.size() > 0) {
            otherDevices.get(0).setOtherDeviceTitle(1);
        }
        devices.addAll(otherDevices);
        adapter.notifyDataSetChanged();
    }

    /**
     * Creates the adapter over devices; it must exist before showOtherDevices or regroupDevices
     * call notifyDataSetChanged.
     */
    private void initAdapter() {

        adapter = new RoomDetailAdapter(devices);
        deviceRy.setLayoutManager(new LinearLayoutManager(this));
        deviceRy.setAdapter(adapter);
        adapter.setOnSubClickListener(new RoomDetailAdapter.OnSubClickListener() {
            @Override
            public void onDeleteClick(String devId, int position) {

                // Selected tab 1 blocks the change with a no-permission toast; the same check
                // guards adding.
                if (MyApplication.getInstance().getSelectedTab() == 1) {
                    ToastUtils.showLong(R.string.role_no_power);
                    return;
                }

                removeDevice2(devId);
            }

            @Override
            public void onAddClick(String devId, int position) {

                if (MyApplication.getInstance().getSelectedTab() == 1) {
                    ToastUtils.showLong(R.string.role_no_power);
                    return;
                }

                TuyaHomeSdk.newRoomInstance(room.getRoomBean().getRoomId()).addDevice(devId, new IResultCallback() {
                    @Override
                    public void onError(String errorCode, String errorMessage) {
                        ToastUtils.showLong("添加失败");
                    }

                    @Override
                    public void onSuccess() {
                        // position is the index in devices at click time; only that entry is
                        // marked as in the room, and regroupDevices reorders the list locally
                        // instead of reloading from the SDK.
                        devices.get(position).setIsRoomIn(1);
                        regroupDevices();
                    }
                });
            }
        });

    }


    /**
     * Asks the SDK to remove the device from the room; on success the whole list is rebuilt by
     * reloadDevices rather than regrouped locally.
     */
    private void removeDevice2(String devId) {
        TuyaHomeSdk.newRoomInstance(room.getRoomBean().getRoomId()).removeDevice(devId, new IResultCallback() {
            @Override
            public void onError(String errorCode, String errorMessage) {
                ToastUtils.showLong("移除失败");
            }

            @Override
            public void onSuccess() {
                reloadDevices();
            }
        });
    }

    @OnClick(R.id.roomRl)
    public void changeName() {
        // The dialog and its listener are built once and reused; clearInput on each open drops
        // text left from the previous use.
        if (nameDialog == null) {
            nameDialog = new TInputDialog(this);
            nameDialog.setTitle("修改房间名");
            nameDialog.setHint("请输入房间名称");
            nameDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String name) {
                    // Confirm only closes the dialog; the rename request is sent from onCancel.
                    dismissAll(nameDialog);
                }

                @Override
                public void onCancel(String name) {
                    // The rename is sent only when the bound room has a positive id; on failure a
                    // toast is shown and the dialog stays open.
                    if (room.getRoomBean().getRoomId() > 0) {
                        TuyaHomeSdk.newRoomInstance(room.getRoomBean().getRoomId()).updateRoom(name, new IResultCallback() {
                            @Override
                            public void onError(String errorCode, String errorMessage) {
                                ToastUtils.showLong("修改失败");
                            }

                            @Override
                            public void onSuccess() {
                                roomName.setText(name);
                                dismissAll(nameDialog);
                            }
                        });
                    }
                }
            });
        }
        nameDialog.clearInput();
        nameDialog.show();
    }

    @Override
    protected void initData() {
        super.initData();
        // Both ids come from intent extras and default to 0 when absent.
        roomId = getIntent().getLongExtra("tuya_room_id", 0L);
        homeId = getIntent().getLongExtra("tuyahomeId", 0L);
        reloadDevices();
    }

    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("房间设置");
        setDefaultStatusBar();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        // Closes the rename dialog before the activity goes away; nameDialog is still null here if
        // the dialog was never opened.
        dismissAll(nameDialog);
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_detail_setting;
    }

    /**
     * Appends the home's devices that are not already in the room as isRoomIn 0 entries; an empty
     * or missing home device list shows the empty text and hides the list instead.
     */
    private void showOtherDevices(HomeBean homeBean) {
        if (homeBean.getDeviceList() == null || homeBean.getDeviceList().size() == 0) {
            emptyTv.setVisibility(View.VISIBLE);
            deviceRy.setVisibility(View.GONE);
            return;
        }
        emptyTv.setVisibility(View.GONE);
        deviceRy.setVisibility(View.VISIBLE);


        // Removes every home device whose id matches a room device, using the iterator so removal
        // during iteration is allowed; for a home with [A, B, C] and a room with [B], A and C
        // remain. A room without devices has no device list, and then every home device remains.
        Iterator<DeviceBean> it = homeBean.getDeviceList().iterator();
        while (it.hasNext() && room.getRoomBean().getDeviceList() != null) {
            DeviceBean next = it.next();
            for (DeviceBean deviceBean : room.getRoomBean().getDeviceList()) {
                if (next.getDevId().equals(deviceBean.getDevId())) {
                    it.remove();
                }
            }
        }

        for (DeviceBean deviceBean : homeBean.getDeviceList()) {
            CalriLiaDeviceBean calriLiaDeviceBean = new CalriLiaDeviceBean();
            calriLiaDeviceBean.setIsRoomIn(0);
            calriLiaDeviceBean.setDeviceBean(deviceBean);

            otherDevices.add(calriLiaDeviceBean);
        }

        // Flags the first other device so the adapter can draw the section title above it.
        if (otherDevices.size() > 0) {
            otherDevices.get(0).setOtherDeviceTitle(1);
        }

        devices.addAll(otherDevices);
        adapter.notifyDataSetChanged();
    }

    /**
     * Picks the room whose id equals roomId; if several match the last one wins, and if none
     * match, room keeps its previous RoomBean. Nothing is shown when the home has no room list.
     */
    private void bindRoom(HomeBean bean) {
        if (bean.getRooms() != null) {
            for (RoomBean roomBean : bean.getRooms()) {
                if (roomId == roomBean.getRoomId()) {
                    room.setRoomBean(roomBean);
                }
            }
            roomName.setText(room.getRoomBean().getName());
            showInAppMessage();
        }
    }
}
