/*
 * Shows a home's rooms in a list, lets the user add, delete and reorder them, and opens a room's
 * detail screen. initView reads the home id from the intent, builds the adapter over roomBeans and
 * calls loadRooms, which refills that list from the Tuya home SDK. Every other action either
 * changes the list in place or reloads it, then notifies the adapter. The editMode flag, read
 * through showInAppMessage, is flipped only by toggleEditMode, which also swaps the header label,
 * shows or hides the bottom add bar and attaches or detaches drag handling. Each of the three
 * dialogs is built lazily and closes the others before it shows.
 */
package cn.calrilia.szj.activity.room;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.bean.room.CalriLiaRoomBean;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.CommonDialog;
import cn.calrilia.szj.widget.dialog.TInputDialog;
import cn.calrilia.szj.widget.dialog.TMessageDialog;
import cn.calrilia.szj.widget.moveRy.OnlineReportListCallback;
import cn.calrilia.szj.widget.moveRy.RecyclerMoveAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.home.sdk.bean.RoomBean;
import com.tuya.smart.home.sdk.callback.ITuyaGetRoomListCallback;
import com.tuya.smart.home.sdk.callback.ITuyaRoomResultCallback;
import com.tuya.smart.sdk.api.IResultCallback;

import java.util.ArrayList;
import java.util.List;

public class RoomListActivity extends BaseActivity {

    private RecyclerMoveAdapter adapter;
    private ItemTouchHelper itemTouchHelper;

    @BindView(R.id.roomRy)
    RecyclerView roomRy;
    @BindView(R.id.saveTv)
    TextView saveTv;
    @BindView(R.id.bottom)
    View bottom;
    @BindView(R.id.bottomTv)
    TextView bottomTv;
    @BindView(R.id.emptyTv)
    RelativeLayout emptyTv;

    /**
     * True while rows can be checked and dragged; the saveTv label mirrors it, and onSaveClick
     * decides from that label rather than from this field.
     */
    private boolean editMode;

    /**
     * Rebuilt in place and never reassigned, because this is the list passed to the adapter in
     * initView.
     */
    private List<CalriLiaRoomBean> roomBeans = new ArrayList<>();
    /**
     * Stays 0 when the intent had no tuyahomeId extra.
     */
    private long homeId;

    private TInputDialog inputDialog;
    private CommonDialog commonDialog;
    private TMessageDialog messageDialog;

    /**
     * Closes the other dialogs first, builds the input dialog once and reuses it, and clears the
     * previous text on every show.
     */
    private void showAddRoomDialog() {
        dismissAll(new Dismissable[]{commonDialog, messageDialog});
        if (inputDialog == null) {
            inputDialog = new TInputDialog(this);
            inputDialog.setTitle("添加新房间");
            inputDialog.setHint("请输入房间名称");
            inputDialog.setListener(new TInputDialog.InputDialogListener() {
                @Override
                public void onConfirm(String s) {
                    dismissAll(new Dismissable[]{inputDialog});
                }

                @Override
                public void onCancel(String s) {

                    // With the default homeId of 0 no add request is sent.
                    if (homeId > 0) {
                        TuyaHomeSdk.newHomeInstance(homeId).addRoom(s, new ITuyaRoomResultCallback() {
                            @Override
                            public void onError(String s, String s1) {
                                ToastUtils.showLong("创建失败");
                            }

                            @Override
                            public void onSuccess(RoomBean roomBean) {
                                ToastUtils.showLong("创建成功");
                                // The whole list is reloaded rather than appended to, so the new
                                // room appears in the order queryRoomList returns.
                                loadRooms();
                                inputDialog.dismiss();
                            }
                        });
                    }
                }
            });
        }
        inputDialog.clearInput();
        inputDialog.show();
    }

    /**
     * Replaces roomBeans with the SDK's rooms, each wrapped in a new CalriLiaRoomBean, so any
     * checked state held by the previous beans is dropped. On error the old entries stay in the
     * list, but the list view is hidden behind the empty view.
     */
    private void loadRooms() {
        TuyaHomeSdk.newHomeInstance(homeId).queryRoomList(new ITuyaGetRoomListCallback() {

            @Override
            public void onError(String errorCode, String error) {
                roomRy.setVisibility(View.GONE);
                emptyTv.setVisibility(View.VISIBLE);

            }

            @Override
            public void onSuccess(List<RoomBean> rooms) {
                roomBeans.clear();
                if(rooms==null||rooms.size()<=0){
                    roomRy.setVisibility(View.GONE);
                    emptyTv.setVisibility(View.VISIBLE);
                }else {
                    for(int i=0;i<rooms.size();i++){
                        CalriLiaRoomBean roomBean=new CalriLiaRoomBean();
                        roomBean.setRoomBean(rooms.get(i));
                        roomBeans.add(roomBean);
                    }
                    roomRy.setVisibility(View.VISIBLE);
                    emptyTv.setVisibility(View.GONE);
                }

                // Runs on both branches, so an empty result also clears the rows already shown.
                adapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_list;
    }

    /**
     * The left button reloads the rooms to drop the unsaved order and leaves edit mode; the right
     * button sends the new order through save.
     */
    private void showSaveConfirmDialog() {
        dismissAll(new Dismissable[]{inputDialog, messageDialog});
        if (commonDialog == null) {
            commonDialog = new CommonDialog(this);

            commonDialog.setTitle("是否保存所做的修改");
            commonDialog.setTitleSize(13);
            commonDialog.setRightText("保存");
            commonDialog.setListener(new CommonDialog.CommonDialogListener() {

                @Override
                public void onLeftClick() {
                    commonDialog.dismiss();
                    loadRooms();
                    toggleEditMode();
                }

                @Override
                public void onRightClick() {
                    commonDialog.dismiss();
                    save();
                }

            });
            commonDialog.show();
        } else if (!commonDialog.isShowing()) {
            commonDialog.show();
        }
    }

    /**
     * Sends the room ids in the current roomBeans order; for example, beans with ids 7, 3 and 9 in
     * that order send [7, 3, 9].
     */
    private void sortRooms() {
        List<Long> roomIds=new ArrayList<>();
        for (CalriLiaRoomBean bean:roomBeans){
            roomIds.add(bean.getRoomBean().getRoomId());
        }

        TuyaHomeSdk.newHomeInstance(homeId).sortRoom(roomIds, new IResultCallback() {
            @Override
            public void onError(String code, String error) {
                ToastUtils.showLong("保存失败");
            }

            @Override
            public void onSuccess() {
                // Edit mode is left only once the SDK accepts the order; on error the screen stays
                // in edit mode.
                toggleEditMode();
            }
        });

    }


    /**
     * Flips editMode, then reads the new value for every step below. For example, from false it
     * becomes true: every row shows an unchecked checkbox, the add bar hides, the label turns to
     * "保存" in the accent colour and dragging is attached. The reverse restores "编辑" and detaches
     * dragging.
     */
    private void toggleEditMode() {
        setEditMode(!showInAppMessage());
        for (CalriLiaRoomBean bean : roomBeans) {
            bean.setCheckBoxVisible(showInAppMessage());
            bean.setChecked(false);
        }
        adapter.notifyDataSetChanged();

        if (!showInAppMessage()) {
            bottom.setVisibility(View.VISIBLE);
            saveTv.setText("编辑");
            saveTv.setTextColor(ContextCompat.getColor(this, R.color.text_deep_black_33));
        } else {
            bottom.setVisibility(View.GONE);
            saveTv.setText("保存");
            saveTv.setTextColor(ContextCompat.getColor(this, R.color._23DABE));
        }
        setDragEnabled(showInAppMessage());
    }

    private void initListener() {
        bottomTv.setText("添加房间");
        // The selectIv icon asks to delete that room. Tapping the row body toggles its check in
        // edit mode, shows a no-permission toast when the app's selected tab is 1, and otherwise
        // opens RoomDetailActivity.
        adapter.setCallback(new RecyclerMoveAdapter.Callback() {
            @Override
            public void onClick(View view, int position) {
                switch (view.getId()) {
                    case R.id.selectIv:
                        CalriLiaRoomBean scene = roomBeans.get(position);
                        showDeleteRoomDialog(scene);
                        break;
                    case R.id.viewRl:
                        CalriLiaRoomBean bean = roomBeans.get(position);
                        if (showInAppMessage()) {//可编辑
                            // 点击事件改变选中状态
                            if (bean.isCheckBoxVisible()) {
                                bean.setChecked(!bean.isChecked());
                                adapter.notifyDataSetChanged();
                            }
                            bottom.setVisibility(View.GONE);
                            saveTv.setText("保存");

                        } else if (MyApplication.getInstance().getSelectedTab() == 1) {
                            ToastUtils.showLong(R.string.role_no_power);
                        } else {
                            Intent intent = new Intent(RoomListActivity.this, RoomDetailActivity.class);
                            // The detail screen receives the room id and the same home id under
                            // these keys.
                            intent.putExtra("tuya_room_id", bean.getRoomBean().getRoomId());
                            intent.putExtra("tuyahomeId", homeId);
                            startActivity(intent);
                        }
                        break;
                }


            }
        });
    }

    /**
     * Saving sends only the sort request, because add and delete requests go out as soon as they
     * are confirmed.
     */
    private void save() {
        sortRooms();
    }

    @Override
    protected void closeActivity() {
        // In edit mode, when the adapter reports dragging enabled, the user is asked to save
        // before leaving; in every other case the screen closes at once.
        if (showInAppMessage()) {
            if (adapter.isDragEnabled()) {
                showSaveConfirmDialog();
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    /**
     * Returns editMode; every edit-mode check in this class goes through this getter.
     */
    public boolean showInAppMessage() {
        return editMode;
    }

    @Override
    protected void initView() {
        // The adapter must exist before loadRooms and initListener use it, and itemTouchHelper
        // must exist before setDragEnabled dereferences it.
        adapter = new RecyclerMoveAdapter(this, roomBeans);


        roomRy.setLayoutManager(new LinearLayoutManager(this));
        roomRy.setAdapter(adapter);
        // Read before loadRooms so the first query targets this home.
        homeId = getIntent().getLongExtra("tuyahomeId", 0L);
        setTitleWithDefaultIcon("房间管理");
        setEditMode(false);
        OnlineReportListCallback callback = new OnlineReportListCallback(adapter);

        itemTouchHelper = new ItemTouchHelper(callback);
        setDragEnabled(false);
        loadRooms();
        initListener();
    }

    @OnClick(R.id.bottomTv)
    public void onAddRoom() {
        showAddRoomDialog();
    }

    @Override
    public void onBackPressed() {
        // Back leaves edit mode without saving or asking; a second back then finishes the
        // activity.
        if (showInAppMessage()) {
            toggleEditMode();
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Dialogs are dismissed before teardown so none stays attached after the activity is
        // destroyed.
        dismissAll(new Dismissable[]{inputDialog, commonDialog, messageDialog});
        super.onDestroy();
    }

    @OnClick(R.id.saveTv)
    public void onSaveClick() {
        // The action follows the label that toggleEditMode sets: "编辑" enters edit mode, and any
        // other text saves.
        if (saveTv.getText().equals("编辑")) {
            toggleEditMode();
        } else {
            save();
        }
    }

    /**
     * Toggle support for drag/swipes.
     *
     * @param enable Whether to enable drag/swipes
     */
    private void setDragEnabled(boolean enable) {
        // Attaching to null detaches the helper, so rows cannot be dragged outside edit mode.
        if (enable) {
            itemTouchHelper.attachToRecyclerView(roomRy);
        } else {
            itemTouchHelper.attachToRecyclerView(null);
        }
    }

    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    /**
     * The instance is reused, but its text, buttons and listener are reset on every call, so the
     * listener always captures the bean that was just clicked.
     */
    private void showDeleteRoomDialog(CalriLiaRoomBean bean) {
        dismissAll(new Dismissable[]{inputDialog, commonDialog});
        if (messageDialog == null) {
            messageDialog = new TMessageDialog(this);
        }
        messageDialog.showLeftRightButtons();

        messageDialog.setTitle("提示");
        messageDialog.setContent("确定删除" + bean.getRoomBean().getName() + "？");
        messageDialog.setRightButton("删除", ContextCompat.getColor(this, R.color.white), null, R.drawable.btn_right_rbr8_fe7f40_ff3e3f);
        messageDialog.setLeftText("取消");
        messageDialog.setClickListener(new TMessageDialog.DoClickListener() {
            @Override
            public void onLeftClick(Dialog dialog, View button) {
                messageDialog.dismiss();
            }

            @Override
            public void onRightClick(Dialog dialog, View button) {
                TuyaHomeSdk.newHomeInstance(homeId).removeRoom(bean.getRoomBean().getRoomId(), new IResultCallback() {
                    @Override
                    public void onError(String code, String error) {
                        ToastUtils.showLong("删除失败");
                    }

                    @Override
                    public void onSuccess() {
                        // The room is removed from the local list instead of reloading the whole
                        // list.
                        roomBeans.remove(bean);
                        adapter.notifyDataSetChanged();
                        messageDialog.dismiss();
                    }
                });


            }
        }).showDialog();
    }
}
