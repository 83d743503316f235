/*
 * Stand-in for Tuya's scene bundle (not served): reads and changes a mixed white/colour light value "H,S,V,B,T" (hue 0-360; saturation, value, white brightness and temperature 0-1000).
 */
package com.tuya.smart.light.scene.view.utils;

public final class LightMathUtil {

    private LightMathUtil() {
    }

    private static int[] parse(String mixRgbcw) {
        int[] out = new int[5];
        if (mixRgbcw == null) {
            return out;
        }
        String[] parts = mixRgbcw.split(",");
        for (int i = 0; i < out.length && i < parts.length; i++) {
            try {
                out[i] = Integer.parseInt(parts[i].trim());
            } catch (NumberFormatException e) {
                out[i] = 0;
            }
        }
        return out;
    }

    private static String join(int[] v) {
        return v[0] + "," + v[1] + "," + v[2] + "," + v[3] + "," + v[4];
    }

    /** The white part is on when its brightness is above zero. */
    public static boolean mixRgbcwToWhiteCheck(String mixRgbcw) {
        return parse(mixRgbcw)[3] > 0;
    }

    /** The colour part is on when its value is above zero. */
    public static boolean mixRgbcwToColorCheck(String mixRgbcw) {
        return parse(mixRgbcw)[2] > 0;
    }

    public static int mixRgbcwToBright(String mixRgbcw) {
        return parse(mixRgbcw)[3];
    }

    public static int mixRgbcwToTemp(String mixRgbcw) {
        return parse(mixRgbcw)[4];
    }

    /** {hue, saturation 0-1, value 0-1000}. */
    public static float[] mixRgbcwToHsv(String mixRgbcw) {
        int[] v = parse(mixRgbcw);
        return new float[]{v[0], v[1] / 1000f, v[2]};
    }

    public static String changeMixRgbcwBright(int bright, String mixRgbcw) {
        int[] v = parse(mixRgbcw);
        v[3] = Math.max(0, Math.min(1000, bright));
        return join(v);
    }

    /** Sets the colour part from {hue, saturation 0-1 (or 0-1000), value 0-1 (or 0-1000)}. */
    public static String changeMixRgbcwHsv(float[] hsv, String mixRgbcw) {
        int[] v = parse(mixRgbcw);
        v[0] = Math.round(hsv[0]);
        v[1] = Math.round(hsv[1] > 1f ? hsv[1] : hsv[1] * 1000f);
        v[2] = Math.round(hsv[2] > 1f ? hsv[2] : hsv[2] * 1000f);
        return join(v);
    }
}
