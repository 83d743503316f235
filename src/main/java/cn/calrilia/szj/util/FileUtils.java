/*
 * File helpers for photos and downloads: paths for camera shots and compressed images, content
 * Uris through the app's FileProvider, image checks, deleting a file together with its media
 * store entry, asking the media scanner to index a file, and an intent that opens a file.
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import androidx.core.content.FileProvider;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import cn.calrilia.szj.MyApplication;

public class FileUtils {
    /** Authority of MyFileProvider, as the app's other FileProvider users name it. */
    private static final String AUTHORITY = "cn.calrilia.szj.file_provider";

    private FileUtils() {
    }

    private static Context app() {
        return MyApplication.getInstance();
    }

    /** "IMG_20240131_093000.jpg" for the current time. */
    public static String getPhotoFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    /** Name for a download whose URL gives none: "file_" plus the current time in ms. */
    public static String getDefaultFileName() {
        return "file_" + System.currentTimeMillis();
    }

    /** A new path in the app's picture folder for a camera shot. */
    public static String createPhotoPath() {
        File dir = app().getExternalFilesDir(android.os.Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(app().getFilesDir(), "Pictures");
        }
        return new File(createDir(dir.getAbsolutePath()), getPhotoFileName()).getAbsolutePath();
    }

    /** Folder where compressed images are written (created when missing). */
    public static String getCompressDirPath() {
        return createDir(new File(app().getCacheDir(), "compress").getAbsolutePath());
    }

    /** Creates the folder with its parents when missing and returns its path. */
    public static String createDir(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static boolean isFileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** A content Uri for the file through the app's FileProvider. */
    public static Uri getUriForFile(String path) {
        return FileProvider.getUriForFile(app(), AUTHORITY, new File(path));
    }

    /** The image decoded, or null when the file is missing or no image. */
    public static Bitmap decodeImage(String path) {
        if (!isFileExists(path)) {
            return null;
        }
        return BitmapFactory.decodeFile(path);
    }

    /** The image's mime type such as "image/jpeg", or null when the file is no image. */
    public static String getImageType(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options.outMimeType;
    }

    /** Deletes the file and its media store entry; true when the file is gone afterwards. */
    public static boolean deleteFile(Context context, String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        boolean deleted = !file.exists() || file.delete();
        try {
            context.getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media.DATA + "=?", new String[]{path});
        } catch (RuntimeException e) {
            Tog.error(e);
        }
        return deleted;
    }

    /** Lets the media scanner index the file so galleries show it. */
    public static void scanFile(Context context, String path) {
        MediaScannerConnection.scanFile(context, new String[]{path}, null, null);
    }

    /** An intent that opens the file with an app for its type, or null when there is no file. */
    public static Intent getOpenFileIntent(String path) {
        if (!isFileExists(path)) {
            return null;
        }
        String extension = MimeTypeMap.getFileExtensionFromUrl(Uri.fromFile(new File(path)).toString());
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase(Locale.ROOT));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(getUriForFile(path), type == null ? "*/*" : type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        return intent;
    }

    /** Closes each stream, ignoring nulls and errors. */
    public static void closeAll(Closeable... closeables) {
        for (Closeable c : closeables) {
            if (c != null) {
                try {
                    c.close();
                } catch (IOException e) {
                    Tog.error(e);
                }
            }
        }
    }
}
