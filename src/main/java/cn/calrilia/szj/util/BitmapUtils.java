/*
 * Decodes, downsamples, rotates, crops and recompresses image files. compressAndRotate chains the
 * steps: decodeScaledFile reads the bounds first and gets a sample size from
 * calculateInSampleSize, readExifRotation reads the stored orientation, rotateBitmap applies it,
 * and the result is written as JPEG into the compress folder. decodeSampledFile is a separate decoder with its own
 * sample-size rule and 16-bit RGB_565 pixels.
 */
package cn.calrilia.szj.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.ExifInterface;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * Returns null if the file cannot be opened or if decoding throws.
     */
    public static Bitmap decodeSampledFile(String filePath, int width, int height) {
        BufferedInputStream in = null;
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(filePath);
            in = new BufferedInputStream(fis);
            final BitmapFactory.Options options = new BitmapFactory.Options();

            // 第一次解析将inJustDecodeBounds设置为true，来获取图片大小
            // Load the bitmap as a bounded one
            options.inJustDecodeBounds = true;
            // Bounds are read from the path, so the stream opened above is still unread when
            // decodeStream uses it below.
            BitmapFactory.decodeFile(filePath, options);

            final int outHeight = options.outHeight;
            final int outWidth = options.outWidth;
            Tog.debugFormat("BitmapUtils", "outWidth :%s, outHeight: %s ", outWidth, outHeight);

            options.inJustDecodeBounds = false;
            options.inDither = false;
            options.inPreferredConfig = Bitmap.Config.RGB_565;

            //inSampleSize 表示缩略图大小为原始图片大小的几分之一。若该值为 3， 那么缩略图大小就为原始大小的 1/3。

            options.inSampleSize = 2;
            // The sample size is the average of the width and height ratios, using integer
            // division. A 4000x3000 file requested at 1000x750 gives (4 + 4) / 2 = 4.
            if ( outHeight != 0 && outWidth != 0 && height != 0 && width != 0) {
                options.inSampleSize = (outWidth / width + outHeight / height) / 2;
            }
            // Any result below 2 becomes 3. For example, 1200x900 at 1000x750 gives (1 + 1) / 2 =
            // 1, which becomes 3. When any size is zero, the default of 2 is left in place.
            if (options.inSampleSize < 2) {
                options.inSampleSize = 3;
            }
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            return bitmap;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                in.close();
                fis.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Targets 480x800 and returns null if the file cannot be decoded.
     */
    public static Bitmap decodeScaledFile(String filePath) {
        BitmapFactory.Options option = new BitmapFactory.Options();
        option.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, option);

        int width = 480;

        int height = 800;

        option.inSampleSize = calculateInSampleSize(option, width, height);
        option.inJustDecodeBounds = false;

        Bitmap bitmap = BitmapFactory.decodeFile(filePath, option);
        return bitmap;
    }

    /**
     * Returns 0 for a normal, mirrored or missing orientation tag, and also when the file cannot
     * be read.
     */
    public static int readExifRotation(String filePath) {
        ExifInterface exifInterface = null;
        int exifRotateDegree = 0;
        try {
            exifInterface = new android.media.ExifInterface(filePath);
            int tag = exifInterface.getAttributeInt(android.media.ExifInterface.TAG_ORIENTATION, android.media.ExifInterface.ORIENTATION_NORMAL);
            switch (tag) {
                case android.media.ExifInterface.ORIENTATION_ROTATE_90:
                    exifRotateDegree = 90;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_180:
                    exifRotateDegree = 180;
                    break;
                case android.media.ExifInterface.ORIENTATION_ROTATE_270:
                    exifRotateDegree = 270;
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return exifRotateDegree;
    }

    /**
     * Returns null for a null bitmap. Otherwise it returns a new bitmap whose width and height are
     * swapped for 90 or 270 degrees.
     */
    public static Bitmap rotateBitmap(int rotateDegree, Bitmap bitmap) {
        Bitmap rotatedBitmap = null;
        if (bitmap != null) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotateDegree);
            rotatedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        }
        return rotatedBitmap;
    }

    /**
     * The output side is the shorter edge, and the source is drawn at the origin. So a 200x300
     * bitmap keeps its top 200x200 region, masked to a circle of radius 100 centered at (100,
     * 100).
     */
    public static Bitmap toCircle(Bitmap bitmap) {
        int width = 0;
        if (bitmap.getWidth() < bitmap.getHeight()) {
            width = bitmap.getWidth();
        } else {
            width = bitmap.getHeight();
        }
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        Bitmap output = Bitmap.createBitmap(width, width, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        // 绘制圆形 （实现圆形裁剪）
        canvas.drawCircle(width / 2, width / 2, width / 2, paint);
        // 设置源像素与目标像素相交融的模式，二者相交处才绘图，且按源像素绘制。
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(bitmap, 0, 0, paint);
        return output;
    }

    //图片压缩和图片旋转
    public static String compressAndRotate(String sourcePath) {
        // The compressed JPEG goes to the compress folder under the source's name, so the
        // original file stays as it is.
        String destPath = new File(FileUtils.getCompressDirPath(), new File(sourcePath).getName()).getPath();
        //2.从路径名解出图片
        Bitmap bitmap = BitmapUtils.decodeScaledFile(sourcePath);

        //3.返回EXIF中的旋转角
        int digree = BitmapUtils.readExifRotation(sourcePath);

        //4.旋转图片
        if (digree != 0) {
            bitmap = BitmapUtils.rotateBitmap(digree, bitmap);
        }
        File file = new File(destPath);
        try {
            if (!file.exists()) {
                file.getParentFile().mkdirs();
            }
            File newFile = file;
            FileOutputStream fos = new FileOutputStream(newFile);

            // Writes at JPEG quality 50. Any exception while writing, including a null bitmap
            // after a failed decode, makes the method return sourcePath.
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 50, fos);
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            //压缩出错
            e.printStackTrace();
            file.delete();
            return sourcePath;
        }
        return file.getPath();
    }

    /**
     * Example: a 3000x4000 image requested at 480x800 gives heightRatio round(5.0) = 5 and
     * widthRatio round(6.25) = 6, so the result is 5. Images within both limits keep 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        return inSampleSize;
    }

}
