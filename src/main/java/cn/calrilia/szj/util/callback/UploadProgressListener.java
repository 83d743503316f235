/*
 * Upload progress of a multipart body: total length and bytes written so far.
 */
package cn.calrilia.szj.util.callback;

public interface UploadProgressListener {
    void onProgress(long totalLength, long bytesWritten);
}
