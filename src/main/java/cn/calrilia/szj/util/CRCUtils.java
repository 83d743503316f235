/*
 * Computes the CRC-32 of a whole file in two ways, each returning the unsigned 32-bit checksum as
 * a long.
 */
package cn.calrilia.szj.util;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.CRC32;
import java.util.zip.CheckedInputStream;

public class CRCUtils {
    /**
     * Reads in 1024-byte blocks and feeds only the cnt bytes actually read into the checksum.
     */
    public static long computeCrc32(String filePath) throws IOException {
        InputStream mInputStream = new BufferedInputStream(new FileInputStream(filePath));
        CRC32 mCRC32 = new CRC32();
        int cnt;
        byte b[] = new byte[1024];
        try {
            while ((cnt = mInputStream.read(b)) != -1) {
                mCRC32.update(b, 0, cnt);
            }
        } finally {
            mInputStream.close();
        }
        return mCRC32.getValue();
    }


    public static Long computeChecksum(String filename) throws IOException {
        CRC32 crc = new CRC32();
        FileInputStream fis = new FileInputStream(new File(filename));
        CheckedInputStream cis = new CheckedInputStream(fis, crc);
        // Reading each byte makes the CheckedInputStream update crc, so the loop body needs
        // nothing else.
        try {
            while((cis.read()) != -1) {
            }
        } finally {
            cis.close();
        }
        return crc.getValue();
    }
}
