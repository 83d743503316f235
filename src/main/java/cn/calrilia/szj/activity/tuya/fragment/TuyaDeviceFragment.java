/*
 * Lists the smart devices of the current home, or of one room, in a RecyclerView and shows an
 * empty layout instead when there are none. Every onResume rebuilds the adapter over the shared
 * mArrayList, reads the room id from the arguments and calls refresh. refresh fills that list from
 * the cached home bean, or, for a room with no cached bean, from an asynchronous home detail
 * request handled by showHomeDevices. A tap opens the device through TuyaUtils, and a long press
 * opens a confirm dialog that removes the device and then refreshes. Users whose role is 1 can
 * neither add nor unbind devices.
 */
package cn.calrilia.szj.activity.tuya.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.tuya.TuyaDeviceAdapter;
import cn.calrilia.szj.base.BaseFragment;
import cn.calrilia.szj.util.TuyaUtils;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.TMessageDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.HomeBean;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaHomeResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;

public class TuyaDeviceFragment extends BaseFragment {

    /**
     * Rebuilt on every onResume; refresh and showHomeDevices call notifyDataSetChanged on it, so
     * it must exist before refresh runs.
     */
    TuyaDeviceAdapter adapter;
    /**
     * Read from the "tuya_room_id" argument with a default of 0, and 0 makes refresh show the
     * whole home.
     */
    private long roomId;
    @BindView(R.id.devRy)
    RecyclerView devRy;
    @BindView(R.id.emptyRl)
    LinearLayout emptyRl;
    /**
     * Backing list of the adapter; the click handlers index into it by adapter position, so it
     * must hold exactly what the adapter shows.
     */
    ArrayList<DeviceBean> mArrayList = new ArrayList<>();
    /**
     * Created on the first long press and reused by every later one.
     */
    TMessageDialog messageDialog;

    @Override
    protected void initView() {
        super.initView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tuya_device;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Layout manager and adapter are set up again on each resume, so returning to the fragment
        // installs a fresh adapter over the same list.
        devRy.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new TuyaDeviceAdapter(mArrayList);
        devRy.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            // The application's home id is passed here, not roomId, even when the list shows a
            // single room.
            new TuyaUtils(getContext()).ensurePhoneStateAndAddDevice(MyApplication.getInstance().getTuyaHomeId(), mArrayList.get(position));
        });

        adapter.setOnItemLongClickListener((adapter, view, position) -> {
            // Returning true consumes the long press for role 1 as well, so those users get no
            // dialog and no further click handling.
            if (MyApplication.getInstance().getFamilyRole() == 1) {
                return true;
            }
            showUnbindDialog(mArrayList.get(position));
            return true;
        });
        // Without arguments roomId keeps its previous value, initially 0, which means all devices
        // of the home.
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            roomId = bundle.getLong("tuya_room_id", 0L);
        }
        refresh();
    }


    /**
     * The list is emptied before the view check, so a call after the views are unbound still
     * leaves the adapter's data empty.
     */
    private void refresh() {
        mArrayList.clear();
        if (emptyRl == null || devRy == null) {
            return;
        }
        // roomId 0 shows every device of the home, otherwise only the devices of that room
        if (roomId == 0) {
            // When the home bean is null nothing is added, the list stays empty and the empty
            // layout is shown.
            if (TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean() != null) {
                mArrayList.addAll(TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean().getDeviceList());
            }
            if (mArrayList.size() == 0) {
                emptyRl.setVisibility(View.VISIBLE);
                devRy.setVisibility(View.GONE);
            } else {
                emptyRl.setVisibility(View.GONE);
                devRy.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        } else {
            // A cached home bean is used at once; otherwise the details are fetched and
            // showHomeDevices runs in the success callback, while an error leaves the list empty
            // and shows the empty layout.
            if (TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean() != null) {
                showHomeDevices(TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeBean());
            } else {
                TuyaHomeSdk.newHomeInstance(MyApplication.getInstance().getTuyaHomeId()).getHomeDetail(new ITuyaHomeResultCallback() {
                    @Override
                    public void onSuccess(HomeBean bean) {
                        showHomeDevices(bean);
                    }

                    @Override
                    public void onError(String errorCode, String errorMsg) {
                        if (emptyRl == null) {
                            return;
                        }
                        emptyRl.setVisibility(View.VISIBLE);
                        devRy.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        }
    }

    /**
     * Appends the devices of every room whose id equals roomId, then switches between the empty
     * layout and the list. The null check covers the asynchronous path, where the views may be
     * unbound before the callback arrives. Example: rooms 5 and 7 with roomId 7 add only room 7's
     * devices; with roomId 9 nothing matches and the empty layout shows.
     */
    private void showHomeDevices(HomeBean bean) {
        if (emptyRl == null) {
            return;
        }
        for (RoomBean roomBean : bean.getRooms()) {
            if (roomBean.getRoomId() == roomId) {
                if (roomBean.getDeviceList() != null) {
                    mArrayList.addAll(roomBean.getDeviceList());
                }
            }
        }
        if (mArrayList.size() == 0) {
            emptyRl.setVisibility(View.VISIBLE);
            devRy.setVisibility(View.GONE);
        } else {
            emptyRl.setVisibility(View.GONE);
            devRy.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @OnClick(R.id.addTv)
    public void addDevice() {
        // Role 1 only gets a toast; every other role starts the add-device flow.
        if (MyApplication.getInstance().getFamilyRole() == 1) {
            ToastUtils.showLong(R.string.role_no_power);
            return;
        }
        TuyaUtils.startDeviceActivator(getContext());
    }

    /**
     * The shared dialog is reconfigured on every call, so the listener set here replaces the one
     * bound to an earlier device.
     */
    private void showUnbindDialog(DeviceBean device) {
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(getContext());
        }
        messageDialog.showLeftRightButtons();
        messageDialog.setTitle("提示");
        messageDialog.setContent("确定解绑" + device.getName() + "？");
        messageDialog.setRightButton("解绑", ContextCompat.getColor(getContext(), R.color.white), null, R.drawable.btn_right_rbr8_fe7f40_ff3e3f);
        messageDialog.setLeftText("取消");
        messageDialog.setClickListener(new TMessageDialog.DoClickListener() {
                                           @Override
                                           public void onLeftClick(Dialog dialog, View view) {
                                               messageDialog.dismiss();
                                           }

                                           @Override
                                           public void onRightClick(Dialog dialog, View view) {
                                               // Removal is asynchronous; on failure only a toast
                                               // appears and the dialog stays open.
                                               TuyaHomeSdk.newDeviceInstance(device.getDevId()).removeDevice(new IResultCallback() {
                                                   @Override
                                                   public void onError(String code, String error) {
                                                       ToastUtils.showLong("解绑失败");
                                                   }

                                                   @Override
                                                   public void onSuccess() {
                                                       // The list is rebuilt before the dialog is closed.
                                                       refresh();
                                                       dismissAll(new Dismissable[]{messageDialog});
                                                   }
                                               });
                                           }
                                       }

        ).showDialog();
    }
}
