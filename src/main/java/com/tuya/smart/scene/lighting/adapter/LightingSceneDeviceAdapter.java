/*
 * Drives a RecyclerView list of lighting scene actions. An optional header row at position 0 holds
 * the scene icon and name, and below it is one row per group or device showing its stored light
 * function with brightness sliders. Rows are bound from LightSceneActionItem objects kept in one
 * list owned by the adapter. Slider drags rewrite the item's FunctionData maps in place and store
 * the item back in that list. On release they post a LightingPreviewModel to the SDK event bus and
 * to the listener. updataLightingPercent rescales every item's brightness from an old percentage
 * point to a new one and replaces the list. Row clicks pass group, device and mesh-gateway checks
 * before reaching OnItemAddClickListener, and one shared flag keeps slider grow animations from
 * overlapping.
 */
package com.tuya.smart.scene.lighting.adapter;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.ScaleDrawable;
import android.net.Uri;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.sdk.core.PluginManager;
import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.api.MicroContext;
import com.tuya.smart.interior.api.ITuyaDevicePlugin;
import com.tuya.smart.light.scene.view.data.FunctionData;
import com.tuya.smart.light.scene.view.data.LightSceneActionItem;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightFunctionUtil;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.scene.lighting.R;
import com.tuya.smart.scene.lighting.model.LightingPreviewModel;
import com.tuya.smart.sdk.TuyaSdk;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.smart.theme.TyTheme;
import com.tuya.smart.uispecs.component.util.PercentUtils;
import com.tuya.smart.utils.ToastUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LightingSceneDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Header types double as view types. Position 0 gets mHeaderType when it is not
     * TYPE_HEADER_NONE. Every device row gets the default view type 0, the same value as
     * TYPE_HEADER_NONE, which onCreateViewHolder maps to SceneDeviceViewHolder.
     */
    public static final int TYPE_HEADER_NONE = 0;
    public static final int TYPE_HEADER_TIP = 1;
    public static final int TYPE_HEADER_STEP = 2;
    public static final int TYPE_HEADER_EDIT = 3;
    /**
     * Source of the inflater and of every dimension, drawable and colour that this adapter and
     * SceneDeviceViewHolder resolve.
     */
    private Context mContext;
    /**
     * Selects which header row, if any, sits at position 0. Every lookup into items subtracts one
     * whenever this is not TYPE_HEADER_NONE. It changes only through showHeader, which rebinds the
     * whole list.
     */
    private int mHeaderType = TYPE_HEADER_NONE;
    /**
     * Owned by the adapter: setData copies elements into it, while getData returns this live list.
     * The seek bar listeners write edited items back into it by adapter position.
     */
    private List<LightSceneActionItem> items;
    /**
     * Header icon URL and name. They are read only when binding the header row, and each setter
     * rebinds the whole list.
     */
    private String mIconUrl;
    private String mIconName;
    /**
     * Passed to each SceneDeviceViewHolder when it is created, and read directly by sendCommand at
     * call time.
     */
    private OnItemAddClickListener onItemAddClickListener;
    private OnHeaderListener mOnHeaderListener;
    /**
     * Shared by every row. It is set when any height animation starts and cleared when it ends, so
     * a press on one slider while another animation runs skips the grow step.
     */
    private boolean isAnimating = false;

    /**
     * Duration in milliseconds given to ValueAnimator.setDuration, used for both the grow and the
     * shrink animation.
     */
    private static final int ANIMATE_SEEKBAR_HEIGHT_MOVE = 150;


    /**
     * Starts with an empty list and TYPE_HEADER_NONE, so nothing is shown until setData or
     * showHeader is called.
     */
    public LightingSceneDeviceAdapter(Context context) {
        this.mContext = context;
        this.items = new ArrayList<>();
    }

    /**
     * 按下时放大 slider，抬起时恢复原高度
     *
     * @param clickSeekBar 监听的 seekbar
     * @param isUp         是否拖动中
     */
    private void animateSeekBar(final View clickSeekBar, boolean isUp) {
        // Called with true on touch down and false on touch up. A grow request is dropped while
        // any animation is running, but a shrink request is always started. Grow goes from dp_14
        // to dp_24 pixels, shrink goes from dp_24 back to dp_14.
        if (isAnimating && isUp) {
            return;
        }
        int start = isUp ? mContext.getResources().getDimensionPixelSize(R.dimen.dp_14) : mContext.getResources().getDimensionPixelSize(R.dimen.dp_24);
        int end = isUp ? mContext.getResources().getDimensionPixelSize(R.dimen.dp_24) : mContext.getResources().getDimensionPixelSize(R.dimen.dp_14);
        animateSeekBarHeight(isUp, clickSeekBar, start, end, ANIMATE_SEEKBAR_HEIGHT_MOVE);
    }

    /**
     * Animates the view's layout height from start to end pixels and requests a layout on every
     * frame. A new animator with its own listeners is built per call and detached when it ends.
     * When a shrink finishes the whole list is rebound, and update() then sets both display bars
     * to dp_14 again.
     */
    private void animateSeekBarHeight(final boolean isUp, final View clickSeekBar, int start, int end, int duration) {
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(start, end);
        final ValueAnimator.AnimatorUpdateListener updateListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // ValueAnimator.ofInt delivers Integer animated values, which unbox to the current
                // height in pixels.
                int value = (int) animation.getAnimatedValue();
                clickSeekBar.getLayoutParams().height = value;
                clickSeekBar.requestLayout();
            }
        };
        valueAnimator.addUpdateListener(updateListener);
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Removing both listeners after the single run leaves the animator holding no
                // reference to the view or this adapter.
                valueAnimator.removeUpdateListener(updateListener);
                valueAnimator.removeListener(this);
                // Only the shrink rebinds. A rebind after the grow would run update(), which sets
                // the bar back to dp_14 while the finger is still down.
                if (!isUp) {
                    notifyDataSetChanged();
                }
                // Cleared after the rebind request, so the flag stays set for the whole run of the
                // animation.
                isAnimating = false;
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setDuration(duration);
        valueAnimator.start();
    }


    /**
     * Returns the live internal list, not a copy; changes made through it show up on the next
     * rebind.
     */
    public List<LightSceneActionItem> getData() {
        return items;
    }

    /**
     * Returns the header name last stored by setEditName, or null if it was never set.
     */
    public String getEditName() {
        return mIconName;
    }

    /**
     * Row count by header type. TIP and EDIT add one header row above the items, so 3 items give 4
     * rows. STEP shows only the header and hides every item. NONE shows just the items.
     */
    @Override
    public int getItemCount() {
        if (mHeaderType == TYPE_HEADER_TIP) {
            return items.size() + 1;
        } else if (mHeaderType == TYPE_HEADER_STEP) {
            return 1;
        } else if (mHeaderType == TYPE_HEADER_EDIT) {
            return items.size() + 1;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be a header. RecyclerView's default getItemViewType returns 0 for
        // every other position.
        if (position == 0 && mHeaderType != TYPE_HEADER_NONE) {
            return mHeaderType;
        }
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // A holder is exactly one of the two types, so only one of these branches binds.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // The current header state is passed on every bind, so the header reflects the last
            // showHeader, setEditName and setEditIcon calls.
            headerViewHolder.update(mHeaderType, mIconName, mIconUrl);
        }
        if (holder instanceof SceneDeviceViewHolder) {
            SceneDeviceViewHolder sceneDeviceViewHolder = (SceneDeviceViewHolder) holder;
            // With a header present, position 1 maps to items index 0. STEP has a count of 1, so
            // no item row is bound under it.
            LightSceneActionItem item = mHeaderType == TYPE_HEADER_NONE ? items.get(position) : items.get(position - 1);
            sceneDeviceViewHolder.update(item);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 covers every non-header row. TIP, STEP and EDIT share one header layout,
        // which HeaderViewHolder.update reshapes by type.
        if (viewType == TYPE_HEADER_NONE) {
            // The listener is captured when the holder is created. Rows built before
            // setOnItemAddClickListener keep the earlier value.
            return new SceneDeviceViewHolder(LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_add_action, parent, false), onItemAddClickListener);
        }
        // Header holders likewise keep the header listener they were built with.
        return new HeaderViewHolder(LayoutInflater.from(mContext).inflate(R.layout.scene_lighting_item_icon_name, parent, false), mOnHeaderListener);
    }

    /**
     * Copies the elements, so later changes to the caller's list do not reach the rows; addAll
     * throws on a null list.
     */
    public void setData(List<LightSceneActionItem> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Stores the header icon URL and rebinds every row, not only the header.
     */
    public void setEditIcon(String iconUrl) {
        this.mIconUrl = iconUrl;
        notifyDataSetChanged();
    }

    /**
     * Stores the header name and rebinds. Binding sets the header EditText, whose text watcher
     * then reports the same name back through onNameChanged.
     */
    public void setEditName(String name) {
        this.mIconName = name;
        notifyDataSetChanged();
    }

    public void setOnEditListener(OnHeaderListener onEditListener) {
        this.mOnHeaderListener = onEditListener;
    }

    public void setOnItemAddClickListener(OnItemAddClickListener onItemAddClickListener) {
        this.onItemAddClickListener = onItemAddClickListener;
    }

    /**
     * Changes the header layout and the row count together. A full rebind is needed because every
     * item row shifts by one position when a header appears or disappears.
     */
    public void showHeader(int headerType) {
        this.mHeaderType = headerType;
        notifyDataSetChanged();
    }

    /**
     * Builds a fresh list in which every item with FunctionData gets a copied FunctionData whose
     * brightness is moved by getNewProgress from oldPoint to newPoint, then installs it through
     * setData. Items without FunctionData pass through as the same objects. Each brightness is
     * first turned into a percent within bright_min..bright_max and moved. The result is then
     * turned back into a raw value for the device map and into a preview colour for the extra map.
     */
    public void updataLightingPercent(List<LightSceneActionItem> lightSceneActionItems, int oldPoint, int newPoint) {
        List<LightSceneActionItem> list = new ArrayList<>();
        List<LightSceneActionItem> snapshot = new ArrayList<>(lightSceneActionItems);
        // Works on a snapshot of the input; the input list itself is never modified.
        for (LightSceneActionItem item : snapshot) {
            FunctionData f = item.getFunctionData();
            if (f == null) {
                list.add(item);
                continue;
            }
            // The copy gets new top-level maps, so the source item's maps keep their old values
            // while the copy is edited. Values inside the maps are still shared.
            FunctionData functionData = new FunctionData();
            functionData.setName(f.getName());
            //灯之前状态的缓存
            functionData.setExecutorProperty(new HashMap<>(f.getExecutorProperty()));
            functionData.setExtraProperty(new HashMap<>(f.getExtraProperty()));
            // Defaults are 10..1000 for brightness and 1000 as the saturation scale, or 25..255
            // and 255 for items marked old light. Non-zero bright_max or bright_min extras
            // override the brightness ends, and a stored 0 is ignored. Both extras are unboxed as
            // Integers.
            boolean oldLight = item.isOldLight();
            int bright_max = 1000;
            int bright_min = 10;
            int hsv_max = 1000;
            if (oldLight) {
                bright_max = 255;
                bright_min = 25;
                hsv_max = 255;
            }
            if (functionData.getExtraProperty().containsKey("bright_max") && (int) functionData.getExtraProperty().get("bright_max") != 0) {
                bright_max = (int) functionData.getExtraProperty().get("bright_max");
            }
            if (functionData.getExtraProperty().containsKey("bright_min") && (int) functionData.getExtraProperty().get("bright_min") != 0) {
                bright_min = (int) functionData.getExtraProperty().get("bright_min");
            }

            // executorProperty and extraProperty belong to the copy, and every branch below writes
            // into them.
            Map<String, Object> executorProperty = functionData.getExecutorProperty();
            Map<String, Object> extraProperty = functionData.getExtraProperty();
            // Branch order decides the mode. A non-empty mix_rgbcw wins, then colour_data, then
            // temp_value. Anything else is treated as white mode and reads bright_value.
            if (functionData.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(f.getExecutorProperty().get("mix_rgbcw")))) {
                String mixRgbcw = String.valueOf(f.getExecutorProperty().get("mix_rgbcw"));
                // White part of a mix value. Its brightness moves to the new percent. white_rgba
                // is recomputed from the mix's colour temperature with value newProgress/100, and
                // the brightness inside mix_rgbcw is replaced. mixRgbcw is reassigned, so when
                // both parts are present the colour part below starts from the updated string.
                if (functionData.getExtraProperty().containsKey("white_rgba") && !TextUtils.isEmpty(String.valueOf(f.getExtraProperty().get("white_rgba")))) {
                    //rgbcw white
                    int bright = LightMathUtil.mixRgbcwToBright(mixRgbcw);
                    //根据比例计算新的进度
                    int newProgress = getNewProgress(PercentUtils.valueToPercentFromOne(bright, bright_min, bright_max), oldPoint, newPoint);


                    // The preview colour uses the percent as its HSV value, for example
                    // newProgress 75 gives hsv[2] 0.75, whatever the raw brightness range is.
                    float[] hsv = LightColorTempUtils.tempToHSV(LightMathUtil.mixRgbcwToTemp(mixRgbcw));
                    hsv[2] = newProgress / 100.0f;
                    L.d("progress", "rgbcw white Progres: hsv[0]" + hsv[0] + " hsv[1]" + hsv[1] + " hsv[2]" + hsv[2]);
                    String rgba_white = LightColorTempUtils.hsvToHexArgb(hsv);
                    functionData.getExtraProperty().put("white_rgba", rgba_white);

                    int newBright = PercentUtils.percentToValueFromOne(newProgress, bright_min, bright_max);
                    mixRgbcw = LightMathUtil.changeMixRgbcwBright(newBright, mixRgbcw);
                    executorProperty.put("mix_rgbcw", mixRgbcw);
                    L.d("Progress", "rgbcw white Progress:" + newProgress + "  bright:" + bright + "  RGBA_WHITE:" + extraProperty.get("white_rgba") + "  newBright" + newBright + " mixRgbcw:" + mixRgbcw);
                }
                if (functionData.getExtraProperty().containsKey("color_rgba") && !TextUtils.isEmpty(String.valueOf(f.getExtraProperty().get("color_rgba")))) {
                    //rgbcw color
                    float[] hsv = LightMathUtil.mixRgbcwToHsv(mixRgbcw);
                    //根据比例计算新的进度
                    float bright = hsv[2];
                    // Colour part of a mix value. hsv[2] from the mix is a raw brightness; it is
                    // moved like the white part and written back into mix_rgbcw first, because
                    // changeMixRgbcwHsv is given the raw values.
                    int newProgress = getNewProgress(PercentUtils.valueToPercentFromOne((int) bright, bright_min, bright_max), oldPoint, newPoint);
                    L.d("progress", "rgbcw white Progres: hsv[0]" + hsv[0] + " hsv[1]" + hsv[1] + " hsv[2]" + hsv[2]);
                    int newBright = PercentUtils.percentToValueFromOne(newProgress, bright_min, bright_max);
                    hsv[2] = newBright;
                    mixRgbcw = LightMathUtil.changeMixRgbcwHsv(hsv, mixRgbcw);
                    executorProperty.put("mix_rgbcw", mixRgbcw);


                    // Only after the device string is written is the array rescaled for the
                    // preview. Saturation is divided by hsv_max and value becomes the percent, for
                    // example saturation 500 with hsv_max 1000 and newProgress 40 gives 0.5 and
                    // 0.4.
                    hsv[1] = hsv[1] / (hsv_max * 1.0f);
                    hsv[2] = newProgress / 100.0f;
                    String rgba_color = LightColorTempUtils.hsvToHexArgb(hsv);
                    functionData.getExtraProperty().put("color_rgba", rgba_color);


                    L.d("Progress", "rgbcw color Progress:" + newProgress + "  bright:" + bright + " hsv[1]:" + hsv[1] + " RGBA_COLOR:" + rgba_color + "  newBright" + newBright + " mixRgbcw:" + mixRgbcw);
                }
            } else if (functionData.getExecutorProperty().containsKey("colour_data")) {
                //color
                String hv_string = (String) f.getExecutorProperty().get("colour_data");
                //根据比例计算新的进度
                boolean isRgb = hv_string.length() == 14;
                // A 14-character colour_data string is read in the RGB-plus-HSV form and any other
                // length in the plain HSV form. The same form is used again when the value is
                // written back below.
                float[] colorhsv = isRgb ? LightColorTempUtils.rgbHSVToHSV(hv_string) : LightColorTempUtils.stringToHSV(hv_string);
                float bright = colorhsv[2];
                int newProgress = getNewProgress(PercentUtils.valueToPercentFromOne((int) bright, bright_min, bright_max), oldPoint, newPoint);


                // colorhsv becomes the 0..1 preview triple. The int array below holds device
                // units: the hue unchanged, the saturation scaled back by hsv_max, and the
                // rescaled raw brightness.
                colorhsv[1] = colorhsv[1] / (hsv_max * 1.0f);
                colorhsv[2] = newProgress / 100.0f;

                int newBright = PercentUtils.percentToValueFromOne(newProgress, bright_min, bright_max);
                int[] hsv = new int[]{(int) colorhsv[0], (int) (colorhsv[1] * hsv_max), newBright};
                if (isRgb) {
                    executorProperty.put("colour_data", LightColorTempUtils.hsvToRGBHSV(colorhsv, hsv));
                } else {
                    executorProperty.put("colour_data", LightColorTempUtils.hsvToString(hsv));
                }
                // Non-mix modes keep their preview colour under rgba, which update() reads to tint
                // the main background and bar.
                String rgba = LightColorTempUtils.hsvToHexArgb(colorhsv);
                extraProperty.put("rgba", rgba);
                L.d("Progress", "color Progress:" + newProgress + "  bright:" + bright + "  newBright" + newBright + "  DP_CODE_COLOR:" + executorProperty.get("colour_data"));

            } else if (functionData.getExecutorProperty().containsKey("temp_value")) {
                //temp mode
                int bright = (int) f.getExecutorProperty().get("bright_value");
                // In this mode bright_value is unboxed directly, so it must be present as an
                // Integer.
                int newProgress = getNewProgress(PercentUtils.valueToPercentFromOne(bright, bright_min, bright_max), oldPoint, newPoint);
                Object t = f.getExecutorProperty().get("temp_value");
                // A temp_value that is not an Integer falls back to 0, for the preview colour
                // only. The stored temp_value is left as it was.
                int temp = t instanceof Integer ? (int) t : 0;
                float[] hsv = LightColorTempUtils.tempToHSV(temp);
                hsv[2] = newProgress / 100.0f;
                executorProperty.put("bright_value", PercentUtils.percentToValueFromOne(newProgress, bright_min, bright_max));
                String rgba = LightColorTempUtils.hsvToHexArgb(hsv);
                extraProperty.put("rgba", rgba);
                L.d("Progress", "temp Progress:" + newProgress + "  bright:" + bright + "  newBright" + PercentUtils.percentToValueFromOne(newProgress, bright_min, bright_max));

            } else {
                //white mode
                int bright = (int) f.getExecutorProperty().get("bright_value");
                // White mode previews with a fixed temperature and removes temp_value from the
                // device map, so the rescaled bright_value is the only level it stores.
                int newProgress = getNewProgress(PercentUtils.valueToPercentFromOne(bright, bright_min, bright_max), oldPoint, newPoint);
                int newBright = PercentUtils.percentToValueFromOne(newProgress, bright_min, bright_max);
                float[] hsv = LightColorTempUtils.tempToHSV(307);
                hsv[2] = newProgress / 100.0f;
                String rgba = LightColorTempUtils.hsvToHexArgb(hsv);
                extraProperty.put("rgba", rgba);
                executorProperty.remove("temp_value");
                executorProperty.put("bright_value", newBright);
                L.d("Progress", "white Progress:" + newProgress + "  bright:" + bright + "  newBright" + newBright);
            }
            functionData.setExecutorProperty(executorProperty);
            functionData.setExtraProperty(extraProperty);
            // The rebuilt item gets the new FunctionData plus the display order, group, device and
            // situation data of the source item. No other field is set on it.
            LightSceneActionItem newItem = new LightSceneActionItem();
            newItem.setFunctionData(functionData);
            newItem.setDisplayOrder(item.getDisplayOrder());
            newItem.setGroupBean(item.getGroupBean());
            newItem.setDeviceBean(item.getDeviceBean());
            newItem.setSituationDataBean(item.getSituationDataBean());
            list.add(newItem);
        }
        // setData copies this list into the adapter and rebinds every row.
        setData(list);
    }

    /**
     * 跟据老新点的比例计算新的进度
     *
     * @param progress 需要计算的进度
     * @param oldPoint 老点率
     * @param newPoint 新点率
     * @return 返回新的进度
     */
    private int getNewProgress(int progress, int oldPoint, int newPoint) {
        // 确保在有效范围内
        if (newPoint >= 100) {
            return 100;
        }

        if (newPoint <= 1) {
            return 1;
        }

        // From here on newPoint lies in 2..99. If the two points are equal, the progress is only
        // clamped into 1..100.
        int cha = newPoint - oldPoint;
        if (cha == 0) {
            return checkProgress(progress);
        }

        int newProgress;
        if (cha > 0) {
            // 新点率大于老点率，进度应该增加
            if (progress >= 100 || oldPoint >= 100) {
                return 100;
            }
            // Raising closes the gap to 100 in the same share as newPoint closes its own gap:
            // progress + (cha / (100 - oldPoint)) * (100 - progress). Example: progress 40,
            // oldPoint 20, newPoint 60 gives 40/80 = 0.50, 0.50 * 60 = 30, result 70.
            BigDecimal progressBigDecimal = new BigDecimal(progress);
            BigDecimal bigDecimalCha = new BigDecimal(cha);
            BigDecimal bigDecimalOld100 = new BigDecimal(100 - oldPoint);
            BigDecimal bigDecimal100Progress = new BigDecimal(100 - progress);

            bigDecimalCha = getRoundedScaleTwoUp(bigDecimalCha);
            bigDecimalOld100 = getRoundedScaleTwoUp(bigDecimalOld100);
            bigDecimal100Progress = getRoundedScaleTwoUp(bigDecimal100Progress);
            // Dividing with a fixed scale of 2 keeps BigDecimal from throwing on non-terminating
            // quotients such as 25/75, which becomes 0.33.
            BigDecimal divideBigDecimal = bigDecimalCha.divide(bigDecimalOld100, 2, BigDecimal.ROUND_HALF_UP);
            newProgress = getRoundedIntNum(progressBigDecimal.add((divideBigDecimal.multiply(bigDecimal100Progress))));
            return checkProgress(newProgress);
        }

        // 新点率小于老点率，进度应该减少
        if (progress <= 1 || oldPoint <= 1 || newPoint <= 1) {
            return 1;
        }
        // Lowering shrinks the part above 1 by the ratio of newPoint - 1 to oldPoint - 1: 1 +
        // ((newPoint - 1) / (oldPoint - 1)) * (progress - 1). Example: progress 60, oldPoint 80,
        // newPoint 40 gives 39/79 rounded to 0.49, then 0.49 * 59 = 28.91, plus 1 is 29.91,
        // rounded to 30.
        BigDecimal bigDecimalOldPoint1 = new BigDecimal(oldPoint - 1);
        BigDecimal bigDecimalNewPoint1 = new BigDecimal(newPoint - 1);

        bigDecimalOldPoint1 = getRoundedScaleTwoUp(bigDecimalOldPoint1);
        bigDecimalNewPoint1 = getRoundedScaleTwoUp(bigDecimalNewPoint1);


        BigDecimal bigDecimalProgress1 = new BigDecimal(progress - 1);
        bigDecimalProgress1 = getRoundedScaleTwoUp(bigDecimalProgress1);


        BigDecimal divideBigDecimal1 = bigDecimalNewPoint1.divide(bigDecimalOldPoint1, 2, BigDecimal.ROUND_HALF_UP);
        BigDecimal bigDecimal = BigDecimal.ONE.add((divideBigDecimal1.multiply(bigDecimalProgress1)));
        newProgress = getRoundedIntNum(bigDecimal);
        return checkProgress(newProgress);

    }

    /**
     * Rounds half up to a whole number and converts to int, for example 29.5 becomes 30 and 29.49
     * becomes 29.
     */
    public static int getRoundedIntNum(BigDecimal bd) {
        // 设置小数位数为0，四舍五入
        return bd.setScale(0, BigDecimal.ROUND_HALF_UP).intValue();
    }

    /**
     * Rounds half up to two decimals, for example 0.125 becomes 0.13. For the whole numbers passed
     * in by getNewProgress it only sets the scale.
     */
    public static BigDecimal getRoundedScaleTwoUp(BigDecimal bd) {
        // 设置小数位数为2，四舍五入
        return bd.setScale(2, BigDecimal.ROUND_HALF_UP);
    }


    /**
     * Clamps into 1..100: 0 and negative values become 1, and anything above 100 becomes 100.
     */
    private int checkProgress(int newProgress) {
        if (newProgress <= 1) {
            newProgress = 1;
        }
        if (newProgress >= 100) {
            newProgress = 100;
        }
        return newProgress;
    }

    /**
     * Static holder for the header row. It keeps no adapter reference and gets its data and
     * listener only through the constructor and update.
     */
    static class HeaderViewHolder extends RecyclerView.ViewHolder {
        private TextView tv_set_scene_name;
        private FrameLayout fl_add_scene_icon;
        private SimpleDraweeView iv_scene_icon;
        private LinearLayout ll_scene_name;
        private EditText et_scene_name;

        /**
         * Views are looked up once, and the icon frame's background follows the theme's B1 colour,
         * dark or light.
         */
        public HeaderViewHolder(@NonNull View itemView, OnHeaderListener onEditListener) {
            super(itemView);
            tv_set_scene_name = itemView.findViewById(R.id.tv_set_scene_name);
            fl_add_scene_icon = itemView.findViewById(R.id.fl_add_scene_icon);
            iv_scene_icon = itemView.findViewById(R.id.iv_scene_icon);
            ll_scene_name = itemView.findViewById(R.id.ll_scene_name);
            et_scene_name = itemView.findViewById(R.id.et_scene_name);

            if (TyTheme.INSTANCE.isDarkColor(TyTheme.INSTANCE.getB1())) {
                fl_add_scene_icon.setBackgroundResource(R.drawable.dev_icon_bg_dark);
            } else {
                fl_add_scene_icon.setBackgroundResource(R.drawable.dev_icon_bg_light);
            }

            // Icon taps go to the listener given at creation; with no listener they do nothing.
            iv_scene_icon.setOnClickListener((v) -> {
                if (onEditListener != null) {
                    onEditListener.onIconClick();
                }
            });

            et_scene_name.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Fires for every text change, including the setText in update, so the
                    // listener also receives the bound name on each rebind.
                    if (onEditListener != null) {
                        onEditListener.onNameChanged(s.toString());
                    }
                }
            });


        }

        /**
         * Refreshes icon and name on every bind, moves the cursor to the end and drops focus, then
         * sets visibility by type. TIP shows only tv_set_scene_name. STEP shows it together with
         * the icon frame and the name row. EDIT shows the icon frame and the name row without it.
         */
        public void update(int headerType, String nameStr, String iconUrl) {
            if (iv_scene_icon != null) {
                iv_scene_icon.setImageURI(iconUrl);
            }
            if (et_scene_name != null) {
                et_scene_name.setText(nameStr);
                et_scene_name.setSelection(et_scene_name.getText().length());
                et_scene_name.clearFocus();
            }

            if (headerType == TYPE_HEADER_TIP) {
                tv_set_scene_name.setVisibility(View.VISIBLE);
                fl_add_scene_icon.setVisibility(View.GONE);
                ll_scene_name.setVisibility(View.GONE);
            }
            if (headerType == TYPE_HEADER_STEP) {
                tv_set_scene_name.setVisibility(View.VISIBLE);
                fl_add_scene_icon.setVisibility(View.VISIBLE);
                ll_scene_name.setVisibility(View.VISIBLE);
            }
            if (headerType == TYPE_HEADER_EDIT) {
                tv_set_scene_name.setVisibility(View.GONE);
                fl_add_scene_icon.setVisibility(View.VISIBLE);
                ll_scene_name.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Inner holder for one group or device row, reading mContext, items, mHeaderType and the
     * adapter's helpers directly. Each row has a main panel and an rgbcw panel. Each panel has a
     * disabled display bar and a _trans bar that receives touches. Its center area and add icon
     * route taps through clickListener.
     */
    class SceneDeviceViewHolder extends RecyclerView.ViewHolder {
        FrameLayout flRoot;

        SimpleDraweeView sdv_selected_bg;
        View sdv_selected_bg_mask;
        RelativeLayout rl_center_content;
        SimpleDraweeView sdv_device;
        ImageView img_sdv_device;
        ImageView iv_device_warn;
        TextView tv_device_name;
        LinearLayout ll_scene_mode;
        TextView tv_scene_mode;
        ImageView img_scene_tip_arrow;
        ImageView iv_device_add_action;
        SeekBar sb_lighting;
        SeekBar sb_lighting_trans;


        RelativeLayout rl_rgbcw;
        SimpleDraweeView sdv_selected_bg_rgbcw;
        RelativeLayout rl_center_content_rgbcw;
        TextView tv_scene_mode_rgbcw;
        ImageView iv_device_add_action_rgbcw;
        SeekBar sb_lighting_rgbcw;
        SeekBar sb_lighting_trans_rgbcw;

        //dark
        View v_main_mask;
        View v_rgbcw_mask;

        /**
         * Shadows the adapter's field with the listener the row was created with; every row
         * callback below uses this one.
         */
        private OnItemAddClickListener onItemAddClickListener;


        public SceneDeviceViewHolder(@NonNull View itemView, OnItemAddClickListener onItemAddClickListener) {
            super(itemView);
            this.onItemAddClickListener = onItemAddClickListener;
            this.flRoot = itemView.findViewById(R.id.flRoot);

            //main
            this.sdv_selected_bg = itemView.findViewById(R.id.sdv_selected_bg);
            this.sdv_selected_bg_mask = itemView.findViewById(R.id.sdv_selected_bg_mask);
            this.rl_center_content = itemView.findViewById(R.id.rl_center_content);
            rl_center_content.setOnClickListener(clickListener);
            this.sdv_device = itemView.findViewById(R.id.sdv_device);
            this.img_sdv_device = itemView.findViewById(R.id.img_sdv_device);
            this.iv_device_warn = itemView.findViewById(R.id.iv_device_warn);
            this.tv_device_name = itemView.findViewById(R.id.tv_device_name);
            this.ll_scene_mode = itemView.findViewById(R.id.ll_scene_mode);
            this.tv_scene_mode = itemView.findViewById(R.id.tv_scene_mode);
            this.img_scene_tip_arrow = itemView.findViewById(R.id.img_scene_tip_arrow);
            this.iv_device_add_action = itemView.findViewById(R.id.iv_device_add_action);
            iv_device_add_action.setOnClickListener(clickListener);
            this.sb_lighting = itemView.findViewById(R.id.sb_lighting);
            this.sb_lighting_trans = itemView.findViewById(R.id.sb_lighting_trans);
            // Each row gets its own mutated copy of the progress drawable. Recolouring one row's
            // bar in updateSeekBarProgressDrawable therefore leaves other rows built from the same
            // resource untouched.
            LayerDrawable sbLayerDrawable = (LayerDrawable) ContextCompat.getDrawable(mContext, R.drawable.scene_lighting_seekbar_progress_drawable_white_alpha).getConstantState().newDrawable().mutate();
            this.sb_lighting.setProgressDrawable(sbLayerDrawable);


            // Touches on the _trans bar drive the display bar's height animation, and its progress
            // changes are copied to the display bar by the change listener.
            sb_lighting_trans.setOnTouchListener(sbTouchListener);
            sb_lighting_trans.setOnSeekBarChangeListener(seekBarChangeListener);


            //rgbcw
            this.rl_rgbcw = itemView.findViewById(R.id.rl_rgbcw);
            this.sdv_selected_bg_rgbcw = itemView.findViewById(R.id.sdv_selected_bg_rgbcw);
            this.rl_center_content_rgbcw = itemView.findViewById(R.id.rl_center_content_rgbcw);
            rl_center_content_rgbcw.setOnClickListener(clickListener);
            this.tv_scene_mode_rgbcw = itemView.findViewById(R.id.tv_scene_mode_rgbcw);
            this.iv_device_add_action_rgbcw = itemView.findViewById(R.id.iv_device_add_action_rgbcw);
            iv_device_add_action_rgbcw.setOnClickListener(clickListener);
            this.sb_lighting_rgbcw = itemView.findViewById(R.id.sb_lighting_rgbcw);
            this.sb_lighting_trans_rgbcw = itemView.findViewById(R.id.sb_lighting_trans_rgbcw);

            this.v_main_mask = itemView.findViewById(R.id.v_main_mask);
            this.v_rgbcw_mask = itemView.findViewById(R.id.v_rgbcw_mask);
            LayerDrawable sbLayerDrawableRgbcw = (LayerDrawable) ContextCompat.getDrawable(mContext, R.drawable.scene_lighting_seekbar_progress_drawable_white_alpha).getConstantState().newDrawable().mutate();
            this.sb_lighting_rgbcw.setProgressDrawable(sbLayerDrawableRgbcw);
            sb_lighting_trans_rgbcw.setOnTouchListener(sbTouchRgbcwListener);
            sb_lighting_trans_rgbcw.setOnSeekBarChangeListener(seekBarChangeRgbcwListener);

            TyTheme theme = TyTheme.INSTANCE;
            // In a dark theme both mask views are hidden once here. Binding never makes them
            // visible again.
            if (theme.isDarkColor(theme.getB1())) {
                v_main_mask.setVisibility(View.GONE);
                v_rgbcw_mask.setVisibility(View.GONE);
            }
        }

        /**
         * 判断状态信息，是否可以添加到scene
         */
        private boolean meshJudge(DeviceBean deviceBean) {
            // Only mesh devices can pass. The device needs a parent id, the parent must be found
            // through the device plugin service, and the parent must be online while the device is
            // cloud online. Each failed step shows its own toast, except a missing plugin service,
            // which returns false silently. Non-mesh devices always get false.
            if (deviceBean.isSigMesh() || deviceBean.isBleMesh()) {
                String parentId = deviceBean.getParentDevId();
                if (!TextUtils.isEmpty(parentId)) {
                    ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
                    if (iTuyaDevicePlugin != null) {
                        DeviceBean parentDeviceBean = iTuyaDevicePlugin.getTuyaSmartDeviceInstance().getDev(parentId);
                        if (parentDeviceBean != null) {
                            if (parentDeviceBean.getIsOnline() && deviceBean.isCloudOnline()) {
                                return true;
                            } else {
                                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_offline_tip);
                            }
                        } else {
                            ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_lack_gateway);
                        }
                    }
                } else {
                    ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_lack_gateway);
                }
            }
            return false;
        }

        /**
         * Dispatches taps using the item stored in the view's tag by update. The main add icon
         * goes to the rgbcw main callback when mix_rgbcw is non-empty and to onItemAddClick
         * otherwise. Both center areas go to onItemClick, and the rgbcw add icon goes to the
         * secondary callback. A failed availability check shows a toast instead.
         */
        private View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LightSceneActionItem item = (LightSceneActionItem) v.getTag();
                if (item.getGroupBean() != null) {
                    GroupBean groupBean = item.getGroupBean();
                    // Both flags become true together exactly when the group lists at least one
                    // device; no per-device online state is checked here.
                    Boolean hasDevice = false;
                    boolean isOnline = false;
                    if (groupBean.getDeviceBeans() != null && !groupBean.getDeviceBeans().isEmpty()) {
                        hasDevice = true;
                        isOnline = true;
                    }

                    // Each branch returns after handling its view id, so one tap triggers at most
                    // one callback.
                    if (v.getId() == R.id.iv_device_add_action) {
                        if (hasDevice && isOnline) {
                            if (onItemAddClickListener != null) {
                                FunctionData functionData = item.getFunctionData();
                                if (functionData != null && functionData.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw")))) {
                                    //含有rgbcw dp信息
                                    onItemAddClickListener.onItemRgbcwMainAddClick(item);
                                } else {
                                    onItemAddClickListener.onItemAddClick(item);
                                }
                            }
                        } else {
                            ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_group_empty_tip);

                        }
                        return;
                    }
                    // The main and rgbcw center areas both lead to the same onItemClick.
                    if (v.getId() == R.id.rl_center_content || v.getId() == R.id.rl_center_content_rgbcw) {
                        if (hasDevice && isOnline) {
                            if (onItemAddClickListener != null) {
                                onItemAddClickListener.onItemClick(item);
                            }
                        } else {
                            ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_group_empty_tip);
                        }
                        return;
                    }
                    if (v.getId() == R.id.iv_device_add_action_rgbcw) {
                        if (hasDevice && isOnline) {
                            if (onItemAddClickListener != null) {
                                onItemAddClickListener.onItemRgbcwSecondaryAddClick(item);
                            }
                        } else {
                            ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_group_empty_tip);
                        }
                        return;
                    }

                } else {
                    // For mesh devices meshJudge both checks and shows any failure toast, so no
                    // toast is needed here. Other devices must be online and pass isLightStandard,
                    // or the offline toast appears.
                    DeviceBean deviceBean = item.getDeviceBean();
                    if (v.getId() == R.id.iv_device_add_action) {
                        if (deviceBean.isSigMesh() || deviceBean.isBleMesh()) {
                            if (meshJudge(deviceBean)) {
                                if (onItemAddClickListener != null) {
                                    FunctionData functionData = item.getFunctionData();
                                    if (functionData != null && functionData.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw")))) {
                                        //含有rgbcw dp信息
                                        onItemAddClickListener.onItemRgbcwMainAddClick(item);
                                    } else {
                                        onItemAddClickListener.onItemAddClick(item);
                                    }
                                }
                            }
                        } else {
                            if (deviceBean.getIsOnline() && LightFunctionUtil.isLightStandard(deviceBean)) {
                                if (onItemAddClickListener != null) {
                                    FunctionData functionData = item.getFunctionData();
                                    if (functionData != null && functionData.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw")))) {
                                        //含有rgbcw dp信息
                                        onItemAddClickListener.onItemRgbcwMainAddClick(item);
                                    } else {
                                        onItemAddClickListener.onItemAddClick(item);
                                    }
                                }
                            } else {
                                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_offline_tip);
                            }
                        }
                        return;
                    }
                    if (v.getId() == R.id.rl_center_content || v.getId() == R.id.rl_center_content_rgbcw) {
                        if (deviceBean.isSigMesh() || deviceBean.isBleMesh()) {
                            if (meshJudge(deviceBean)) {
                                if (onItemAddClickListener != null) {
                                    onItemAddClickListener.onItemClick(item);
                                }
                            }
                        } else {
                            if (deviceBean.getIsOnline() && LightFunctionUtil.isLightStandard(deviceBean)) {
                                if (onItemAddClickListener != null) {
                                    onItemAddClickListener.onItemClick(item);
                                }
                            } else {
                                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_offline_tip);
                            }
                        }
                        return;
                    }
                    if (v.getId() == R.id.iv_device_add_action_rgbcw) {
                        if (deviceBean.isSigMesh() || deviceBean.isBleMesh()) {
                            if (meshJudge(deviceBean)) {
                                if (onItemAddClickListener != null) {
                                    onItemAddClickListener.onItemRgbcwSecondaryAddClick(item);
                                }
                            }
                        } else {
                            if (deviceBean.getIsOnline() && LightFunctionUtil.isLightStandard(deviceBean)) {
                                if (onItemAddClickListener != null) {
                                    onItemAddClickListener.onItemRgbcwSecondaryAddClick(item);
                                }
                            } else {
                                ToastUtil.shortToast(MicroContext.getApplication(), R.string.ty_scene_add_lamp_offline_tip);
                            }
                        }
                        return;
                    }
                }
            }
        };

        /**
         * Rebinds a recycled row in full. Bar heights go back to dp_14, enabled state and alpha
         * come from the group or device, and tags point every tappable view at the item. Then one
         * of three layouts is chosen: a situation layout, a function layout (two panels when
         * mix_rgbcw is present), or an empty layout with a plus icon.
         */
        public void update(LightSceneActionItem item) {
            // Resets any height left over from the press animation, since holders are reused
            // across positions.
            sb_lighting.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(R.dimen.dp_14);
            sb_lighting.requestLayout();

            sb_lighting_rgbcw.getLayoutParams().height = mContext.getResources().getDimensionPixelSize(R.dimen.dp_14);
            sb_lighting_rgbcw.requestLayout();


            GroupBean groupBean = item.getGroupBean();
            if (groupBean != null) {
                Boolean hasDevice = false;
                boolean isOnline = false;
                // A group counts as usable once its device list is non-empty; otherwise the row is
                // drawn at half alpha.
                if (groupBean.getDeviceBeans() != null && !groupBean.getDeviceBeans().isEmpty()) {
                    hasDevice = true;
                    isOnline = true;
                }

                tv_device_name.setText(groupBean.getName());
                sdv_device.setImageURI(Uri.parse(TextUtils.isEmpty(groupBean.getIconUrl()) ?
                        "res:///" + R.drawable.scene_lighting_lamp_item_on : groupBean.getIconUrl()));
                if (hasDevice && isOnline) {
                    itemView.setAlpha(1);
                } else {
                    itemView.setAlpha(0.5f);
                }
                // The warning icon shows for an empty group. The _trans bars, which receive all
                // slider input, are disabled then.
                iv_device_warn.setVisibility(hasDevice ? View.INVISIBLE : View.VISIBLE);
                sb_lighting_trans.setEnabled(hasDevice && isOnline);
                sb_lighting_trans_rgbcw.setEnabled(hasDevice && isOnline);
            } else if (item.getDeviceBean() != null) {
                DeviceBean deviceBean = item.getDeviceBean();
                Boolean isOnline = deviceBean.getIsOnline();
                boolean lightStandard = LightFunctionUtil.isLightStandard(deviceBean);
                // mesh 设备且网关不可用
                boolean isMesh = false;
                tv_device_name.setText(deviceBean.getName());
                sdv_device.setImageURI(Uri.parse(TextUtils.isEmpty(deviceBean.getIconUrl()) ?
                        "res:///" + R.drawable.scene_lighting_lamp_item_on : deviceBean.getIconUrl()));
                if (deviceBean.isSigMesh() || deviceBean.isBleMesh()) {
                    // isMesh is true only for a mesh device whose gateway check fails, so a usable
                    // mesh device is treated like any online device.
                    isMesh = !meshJudgeNoTip(deviceBean);
                }

                // Full alpha needs the device online, light standard and, for mesh, a passing
                // gateway check; every other case gets half alpha.
                if (isOnline && lightStandard) {
                    if (isMesh) {
                        itemView.setAlpha(0.5f);
                    } else {
                        itemView.setAlpha(1);
                    }
                } else {
                    itemView.setAlpha(0.5f);
                }


                // The warning icon ignores isLightStandard, so an online non-standard device is
                // dimmed but shows no warning.
                iv_device_warn.setVisibility(isOnline && !isMesh ? View.INVISIBLE : View.VISIBLE);

                // Input is enabled under the same rule as full alpha. For mesh the gateway check
                // runs again here, without toasts.
                if (deviceBean.isSigMesh() || deviceBean.isBleMesh()) {
                    sb_lighting_trans.setEnabled(isOnline && lightStandard && meshJudgeNoTip(deviceBean));
                    sb_lighting_trans_rgbcw.setEnabled(isOnline && lightStandard && meshJudgeNoTip(deviceBean));
                } else {
                    sb_lighting_trans.setEnabled(isOnline && lightStandard);
                    sb_lighting_trans_rgbcw.setEnabled(isOnline && lightStandard);
                }

            }
            // Every listener reads the item back from these tags, so they are refreshed on each
            // bind to match the row's current item.
            sb_lighting_trans.setTag(item);
            sb_lighting_trans_rgbcw.setTag(item);
            iv_device_add_action.setTag(item);
            iv_device_add_action_rgbcw.setTag(item);
            rl_center_content.setTag(item);
            rl_center_content_rgbcw.setTag(item);
            TuyaLightSceneSituationDataBean situationDataBean = item.getSituationDataBean();
            FunctionData functionData = item.getFunctionData();

            //dark

            v_main_mask.setBackgroundResource(R.drawable.scene_lighting_bg_item_device);
            // Situation rows show the scene background image and a minus icon with no bars, and
            // the mode line appears only when the situation has a name. rl_rgbcw is hidden, so
            // only the main panel is visible.
            if (situationDataBean != null) {
                sdv_selected_bg.setBackground(mContext.getResources().getDrawable(R.drawable.scene_item_room_bg_12));
                rl_rgbcw.setVisibility(View.GONE);
                //用户自定义的居中样式
                sdv_selected_bg.setVisibility(View.VISIBLE);
                sdv_selected_bg.setImageURI(Uri.parse(situationDataBean.getSelectCellBackground()));
                sdv_selected_bg_mask.setVisibility(View.VISIBLE);
                updateCenterContentMargin(rl_center_content, mContext.getResources().getDimensionPixelSize(R.dimen.dp_23));
                sb_lighting.setVisibility(View.GONE);
                sb_lighting_trans.setVisibility(View.GONE);
                iv_device_add_action.setImageResource(R.drawable.scene_lighting_sight_minus);
                img_sdv_device.setImageResource(R.drawable.scene_lighting_device_circle_on);
                String name = situationDataBean.getName();
                if (TextUtils.isEmpty(name)) {
                    tv_scene_mode.setText("");
                    ll_scene_mode.setVisibility(View.GONE);
                    img_scene_tip_arrow.setVisibility(View.GONE);
                } else {
                    tv_scene_mode.setText(name);
                    ll_scene_mode.setVisibility(View.VISIBLE);
                    img_scene_tip_arrow.setVisibility(View.VISIBLE);
                }
            } else if (functionData != null) {
                //新dp适配
                int bright_max = 1000;
                // Same range rules as updataLightingPercent: 10..1000, or 25..255 for old lights,
                // overridden by non-zero bright_max and bright_min extras.
                int bright_min = 10;
                if (item.isOldLight()) {
                    bright_max = 255;
                    bright_min = 25;
                }
                if (functionData.getExtraProperty().containsKey("bright_max") && (int) functionData.getExtraProperty().get("bright_max") != 0) {
                    bright_max = (int) functionData.getExtraProperty().get("bright_max");
                }
                if (functionData.getExtraProperty().containsKey("bright_min") && (int) functionData.getExtraProperty().get("bright_min") != 0) {
                    bright_min = (int) functionData.getExtraProperty().get("bright_min");
                }
                if (functionData.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw")))) {
                    //含有rgbcw dp信息
                    String mixRgbcw = String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw"));
                    // Rows with mix_rgbcw show both panels. The main panel stands for the white
                    // part and the rgbcw panel for the colour part, and each is shown in full or
                    // in its empty plus state on its own.
                    sdv_selected_bg.setBackground(mContext.getResources().getDrawable(R.drawable.scene_item_rgbcw_bg_main));
                    rl_rgbcw.setVisibility(View.VISIBLE);

                    v_main_mask.setBackgroundResource(R.drawable.scene_lighting_bg_item_device_top);
                    //singe layout
                    sdv_selected_bg_rgbcw.setVisibility(View.VISIBLE);
                    sdv_selected_bg_rgbcw.setImageURI("");

                    if (LightMathUtil.mixRgbcwToWhiteCheck(mixRgbcw) && functionData.getExtraProperty().containsKey("white_rgba") && !TextUtils.isEmpty(String.valueOf(functionData.getExtraProperty().get("white_rgba")))) {
                        //mixRgbcw 解析出亮度和rgbcw   设置给主灯
                        updateCenterContentMargin(rl_center_content, mContext.getResources().getDimensionPixelSize(R.dimen.dp_18));
                        // White part present: minus icon, both bars shown at its percent,
                        // background and bar tinted with white_rgba, and the mode line reads the
                        // function name with that percent.
                        iv_device_add_action.setImageResource(R.drawable.scene_lighting_sight_minus);
                        //singe layout
                        sdv_selected_bg.setVisibility(View.VISIBLE);
                        sdv_selected_bg.setImageURI("");
                        sdv_selected_bg_mask.setVisibility(View.VISIBLE);
                        sb_lighting.setEnabled(false);
                        sb_lighting.setVisibility(View.VISIBLE);
                        sb_lighting_trans.setVisibility(View.VISIBLE);
                        img_sdv_device.setImageResource(R.drawable.scene_lighting_device_circle_on);
                        ll_scene_mode.setVisibility(View.VISIBLE);
                        img_scene_tip_arrow.setVisibility(View.GONE);
                        String RGBA_WHITE = String.valueOf(functionData.getExtraProperty().get("white_rgba"));
                        //更新背景
                        Drawable sdv_selected_bg_drawable = sdv_selected_bg.getBackground();
                        // An empty colour falls back to opaque white (-1 as a colour int) for the
                        // background and 0, fully transparent, as the bar's end colour.
                        // PorterDuff.Mode.SRC replaces the background's pixels with exactly the
                        // given colour.
                        if (TextUtils.isEmpty(RGBA_WHITE)) {
                            updateSeekBarProgressDrawable(sb_lighting, 0);
                            sdv_selected_bg_drawable.setColorFilter(-1, PorterDuff.Mode.SRC);
                        } else {
                            int color = LightColorTempUtils.hexStringToColor(RGBA_WHITE);
                            updateSeekBarProgressDrawable(sb_lighting, color);
                            sdv_selected_bg_drawable.setColorFilter(color, PorterDuff.Mode.SRC);
                        }

                        int bright = LightMathUtil.mixRgbcwToBright(mixRgbcw);

                        // The percent, not the raw brightness, drives both bars and the label,
                        // which reads as the function name followed by, for example, " · 75%".
                        int progress = PercentUtils.valueToPercentFromOne(bright, bright_min, bright_max);
                        L.d("progress rgbcw", "bright:" + bright + "  progress:" + progress);
                        sb_lighting.setProgress(progress);
                        sb_lighting_trans.setProgress(progress);

                        tv_scene_mode.setText(getNewFunctionName(functionData.getName(), progress));

                    } else {
                        //没有白光模式则刷新样式
                        updateCenterContentMargin(rl_center_content, mContext.getResources().getDimensionPixelSize(R.dimen.dp_23));
                        // No white part: the main panel falls back to a plus icon, hidden bars, no
                        // mode line and the off circle image.
                        iv_device_add_action.setImageResource(R.drawable.scene_lighting_sight_plus);
                        //singe layout
                        sdv_selected_bg.setVisibility(View.GONE);
                        sdv_selected_bg.setImageURI("");
                        sdv_selected_bg_mask.setVisibility(View.GONE);
                        sb_lighting.setEnabled(false);
                        sb_lighting.setVisibility(View.GONE);
                        sb_lighting_trans.setVisibility(View.GONE);
                        img_sdv_device.setImageResource(R.drawable.scene_lighting_device_circle_off);
                        ll_scene_mode.setVisibility(View.GONE);
                    }

                    //second
                    if (LightMathUtil.mixRgbcwToColorCheck(mixRgbcw) && functionData.getExtraProperty().containsKey("color_rgba") && !TextUtils.isEmpty(String.valueOf(functionData.getExtraProperty().get("color_rgba")))) {
                        //mixRgbcw 解析出颜色和是否有亮度
                        updateCenterContentMargin(rl_center_content_rgbcw, mContext.getResources().getDimensionPixelSize(R.dimen.dp_12));
                        // Colour part present: the rgbcw panel takes its own tint from color_rgba,
                        // its own percent and its own label.
                        iv_device_add_action_rgbcw.setImageResource(R.drawable.scene_lighting_sight_minus);
                        //singe layout
                        sdv_selected_bg_rgbcw.setVisibility(View.VISIBLE);
                        sdv_selected_bg_rgbcw.setImageURI("");
                        sb_lighting_rgbcw.setEnabled(false);
                        sb_lighting_rgbcw.setVisibility(View.VISIBLE);
                        sb_lighting_trans_rgbcw.setVisibility(View.VISIBLE);
                        String RGBA_COLOR = String.valueOf(functionData.getExtraProperty().get("color_rgba"));
                        //更新背景
                        Drawable sdv_selected_bg_rgbcw_drawable = sdv_selected_bg_rgbcw.getBackground();
                        if (TextUtils.isEmpty(RGBA_COLOR)) {
                            updateSeekBarProgressDrawable(sb_lighting_rgbcw, 0);
                            sdv_selected_bg_rgbcw_drawable.setColorFilter(-1, PorterDuff.Mode.SRC);
                        } else {
                            int color = LightColorTempUtils.hexStringToColor(RGBA_COLOR);
                            updateSeekBarProgressDrawable(sb_lighting_rgbcw, color);
                            sdv_selected_bg_rgbcw_drawable.setColorFilter(color, PorterDuff.Mode.SRC);
                        }
                        // hsv[2] of the mix is a raw brightness in device units, turned into a
                        // percent with the same range as the white part.
                        int bright = (int) LightMathUtil.mixRgbcwToHsv(mixRgbcw)[2];
                        int progress = PercentUtils.valueToPercentFromOne(bright, bright_min, bright_max);
                        L.d("progress rgbcw", "color progress:" + progress);
                        sb_lighting_rgbcw.setProgress(progress);
                        sb_lighting_trans_rgbcw.setProgress(progress);

                        tv_scene_mode_rgbcw.setVisibility(View.VISIBLE);
                        tv_scene_mode_rgbcw.setText(getNewFunctionName(functionData.getName(), progress));

                    } else {
                        //没有彩光模式则刷新样式
                        updateCenterContentMargin(rl_center_content_rgbcw, mContext.getResources().getDimensionPixelSize(R.dimen.dp_18));
                        iv_device_add_action_rgbcw.setImageResource(R.drawable.scene_lighting_sight_plus);
                        //singe layout
                        sdv_selected_bg_rgbcw.setVisibility(View.GONE);
                        sdv_selected_bg_rgbcw.setImageURI("");
                        sb_lighting_rgbcw.setEnabled(false);
                        sb_lighting_rgbcw.setVisibility(View.GONE);
                        sb_lighting_trans_rgbcw.setVisibility(View.GONE);
                        tv_scene_mode_rgbcw.setVisibility(View.GONE);
                    }
                } else {
                    //no mixRgbcw

                    int progress;
                    // Without mix_rgbcw only the main panel is used. The percent comes from the
                    // value of colour_data when present, otherwise from bright_value, and is
                    // clamped into 1..100 before it reaches the bars and the label.
                    if (functionData.getExecutorProperty().containsKey("colour_data")) {
                        String hv_string = (String) functionData.getExecutorProperty().get("colour_data");
                        boolean isRgb = hv_string.length() == 14;
                        float[] hsv = isRgb ? LightColorTempUtils.rgbHSVToHSV(hv_string)
                                : LightColorTempUtils.stringToHSV(hv_string);

                        progress = PercentUtils.valueToPercentFromOne((int) hsv[2], bright_min, bright_max);

                        progress = LightingSceneDeviceAdapter.this.checkProgress(progress);
                    } else {
                        // bright_value is unboxed directly here, so it must be present as an
                        // Integer.
                        progress = PercentUtils.valueToPercentFromOne((int) functionData.getExecutorProperty().get("bright_value"), bright_min, bright_max);
                        progress = LightingSceneDeviceAdapter.this.checkProgress(progress);
                    }

                    sdv_selected_bg.setBackground(mContext.getResources().getDrawable(R.drawable.scene_item_room_bg_12));
                    rl_rgbcw.setVisibility(View.GONE);


                    //更新背景
                    sdv_selected_bg.setVisibility(View.VISIBLE);
                    sdv_selected_bg.setImageURI("");
                    sdv_selected_bg_mask.setVisibility(View.VISIBLE);
                    updateCenterContentMargin(rl_center_content, mContext.getResources().getDimensionPixelSize(R.dimen.dp_18));
                    sb_lighting.setEnabled(false);
                    sb_lighting.setVisibility(View.VISIBLE);
                    sb_lighting_trans.setVisibility(View.VISIBLE);
                    // Non-mix modes keep their preview colour under rgba, written by the slider
                    // listener or by updataLightingPercent.
                    String RGBA_STRING = String.valueOf(functionData.getExtraProperty().get("rgba"));
                    Drawable sdv_selected_bg_drawable = sdv_selected_bg.getBackground();
                    if (TextUtils.isEmpty(RGBA_STRING)) {
                        updateSeekBarProgressDrawable(sb_lighting, 0);
                        sdv_selected_bg_drawable.setColorFilter(-1, PorterDuff.Mode.SRC);
                    } else {
                        int color = LightColorTempUtils.hexStringToColor(RGBA_STRING);
                        updateSeekBarProgressDrawable(sb_lighting, color);
                        sdv_selected_bg_drawable.setColorFilter(color, PorterDuff.Mode.SRC);
                    }

                    sb_lighting.setProgress(progress);
                    L.d("progress", "not mix sb_lighting.setProgress:" + progress);
                    sb_lighting_trans.setProgress(progress);
                    iv_device_add_action.setImageResource(R.drawable.scene_lighting_sight_minus);
                    img_sdv_device.setImageResource(R.drawable.scene_lighting_device_circle_on);
                    ll_scene_mode.setVisibility(View.VISIBLE);
                    img_scene_tip_arrow.setVisibility(View.GONE);
                    //change mood name
                    tv_scene_mode.setText(getNewFunctionName(functionData.getName(), progress));

                }


            } else {
                // No situation and no function: the row shows only the device, with a plus icon,
                // the off circle and no bars or mode line.
                sdv_selected_bg.setImageURI("");
                sdv_selected_bg.setVisibility(View.GONE);
                sdv_selected_bg_mask.setVisibility(View.GONE);
                ll_scene_mode.setVisibility(View.GONE);
                updateCenterContentMargin(rl_center_content, mContext.getResources().getDimensionPixelSize(R.dimen.dp_23));
                sb_lighting.setVisibility(View.GONE);
                sb_lighting_trans.setVisibility(View.GONE);
                iv_device_add_action.setImageResource(R.drawable.scene_lighting_sight_plus);
                img_sdv_device.setImageResource(R.drawable.scene_lighting_device_circle_off);
                sdv_selected_bg.setBackground(mContext.getResources().getDrawable(R.drawable.scene_item_room_bg_12));
                rl_rgbcw.setVisibility(View.GONE);
            }

        }

        /**
         * Handles drags on the rgbcw panel's _trans bar. The brightness of the colour part in
         * mix_rgbcw and the color_rgba preview follow the new percent. The item is written back
         * into items, and the listener hears every change.
         */
        private final SeekBar.OnSeekBarChangeListener seekBarChangeRgbcwListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress below 1 is pushed back to 1. setProgress triggers this listener again
                // with 1, and the current call continues with 1 as well.
                if (progress < 1) {
                    progress = 1;
                    seekBar.setProgress(progress);
                }
                //彩色部分的progress修改
                sb_lighting_rgbcw.setProgress(progress);
                // The tagged item is the object bound from items, and its FunctionData is changed
                // in place. The stored item therefore already sees the change, and the set below
                // stores the same object at the row's index.
                LightSceneActionItem item = (LightSceneActionItem) seekBar.getTag();
                FunctionData functionData = item.getFunctionData();

                // The range starts at 10..1000 here and changes only through non-zero bright_max
                // and bright_min extras.
                int bright_max = 1000;
                int bright_min = 10;

                if (functionData != null) {
                    if (functionData.getExtraProperty().containsKey("bright_max") && (int) functionData.getExtraProperty().get("bright_max") != 0) {
                        bright_max = (int) functionData.getExtraProperty().get("bright_max");
                    }
                    if (functionData.getExtraProperty().containsKey("bright_min") && (int) functionData.getExtraProperty().get("bright_min") != 0) {
                        bright_min = (int) functionData.getExtraProperty().get("bright_min");
                    }

                    //rgbcw
                    String mixRgbcw = String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw"));
                    // hsv[2] is first replaced with the raw brightness for the device string. The
                    // same array is then rescaled for the preview, with saturation divided by 1000
                    // and value set to progress/100, for example progress 40 gives 0.4.
                    float[] hsv = LightMathUtil.mixRgbcwToHsv(mixRgbcw);

                    int newBright = PercentUtils.percentToValueFromOne(progress, bright_min, bright_max);
                    hsv[2] = newBright;
                    mixRgbcw = LightMathUtil.changeMixRgbcwHsv(hsv, mixRgbcw);
                    functionData.getExecutorProperty().put("mix_rgbcw", mixRgbcw);

                    hsv[1] = hsv[1] / (1000 * 1.0f);
                    hsv[2] = progress / 100.0f;
                    L.d("progress", "seekBarChangeRgbcwListener progress:" + progress + " hsv[0]:" + hsv[0] + " hsv[1]:" + hsv[1]);

                    String rgba = LightColorTempUtils.hsvToHexArgb(hsv);
                    functionData.getExtraProperty().put("color_rgba", rgba);

                    item.setFunctionData(functionData);
                    // With a header present, adapter position 1 is items index 0.
                    if (mHeaderType != TYPE_HEADER_NONE) {
                        items.set(getAdapterPosition() - 1, item);

                    } else {
                        items.set(getAdapterPosition(), item);
                    }
                    //更新背景
                    Drawable sdv_selected_bg_drawable = sdv_selected_bg_rgbcw.getBackground();
                    if (TextUtils.isEmpty(rgba)) {
                        updateSeekBarProgressDrawable(sb_lighting_rgbcw, 0);
                        sdv_selected_bg_drawable.setColorFilter(-1, PorterDuff.Mode.SRC);
                    } else {
                        int color = LightColorTempUtils.hexStringToColor(rgba);
                        updateSeekBarProgressDrawable(sb_lighting_rgbcw, color);
                        sdv_selected_bg_drawable.setColorFilter(color, PorterDuff.Mode.SRC);
                    }

                    tv_scene_mode_rgbcw.setText(getNewFunctionName(functionData.getName(), progress));

                    // Fires on every progress change; fromUser is not checked, so setProgress
                    // calls made while binding reach the listener too.
                    if (onItemAddClickListener != null) {
                        onItemAddClickListener.onItemSeekBarChange(item);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // On release the edited FunctionData is sent as a preview, and the list is rebound
                // so both panels pick up the new mix value.
                LightSceneActionItem item = (LightSceneActionItem) seekBar.getTag();
                sendCommand(item.getFunctionData());
                notifyDataSetChanged();

            }
        };

        /**
         * Handles drags on the main panel's _trans bar and updates whichever main mode the item is
         * in. The mode is the white part of a mix value, colour_data, temp_value or plain white.
         * The item is then written back, the bar and background are tinted and the listener is
         * told.
         */
        private final SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                if (progress < 1) {
                    progress = 1;
                    seekBar.setProgress(progress);
                }
                sb_lighting.setProgress(progress);
                L.d("progress", "OnSeekBarChangeListener sb_lighting.setProgress:" + progress);

                LightSceneActionItem item = (LightSceneActionItem) seekBar.getTag();
                // Old lights use 25..255 and a saturation scale of 255, other lights 10..1000 and
                // 1000. Non-zero extras override the brightness ends.
                boolean oldLight = item.isOldLight();
                FunctionData functionData = item.getFunctionData();
                int bright_max;
                int bright_min;
                int hsv_max = 1000;
                if (functionData != null) {
                    if (oldLight) {
                        bright_max = 255;
                        bright_min = 25;
                        hsv_max = 255;
                    } else {
                        bright_max = 1000;
                        bright_min = 10;
                    }
                    if (functionData.getExtraProperty().containsKey("bright_max") && (int) functionData.getExtraProperty().get("bright_max") != 0) {
                        bright_max = (int) functionData.getExtraProperty().get("bright_max");
                    }
                    if (functionData.getExtraProperty().containsKey("bright_min") && (int) functionData.getExtraProperty().get("bright_min") != 0) {
                        bright_min = (int) functionData.getExtraProperty().get("bright_min");
                    }
                    String rgba;
                    // For mix_rgbcw rows only the white part moves here. Its preview comes from
                    // the mix's colour temperature, and its brightness is replaced inside the mix.
                    if (functionData.getExecutorProperty().containsKey("mix_rgbcw") && !TextUtils.isEmpty(String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw")))) {
                        String mixRgbcw = String.valueOf(functionData.getExecutorProperty().get("mix_rgbcw"));
                        float[] hsv = LightColorTempUtils.tempToHSV(LightMathUtil.mixRgbcwToTemp(mixRgbcw));
                        hsv[2] = progress / 100.0f;
                        rgba = LightColorTempUtils.hsvToHexArgb(hsv);
                        functionData.getExtraProperty().put("white_rgba", rgba);
                        int newBright = PercentUtils.percentToValueFromOne(progress, bright_min, bright_max);
                        mixRgbcw = LightMathUtil.changeMixRgbcwBright(newBright, mixRgbcw);
                        functionData.getExecutorProperty().put("mix_rgbcw", mixRgbcw);
                    } else if (functionData.getExecutorProperty().containsKey("colour_data")) {
                        //color
                        String hv_string = (String) functionData.getExecutorProperty().get("colour_data");
                        // Same conversion as updataLightingPercent but from the dragged percent.
                        // For example, progress 60 sets the preview value to 0.6 and writes the
                        // matching raw brightness in the same string form the value was read in.
                        boolean isRgb = hv_string.length() == 14;
                        float[] colorhsv = isRgb ? LightColorTempUtils.rgbHSVToHSV(hv_string) : LightColorTempUtils.stringToHSV(hv_string);


                        colorhsv[1] = colorhsv[1] / (hsv_max * 1.0f);
                        colorhsv[2] = progress / 100.0f;

                        int newBright = PercentUtils.percentToValueFromOne(progress, bright_min, bright_max);
                        int[] hsv = new int[]{(int) colorhsv[0], (int) (colorhsv[1] * hsv_max), newBright};
                        Map<String, Object> executorProperty = functionData.getExecutorProperty();
                        Map<String, Object> extraProperty = functionData.getExtraProperty();
                        if (isRgb) {
                            executorProperty.put("colour_data", LightColorTempUtils.hsvToRGBHSV(colorhsv, hsv));
                        } else {
                            executorProperty.put("colour_data", LightColorTempUtils.hsvToString(hsv));
                        }
                        rgba = LightColorTempUtils.hsvToHexArgb(colorhsv);
                        extraProperty.put("rgba", rgba);
                        L.d("Progress", "color Progress:" + progress + "  bright:" + hsv[2] + "  RGBA:" + extraProperty.get("rgba") + "DP_CODE_COLOR" + executorProperty.get("colour_data"));
                        functionData.setExecutorProperty(executorProperty);
                        functionData.setExtraProperty(extraProperty);
                    } else if (functionData.getExecutorProperty().containsKey("temp_value")) {
                        //temp mode
                        Object t = functionData.getExecutorProperty().get("temp_value");
                        // A non-Integer temp_value falls back to 0 for the preview. Only
                        // bright_value is rewritten in the device map.
                        int temp = t instanceof Integer ? (int) t : 0;
                        float[] hsv = LightColorTempUtils.tempToHSV(temp);
                        hsv[2] = progress / 100.0f;
                        Map<String, Object> executorProperty = functionData.getExecutorProperty();
                        Map<String, Object> extraProperty = functionData.getExtraProperty();
                        rgba = LightColorTempUtils.hsvToHexArgb(hsv);
                        extraProperty.put("rgba", rgba);
                        int newBright = PercentUtils.percentToValueFromOne(progress, bright_min, bright_max);
                        executorProperty.put("bright_value", newBright);
                        L.d("Progress", "temp Progress:" + progress + "  bright:" + newBright + "  RGBA:" + extraProperty.get("rgba"));
                        functionData.setExecutorProperty(executorProperty);
                        functionData.setExtraProperty(extraProperty);

                    } else {
                        //white mode
                        int newBright = PercentUtils.percentToValueFromOne(progress, bright_min, bright_max);
                        // White mode previews with a fixed temperature and removes temp_value,
                        // leaving bright_value as the stored level.
                        float[] hsv = LightColorTempUtils.tempToHSV(307);
                        hsv[2] = progress / 100.0f;
                        Map<String, Object> executorProperty = functionData.getExecutorProperty();
                        Map<String, Object> extraProperty = functionData.getExtraProperty();
                        rgba = LightColorTempUtils.hsvToHexArgb(hsv);
                        extraProperty.put("rgba", rgba);
                        executorProperty.remove("temp_value");
                        executorProperty.put("bright_value", newBright);
                        L.d("Progress", "color Progress:" + progress + "  bright:" + newBright + "  RGBA:" + extraProperty.get("rgba"));
                        functionData.setExecutorProperty(executorProperty);
                        functionData.setExtraProperty(extraProperty);
                    }
                    item.setFunctionData(functionData);
                    if (mHeaderType != TYPE_HEADER_NONE) {
                        items.set(getAdapterPosition() - 1, item);

                    } else {
                        items.set(getAdapterPosition(), item);
                    }
                    //更新背景
                    Drawable sdv_selected_bg_drawable = sdv_selected_bg.getBackground();
                    // rgba is assigned in every branch above, and the tint follows the same rules
                    // as in update().
                    if (TextUtils.isEmpty(rgba)) {
                        updateSeekBarProgressDrawable(sb_lighting, 0);
                        sdv_selected_bg_drawable.setColorFilter(-1, PorterDuff.Mode.SRC);
                    } else {
                        int color = LightColorTempUtils.hexStringToColor(rgba);
                        updateSeekBarProgressDrawable(sb_lighting, color);
                        sdv_selected_bg_drawable.setColorFilter(color, PorterDuff.Mode.SRC);
                    }

                    tv_scene_mode.setText(getNewFunctionName(functionData.getName(), progress));

                    if (onItemAddClickListener != null) {
                        onItemAddClickListener.onItemSeekBarChange(item);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Release sends the preview but does not rebind here. When a listener is set, the
                // rebind comes from the end of the shrink animation started on touch up.
                LightSceneActionItem item = (LightSceneActionItem) seekBar.getTag();
                sendCommand(item.getFunctionData());
            }
        };

        //透明重叠但是监听了。seekbar 需要这么一个东西
        private final View.OnTouchListener sbTouchListener = new View.OnTouchListener() {
            // Returns false, so the SeekBar still receives the event and tracks the drag itself.
            // On down and on up or cancel it animates the main display bar and reports focus, but only when a
            // listener is set. Other actions are ignored.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        if (onItemAddClickListener != null) {
                            animateSeekBar(sb_lighting, true);
                            onItemAddClickListener.onSeekBarFocusChange(true);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (onItemAddClickListener != null) {
                            animateSeekBar(sb_lighting, false);
                            onItemAddClickListener.onSeekBarFocusChange(false);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        };

        //透明重叠但是监听了。seekbar 需要这么一个东西
        private final View.OnTouchListener sbTouchRgbcwListener = new View.OnTouchListener() {
            // Same as sbTouchListener, animating the rgbcw panel's display bar instead.
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction() & MotionEvent.ACTION_MASK) {
                    case MotionEvent.ACTION_DOWN:
                        if (onItemAddClickListener != null) {
                            animateSeekBar(sb_lighting_rgbcw, true);
                            onItemAddClickListener.onSeekBarFocusChange(true);
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        if (onItemAddClickListener != null) {
                            animateSeekBar(sb_lighting_rgbcw, false);
                            onItemAddClickListener.onSeekBarFocusChange(false);
                        }
                        break;
                    default:
                        break;
                }
                return false;
            }
        };


        /**
         * Recolours a bar's progress layer. Layer 1 must be a ScaleDrawable wrapping a
         * GradientDrawable, or the casts fail. The gradient runs from white to the given colour.
         * The right-hand corners, top-right and bottom-right in setCornerRadii order, get a dp_7
         * radius unless progress is exactly 100, when they are square.
         */
        private void updateSeekBarProgressDrawable(SeekBar sbProgress, int color) {
            LayerDrawable progressDrawable = (LayerDrawable) sbProgress.getProgressDrawable();
            ScaleDrawable scaleDrawable = (ScaleDrawable) progressDrawable.getDrawable(1);
            GradientDrawable gradientDrawable = (GradientDrawable) scaleDrawable.getDrawable();
            int[] colors = {mContext.getResources().getColor(R.color.white), mContext.getResources().getColor(R.color.transparent)};
            colors[1] = color;
            gradientDrawable.setColors(colors);
            // Reads the bar's progress at call time, so the corner shape follows the value the bar
            // holds when this runs.
            float radius = mContext.getResources().getDimension(sbProgress.getProgress() == 100 ? R.dimen.dp_0 : R.dimen.dp_7);
            gradientDrawable.setCornerRadii(new float[]{0, 0, radius, radius, radius, radius, 0, 0});
            sbProgress.setProgressDrawable(progressDrawable);
            sbProgress.invalidate();
        }


    }


    /**
     * Same gateway test as meshJudge, without toasts, used while binding rows. It does not check
     * the mesh flags itself; callers only pass mesh devices.
     */
    private boolean meshJudgeNoTip(DeviceBean deviceBean) {
        String parentId = deviceBean.getParentDevId();
        if (!TextUtils.isEmpty(parentId)) {
            ITuyaDevicePlugin iTuyaDevicePlugin = PluginManager.service(ITuyaDevicePlugin.class);
            if (iTuyaDevicePlugin != null) {
                DeviceBean parentDeviceBean = iTuyaDevicePlugin.getTuyaSmartDeviceInstance().getDev(parentId);
                if (parentDeviceBean != null) {
                    if (parentDeviceBean.getIsOnline() && deviceBean.isCloudOnline()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Replaces all four margins: top gets marginTop and the others become 0. The target must have
     * RelativeLayout.LayoutParams, as the cast requires.
     */
    private void updateCenterContentMargin(RelativeLayout targetView, int marginTop) {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) targetView.getLayoutParams();
        lp.setMargins(0, marginTop, 0, 0);
        targetView.setLayoutParams(lp);

    }

    /**
     * Wraps the FunctionData in a LightingPreviewModel marked for saving and posts it on the SDK
     * event bus. Then it hands the same event to the adapter's current listener, if one is set.
     */
    private void sendCommand(FunctionData functionData) {
        LightingPreviewModel event = new LightingPreviewModel();
        event.setFunctionData(functionData);
        event.setNeedSave(true);
        TuyaSdk.getEventBus().post(event);
        if (onItemAddClickListener != null) {
            onItemAddClickListener.onPreview(event);
        }
    }

    /**
     * Builds the mode label from the function name, or from the custom-scene string when the name
     * is empty, followed by " · " and the percent. For example, a name with 75 gives "name · 75%".
     */
    private String getNewFunctionName(String functionName, int progress) {
        StringBuilder nameBuilder = new StringBuilder();
        if (TextUtils.isEmpty(functionName)) {
            nameBuilder.append(MicroContext.getApplication().getString(R.string.ty_light_scene_custom));
        } else {
            nameBuilder.append(functionName);
        }
        nameBuilder.append(" · ")
                .append(progress)
                .append("%");
        return nameBuilder.toString();
    }


    /**
     * Callbacks from device rows. The tap callbacks are called only after the row's availability
     * checks pass.
     */
    public interface OnItemAddClickListener {

        /**
         * Main add icon tapped on an item without a non-empty mix_rgbcw.
         */
        void onItemAddClick(LightSceneActionItem item);

        /**
         * Main add icon tapped on an item with a non-empty mix_rgbcw.
         */
        void onItemRgbcwMainAddClick(LightSceneActionItem item);

        /**
         * Add icon of the rgbcw panel tapped.
         */
        void onItemRgbcwSecondaryAddClick(LightSceneActionItem item);

        /**
         * Either center area of a usable row tapped.
         */
        void onItemClick(LightSceneActionItem item);

        /**
         * Receives the event that sendCommand has just posted on the event bus.
         */
        void onPreview(LightingPreviewModel event);

        /**
         * true on touch down and false on touch up of either _trans bar.
         */
        void onSeekBarFocusChange(boolean focus);

        /**
         * Called after every progress change of either _trans bar, with the item's FunctionData
         * already updated.
         */
        void onItemSeekBarChange(LightSceneActionItem item);
    }

    /**
     * Callbacks from the header row.
     */
    public interface OnHeaderListener {
        /**
         * Scene icon tapped.
         */
        void onIconClick();

        /**
         * Called for every change of the name field, including the text set while binding.
         */
        void onNameChanged(String name);
    }

    /**
     * Gives every row the same gap below it; the Context argument is not stored.
     */
    public static class LightingSceneDeviceDecoration extends RecyclerView.ItemDecoration {
        private int spacing;

        public LightingSceneDeviceDecoration(Context context, int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // Only the bottom offset is set, for every row including the header and the last row;
            // the other sides keep the zero offsets from the default implementation.
            outRect.bottom = spacing;
        }
    }
}
