/*
 * Stand-in for Tuya's SDK (not served): ITuyaSmartCameraP2P, a camera reached over a P2P session:
 * connecting, the days of a month and the time slices of a day that hold recordings, playback
 * (start, pause, resume, stop, speed, mute), snapshots, local MP4 recording, downloading and
 * deleting recordings. T is the type of the view the camera draws into. Answers arrive through
 * OperationDelegateCallBack; a null callback is allowed where the caller does not want the answer.
 */
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;

import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;

public interface ITuyaSmartCameraP2P<T> {
    void connect(String devId, OperationDelegateCallBack callBack);

    void disconnect(OperationDelegateCallBack callBack);

    /** Closes the session at once, without waiting for the device. */
    void disconnectDirect(OperationDelegateCallBack callBack);

    boolean isConnecting();

    void registorOnP2PCameraListener(OnP2PCameraListener listener);

    void removeOnP2PCameraListener();

    void generateCameraView(T view);

    void stopPreview(OperationDelegateCallBack callBack);

    void setIgnoreAwaking(boolean ignoreAwaking);

    /** Answers {"dataDays":["01",...]} and makes "yyyyMM" of the month the month key. */
    void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack);

    /** Answers {"count":n,"items":[{"startTime":s,"endTime":e,...}]} and makes "yyyyMMdd" the day key. */
    void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack);

    /** The day's event slices, in the same form as queryRecordTimeSliceByDay. */
    void queryEventTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack);

    String getMonthKey();

    String getDayKey();

    void deletePlaybackDataByDay(String day, OperationDelegateCallBack callBack, OperationDelegateCallBack finishCallBack);

    /** finishCallBack gets "FragmentEnd" when the played piece has run to its end. */
    void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack,
                       OperationDelegateCallBack finishCallBack);

    void pausePlayBack(OperationDelegateCallBack callBack);

    void resumePlayBack(OperationDelegateCallBack callBack);

    void stopPlayBack(OperationDelegateCallBack callBack);

    /** Speed index: 0 is 0.5x, 1 is 1x, 2 is 1.5x, 3 is 2x. */
    void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack);

    /** Mute 1 or sound 0 for one play mode; answers the value now set. */
    void setMute(ICameraP2P.PLAYMODE playMode, int mute, OperationDelegateCallBack callBack);

    void snapshot(String path, Context context, ICameraP2P.PLAYMODE playMode, OperationDelegateCallBack callBack);

    void startRecordLocalMp4(String path, Context context, OperationDelegateCallBack callBack);

    void stopRecordLocalMp4(OperationDelegateCallBack callBack);

    void startPlayBackDownload(int startTime, int endTime, String folderPath, String fileName,
                               OperationDelegateCallBack callBack, ProgressCallBack progressCallBack,
                               OperationDelegateCallBack finishCallBack);

    void stopPlayBackDownload(OperationDelegateCallBack callBack);
}
