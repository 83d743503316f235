/*
 * Produces lowercase hexadecimal MD5 digests, either of a string's bytes or of a file's contents
 * read in 1 KB chunks. Both paths give 32-character hex text: md5 formats each byte with
 * Integer.toHexString, while md5File goes through toHex.
 */
package cn.calrilia.szj.util;

import java.io.File;
import java.io.FileInputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class SecurityUtils {

    private final static char[] HEX_DIGITS = { '0', '1', '2', '3', '4', '5',
            '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

    private SecurityUtils() {}

    /**
     * md5加密
     */
    public static String md5(String string) {
        // Empty input returns "" rather than a digest. getBytes uses the platform default charset,
        // so non-ASCII text can hash differently where that charset differs.
        if (Check.isEmpty(string)) {
            return "";
        }
        MessageDigest md;
        try {
            md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(string.getBytes());
            StringBuilder result = new StringBuilder();
            for (byte b : bytes) {
                String temp = Integer.toHexString(b & 0xff);
                // Pads single-digit output, so byte 0x0A gives "a", which becomes "0a" and keeps
                // two characters per byte.
                if (temp.length() == 1) {
                    temp = "0" + temp;
                }
                result.append(temp);
            }
            return result.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * parse: 获取文件md5值
     *
     * @param file
     *            文件
     * @return md5值
     */
    public static String md5File(File file) {

        MessageDigest digest = null;
        FileInputStream in = null;

        // Directories and missing paths return null before any stream opens.
        if (!file.isFile()) {
            return null;
        }

        byte[] buffer = new byte[1024];
        int len;

        try {
            in = new FileInputStream(file);
            digest = MessageDigest.getInstance("MD5");
            while ((len = in.read(buffer)) > 0) {
                digest.update(buffer, 0, len);
            }
            in.close();

            return toHex(digest.digest());

        } catch (Exception e) {
            Tog.error(e);
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
        return null;
    }

    public static String toHex(byte[] bytes) {
        StringBuilder ret = new StringBuilder(bytes.length * 2);
        for (int i = 0; i < bytes.length; i++) {
            // Takes the high nibble first: byte 0xAB (-85) masks to 0xA0 and shifts to 10, giving
            // 'a', then the low nibble 0x0B gives 'b'. Masking before the shift keeps the sign
            // bits out of the index.
            ret.append(HEX_DIGITS[(bytes[i] & 0xF0) >>> 4]);
            ret.append(HEX_DIGITS[bytes[i] & 0x0F]);
        }
        return ret.toString();
    }

}
