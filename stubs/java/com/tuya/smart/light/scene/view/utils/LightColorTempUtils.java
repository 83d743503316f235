/*
 * Stand-in for Tuya's scene bundle (not served): colour helpers of the lighting editor (HSV with hue 0-360; saturation and value 0-1, or 0-1000 where noted).
 */
package com.tuya.smart.light.scene.view.utils;

import android.graphics.Color;
import java.util.Locale;

public final class LightColorTempUtils {

    private LightColorTempUtils() {
    }

    /** "#RRGGBB", "#AARRGGBB" or the same without "#" to a colour int. */
    public static int hexStringToColor(String hex) {
        if (hex == null || hex.isEmpty()) {
            throw new IllegalArgumentException("no colour");
        }
        return Color.parseColor(hex.startsWith("#") ? hex : "#" + hex);
    }

    /** HSV to "#AARRGGBB"; saturation or value above 1 is read on the 0-1000 scale. */
    public static String hsvToHexArgb(float[] hsv) {
        float[] scaled = {hsv[0], unit(hsv[1]), unit(hsv[2])};
        return String.format(Locale.US, "#%08X", Color.HSVToColor(scaled));
    }

    private static float unit(float value) {
        float v = value > 1f ? value / 1000f : value;
        return Math.max(0f, Math.min(1f, v));
    }

    /** White temperature 0 (warm) to 1000 (cold) as an HSV tint: orange fading to white, then to blue. */
    public static float[] tempToHSV(int temp) {
        int t = Math.max(0, Math.min(1000, temp));
        if (t < 500) {
            return new float[]{30f, (500 - t) / 1000f, 1f};
        }
        return new float[]{210f, (t - 500) / 1000f, 1f};
    }

    /** colour_data "HHHHSSSSVVVV" (hex; hue 0-360, saturation and value 0-1000) to {hue, saturation, value} in those units. */
    public static float[] stringToHSV(String text) {
        if (text == null || text.length() < 12) {
            throw new IllegalArgumentException("bad hsv " + text);
        }
        return new float[]{Integer.parseInt(text.substring(0, 4), 16),
                Integer.parseInt(text.substring(4, 8), 16),
                Integer.parseInt(text.substring(8, 12), 16)};
    }

    /** Old lights' colour_data "RRGGBBHHHHSSVV" (hex; hue 0-360, saturation and value 0-255) to {hue, saturation, value} in those units. */
    public static float[] rgbHSVToHSV(String text) {
        if (text == null || text.length() < 14) {
            throw new IllegalArgumentException("bad rgb " + text);
        }
        return new float[]{Integer.parseInt(text.substring(6, 10), 16),
                Integer.parseInt(text.substring(10, 12), 16),
                Integer.parseInt(text.substring(12, 14), 16)};
    }

    /** {hue, saturation 0-1000, value 0-1000} to "HHHHSSSSVVVV". */
    public static String hsvToString(int[] hsv) {
        return String.format(Locale.US, "%04x%04x%04x", hsv[0], hsv[1], hsv[2]);
    }

    /** Old lights' colour_data: "RRGGBB" of the colour (HSV, saturation and value 0-1) followed by "HHHHSSVV" of hsv (0-255 units). */
    public static String hsvToRGBHSV(float[] colorHsv, int[] hsv) {
        int color = Color.HSVToColor(new float[]{colorHsv[0], unit(colorHsv[1]), unit(colorHsv[2])});
        return String.format(Locale.US, "%06x%04x%02x%02x", color & 0xFFFFFF, hsv[0],
                Math.max(0, Math.min(255, hsv[1])), Math.max(0, Math.min(255, hsv[2])));
    }
}
