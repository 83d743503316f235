/*
 * Formats a count for display: values below 10000 are shown as they are, larger ones are divided
 * by 10000, rounded to two decimals and given the suffix 万, so 123456 becomes 12.35万.
 */
package cn.calrilia.szj.util;

public class NumDisplayUtil {

    public static String formatWanCount(int count) {
        if (count < 10000) {
            return String.valueOf(count);
        }
        float f = (float) count / (float) 10000;
        // 保留两位小数,四舍五入
        float count2 = (float) (Math.round(f * 100)) / 100;
        return String.valueOf(count2) +"万";
    }
}
