/*
 * Turns integer codes into Chinese display labels: codes up to 12 become month labels such as 5 →
 * "5月", 13 to 16 pick fixed relative date ranges, and the activation and online codes map to
 * status words.
 */
package cn.calrilia.szj.util;

public class TransformationUtil {

    public static String getDateLabel(int time) {
        if (time <= 12) {
            return "" + time + "月";
        }
        switch (time) {
            case 13:
                return "今日";
            case 14:
                return "昨天";
            case 15:
                return "近七日";
            case 16:
                return "近30天";
        }
        // Codes above 16 fall through to an empty label.
        return "";
    }

    public static String getActivationStatus(int time) {
        if (time == 1) {
            return "激活";
        }
        return "未激活";
    }

    public static String getOnlineStatus(int time) {

        switch (time) {
            case 0:
                return "离线";
            case 1:
                return "在线";
            default:
                return "-";
        }
    }
}
