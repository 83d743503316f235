/*
 * Stand-in for Tuya's SDK (not served): IPlayBackModel, the playback panel's model as its presenter
 * sees it: the P2P session, the recorded days and slices, playback and its speed and mute, snapshots,
 * local recording, downloads, deleting a day, the SD card and the device's sleep and capabilities.
 */
package com.tuya.smart.ipc.panel.api.playback.contract;

import android.content.Context;

import com.tuya.smart.asynclib.Async;
import com.tuya.smart.asynclib.rx.data.Result;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.List;
import java.util.Map;

public interface IPlayBackModel {
    Async<Result<Boolean, Integer>> connectDevice();

    Async<Result<Boolean, Integer>> disConnectDevice();

    Async<PlayBackMonthDataBean> getPlayBackCalendarDataFromMonth(int year, int month);

    Async<PlayBackDataQueryResult<TimePieceBean>> getPlaybackDataByDay(String mDay, boolean byChoose);

    List<TimePieceBean> getPlaybackDataByDayFromCache(String mDay);

    Map<String, List<String>> getCalendarDataCacheCache();

    Async<Result<Boolean, TimePieceBean>> getNextTimePiece(int startTime);

    Async<VideoPlayStatus> startPlayback(TimePieceBean timePieceBean);

    Async<VideoPlayStatus> playBackPauseOrResume(boolean isPause);

    Async<Result<Boolean, Integer>> stopPlayback();

    VideoPlayStatus.PlayStatus getPlayStatus();

    String getCurrentPlayDay();

    void setCurrentPlayDay(String playDate, int nowTimeInDayStartTime);

    TimePieceBean getCurrentTimePieceBean();

    void deleteCurrentTimePieceBean();

    Async<PlayVideoSpeed> setPlayBackSpeed(PlayVideoSpeed.Speed type);

    Async<PlayVideoSpeed> resetPlayBackSpeed(boolean isCurrentSpeed);

    Async<PlayVideoSpeed> switchPlayBackSpeed();

    List<PlayVideoSpeed.Speed> getSupportSpeed();

    boolean isSupportPlaySpeed();

    Async<Result<Boolean, Boolean>> setMute(boolean isMute);

    void setMutePause(boolean isPause);

    boolean isMuting();

    Async<Result<Boolean, String>> snapShoot(Context context, String path);

    Async<Result<Boolean, String>> startVideoRecord(Context context, String videoFilePath, String fileName);

    Async<Result<Boolean, String>> stopVideoRecord();

    boolean isRecording();

    Async<PlayBackDownLoadStatus> startPlayBackDownload(long startTime, long endTime);

    Async<PlayBackDownLoadStatus> stopPlayBackDownload();

    boolean isDownloading();

    boolean isSupportDownload();

    Async<Boolean> deleteByDay(String mDay);

    boolean isSupportDeleteByDay();

    int getLocalStorage();

    int stateSDCard();

    void formatSDCard();

    void requestSDFormatPercent();

    boolean isDeviceSleep();

    void wakeUpDevice(boolean isAwaking);

    boolean isDPSupportByCode(String code);

    boolean isSupportScaleButton();

    float getMaxScaleFactor();

    void generateMonitor(Object view);

    ITuyaSmartCameraP2P<Object> getP2pCamera();

    DeviceBean getDeviceBean();

    boolean inOnline();

    void setListener(IModelListener listener);

    void onPause();

    void onDestroy();
}
