/*
 * Shows a scene's lamps and lamp groups as cards in a RecyclerView, with an optional header row at
 * position 0 for a tip or for the scene icon and name. Selection lives on the LightSceneActionItem
 * objects themselves. selectedItems is a derived cache that updateSelectedList rebuilds from
 * items. In NONE mode every item is listed and tapping a card toggles its selection. In any other
 * edit mode only selected items are listed, and their seek bars change brightness, temperature or
 * colour. Changes are reported through OnItemClickListener (previews, progress, selection) and
 * OnHeaderListener (icon tap, name edits), and most state changes end with a full
 * notifyDataSetChanged.
 */
package com.tuya.smart.light.scene.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightProgressData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightFunctionUtil;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.SwitchButton;
import com.tuya.smart.uispecs.component.seekbar.CardSeekBar;
import com.tuya.smart.uispecs.component.seekbar.enums.LightSeekBarStyle;
import com.tuya.smart.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Whenever mHeaderType is not TYPE_HEADER_NONE, adapter position 0 is the header and every data
 * row sits one position later. For example, position 3 maps to list index 2.
 */
public class LightSceneDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ANIMATE_SEEKBAR_HEIGHT_MOVE = 150;
    /**
     * These constants serve both as header kinds and as view types. TYPE_HEADER_NONE is 0, the
     * same value super.getItemViewType returns, so onCreateViewHolder treats view type 0 as a
     * device row and any other value as a header.
     */
    public static final int TYPE_HEADER_NONE = 0;
    public static final int TYPE_HEADER_TIP = 1;
    public static final int TYPE_HEADER_SET_NAME = 2;
    public static final int TYPE_HEADER_EDIT = 3;
    private Context mContext;
    /**
     * Holds the full list owned by this adapter. setData clears it and copies the caller's
     * elements in, so the item objects are shared with the caller but the list itself is not.
     */
    private List<LightSceneActionItem> items;
    /**
     * Derived from items by updateSelectedList and kept in items order. getSelectedList hands out
     * this same instance, so callers see it refilled on the next rebuild.
     */
    private List<LightSceneActionItem> selectedItems = new ArrayList<>();
    /**
     * Reused by selectAll and passed by reference to onListPreview. It is cleared at the start of
     * the next selectAll.
     */
    private List<LightSceneActionItem> previewItems = new ArrayList<>();
    private OnItemClickListener onItemClickListener;
    private int mHeaderType = TYPE_HEADER_NONE;
    /**
     * NONE makes the list show all items as tappable cards. Any other mode makes the list show
     * only selectedItems, with the switches hidden.
     */
    private LightSceneEditMode mEditMode = LightSceneEditMode.NONE;
    private OnHeaderListener mOnHeaderListener;
    /**
     * Set by setIconName and overwritten by every edit in the header's text field, so a later
     * rebind writes the typed text back rather than the original name.
     */
    private String mName;
    private String mIconUrl;

    public LightSceneDeviceAdapter(Context context) {
        this.mContext = context;
        items = new ArrayList<>();
    }

    /**
     * 全选
     */
    private void selectAll() {
        // The list is cleared first so it holds only the channels that this call switches on.
        previewItems.clear();
        for (LightSceneActionItem item : items) {
            // 3：分组为空
            if (item.getOnlineStatus() == 3) {
                continue;
            }
            // Only channels that were not yet selected are switched on. Channels the user already
            // set keep their state. The boolean that turnOn returns decides whether the item joins
            // the preview list.
            if (!item.isSelected()) {
                item.setSelected(true);
                boolean hasExecutor = item.turnOn(false);
                if (hasExecutor) {
                    previewItems.add(item);
                }
            }
            // A mixed item has a second, sub channel. That channel is selected and switched on
            // separately, through turnOn(true).
            if (item.isMixRgbw()) {
                if (!item.isSubSelected()) {
                    item.setSubSelected(true);
                    boolean hasExecutor = item.turnOn(true);
                    if (hasExecutor) {
                        previewItems.add(item);
                    }
                }
            }
        }
        // selectedItems is rebuilt before the callbacks run, so a listener that reads the
        // selection sees the new state.
        updateSelectedList();
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged();
        }
        if (onItemClickListener != null) {
            onItemClickListener.onListPreview(previewItems);
        }
        // A full refresh is needed because any row, and the header count, may have changed.
        notifyDataSetChanged();
    }

    /**
     * 获取数据集合
     */
    public List<LightSceneActionItem> getData() {
        return items;
    }

    public String getEditName() {
        return mName;
    }

    @Override
    public int getItemCount() {
        // The row count is the data rows plus one for a TIP or EDIT header. For example, BRIGHT
        // mode with 5 items, 2 of them selected, and an EDIT header gives 3. A SET_NAME header
        // shows only itself, whatever the data.
        int itemNum;
        if (mEditMode == LightSceneEditMode.NONE) {
            itemNum = items.size();
        } else {
            itemNum = selectedItems.size();
        }
        if (mHeaderType == TYPE_HEADER_TIP) {
            return itemNum + 1;
        } else if (mHeaderType == TYPE_HEADER_SET_NAME) {
            return 1;
        } else if (mHeaderType == TYPE_HEADER_EDIT) {
            return itemNum + 1;
        }
        return itemNum;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a header. All other positions return the default type 0, the
        // device row.
        if (position == 0) {
            if (mHeaderType != TYPE_HEADER_NONE) {
                return mHeaderType;
            }
        }
        return super.getItemViewType(position);
    }

    /**
     * 获取选中结果
     */
    @NonNull
    public List<LightSceneActionItem> getSelectedList() {
        // The list is rebuilt before returning, so the result follows the current flags even if
        // items changed since the last rebuild.
        updateSelectedList();
        return selectedItems;
    }

    /**
     * 是否有选中项
     */
    public boolean hasSelected() {
        // Also rebuilds the list first. Group-empty items never count, even when their flags are
        // set.
        updateSelectedList();
        return selectedItems.size() > 0;
    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            if (headerViewHolder.et_scene_name.getTag() instanceof TextWatcher) {
                headerViewHolder.et_scene_name.removeTextChangedListener((TextWatcher) headerViewHolder.et_scene_name.getTag());
            }
            // The header is refilled from the adapter's current name and icon URL on every bind.
            // Icon taps are only forwarded to the header listener.
            headerViewHolder.update(mHeaderType, mName, mIconUrl);
            headerViewHolder.iv_scene_icon.setOnClickListener(v -> {
                if (mOnHeaderListener != null) {
                    mOnHeaderListener.onIconClick();
                }
            });
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The text is stored back into mName so that a later bind, which calls setText
                    // with mName, keeps what the user typed.
                    mName = s.toString();
                    if (mOnHeaderListener != null) {
                        mOnHeaderListener.onNameChanged(s.toString());
                    }
                }
            };
            headerViewHolder.et_scene_name.setTag(watcher);
            headerViewHolder.et_scene_name.addTextChangedListener(watcher);
        }
        if (holder instanceof SceneDeviceViewHolder) {
            LightSceneActionItem actionData;
            // Picks the source list by mode and subtracts one when a header occupies position 0.
            // For example, with a header in BRIGHT mode, position 1 is selectedItems.get(0).
            if (mEditMode == LightSceneEditMode.NONE) {
                if (mHeaderType == TYPE_HEADER_NONE) {
                    actionData = items.get(position);
                } else {
                    actionData = items.get(position - 1);
                }
            } else {
                if (mHeaderType == TYPE_HEADER_NONE) {
                    actionData = selectedItems.get(position);
                } else {
                    actionData = selectedItems.get(position - 1);
                }
            }
            // An exception thrown while binding is only printed, and the row keeps whatever views
            // it showed before.
            try {
                ((SceneDeviceViewHolder) holder).update(actionData);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 inflates a device card. Every header type shares one layout, and
        // HeaderViewHolder.update shows or hides its parts.
        if (viewType == TYPE_HEADER_NONE) {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.light_scene_item_device, parent, false);
            return new SceneDeviceViewHolder(itemView, onItemClickListener);
        } else {
            View itemView = LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_icon_name, parent, false);
            return new HeaderViewHolder(itemView);
        }
    }


    /**
     * 设置设备数据源
     */
    public void setData(List<LightSceneActionItem> data) {
        items.clear();
        // Elements are copied, so later changes to the caller's list do not change the rows.
        items.addAll(data);
        for (LightSceneActionItem item : data) {
            // Each item is initialised with the lighting main colour resource before the refresh
            // binds it.
            item.init(mContext.getResources().getColor(R.color.uispecs_lighting_main_color));
        }
        notifyDataSetChanged();
    }

    public void setIconName(String iconUrl, String name) {
        this.mIconUrl = iconUrl;
        this.mName = name;
        // A full refresh is used so the header row picks up the new icon and name.
        notifyDataSetChanged();
    }

    public void setOnEditListener(OnHeaderListener onHeaderListener) {
        this.mOnHeaderListener = onHeaderListener;
    }

    /**
     * 设置事件监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void showHeader(int type) {
        // Changing the header alters both the row count and the offset of every data row, so a
        // full refresh follows.
        mHeaderType = type;
        notifyDataSetChanged();
    }

    /**
     * 全选/全不选
     */
    public void toggleSelect() {
        // If any channel is selected, everything is cleared. Only a fully unselected list selects
        // all, so a partly selected list becomes empty.
        if (hasSelected()) {
            unSelectAll();
        } else {
            selectAll();
        }
    }

    /**
     * 全不选
     */
    public void unSelectAll() {
        // Only the selection flags are cleared. turnOff is never called and no list preview is
        // sent, so each item's on/off data stays as it was.
        for (LightSceneActionItem item : items) {
            if (item.isSelected()) {
                item.setSelected(false);
            }
            if (item.isMixRgbw()) {
                if (item.isSubSelected()) {
                    item.setSubSelected(false);
                }
            }
        }
        updateSelectedList();
        if (onItemClickListener != null) {
            onItemClickListener.onSelectChanged();
        }
        notifyDataSetChanged();
    }

    /**
     * 更新进度
     */
    public void updateProgressList(List<LightProgressData> list) {
        // Entries are matched to the current selectedItems by device id. A primary entry changes
        // an item only if its main channel is selected, and a secondary entry only if its sub
        // channel is selected. Items with no matching entry are left unchanged.
        for (LightSceneActionItem item : selectedItems) {
            for (LightProgressData progressData : list) {
                if (item.getDeviceId().equals(progressData.getDeviceId())) {
                    if (item.isSelected()) {
                        if (!progressData.isSecondary()) {
                            item.changeProgress(mEditMode, (int) progressData.getProgress(), false);
                        }
                    }
                    if (item.isSubSelected()) {
                        if (progressData.isSecondary()) {
                            item.changeProgress(mEditMode, (int) progressData.getProgress(), true);
                        }
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 单个进度拖动
     */
    public void updateSingleProgress(int progress, int mode, boolean needPreview) {
        // Dragging has no meaning in NONE mode, so the call is ignored there.
        if (mEditMode == LightSceneEditMode.NONE) {
            return;
        }
        LightSceneActionItem dragItem = null;
        // The same progress is written to every selected channel of every selected item, using the
        // four-argument changeProgress that also takes the mode value. dragItem ends up as the
        // last item with a selected channel, and only that item is previewed.
        for (LightSceneActionItem item : selectedItems) {
            if (item.isSelected()) {
                item.changeProgress(mEditMode, progress, mode, false);
                dragItem = item;
            }
            if (item.isSubSelected()) {
                item.changeProgress(mEditMode, progress, mode, true);
                dragItem = item;
            }
        }
        // Rows are refreshed before the preview, so the list already shows the new values when the
        // listener runs.
        notifyDataSetChanged();
        // 预览单个灯
        if (dragItem != null && needPreview) {
            if (onItemClickListener != null) {
                onItemClickListener.onSinglePreview(dragItem);
            }
        }
    }

    /**
     * 刷新选中列表
     */
    private void updateSelectedList() {
        selectedItems.clear();
        for (LightSceneActionItem item : items) {
            // 3：分组为空
            if (item.getOnlineStatus() == 3) {
                continue;
            }
            // An item is included if either of its channels is selected. Group-empty items were
            // skipped just above, even if flagged.
            if (item.isSelected() || item.isSubSelected()) {
                selectedItems.add(item);
            }
        }
    }

    /**
     * 变更编辑模式
     */
    public void changeEditMode(@NotNull LightSceneEditMode mode) {
        mEditMode = mode;
        // NONE and SCENE leave each item's work mode untouched. Any other mode calls
        // changeWorkMode on every item, including unselected ones.
        if (mode == LightSceneEditMode.NONE || mode == LightSceneEditMode.SCENE) {
            // 回到默认列表，不用处理模式
        } else {
            for (LightSceneActionItem item : items) {
                item.changeWorkMode(mEditMode);
            }
        }
        // The selection is rebuilt because non-NONE modes list rows straight from selectedItems.
        updateSelectedList();
        notifyDataSetChanged();
    }

    /**
     * An inner class, so it reads the adapter's mEditMode and mContext and calls
     * notifyDataSetChanged. flMain is the main card. flSecondary is the sub-channel card, used by
     * mixed items.
     */
    class SceneDeviceViewHolder extends RecyclerView.ViewHolder {
        private final FrameLayout flMain;
        private final LinearLayout llContent;
        private final SimpleDraweeView sdvMainBg;
        private final SimpleDraweeView sdvDevice;
        private final ImageView ivDeviceCircle;
        private final ImageView ivDeviceWarn;
        private final TextView tvDeviceName;
        private final LinearLayout llMode;
        private final TextView tvModeName;
        private final SwitchButton sbSwitch;
        private final CardSeekBar sbProgress;
        private final View vMainShade;

        private final View vSeparator;
        private final FrameLayout flSecondary;
        private final LinearLayout llSubContent;
        private final SimpleDraweeView sdvSubBg;
        private final TextView tvSubMode;
        private final SwitchButton sbSubSwitch;
        private final CardSeekBar sbSubProgress;
        private final View vSubShade;

        /**
         * Replaced by update() on each bind. Every listener set in the constructor reads it, so
         * each action applies to the item bound at that moment.
         */
        private LightSceneActionItem mActionData;
        private OnItemClickListener mListener;

        public SceneDeviceViewHolder(@NonNull View itemView, OnItemClickListener listener) {
            super(itemView);
            flMain = itemView.findViewById(R.id.flMain);
            llContent = itemView.findViewById(R.id.llContent);
            sdvMainBg = itemView.findViewById(R.id.sdvMainBg);
            sdvDevice = itemView.findViewById(R.id.sdvDevice);
            ivDeviceCircle = itemView.findViewById(R.id.ivDeviceCircle);
            ivDeviceWarn = itemView.findViewById(R.id.ivDeviceWarn);
            tvDeviceName = itemView.findViewById(R.id.tvDeviceName);
            llMode = itemView.findViewById(R.id.llMode);
            tvModeName = itemView.findViewById(R.id.tvModeName);
            sbSwitch = itemView.findViewById(R.id.sbSwitch);
            sbProgress = itemView.findViewById(R.id.sbSeekbar);
            // COLOUR is only the starting style. updateCommonUI restyles both bars in the BRIGHT,
            // TEMP and COLOUR modes.
            sbProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
            vMainShade = itemView.findViewById(R.id.vMainShade);
            vSeparator = itemView.findViewById(R.id.vSeparator);
            flSecondary = itemView.findViewById(R.id.flSecondary);
            llSubContent = itemView.findViewById(R.id.llSubContent);
            sdvSubBg = itemView.findViewById(R.id.sdvSubBg);
            tvSubMode = itemView.findViewById(R.id.tvSubMode);
            sbSubSwitch = itemView.findViewById(R.id.sbSubSwitch);
            sbSubProgress = itemView.findViewById(R.id.sbSubSeekbar);
            sbSubProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
            vSubShade = itemView.findViewById(R.id.vSubShade);

            mListener = listener;
            // Tapping the main card toggles the main channel's selection. onItemClick itself does
            // nothing outside NONE mode.
            flMain.setOnClickListener(view -> {
                onItemClick(false);
            });
            // The circle handles taps only in NONE mode. An online item (status 0) toggles as if
            // its card were tapped. Any other status only shows the matching tip.
            ivDeviceCircle.setOnClickListener(view -> {
                if (mEditMode == LightSceneEditMode.NONE) {
                    int status = mActionData.getOnlineStatus();
                    // 0：在线
                    boolean isOnline = status == 0;
                    if (isOnline) {
                        onItemClick(false);
                    } else {
                        showTip(status);
                    }
                }
            });
            flSecondary.setOnClickListener(view -> {
                onItemClick(true);
            });

            // Switching on calls turnOn without selecting the channel. Switching off also
            // deselects it. Both directions send a single preview and a selection change, then
            // refresh every row.
            sbSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mActionData.turnOn(false);
                } else {
                    mActionData.turnOff(false);
                    mActionData.setSelected(false);
                }
                if (mListener != null) {
                    mListener.onSinglePreview(mActionData);
                }
                if (mListener != null) {
                    mListener.onSelectChanged();
                }
                notifyDataSetChanged();
            });
            // Does the same for the sub channel, through turnOn(true), turnOff(true) and
            // setSubSelected(false).
            sbSubSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    mActionData.turnOn(true);
                } else {
                    mActionData.turnOff(true);
                    mActionData.setSubSelected(false);
                }
                if (mListener != null) {
                    mListener.onSinglePreview(mActionData);
                }
                if (mListener != null) {
                    mListener.onSelectChanged();
                }
                notifyDataSetChanged();
            });
            sbProgress.setOnLightSeekBarChangeListener(new CardSeekBar.OnLightSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int progress) {
                    if (mEditMode == LightSceneEditMode.BRIGHT) {
                        // In BRIGHT mode a value of 0 is raised to 1 and the bar is moved back, so
                        // brightness never drops below 1. Other modes pass 0 through.
                        if (progress < 1) {
                            progress = 1;
                            sbProgress.setCardProgress(progress);
                        }
                    }
                    mActionData.changeProgress(mEditMode, progress, false);
                    // needBar is false so the bar being dragged is not repositioned. Only the
                    // colour swatch and the label are refreshed.
                    updateFunctionUI(mActionData, false);
                    if (mListener != null) {
                        // Fires on every step of a drag with the clamped value. The single preview
                        // is sent only when the drag stops.
                        mListener.onProgressChanged(mEditMode, mActionData, progress, false);
                    }
                }

                @Override
                public void onProgressStop(int progress) {
                    if (mListener != null) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            });
            sbSubProgress.setOnLightSeekBarChangeListener(new CardSeekBar.OnLightSeekBarChangeListener() {
                @Override
                public void onProgressChanged(int progress) {
                    // Applies the same clamp to the sub channel's bar.
                    if (mEditMode == LightSceneEditMode.BRIGHT) {
                        if (progress < 1) {
                            progress = 1;
                            sbSubProgress.setCardProgress(progress);
                        }
                    }
                    mActionData.changeProgress(mEditMode, progress, true);
                    updateFunctionUI(mActionData, false);
                    if (mListener != null) {
                        mListener.onProgressChanged(mEditMode, mActionData, progress, true);
                    }
                }

                @Override
                public void onProgressStop(int progress) {
                    if (mListener != null) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            });
        }

        /**
         * 获取功能名称
         */
        private String getFunctionName(LightSceneActionItem item, LightSceneEditMode type, boolean isSub) {
            // All the labels are loaded on each call, and each call returns exactly one of them,
            // sometimes with a progress number appended.
            String mWhiteLightDesc = mContext.getString(R.string.ty_light_scene_white_light);
            String mColorLightDesc = mContext.getString(R.string.ty_light_scene_colour_light);
            String mColourTempDesc = mContext.getString(R.string.ty_light_scene_color_temperature);
            String mBrightnessDesc = mContext.getString(R.string.ty_light_scene_brightness);
            String mTurnOffWorkModeDesc = mContext.getString(R.string.ty_light_scene_turn_off);
            String mTurnOnWorkModeDesc = mContext.getString(R.string.ty_light_scene_turn_on);
            String mUnknownWorkModeDesc = mContext.getString(R.string.ty_light_scene_nonadjustable);
            // With no function data the label is always "turn off", whatever the mode.
            if (item.getFunctionData() == null) {
                return mTurnOffWorkModeDesc;
            }
            // Both properties are cast to String, so a value of any other type there would throw
            // ClassCastException.
            String mixRgbcwState = (String) item.getFunctionData().getExecutorProperty().get("mix_rgbcw");
            String workModeKey = (String) item.getFunctionData().getExecutorProperty().get("work_mode");
            // Outside the adjusting modes only the channel kind is named. A mixed item is white on
            // its main channel and colour on its sub channel. Otherwise work_mode "white" means
            // white and any other value means colour. Without either property the label reads
            // "turn on".
            if (type == LightSceneEditMode.NONE || type == LightSceneEditMode.SCENE) {
                if (mixRgbcwState != null) {
                    if (isSub) {
                        return mColorLightDesc;
                    }
                    return mWhiteLightDesc;
                }
                if (workModeKey != null) {
                    if ("white".equals(workModeKey)) {
                        return mWhiteLightDesc;
                    }
                    return mColorLightDesc;
                }
                return mTurnOnWorkModeDesc;
            } else {
                // A negative progress marks a value that cannot be adjusted, and every branch
                // below turns it into the nonadjustable label.
                int progress = item.getProgress(type, isSub);
                if (mixRgbcwState != null) {
                    String backValue = mWhiteLightDesc;
                    if (isSub) {
                        backValue = mColorLightDesc;
                        // A mixed item's sub channel offers only COLOUR and BRIGHT. For example,
                        // COLOUR with progress 120 gives "<colour> · 120°".
                        if (type == LightSceneEditMode.COLOUR) {
                            if (progress >= 0) {
                                 return backValue + " · " + progress + "°";
                            } else {
                                // 表示不可调整
                                return mUnknownWorkModeDesc;
                            }
                        }
                    } else {
                        // A mixed item's main channel offers only TEMP and BRIGHT. For example,
                        // progress 40 gives "<white> · <colour temp> 40%". Other combinations fall
                        // through to nonadjustable.
                        if (type == LightSceneEditMode.TEMP) {
                            if (progress >= 0) {
                                 return backValue + " · " + mColourTempDesc + " " + progress + "%";
                            } else {
                                // 表示不可调整
                                return mUnknownWorkModeDesc;
                            }
                        }
                    }
                    // BRIGHT applies to either channel of a mixed item. For example, the main
                    // channel at 75 gives "<white> · <brightness> 75%".
                    if (type == LightSceneEditMode.BRIGHT) {
                        if (progress >= 0) {
                             return backValue + " · " + mBrightnessDesc + " " + progress + "%";
                        } else {
                            // 表示不可调整
                            return mUnknownWorkModeDesc;
                        }
                    }
                } else if (workModeKey != null) {
                    // A non-mixed item has a single channel, labelled by work_mode, and all three
                    // adjusting modes are allowed on it.
                    String backValue = mColorLightDesc;
                    if ("white".equals(workModeKey)) {
                        backValue = mWhiteLightDesc;
                    }
                    if (type == LightSceneEditMode.BRIGHT) {
                        if (progress >= 0) {
                             return backValue + " · " + mBrightnessDesc + " " + progress + "%";
                        } else {
                            // 表示不可调整
                            return mUnknownWorkModeDesc;
                        }
                    }
                    if (type == LightSceneEditMode.TEMP) {
                        if (progress >= 0) {
                             return backValue + " · " + mColourTempDesc + " " + progress + "%";
                        } else {
                            // 表示不可调整
                            return mUnknownWorkModeDesc;
                        }
                    }
                    if (type == LightSceneEditMode.COLOUR) {
                        if (progress >= 0) {
                             return backValue + " · " + progress + "°";
                        } else {
                            // 表示不可调整
                            return mUnknownWorkModeDesc;
                        }
                    }
                }
            }
            // Reached by a mixed channel in a mode it does not offer, by items with neither
            // property, and by any mode not handled above.
            return mUnknownWorkModeDesc;
        }

        private void onItemClick(boolean isSub) {
            // Selection by tapping exists only in the unedited list.
            if (mEditMode != LightSceneEditMode.NONE) {
                return;
            }
            int status = mActionData.getOnlineStatus();
            // 3：分组为空
            if (status == 3) {
                showTip(status);
                return;
            }
            // Selecting a channel also switches it on, and previews it only if turnOn returned
            // true. Deselecting neither switches it off nor previews.
            if (isSub) {
                if (mActionData.isSubSelected()) {
                    mActionData.setSubSelected(false);
                } else {
                    mActionData.setSubSelected(true);
                    boolean hasExecutor = mActionData.turnOn(true);
                    if (mListener != null && hasExecutor) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            } else {
                if (mActionData.isSelected()) {
                    mActionData.setSelected(false);
                } else {
                    mActionData.setSelected(true);
                    boolean hasExecutor = mActionData.turnOn(false);
                    if (mListener != null && hasExecutor) {
                        mListener.onSinglePreview(mActionData);
                    }
                }
            }
            if (mListener != null) {
                mListener.onSelectChanged();
            }
            // Only this row is redrawn. Unlike the switch listeners, this path does not refresh
            // the other rows or the header.
            updateItemUI();
        }

        /**
         * Used when an item has neither situation nor function data. Both cards are drawn switched
         * off, with their shades and switches visible.
         */
        private void resetUI() {
            // 关闭状态UI初始状态
            vMainShade.setVisibility(View.VISIBLE);
            sbSwitch.setVisibility(View.VISIBLE);
            sbSwitch.setCheckedImmediatelyNoEvent(false);
            sdvMainBg.setVisibility(View.GONE);
            sdvMainBg.setImageURI("");
            sbProgress.setVisibility(View.GONE);
            ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_off);
            tvModeName.setText(R.string.ty_light_scene_turn_off);

            vSubShade.setVisibility(View.VISIBLE);
            sbSubSwitch.setVisibility(View.VISIBLE);
            sbSubSwitch.setCheckedImmediatelyNoEvent(false);
            sdvSubBg.setVisibility(View.GONE);
            sdvSubBg.setImageURI("");
            tvSubMode.setText(R.string.ty_light_scene_turn_off);
            sbSubProgress.setVisibility(View.GONE);

            // This runs after updateCommonUI, so these alpha values override any dimming applied
            // there.
            sbSwitch.setAlpha(1f);
            sbSubSwitch.setAlpha(1f);
        }

        /**
         * 弹框提示
         */
        private void showTip(int status) {
            // Status 0, and any value other than 1, 2 or 3, shows nothing.
            if (status == 1) {
                // 设备离线
                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_offline_tip);
            } else if (status == 2) {
                // 缺少网关
                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_lack_gateway);
            } else if (status == 3) {
                // 分组为空
                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_group_empty_tip);
            }
        }

        /**
         * 通用更新
         */
        private void updateCommonUI(LightSceneActionItem item) {
            // The defaults treat the item as healthy. A group can only be flagged empty, while a
            // single device can be offline, not light-standard or in need of a Bluetooth tip. The
            // warning icon shows if any of these applies.
            boolean isLightStandard = true;
            boolean isOnline = true;
            boolean isBluetoothTip = false;
            boolean isGroupEmpty = false;
            if (item.getGroupBean() != null) {
                GroupBean groupBean = item.getGroupBean();
                boolean hasGroupDevices = groupBean.getDeviceBeans() != null && !groupBean.getDeviceBeans().isEmpty();
                isGroupEmpty = !hasGroupDevices;
                tvDeviceName.setText(groupBean.getName());
                String iconUrl = item.getGroupBean().getIconUrl();
                iconUrl = TextUtils.isEmpty(iconUrl) ? "res:///" + R.drawable.scene_lighting_lamp_item_on : iconUrl;
                sdvDevice.setImageURI(Uri.parse(iconUrl));
                ivDeviceWarn.setVisibility(isGroupEmpty ? View.VISIBLE : View.INVISIBLE);
            } else if (item.getDeviceBean() != null) {
                DeviceBean deviceBean = item.getDeviceBean();
                isOnline = deviceBean.getIsOnline();
                isLightStandard = LightFunctionUtil.isLightStandard(deviceBean);
                tvDeviceName.setText(deviceBean.getName());
                String iconUrl = item.getDeviceBean().getIconUrl();
                iconUrl = TextUtils.isEmpty(iconUrl) ? "res:///" + R.drawable.scene_lighting_lamp_item_on : iconUrl;
                sdvDevice.setImageURI(Uri.parse(iconUrl));
                // SIG and BLE mesh devices need the Bluetooth tip unless meshJudgeNoTip clears
                // them.
                boolean isSigMesh = deviceBean.isSigMesh() || deviceBean.isBleMesh();
                if (isSigMesh) {
                    if (!LightFunctionUtil.meshJudgeNoTip(deviceBean)) {
                        isBluetoothTip = true;
                    }
                }
                ivDeviceWarn.setVisibility(isOnline && !isBluetoothTip && isLightStandard ? View.INVISIBLE : View.VISIBLE);
            }
            // Bars respond to touch only for online items (status 0), in any mode.
            sbProgress.setEnabled(mActionData.getOnlineStatus() == 0);
            sbSubProgress.setEnabled(mActionData.getOnlineStatus() == 0);
            // In NONE mode the secondary card appears only for mixed items. A selected channel
            // loses its shade and its switch is disabled, so the switch can only act on unselected
            // channels.
            if (mEditMode == LightSceneEditMode.NONE) {
                flMain.setVisibility(View.VISIBLE);
                if (mActionData.isMixRgbw()) {
                    vSeparator.setVisibility(View.VISIBLE);
                    flSecondary.setVisibility(View.VISIBLE);
                } else {
                    vSeparator.setVisibility(View.GONE);
                    flSecondary.setVisibility(View.GONE);
                }
                if (item.isSelected()) {
                    vMainShade.setVisibility(View.GONE);
                    sbSwitch.setEnabled(false);
                } else {
                    vMainShade.setVisibility(View.VISIBLE);
                    sbSwitch.setEnabled(true);
                }
                sbSwitch.setVisibility(View.VISIBLE);
                sbProgress.setVisibility(View.GONE);
                // Any problem dims the icon, circle and main switch to 0.25 and the bars to 0.5.
                // When there is no problem, a selected main channel still gets a dimmed switch.
                if (isGroupEmpty || !isOnline || isBluetoothTip || !isLightStandard) {
                    sdvDevice.setAlpha(0.25f);
                    ivDeviceCircle.setAlpha(0.25f);
                    sbProgress.setAlpha(0.5f);
                    sbSubProgress.setAlpha(0.5f);
                    sbSwitch.setAlpha(0.25f);
                } else {
                    sdvDevice.setAlpha(1f);
                    ivDeviceCircle.setAlpha(1f);
                    sbProgress.setAlpha(1f);
                    sbSubProgress.setAlpha(1f);
                    if (item.isSelected()) {
                        sbSwitch.setAlpha(0.25f);
                    } else {
                        sbSwitch.setAlpha(1f);
                    }
                }
                if (item.isSubSelected()) {
                    vSubShade.setVisibility(View.GONE);
                    sbSubSwitch.setEnabled(false);
                    sbSubSwitch.setAlpha(0.25f);
                } else {
                    vSubShade.setVisibility(View.VISIBLE);
                    sbSubSwitch.setEnabled(true);
                    sbSubSwitch.setAlpha(1f);
                }
                sbSubSwitch.setVisibility(View.VISIBLE);
                sbSubProgress.setVisibility(View.GONE);
                // Group-empty rows cannot be switched from either card.
                if (mActionData.getOnlineStatus() == 3) {
                    sbSwitch.setEnabled(false);
                    sbSubSwitch.setEnabled(false);
                }
            } else {
                // In edit modes, rows come from selectedItems, so at least one channel is selected
                // and one of the three visibility cases below applies. Bars start hidden here, and
                // updateFunctionUI shows them when there is a value.
                vMainShade.setVisibility(View.VISIBLE);
                sbSwitch.setVisibility(View.GONE);
                vSubShade.setVisibility(View.VISIBLE);
                sbSubSwitch.setVisibility(View.GONE);
                sbProgress.setVisibility(View.GONE);
                sbSubProgress.setVisibility(View.GONE);
                if (isGroupEmpty || !isOnline || isBluetoothTip || !isLightStandard) {
                    sdvDevice.setAlpha(0.25f);
                    ivDeviceCircle.setAlpha(0.25f);
                    sbProgress.setAlpha(0.5f);
                    sbSubProgress.setAlpha(0.5f);
                    sbSwitch.setAlpha(0.25f);
                    sbSubSwitch.setAlpha(0.25f);
                } else {
                    sdvDevice.setAlpha(1f);
                    ivDeviceCircle.setAlpha(1f);
                    sbProgress.setAlpha(1f);
                    sbSubProgress.setAlpha(1f);
                    sbSwitch.setAlpha(1f);
                    sbSubSwitch.setAlpha(1f);
                }
                // SCENE mode matches none of these checks, so the bars keep whatever style they
                // had last.
                if (mEditMode == LightSceneEditMode.BRIGHT) {
                    sbProgress.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                    sbSubProgress.setCurrentStyle(LightSeekBarStyle.BRIGHT);
                }
                if (mEditMode == LightSceneEditMode.TEMP) {
                    sbProgress.setCurrentStyle(LightSeekBarStyle.TEMP);
                    sbSubProgress.setCurrentStyle(LightSeekBarStyle.TEMP);
                }
                if (mEditMode == LightSceneEditMode.COLOUR) {
                    sbProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
                    sbSubProgress.setCurrentStyle(LightSeekBarStyle.COLOUR);
                }
                if (item.isSelected() && item.isSubSelected()) {
                    flMain.setVisibility(View.VISIBLE);
                    vSeparator.setVisibility(View.VISIBLE);
                    flSecondary.setVisibility(View.VISIBLE);
                }
                if (item.isSelected() && !item.isSubSelected()) {
                    flMain.setVisibility(View.VISIBLE);
                    vSeparator.setVisibility(View.GONE);
                    flSecondary.setVisibility(View.GONE);
                }
                if (!item.isSelected() && item.isSubSelected()) {
                    flMain.setVisibility(View.GONE);
                    vSeparator.setVisibility(View.GONE);
                    flSecondary.setVisibility(View.VISIBLE);
                }
            }
        }

        /**
         * 内容区域边距调整
         */
        private void updateContentMargin() {
            // This reads bar visibility, so it must run after the function or situation update. A
            // visible bar reduces the top margin, from dp_29 to dp_23 on the main card and from
            // dp_26 to dp_20 on the sub card.
            if (sbProgress.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                contentParams.setMargins(
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_23),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_0)
                );
                llContent.setLayoutParams(contentParams);
            } else {
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) llContent.getLayoutParams();
                contentParams.setMargins(
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_29),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_0)
                );
                llContent.setLayoutParams(contentParams);
            }
            if (sbSubProgress.getVisibility() == View.VISIBLE) {
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) llSubContent.getLayoutParams();
                contentParams.setMargins(
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_20),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_0)
                );
                llSubContent.setLayoutParams(contentParams);
            } else {
                FrameLayout.LayoutParams contentParams = (FrameLayout.LayoutParams) llSubContent.getLayoutParams();
                contentParams.setMargins(
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_26),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_6),
                        mContext.getResources().getDimensionPixelSize(R.dimen.dp_0)
                );
                llSubContent.setLayoutParams(contentParams);
            }
        }

        /**
         * 功能信息更新
         */
        private void updateFunctionUI(LightSceneActionItem item, boolean needBar) {
            // Requires non-null function data. INVISIBLE keeps the label's space in SCENE mode so
            // the card layout does not shift.
            if (mEditMode == LightSceneEditMode.SCENE) {
                llMode.setVisibility(View.INVISIBLE);
            } else {
                llMode.setVisibility(View.VISIBLE);
            }
            FunctionData functionData = item.getFunctionData();
            String backgroundColor;
            // Mixed items decide each channel separately through LightMathUtil. The white check
            // drives the main card, and the colour check drives the sub card.
            if (functionData.getExecutorProperty().containsKey("mix_rgbcw")) {
                String mixRgbcwState = String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw"));
                sdvMainBg.setBackground(mContext.getResources().getDrawable(R.drawable.light_scene_device_item_rgb_bg));
                if (LightMathUtil.mixRgbcwToWhiteCheck(mixRgbcwState)) {
                    sdvMainBg.setVisibility(View.VISIBLE);
                    sdvMainBg.setImageURI("");
                    ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_on);
                    // The swatch colour starts from the extra property white_rgba, defaulting to
                    // "FFFFFF", and passes through getBackgroundColor. An empty result tints the
                    // card plain white.
                    String bgRgba = "FFFFFF";
                    if (functionData.getExtraProperty().containsKey("white_rgba")) {
                        bgRgba = (String) functionData.getExtraProperty().get("white_rgba");
                    }
                    backgroundColor = mActionData.getBackgroundColor(false, bgRgba);
                    Drawable drawable = sdvMainBg.getBackground();
                    if (TextUtils.isEmpty(backgroundColor)) {
                        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC);
                    } else {
                        drawable.setColorFilter(LightColorTempUtils.hexStringToColor(backgroundColor), PorterDuff.Mode.SRC);
                    }
                    sbSwitch.setCheckedImmediatelyNoEvent(true);
                    tvModeName.setText(getFunctionName(item, mEditMode, false));
                    // needBar is false during drags, and a negative progress leaves the bar hidden
                    // as updateCommonUI set it.
                    if (needBar) {
                        int progress = item.getProgress(mEditMode, false);
                        if (progress >= 0) {
                            sbProgress.setVisibility(View.VISIBLE);
                            sbProgress.setCardProgress(progress);
                        }
                    }
                } else {
                    // With the white channel off, the switch shows unchecked and the circle shows
                    // its off image.
                    sbSwitch.setCheckedImmediatelyNoEvent(false);
                    sdvMainBg.setVisibility(View.GONE);
                    sdvMainBg.setImageURI("");
                    ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_off);
                }
                // The sub card takes its colour from color_rgba, and its label comes from
                // getFunctionName with isSub true.
                if (LightMathUtil.mixRgbcwToColorCheck(mixRgbcwState)) {
                    sdvSubBg.setBackgroundResource(R.drawable.light_scene_device_item_rgb_bg);
                    sdvSubBg.setVisibility(View.VISIBLE);
                    sdvSubBg.setImageURI("");
                    String bgRgba = "FFFFFF";
                    if (functionData.getExtraProperty().containsKey("color_rgba")) {
                        bgRgba = (String) functionData.getExtraProperty().get("color_rgba");
                    }
                    backgroundColor = mActionData.getBackgroundColor(true, bgRgba);
                    Drawable drawable = sdvSubBg.getBackground();
                    if (TextUtils.isEmpty(backgroundColor)) {
                        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC);
                    } else {
                        drawable.setColorFilter(LightColorTempUtils.hexStringToColor(backgroundColor), PorterDuff.Mode.SRC);
                    }
                    sbSubSwitch.setCheckedImmediatelyNoEvent(true);
                    tvSubMode.setText(getFunctionName(item, mEditMode, true));
                    if (needBar) {
                        int progress = item.getProgress(mEditMode, true);
                        if (progress >= 0) {
                            sbSubProgress.setVisibility(View.VISIBLE);
                            sbSubProgress.setCardProgress(progress);
                        }
                    }
                } else {
                    // With the colour channel off, the sub card returns to its "turn off" state.
                    sbSubSwitch.setCheckedImmediatelyNoEvent(false);
                    sdvSubBg.setVisibility(View.GONE);
                    sdvSubBg.setImageURI("");
                    tvSubMode.setText(R.string.ty_light_scene_turn_off);
                }
            } else {
                // A non-mixed item always shows its main card as on, tinted from the rgba extra
                // property.
                sdvMainBg.setBackground(mContext.getResources().getDrawable(R.drawable.light_scene_device_item_rgb_bg));
                sdvMainBg.setVisibility(View.VISIBLE);
                sdvMainBg.setImageURI("");
                String bgRgba = "FFFFFF";
                if (functionData.getExtraProperty().containsKey("rgba")) {
                    bgRgba = (String) functionData.getExtraProperty().get("rgba");
                }
                backgroundColor = mActionData.getBackgroundColor(false, bgRgba);
                Drawable drawable = sdvMainBg.getBackground();
                if (TextUtils.isEmpty(backgroundColor)) {
                    drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC);
                } else {
                    drawable.setColorFilter(LightColorTempUtils.hexStringToColor(backgroundColor), PorterDuff.Mode.SRC);
                }
                tvModeName.setText(getFunctionName(item, mEditMode, false));
                sbSwitch.setCheckedImmediatelyNoEvent(true);
                ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_on);
                // The bar is shown only when a redraw asks for it and the item has an adjustable
                // value of 0 or more.
                if (needBar) {
                    int progress = item.getProgress(mEditMode, false);
                    if (progress >= 0) {
                        sbProgress.setVisibility(View.VISIBLE);
                        sbProgress.setCardProgress(progress);
                    }
                }
            }
        }

        /**
         * 数据源更新
         */
        private void updateItemUI() {
            // 更新基础信息
            updateCommonUI(mActionData);
            // 更新功能信息
            if (mActionData.getSituationDataBean() != null) {
                // Situation data takes precedence over function data. updateCommonUI runs first
                // because these calls override its visibility and alpha choices.
                updateSituationUI(mActionData.getSituationDataBean());
            } else if (mActionData.getFunctionData() != null) {
                updateFunctionUI(mActionData, true);
            } else {
                resetUI();
            }
            // 更新内容边距
            updateContentMargin();
        }

        /**
         * 情景信息更新
         */
        private void updateSituationUI(TuyaLightSceneSituationDataBean situationDataBean) {
            // A situation row has no secondary card and no bar. Its background image comes from
            // the situation's selected-cell background.
            flSecondary.setVisibility(View.GONE);
            sbProgress.setVisibility(View.GONE);
            sdvMainBg.setVisibility(View.VISIBLE);
            sdvMainBg.setImageURI(Uri.parse(situationDataBean.getSelectCellBackground()));
            ivDeviceCircle.setImageResource(R.drawable.scene_lighting_device_circle_on);
            llMode.setVisibility(View.VISIBLE);
            // In adjusting modes a situation is labelled nonadjustable. Otherwise it shows its
            // name, or an empty label.
            if (mEditMode != LightSceneEditMode.NONE && mEditMode != LightSceneEditMode.SCENE) {
                tvModeName.setText(R.string.ty_light_scene_nonadjustable);
            } else {
                String name = situationDataBean.getName();
                if (TextUtils.isEmpty(name)) {
                    tvModeName.setText("");
                } else {
                    tvModeName.setText(name);
                }
            }
            // The main switch is shown checked without going through the switch listener.
            sbSwitch.setCheckedImmediatelyNoEvent(true);
        }

        public void update(LightSceneActionItem dataBean) {
            // Called from onBindViewHolder. Every listener reads this field afterwards.
            this.mActionData = dataBean;
            updateItemUI();
        }
    }

    /**
     * A static class, so it gets all its state through update's arguments rather than from the
     * adapter.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_scene_tip;
        private FrameLayout fl_add_scene_icon;
        private SimpleDraweeView iv_scene_icon;
        private LinearLayout ll_scene_name;
        private EditText et_scene_name;

        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_scene_tip = itemView.findViewById(R.id.tv_scene_tip);
            fl_add_scene_icon = itemView.findViewById(R.id.fl_add_scene_icon);
            iv_scene_icon = itemView.findViewById(R.id.iv_scene_icon);
            ll_scene_name = itemView.findViewById(R.id.ll_scene_name);
            et_scene_name = itemView.findViewById(R.id.et_scene_name);

            // The icon frame's background is chosen once, at creation, by whether the theme's B1
            // colour is dark.
            TyTheme theme = TyTheme.INSTANCE;
            if (theme.isDarkColor(theme.getB1())) {
                fl_add_scene_icon.setBackgroundResource(R.drawable.dev_icon_bg_dark);
            } else {
                fl_add_scene_icon.setBackgroundResource(R.drawable.dev_icon_bg_light);
            }
        }

        /**
         * The null checks cover layouts that lack these views. The name is written first, and the
         * cursor is moved to its end before focus is cleared.
         */
        public void update(int headerType, String name, String iconUrl) {
            if (iv_scene_icon != null) {
                iv_scene_icon.setImageURI(iconUrl);
            }
            if (et_scene_name != null) {
                et_scene_name.setText(name);
                et_scene_name.setSelection(et_scene_name.getText().length());
                et_scene_name.clearFocus();
            }
            // TIP shows only the tip text. SET_NAME shows the tip with the icon and the name
            // field. EDIT shows only the icon and the name field.
            if (headerType == TYPE_HEADER_TIP) {
                tv_scene_tip.setVisibility(View.VISIBLE);
                fl_add_scene_icon.setVisibility(View.GONE);
                ll_scene_name.setVisibility(View.GONE);
                tv_scene_tip.setText(R.string.ty_light_scene_add_device_tip);
            }
            if (headerType == TYPE_HEADER_SET_NAME) {
                tv_scene_tip.setVisibility(View.VISIBLE);
                fl_add_scene_icon.setVisibility(View.VISIBLE);
                ll_scene_name.setVisibility(View.VISIBLE);
                tv_scene_tip.setText(R.string.ty_light_scene_set_name_icon);
            }
            if (headerType == TYPE_HEADER_EDIT) {
                tv_scene_tip.setVisibility(View.GONE);
                fl_add_scene_icon.setVisibility(View.VISIBLE);
                ll_scene_name.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Implemented by the screen that owns the adapter. Every call is made on the thread that
     * handles the list's touch and bind events.
     */
    public interface OnItemClickListener {
        /**
         * Called after a tap switches a channel on, after a switch toggle, when a drag stops, and
         * by updateSingleProgress.
         */
        void onSinglePreview(LightSceneActionItem itemData);

        /**
         * Called only by selectAll, with the shared previewItems list.
         */
        void onListPreview(List<LightSceneActionItem> list);

        /**
         * Receives every drag step with the value already clamped. isSub tells which card's bar
         * moved.
         */
        void onProgressChanged(LightSceneEditMode editMode, LightSceneActionItem data, int progress, boolean isSub);

        /**
         * Called after any change to selection or on/off state: taps, switches, selectAll and
         * unSelectAll.
         */
        void onSelectChanged();
    }

    public interface OnHeaderListener {
        void onIconClick();

        /**
         * Called on every edit of the header's name field, after mName has been updated.
         */
        void onNameChanged(String name);
    }
}
