/*
 * Number and string helpers for display and device data: packing booleans into bit flags and back,
 * shortening large amounts with 万 or 亿, masking phone numbers, trimming decimal zeros, and writing
 * bytes as uppercase two-digit hex. The hex methods build on one another: toHexString and
 * toHashHexString call toPrefixedHexString, which appends toHexByte for each value, and toHexByte
 * uppercases the padded output of toHexByteBuffer.
 */
package cn.calrilia.szj.util;

import android.text.TextUtils;

import androidx.annotation.IntRange;
import androidx.annotation.Size;

import java.text.DecimalFormat;

public class NumberUtil {

    /**
     * 将布尔数组编码为一个整型
     *
     * @param byteSwitch 8位的布尔数据
     * @return 编码后的结果
     */
    public static int packBits(@Size(min = 1) boolean[] byteSwitch) {
        // Element i sets bit i, with index 0 as the least significant bit, so {true, false, true}
        // gives 1 + 4 = 5. From index 32 on, Java masks the shift count, so those elements land on
        // low bits again.
        int ret = 0;
        for (int i = 0; i < byteSwitch.length; i++) {
            int bit = byteSwitch[i] ? 1 : 0;
            ret += bit << i;
        }
        return ret;
    }

    public static String formatYiAmount(String amount) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
        float fAmount = 0;
        try {
            // Unparsable input leaves fAmount at 0, which falls to the last branch and returns the
            // original string unchanged.
            fAmount = Float.parseFloat(amount);
        } catch (Exception e) {

        }
        // At 1e8 or more in magnitude the value is divided by 1e8 with the suffix 亿, so
        // "123456789" becomes "1.23亿". From 1e5 it is divided by 1e4 with the suffix 万, so
        // "250000" becomes "25.00万". Smaller amounts are returned without formatting.
        if (fAmount >= 100000000 || fAmount <= -100000000) {
            return decimalFormat.format(fAmount / 100000000) + "亿";
        } else if (fAmount >= 100000 || fAmount <= -100000) {
            return decimalFormat.format(fAmount / 10000) + "万";
        } else {
            return amount;
        }
    }

    /**
     * 将一个8位整数解码为一个布尔类型数组
     *
     * @param value 8位的一个整数
     * @return 解码后的布尔数组
     */
    public static boolean[] toBitArray(@IntRange(from = 0, to = 127) int value) {
        boolean[] bitSwitch = {false, false, false, false, false, false, false, false};
        // Only the low 8 bits are kept, so any int decodes to eight flags; -1 becomes 255, which
        // sets all eight. Bit 0 goes to index 0, so 5 gives {true, false, true, false, ...}.
        int check = value & 0xff;
        for (int i = 0; i < bitSwitch.length; i++) {
            int quotient = (int) (check / Math.pow(2, i));
            int bit = quotient % 2;
            bitSwitch[i] = (bit == 1);
        }

        return bitSwitch;
    }

    public static String maskPhone(String contact) {
        StringBuilder stringBuilder = new StringBuilder();
        // Empty input, or input of 6 characters or fewer, yields an empty string. Otherwise
        // positions 3 to 6 are replaced, so "13812345678" becomes "138****5678".
        if (!TextUtils.isEmpty(contact) && contact.length() > 6) {
            char[] chars = contact.toCharArray();
            for (int i = 0; i < chars.length; i++) {
                char ch = chars[i];
                if (i >= 3 && i <= 6) {
                    stringBuilder.append('*');
                } else {
                    stringBuilder.append(ch);
                }
            }
        }

        return stringBuilder.toString();
    }

    public static String trimTrailingZeros(String numberStr) {
        String numStr = numberStr;
        // 如果有小数点才去除末尾的“0”和“.”
        if (numStr.indexOf(".") > 0) {
            // 现将末尾的0去除（小数点后面的0）
            numStr = numStr.replaceAll("0+?$", "");
            // 如果小数点后面的有效数为零,则把小数点去除
            numStr = numStr.replaceAll("[.]$", "");
        }
        return numStr;
    }

    public static String toHexByte(int byteValue) {
        StringBuilder builder = toHexByteBuffer(byteValue);
        return builder.toString().toUpperCase();
    }

    public static String toHexString(int... byteValues) {
        return toPrefixedHexString("", byteValues);
    }

    private static StringBuilder toHexByteBuffer(int byteValue) {
        // Keeps the low byte and pads it to two digits, so 10 becomes "0a" and 300 (0x12C) becomes
        // "2c" before toHexByte uppercases it.
        byteValue = byteValue & 0xff;
        StringBuilder builder = new StringBuilder(Integer.toHexString(byteValue));
        while (builder.length() < 2) {
            builder.insert(0, "0");
        }
        return builder;
    }

    public static String toPrefixedHexString(String prefixStr, int... byteValues) {
        // The prefix is uppercased together with the digits. With no values, the result is just
        // the prefix.
        StringBuilder builder = new StringBuilder(prefixStr);
        for (int byteValue : byteValues) {
            builder.append(toHexByte(byteValue));
        }
        return builder.toString().toUpperCase();
    }

    public static String formatWanAmount(String amount) {
        DecimalFormat decimalFormat = new DecimalFormat("###,###,##0.00");
        float fAmount = 0;
        try {
            // Unparsable input leaves 0, which formats as "0.00".
            fAmount = Float.parseFloat(amount);
        } catch (Exception e) {

        }
        // Amounts of magnitude 1e5 or more become 万 units, so "250000" becomes "25.00万". Smaller
        // ones get grouping and two decimals, so "1234.5" becomes "1,234.50".
        if (fAmount >= 100000 || fAmount <= -100000) {
            return decimalFormat.format(fAmount / 10000) + "万";
        } else {
            return decimalFormat.format(fAmount);
        }
    }

    public static String formatTwoDecimals(String num) {
        // The exact strings "0" and "0.00" are returned as they are. Any other value is first
        // rounded to two decimals, then regrouped, so "1234.567" becomes "1,234.57" and "0.5"
        // becomes ".50". Non-numeric input makes parseDouble throw.
        if ("0".equals(num) || num.equals("0.00")) {
            return num;
        } else {
            Double numDouble = Double.parseDouble(num);
            DecimalFormat decimalFormat2 = new DecimalFormat("0.00");
            String numString = decimalFormat2.format(numDouble);
            Double numDouble2 = Double.parseDouble(numString);
            DecimalFormat decimalFormat = new DecimalFormat("#,###.00");
            String numString2 = decimalFormat.format(numDouble2);
            return numString2;
        }
    }

    public static String toHashHexString(@Size(min = 3, max = 4) int... byteValues) {
        return toPrefixedHexString("#", byteValues);
    }
}
