/*
 * Upload progress of a file request body in percent (0 to 100).
 */
package cn.calrilia.szj.util.callback;

public interface ProgressListener {
    void onProgress(int percent);
}
