/*
 * Stand-in for Tuya's scene bundle (not served): one light (device or group) in the lighting scene editor.
 */
package com.tuya.smart.light.scene.view.data;

import android.text.TextUtils;

import com.tuya.smart.android.device.bean.SchemaBean;
import com.tuya.smart.light.scene.data.constant.LightSceneEditMode;
import com.tuya.smart.light.scene.view.utils.LightColorTempUtils;
import com.tuya.smart.light.scene.view.utils.LightMathUtil;
import com.tuya.smart.sdk.bean.DeviceBean;
import com.tuya.smart.sdk.bean.GroupBean;
import com.tuya.light.android.scene.bean.TuyaLightSceneSituationDataBean;
import com.tuya.smart.uispecs.component.util.PercentUtils;

import java.util.List;
import java.util.Map;

public class LightSceneActionItem implements java.io.Serializable {
    private DeviceBean deviceBean;
    private GroupBean groupBean;
    private FunctionData functionData;
    private TuyaLightSceneSituationDataBean situationDataBean;
    private int displayOrder;
    private boolean isOldLight;
    /** Main channel (white part of a mixed light, or the whole light) chosen for the scene. */
    private boolean selected;
    /** Colour channel of a mixed light chosen for the scene. */
    private boolean subSelected;
    private boolean initialised;
    private int mainColor;

    public LightSceneActionItem() {
    }

    public DeviceBean getDeviceBean() {
        return deviceBean;
    }

    public void setDeviceBean(DeviceBean deviceBean) {
        this.deviceBean = deviceBean;
    }

    public GroupBean getGroupBean() {
        return groupBean;
    }

    public void setGroupBean(GroupBean groupBean) {
        this.groupBean = groupBean;
    }

    public FunctionData getFunctionData() {
        return functionData;
    }

    public void setFunctionData(FunctionData functionData) {
        this.functionData = functionData;
    }

    public TuyaLightSceneSituationDataBean getSituationDataBean() {
        return situationDataBean;
    }

    public void setSituationDataBean(TuyaLightSceneSituationDataBean situationDataBean) {
        this.situationDataBean = situationDataBean;
    }

    public int getDisplayOrder() {
        return displayOrder;
    }

    public void setDisplayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    public boolean isOldLight() {
        return isOldLight;
    }

    public void setOldLight(boolean isOldLight) {
        this.isOldLight = isOldLight;
    }

    /** Entity id of the action: the group id as text, or the device id. */
    public String getDeviceId() {
        if (groupBean != null) {
            return String.valueOf(groupBean.getId());
        }
        return deviceBean == null ? null : deviceBean.getDevId();
    }

    /** 0 online, 1 offline, 2 sub device without its gateway, 3 group without devices. */
    public int getOnlineStatus() {
        if (groupBean != null) {
            List<DeviceBean> devices = groupBean.getDeviceBeans();
            if (devices == null || devices.isEmpty()) {
                return 3;
            }
            for (DeviceBean device : devices) {
                if (Boolean.TRUE.equals(device.getIsOnline())) {
                    return 0;
                }
            }
            return 1;
        }
        if (deviceBean == null || !Boolean.TRUE.equals(deviceBean.getIsOnline())) {
            return 1;
        }
        if (deviceBean.isZigBeeSubDev() && TextUtils.isEmpty(deviceBean.getParentDevId())) {
            return 2;
        }
        return 0;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSubSelected() {
        return subSelected;
    }

    public void setSubSelected(boolean subSelected) {
        this.subSelected = subSelected;
    }

    /** A light with white and colour parts in one value (mix_rgbcw), shown as two channels. */
    public boolean isMixRgbw() {
        if (functionData != null && functionData.getExecutorProperty().containsKey("mix_rgbcw")) {
            return true;
        }
        return supports("mix_rgbcw");
    }

    /**
     * Keeps the editor's main colour for swatches without a colour of their own; on the first call
     * the channels already switched on in the scene data start selected.
     */
    public void init(int mainColor) {
        this.mainColor = mainColor;
        if (initialised) {
            return;
        }
        initialised = true;
        if (situationDataBean != null) {
            selected = true;
        } else if (functionData != null) {
            String mix = mixValue();
            if (mix != null) {
                selected = LightMathUtil.mixRgbcwToWhiteCheck(mix);
                subSelected = LightMathUtil.mixRgbcwToColorCheck(mix);
            } else {
                selected = true;
            }
        }
    }

    /**
     * Switches a channel on, giving it full brightness when it had no value; answers whether the
     * item now has something to execute (a group without devices has nothing).
     */
    public boolean turnOn(boolean isSub) {
        if (getOnlineStatus() == 3) {
            return false;
        }
        if (!isSub && situationDataBean != null) {
            return true;
        }
        boolean mixed = isMixRgbw();
        if (functionData == null) {
            functionData = new FunctionData();
        }
        Map<String, Object> executor = functionData.getExecutorProperty();
        executor.put(switchCode(), true);
        if (mixed) {
            String mix = mixValue();
            if (mix == null) {
                mix = "0,0,0,0," + tempMax() / 2;
            }
            if (isSub) {
                if (!LightMathUtil.mixRgbcwToColorCheck(mix)) {
                    float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                    hsv[1] = hsv[1] > 0 ? hsv[1] : 1f;
                    hsv[2] = brightMax();
                    mix = LightMathUtil.changeMixRgbcwHsv(hsv, mix);
                }
            } else if (!LightMathUtil.mixRgbcwToWhiteCheck(mix)) {
                mix = LightMathUtil.changeMixRgbcwBright(brightMax(), mix);
            }
            executor.put("mix_rgbcw", mix);
        } else if (!executor.containsKey("colour_data") && !executor.containsKey("bright_value")) {
            executor.put("work_mode", "white");
            executor.put("bright_value", brightMax());
            if (supports("temp_value")) {
                executor.put("temp_value", tempMax() / 2);
            }
        }
        refreshColours();
        return true;
    }

    /** Switches a channel off; a light with no channel left on drops its values. */
    public void turnOff(boolean isSub) {
        String mix = mixValue();
        if (mix != null) {
            if (isSub) {
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                hsv[2] = 0;
                mix = LightMathUtil.changeMixRgbcwHsv(hsv, mix);
            } else {
                mix = LightMathUtil.changeMixRgbcwBright(0, mix);
            }
            if (!LightMathUtil.mixRgbcwToWhiteCheck(mix) && !LightMathUtil.mixRgbcwToColorCheck(mix)) {
                functionData = null;
            } else {
                functionData.getExecutorProperty().put("mix_rgbcw", mix);
                refreshColours();
            }
            return;
        }
        functionData = null;
        if (!isSub) {
            situationDataBean = null;
        }
    }

    /**
     * Turns a single-channel light to the work mode the editor adjusts, when the light has it:
     * colour light to white for TEMP, white light to colour for COLOUR.
     */
    public void changeWorkMode(LightSceneEditMode mode) {
        if (functionData == null || mixValue() != null) {
            return;
        }
        Map<String, Object> executor = functionData.getExecutorProperty();
        if (mode == LightSceneEditMode.TEMP && executor.containsKey("colour_data") && supports("temp_value")) {
            int[] hsv = colourHsv();
            executor.remove("colour_data");
            executor.put("work_mode", "white");
            executor.put("bright_value", Math.max(brightMin(), Math.min(brightMax(), hsv[2])));
            executor.put("temp_value", tempMax() / 2);
        } else if (mode == LightSceneEditMode.COLOUR && !executor.containsKey("colour_data") && supports("colour_data")) {
            int bright = executor.get("bright_value") instanceof Integer ? (Integer) executor.get("bright_value") : brightMax();
            executor.remove("bright_value");
            executor.remove("temp_value");
            executor.put("work_mode", "colour");
            putColourHsv(new int[]{0, hsvMax(), bright}, isOldLight);
        } else {
            return;
        }
        refreshColours();
    }

    /**
     * Value shown on a channel's bar: brightness and temperature in percent, hue in degrees;
     * -1 when the channel has no such value.
     */
    public int getProgress(LightSceneEditMode mode, boolean isSub) {
        if (functionData == null) {
            return -1;
        }
        Map<String, Object> executor = functionData.getExecutorProperty();
        String mix = mixValue();
        if (mix != null) {
            if (isSub) {
                if (!LightMathUtil.mixRgbcwToColorCheck(mix)) {
                    return -1;
                }
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                if (mode == LightSceneEditMode.BRIGHT) {
                    return toPercent((int) hsv[2]);
                }
                return mode == LightSceneEditMode.COLOUR ? (int) hsv[0] : -1;
            }
            if (!LightMathUtil.mixRgbcwToWhiteCheck(mix)) {
                return -1;
            }
            if (mode == LightSceneEditMode.BRIGHT) {
                return toPercent(LightMathUtil.mixRgbcwToBright(mix));
            }
            return mode == LightSceneEditMode.TEMP ? LightMathUtil.mixRgbcwToTemp(mix) * 100 / tempMax() : -1;
        }
        if (isSub) {
            return -1;
        }
        if (executor.containsKey("colour_data")) {
            int[] hsv = colourHsv();
            if (mode == LightSceneEditMode.BRIGHT) {
                return toPercent(hsv[2]);
            }
            return mode == LightSceneEditMode.COLOUR ? hsv[0] : -1;
        }
        if (mode == LightSceneEditMode.BRIGHT && executor.get("bright_value") instanceof Integer) {
            return toPercent((Integer) executor.get("bright_value"));
        }
        if (mode == LightSceneEditMode.TEMP && executor.get("temp_value") instanceof Integer) {
            return (Integer) executor.get("temp_value") * 100 / tempMax();
        }
        return -1;
    }

    /** Writes a bar value (see getProgress) into the channel. */
    public void changeProgress(LightSceneEditMode mode, int progress, boolean isSub) {
        changeProgress(mode, progress, -1, isSub);
    }

    /**
     * Writes a bar value into the channel; in COLOUR mode a saturation of 0-100 percent is written
     * too (a negative one keeps the light's saturation).
     */
    public void changeProgress(LightSceneEditMode mode, int progress, int saturation, boolean isSub) {
        if (functionData == null) {
            return;
        }
        Map<String, Object> executor = functionData.getExecutorProperty();
        String mix = mixValue();
        if (mix != null) {
            if (isSub) {
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                if (mode == LightSceneEditMode.BRIGHT) {
                    hsv[2] = toValue(progress);
                } else if (mode == LightSceneEditMode.COLOUR) {
                    hsv[0] = Math.max(0, Math.min(360, progress));
                    if (saturation >= 0) {
                        hsv[1] = Math.min(100, saturation) / 100f;
                    }
                } else {
                    return;
                }
                mix = LightMathUtil.changeMixRgbcwHsv(hsv, mix);
            } else if (mode == LightSceneEditMode.BRIGHT) {
                mix = LightMathUtil.changeMixRgbcwBright(toValue(progress), mix);
            } else if (mode == LightSceneEditMode.TEMP) {
                String[] parts = mix.split(",");
                if (parts.length < 5) {
                    return;
                }
                parts[4] = String.valueOf(Math.max(0, Math.min(100, progress)) * tempMax() / 100);
                mix = TextUtils.join(",", parts);
            } else {
                return;
            }
            executor.put("mix_rgbcw", mix);
        } else if (isSub) {
            return;
        } else if (executor.containsKey("colour_data")) {
            int[] hsv = colourHsv();
            if (mode == LightSceneEditMode.BRIGHT) {
                hsv[2] = toValue(progress);
            } else if (mode == LightSceneEditMode.COLOUR) {
                hsv[0] = Math.max(0, Math.min(360, progress));
                if (saturation >= 0) {
                    hsv[1] = Math.min(100, saturation) * hsvMax() / 100;
                }
            } else {
                return;
            }
            putColourHsv(hsv, String.valueOf(executor.get("colour_data")).length() == 14);
        } else if (mode == LightSceneEditMode.BRIGHT) {
            executor.put("bright_value", toValue(progress));
        } else if (mode == LightSceneEditMode.TEMP && executor.containsKey("temp_value")) {
            executor.put("temp_value", Math.max(0, Math.min(100, progress)) * tempMax() / 100);
        } else {
            return;
        }
        refreshColours();
    }

    /** "#"-prefixed swatch colour of a channel: its own rgba, else the editor's main colour. */
    public String getBackgroundColor(boolean isSub, String bgRgba) {
        if (bgRgba != null) {
            String hex = bgRgba.startsWith("#") ? bgRgba.substring(1) : bgRgba;
            if (hex.matches("[0-9A-Fa-f]{6}|[0-9A-Fa-f]{8}")) {
                return "#" + hex;
            }
        }
        if (mainColor != 0) {
            return String.format(java.util.Locale.US, "#%08X", mainColor);
        }
        return "";
    }

    private String mixValue() {
        if (functionData == null) {
            return null;
        }
        Object mix = functionData.getExecutorProperty().get("mix_rgbcw");
        return mix == null || TextUtils.isEmpty(String.valueOf(mix)) ? null : String.valueOf(mix);
    }

    /** Hue, saturation and value of colour_data in device units. */
    private int[] colourHsv() {
        String text = String.valueOf(functionData.getExecutorProperty().get("colour_data"));
        float[] hsv = text.length() == 14 ? LightColorTempUtils.rgbHSVToHSV(text) : LightColorTempUtils.stringToHSV(text);
        return new int[]{(int) hsv[0], (int) hsv[1], (int) hsv[2]};
    }

    private void putColourHsv(int[] hsv, boolean rgbForm) {
        String text;
        if (rgbForm) {
            float[] colour = {hsv[0], hsv[1] / 255f, hsv[2] / 255f};
            text = LightColorTempUtils.hsvToRGBHSV(colour, hsv);
        } else {
            text = LightColorTempUtils.hsvToString(hsv);
        }
        functionData.getExecutorProperty().put("colour_data", text);
    }

    /** Recomputes the preview colours (rgba, white_rgba, color_rgba) from the values. */
    private void refreshColours() {
        Map<String, Object> executor = functionData.getExecutorProperty();
        Map<String, Object> extra = functionData.getExtraProperty();
        String mix = mixValue();
        if (mix != null) {
            if (LightMathUtil.mixRgbcwToWhiteCheck(mix)) {
                float[] hsv = LightColorTempUtils.tempToHSV(LightMathUtil.mixRgbcwToTemp(mix));
                hsv[2] = toPercent(LightMathUtil.mixRgbcwToBright(mix)) / 100f;
                extra.put("white_rgba", LightColorTempUtils.hsvToHexArgb(hsv));
            } else {
                extra.remove("white_rgba");
            }
            if (LightMathUtil.mixRgbcwToColorCheck(mix)) {
                float[] hsv = LightMathUtil.mixRgbcwToHsv(mix);
                hsv[2] = toPercent((int) hsv[2]) / 100f;
                extra.put("color_rgba", LightColorTempUtils.hsvToHexArgb(hsv));
            } else {
                extra.remove("color_rgba");
            }
        } else if (executor.containsKey("colour_data")) {
            int[] hsv = colourHsv();
            extra.put("rgba", LightColorTempUtils.hsvToHexArgb(new float[]{hsv[0], hsv[1] / (float) hsvMax(), toPercent(hsv[2]) / 100f}));
        } else if (executor.get("bright_value") instanceof Integer) {
            Object temp = executor.get("temp_value");
            float[] hsv = LightColorTempUtils.tempToHSV(temp instanceof Integer ? (Integer) temp * 1000 / tempMax() : 307);
            hsv[2] = toPercent((Integer) executor.get("bright_value")) / 100f;
            extra.put("rgba", LightColorTempUtils.hsvToHexArgb(hsv));
        }
    }

    private int brightMin() {
        Object min = functionData == null ? null : functionData.getExtraProperty().get("bright_min");
        if (min instanceof Integer && (Integer) min != 0) {
            return (Integer) min;
        }
        return isOldLight ? 25 : 10;
    }

    private int brightMax() {
        Object max = functionData == null ? null : functionData.getExtraProperty().get("bright_max");
        if (max instanceof Integer && (Integer) max != 0) {
            return (Integer) max;
        }
        return isOldLight ? 255 : 1000;
    }

    private int hsvMax() {
        return isOldLight ? 255 : 1000;
    }

    private int tempMax() {
        return isOldLight ? 255 : 1000;
    }

    private int toPercent(int value) {
        return PercentUtils.valueToPercentFromOne(value, brightMin(), brightMax());
    }

    private int toValue(int percent) {
        return PercentUtils.percentToValueFromOne(percent, brightMin(), brightMax());
    }

    /** The light itself, or the first light of the group. */
    private DeviceBean firstDevice() {
        if (groupBean != null) {
            List<DeviceBean> devices = groupBean.getDeviceBeans();
            return devices == null || devices.isEmpty() ? null : devices.get(0);
        }
        return deviceBean;
    }

    private boolean supports(String code) {
        DeviceBean device = firstDevice();
        if (device == null || device.getSchemaMap() == null) {
            return false;
        }
        for (SchemaBean schema : device.getSchemaMap().values()) {
            if (code.equals(schema.getCode())) {
                return true;
            }
        }
        return false;
    }

    /** Switch data point of the light: led_switch on lights that name it so, else switch_led. */
    private String switchCode() {
        return supports("led_switch") && !supports("switch_led") ? "led_switch" : "switch_led";
    }
}
