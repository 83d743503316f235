/*
 * Progress of a file download: percent done, the finished file, or the failure.
 */
package cn.calrilia.szj.util.callback;

import java.io.File;

import okhttp3.Call;

public interface OnDownloadListener {
    void onDownloadSuccess(File file);

    void onDownloading(int progress);

    void onDownloadFailed(Call call, Exception e);
}
