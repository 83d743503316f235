/*
 * Result of one file transfer (upload, download or delete) for a file bean of type T: progress
 * in percent, success, or failure with a message and the server response when there is one.
 */
package cn.calrilia.szj.util.callback;

import cn.calrilia.szj.base.BaseResponse;

public interface FileNetworkInterface<T> {

    void onProgress(int requestCode, T data, int progress);

    void onSuccess(int requestCode, T data);

    void onFailure(int requestCode, T data, String message, BaseResponse response);
}
