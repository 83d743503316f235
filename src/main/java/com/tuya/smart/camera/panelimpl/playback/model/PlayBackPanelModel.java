/*
 * Implements the playback panel model for one camera device. It opens a P2P session and asks the
 * device which days of a month and which time slices of a day hold recordings, caching both. It
 * then drives playback, pause and resume, speed, mute, snapshot, local recording and download of
 * recorded ranges. Each asynchronous operation wraps a device callback in a Promise that runs on
 * the io thread and delivers its result on the UI thread. The usual order is connectDevice, then
 * getPlaybackDataByDay to pick a time piece, then startPlayback with that piece and
 * getNextTimePiece when a fragment ends. Bits of a locally stored capability int gate the play
 * speeds, event slices, delete-by-day and download.
 */
package com.tuya.smart.camera.panelimpl.playback.model;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.tuya.smart.android.base.event.NetWorkStatusEvent;
import com.tuya.smart.android.base.event.NetWorkStatusEventModel;
import com.tuya.smart.android.camera.sdk.TuyaIPCSdk;
import com.tuya.smart.android.camera.sdk.api.ICameraConfigInfo;
import com.tuya.smart.android.camera.sdk.api.ITuyaIPCCore;
import com.tuya.smart.asynclib.Async;
import com.tuya.smart.asynclib.rx.Attaches.Promise;
import com.tuya.smart.asynclib.rx.data.Result;
import com.tuya.smart.asynclib.rx.functions.Call;
import com.tuya.smart.asynclib.schedulers.ThreadEnv;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.ipccamerasdk.bean.MonthDays;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.middleware.p2p.ITuyaSmartCameraP2P;
import com.tuya.smart.camera.panelimpl.base.panelbase.BaseCameraModel;
import com.tuya.smart.camera.panelimpl.base.util.SPHelper;
import com.tuya.smart.camera.panelimpl.playback.bean.RecordInfoBean;
import com.tuya.smart.camera.panelimpl.playback.model.tool.PlayBackDataQueryHelper;
import com.tuya.smart.camera.panelimpl.playback.model.tool.PlayBackDataTool;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;
import com.tuya.smart.camera.utils.IPCCameraUtils;
import com.tuya.smart.camera.utils.L;
import com.tuya.smart.camera.utils.TimeZoneUtils;
import com.tuya.smart.camera.utils.event.model.CameraNotifyModel;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDataQueryResult;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDateBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackDownLoadStatus;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayBackMonthDataBean;
import com.tuya.smart.ipc.panel.api.playback.bean.PlayVideoSpeed;
import com.tuya.smart.ipc.panel.api.playback.bean.VideoPlayStatus;
import com.tuya.smart.ipc.panel.api.playback.contract.IModelListener;
import com.tuya.smart.ipc.panel.api.playback.contract.IPlayBackModel;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The device handles mTuyaSmartCamera, mMQTTCamera and mMQTTGWCamera, and the fields mDeviceBean,
 * isFont and sdkProvider, are inherited from BaseCameraModel; onEvent receives the network-status
 * events this type subscribes to.
 */
public class PlayBackPanelModel extends BaseCameraModel implements IPlayBackModel, NetWorkStatusEvent {
    /**
     * Live-data key that onEvent posts with true when the network becomes available and isFont is
     * set, after any open connection has been dropped.
     */
    public static final String CONNECT_TRY = "connect_try";
    private String TAG = PlayBackPanelModel.class.getSimpleName();
    /**
     * Day string of the day being played back; getPlaybackDataByDay or setCurrentPlayDay sets it,
     * and the playback, next-piece and download code use it as the lookup key into
     * mBackDataDayCache.
     */
    private String currentPlaybackDay;
    /**
     * Last mute value the device confirmed; it starts at 1, so isMuting reports true until setMute
     * succeeds, and setMutePause restores this value on resume.
     */
    private int muteValue = 1;
    private boolean isRecording;
    private IModelListener listener;
    /**
     * Speed index in the numbering of defaultSpeedMap (0 to 3); it starts at 1 and is the point
     * from which switchPlayBackSpeed steps to the next supported index.
     */
    private int currentSpeed = 1;
    /**
     * Mode passed to setMute and snapshot; nothing in this class reassigns it, so it always stays
     * PLAYBACK.
     */
    private ICameraP2P.PLAYMODE playMode = ICameraP2P.PLAYMODE.PLAYBACK;
    /**
     * support play speed list
     */
    private List<Integer> supportSpeeds;
    /**
     * Translates the integer speed index exchanged with the device into the TY_SPEED_* enum for
     * indices 0 to 3; getSupportSpeedList never adds index 2, so that entry is reachable only
     * through a direct lookup.
     */
    private final Map<Integer, PlayVideoSpeed.Speed> defaultSpeedMap = new HashMap<Integer, PlayVideoSpeed.Speed>() {
        {
            put(0, PlayVideoSpeed.Speed.TY_SPEED_05TIMES);
            put(1, PlayVideoSpeed.Speed.TY_SPEED_10TIMES);
            put(2, PlayVideoSpeed.Speed.TY_SPEED_15TIMES);
            put(3, PlayVideoSpeed.Speed.TY_SPEED_20TIMES);
        }
    };
    /**
     * Reverse of defaultSpeedMap, limited to the supported speeds; only getSupportSpeedList fills
     * it, and setPlayBackSpeed falls back to index 1 for any enum missing here, including every
     * enum before the list has been built.
     */
    private final Map<PlayVideoSpeed.Speed, Integer> supportPlaySpeedMap = new ConcurrentHashMap<>();
    /**
     * Time piece selected for playback; startPlayback stores it, getTimePiece returns it ahead of
     * any search, and deleteCurrentTimePieceBean clears it so that the next day query picks a new
     * one.
     */
    private TimePieceBean currentTimePieceBean;
    /**
     * Download callbacks write this flag and stopPlayBackDownload reads it from the io thread,
     * hence volatile; it is true only between a successful download start and its finish or stop.
     */
    private volatile boolean isDownloading = false;
    /**
     * One-shot start position inside a day, set by setCurrentPlayDay; getTimePiece searches for
     * the piece that contains it and then resets it to 0.
     */
    private int mStartPlaytime = 0;
    /**
     * Updated by startPlayback and by the pause and resume callbacks; PREVIEW_PLAY marks a start
     * request the device has not yet confirmed.
     */
    private VideoPlayStatus.PlayStatus playStatus = VideoPlayStatus.PlayStatus.NONE;

    /**
     * Maps a month key to the day strings that have recordings; getPlayBackCalendarDataFromMonth
     * fills it and deleteByDay empties it whenever a delete succeeds.
     */
    protected Map<String, List<String>> mBackCalendarDataCache = new ConcurrentHashMap<>();

    /**
     * Maps a day key to the time pieces recorded on that day; it is concurrent because device
     * callbacks write it off the UI thread, and it is cleared on disconnect and on every non-zero
     * session status change.
     */
    protected Map<String, List<TimePieceBean>> mBackDataDayCache = new ConcurrentHashMap<>();

    /**
     * camera control model
     */
    public PlayBackPanelModel(String devId) {
        // After the base class has set up the device handles, any live preview on the P2P camera
        // is stopped and the camera is set to ignore awaking; the guard skips both when no camera
        // was created.
        super(devId);
        if (mTuyaSmartCamera != null) {
            mTuyaSmartCamera.stopPreview(null);
            mTuyaSmartCamera.setIgnoreAwaking(true);
        }
    }

    /**
     * Asks the device for the day's recorded fragment slices only, caches them and resolves a
     * result carrying the piece to play; used when isSupportEventTimePiece is false.
     */
    private void getFragmentTimePieceOnly(String mDay, boolean byChoose, Promise.Resolve<PlayBackDataQueryResult<TimePieceBean>> resolve) {
        int year = CalendarUtils.getYear(mDay);
        int month = CalendarUtils.getMonth(mDay);
        int day = CalendarUtils.getDay(mDay);
        L.i(TAG, "getFragmentTimePieceOnly: " + year + " " + month + " " + day);
        mTuyaSmartCamera.queryRecordTimeSliceByDay(year, month, day, new OperationDelegateCallBack() {
            @Override
            public void onSuccess(int sessionId, int requestId, String data) {
                try {
                    L.i(TAG, "getFragmentTimePieceOnly onSuccess: " + data);
                    // The callback delivers a JSON string parsed into RecordInfoBean; a null bean
                    // or a count of 0 takes the empty-day branch below.
                    RecordInfoBean recordInfoBean = JSON.parseObject(data, RecordInfoBean.class);
                    if (recordInfoBean != null && recordInfoBean.getCount() != 0) {
                        List<TimePieceBean> timePieceBeans = recordInfoBean.getItems();
                        if (timePieceBeans != null && timePieceBeans.size() != 0) {
                            // An empty items list is not cached, so an older entry for the same
                            // key stays in place. The list is stored under the camera's own day
                            // key, while the lookup below uses currentPlaybackDay, so a piece is
                            // picked only when the two keys are equal.
                            mBackDataDayCache.put(mTuyaSmartCamera.getDayKey(), timePieceBeans);
                        }
                        // For a user-chosen day the current piece is dropped first; otherwise
                        // getTimePiece would return the old piece instead of searching the new
                        // list.
                        if (byChoose) {
                            deleteCurrentTimePieceBean();
                        }
                        if (mBackDataDayCache.containsKey(currentPlaybackDay)) {
                            TimePieceBean timePieceBean = getTimePiece(getPlaybackDataByDayFromCache(currentPlaybackDay));
                            // Flags for a non-empty day: completed and not empty, whether any day
                            // is cached, and whether a current piece is still set, which is false
                            // after byChoose dropped it; the last argument is the piece
                            // getTimePiece chose.
                            PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, timePieceBean);
                            resolve.resolve(result);
                        } else {
                            L.e(TAG, "getFragmentTimePieceOnly: not found");
                            // Records exist, but none are cached under currentPlaybackDay, so the
                            // existing current piece, possibly null, is passed back unchanged.
                            PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                            resolve.resolve(result);
                        }
                    } else {
                        L.e(TAG, "getFragmentTimePieceOnly: is empty");
                        if (byChoose) {
                            deleteCurrentTimePieceBean();
                        }
                        // The second flag set to true marks an empty day; the current piece is
                        // passed along, and it is null when byChoose dropped it.
                        PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                        resolve.resolve(result);
                    }
                } catch (Exception e) {
                    // A malformed JSON payload, or any other exception thrown while the result is
                    // handled, ends here and is only logged.
                    e.printStackTrace();
                    L.i(TAG, "timeBean params error " + e.getMessage());
                }
            }

            @Override
            public void onFailure(int sessionId, int requestId, int errCode) {
                L.e(TAG, "getFragmentTimePieceOnly: is Failure");
                // A failed query still clears a user-chosen piece and resolves with the first flag
                // set to false.
                if (byChoose) {
                    deleteCurrentTimePieceBean();
                }

                PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(false, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                resolve.resolve(result);
            }
        });
    }

    /**
     * Steps to the supported speed after speed and wraps to the first one. With speedList [0, 1,
     * 3], speed 1 is found at position 1, so position 2 gives index 3 (TY_SPEED_20TIMES); speed 3
     * gives position 3, past the end, so index 0 is used. A speed missing from the list leaves the
     * position at 0 and picks the first entry, and a null or empty list yields index 1.
     */
    private PlayVideoSpeed.Speed getNextSpeed(List<Integer> speedList, int speed) {
        int resultSpeed = 1;
        if (speedList != null && speedList.size() > 0) {
            int index = 0;
            for (int i = 0; i < speedList.size(); i++) {
                if (speedList.get(i) == speed) {
                    index = i + 1;
                    break;
                }
            }

            resultSpeed = speedList.get(index <= speedList.size() - 1 ? index : 0);
        }

        // Any index absent from defaultSpeedMap falls back to TY_SPEED_10TIMES.
        if (defaultSpeedMap.containsKey(resultSpeed)) {
            return defaultSpeedMap.get(resultSpeed);
        }

        return PlayVideoSpeed.Speed.TY_SPEED_10TIMES;
    }

    /**
     * Wraps each day string of a month into a PlayBackDateBean along with the year and the month
     * as unpadded strings; null or empty input gives an empty list, never null.
     */
    private List<PlayBackDateBean> getPlayBackDates(int year, int month, List<String> dates)
    {
        List<PlayBackDateBean> playBackDates = new ArrayList<>();
        if (dates != null && dates.size() > 0)
        {
            for (String date : dates)
            {
                playBackDates.add(new PlayBackDateBean(String.valueOf(year), String.valueOf(month), date));
            }
        }
        return playBackDates;
    }

    /**
     * Builds the supported speed indices once from the stored capability int and keeps them in
     * supportSpeeds; later calls return the same list, so a capability value that changes after
     * the first call is not seen.
     */
    private List<Integer> getSupportSpeedList() {
        if (null == supportSpeeds) {
            supportSpeeds = new ArrayList<>();
            // Bit 0x100 adds index 0 ahead of 1 and bit 0x200 adds index 3 after it, so the list
            // stays in the ascending order that getNextSpeed cycles through. A stored value of
            // 0x300 gives [0, 1, 3]; the default of 1 gives only [1], and isSupportPlaySpeed then
            // reports false.
            int support = getLocalStorage();
            L.i(TAG, " getSupportSpeedList localStorage=" + support);

            if ((support & 0x100) != 0) {
                supportSpeeds.add(0);
                supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_05TIMES, 0);
            }

            // Index 1 is added whatever the stored bits are.
            supportSpeeds.add(1);
            supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_10TIMES, 1);
            if ((support & 0x200) != 0) {
                supportSpeeds.add(3);
                supportPlaySpeedMap.put(PlayVideoSpeed.Speed.TY_SPEED_20TIMES, 3);
            }
            // Building the list also resets the current speed to index 1.
            currentSpeed = 1;
        }

        return supportSpeeds;
    }

    /**
     * Picks the piece to play. A set current piece is returned as is. Otherwise, for a non-empty
     * list, it takes the piece that contains mStartPlaytime, found by
     * PlayBackDataTool.binarySearch and given that play time, or else the first piece played from
     * its start. It returns null only when nothing is current and the list is null or empty.
     */
    private TimePieceBean getTimePiece(List<TimePieceBean> timePieces) {
        TimePieceBean timePieceBean = getCurrentTimePieceBean();
        L.i(TAG, "getTimePiece: currentTimePieceBean=" + timePieceBean + " mStartPlaytime=" + mStartPlaytime);
        if (timePieces != null && !timePieces.isEmpty() && timePieceBean == null) {
            // A mStartPlaytime of 0 means no requested position, so the search is skipped.
            if (mStartPlaytime > 0) {
                TimePieceBean matchedTimePieceBean = PlayBackDataTool.binarySearch(timePieces, mStartPlaytime);
                if (matchedTimePieceBean != null) {
                    matchedTimePieceBean.setPlayTime(mStartPlaytime);
                    timePieceBean = matchedTimePieceBean;
                    L.i(TAG, "getTimePiece: found timePieceBean by startPlayTime" + mStartPlaytime);
                }
            }
            if (timePieceBean == null) {
                timePieceBean = timePieces.get(0);
                timePieceBean.setPlayTime(timePieceBean.getStartTime());
            }
            // The requested position is consumed once a list has been examined, so a later query
            // does not jump back to it.
            mStartPlaytime = 0;
        }

        return timePieceBean;
    }

    /**
     * Reads bit 0x2000000 of the stored capability int; when that bit is set, getPlaybackDataByDay
     * queries event slices as well as fragment slices.
     */
    private boolean isSupportEventTimePiece() {
        int localStorage = getLocalStorage();
        boolean isSupport = (localStorage & 0x2000000) != 0;
        L.i(TAG, " isSupportEventTimePiece =" + isSupport + " localStorage=" + localStorage);
        return isSupport;
    }

    /**
     * Merges the day's fragment and event slices into the pieces to play and resolves the result;
     * fragment slices are required, while an empty event list is allowed.
     */
    private void parseTimePiece(@NonNull List<TimePieceBean> fragmentTimeList, @NonNull List<TimePieceBean> eventTimeList, Promise.Resolve<PlayBackDataQueryResult<TimePieceBean>> resolve) {
        // Without fragment slices the day counts as empty, whatever events exist.
        if (fragmentTimeList.isEmpty()) {
            L.e(TAG, "parseTimePiece: fragmentTimeList is empty");
            PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
            resolve.resolve(result);
        } else {
            L.i(TAG, "parseTimePiece: eventTimeList=" + eventTimeList);
            L.i(TAG, "parseTimePiece: fragmentTimeList=" + fragmentTimeList);
            PlayBackDataTool dataTool = new PlayBackDataTool();
            // Event slices first pass through filterEventRecord, and the filtered list replaces
            // the parameter before both lists go to filterTimes.
            if (!eventTimeList.isEmpty()) {
                eventTimeList = dataTool.filterEventRecord(eventTimeList);
            }
            List<TimePieceBean> timePieceBeans  = dataTool.filterTimes(fragmentTimeList, eventTimeList);

            L.i(TAG, "parseTimePiece realTimePieces=" + timePieceBeans);
            // When filtering leaves nothing, the day is reported as empty and the cache is not
            // touched.
            if (timePieceBeans.isEmpty()) {
                L.e(TAG, "parseTimePiece: realTimePieces is empty");
                PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, true, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                resolve.resolve(result);
            } else {
                // Same caching rule as getFragmentTimePieceOnly: the list is stored under the
                // camera's day key and then read back by currentPlaybackDay.
                mBackDataDayCache.put(mTuyaSmartCamera.getDayKey(), timePieceBeans);
                if (mBackDataDayCache.containsKey(currentPlaybackDay)) {
                    TimePieceBean timePieceBean = getTimePiece(getPlaybackDataByDayFromCache(currentPlaybackDay));
                    PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, timePieceBean);
                    resolve.resolve(result);
                } else {
                    L.e(TAG, "getFragmentTimePieceOnly: not found");
                    PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                    resolve.resolve(result);
                }
            }
        }

    }

    /**
     * Turns SD card notifications into listener calls. FORMAT reports success when the status is
     * 1; for PROGRESS, status 1 forwards the progress object and status 2 forwards the error
     * message, and other statuses are ignored. No call is made when no listener is set.
     */
    private void sdcardEventDeal(CameraNotifyModel data) {
        switch (data.getSubAction()) {
            case FORMAT:
                if (listener != null)
                    listener.onSdcardFormat(data.getStatus() == 1, data.getErrorMsg());
                break;
            case PROGRESS:
                switch (data.getStatus()) {
                    case 1:
                        if (listener != null)
                            listener.onSdcardFormatPercent(true, data.getObj());
                        break;
                    case 2:
                        if (listener != null)
                            listener.onSdcardFormatPercent(false, data.getErrorMsg());
                        break;
                }
                break;
        }
    }

    /**
     * Handles only the sleep notifications addressed to this instance, whose hash code must equal
     * this object's identity hash. Status 1 reports success with empty error fields, and status 2
     * reports failure with the device's error code and message.
     */
    private void sleepEventDeal(CameraNotifyModel data) {
        if (data.getHashCode() != System.identityHashCode(this))
            return;
        switch (data.getStatus()) {
            case 1:
                if (listener != null)
                    listener.onDevSleep(true, "", "");
                break;

            case 2:
                if (listener != null)
                    listener.onDevSleep(false, data.getErrorCode(), data.getErrorMsg());
                break;
        }
    }

    @Override
    public boolean bindSp() {
        return true;
    }

    @Override
    public Async<Boolean> deleteByDay(String mDay) {
        return action(new Promise<Boolean>() {
            @Override
            public void call(final Resolve<Boolean> resolve) {
                mTuyaSmartCamera.deletePlaybackDataByDay(mDay, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {

                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(false);
                    }
                }, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // On success the whole month calendar cache is emptied, so the next month
                        // query asks the device again.
                        resolve.resolve(true);
                        //删除指定某一天的回放数据
                        mBackCalendarDataCache.clear();
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(false);
                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());

    }

    @Override
    public void deleteCurrentTimePieceBean() {
        currentTimePieceBean = null;
    }

    @Override
    public Async<Result<Boolean, Integer>> connectDevice() {
        return action(new Promise<Result<Boolean, Integer>>() {
            @Override
            public void call(final Resolve<Result<Boolean, Integer>> resolve) {
                mTuyaSmartCamera.connect(getDevId(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        resolve.resolve(new Result<>(true, 0));
                        // The P2P listener is registered only after a successful connect, and from
                        // then on session status changes reach onSessionStatusChanged.
                        mTuyaSmartCamera.registorOnP2PCameraListener(PlayBackPanelModel.this);
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(new Result<>(false, errCode));

                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());

    }

    @Override
    public Async<Result<Boolean, Integer>> disConnectDevice() {
        // Removes the P2P listener and drops the cached day slices before asking the device to
        // disconnect; nothing is done when no camera exists.
        return action(new Promise<Result<Boolean, Integer>>() {
            @Override
            public void call(final Resolve<Result<Boolean, Integer>> resolve) {
                if (mTuyaSmartCamera != null) {
                    mTuyaSmartCamera.removeOnP2PCameraListener();
                    //清理回放缓存
                    mBackDataDayCache.clear();
                    mTuyaSmartCamera.disconnect(new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            resolve.resolve(new Result<>(true, 0));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            resolve.resolve(new Result<>(false, errCode));
                        }
                    });
                }

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public void formatSDCard() {
        // Only sends the format request; progress and the result arrive later as SDCARD
        // notifications, which sdcardEventDeal handles.
        mMQTTCamera.formatSdcard();
    }

    @Override
    public void generateMonitor(Object view) {
        if (mTuyaSmartCamera != null) {
            mTuyaSmartCamera.generateCameraView(view);
        }
    }

    @Override
    public Map<String, List<String>> getCalendarDataCacheCache() {
        // Returns the cache map itself, so callers see every later update and every clear.
        return mBackCalendarDataCache;
    }

    @Override
    public String getCurrentPlayDay() {
        return currentPlaybackDay;
    }

    @Override
    public TimePieceBean getCurrentTimePieceBean() {
        return currentTimePieceBean;
    }

    @Override
    public DeviceBean getDeviceBean() {
        return mDeviceBean;
    }

    @Override
    public int getLocalStorage() {
        if (SPHelper.getSpHelper().getSp(getDevId()) != null) {
            int localStorage = SPHelper.getSpHelper().getSp(getDevId()).getIntValue("localStorage", 1);
            return localStorage;
        } else {
            L.e(TAG, "getLocalStorage: getSp Failed byDevId:" + getDevId());
        }
        return 1;
    }

    @Override
    public float getMaxScaleFactor() {
        ITuyaIPCCore ipcSdk = TuyaIPCSdk.getCameraInstance();
        if (ipcSdk != null) {
            ICameraConfigInfo configInstance = ipcSdk.getCameraConfig(getDevId());
            if (configInstance != null) {
                return configInstance.getMaxScaleFactor();
            }
        }
        return 0;
    }

    @Override
    public Async<Result<Boolean, TimePieceBean>> getNextTimePiece(int startTime) {
        return action(new Promise<Result<Boolean, TimePieceBean>>() {
            @Override
            public void call(Resolve<Result<Boolean, TimePieceBean>> resolve) {
                List<TimePieceBean> timePieceBeans = getPlaybackDataByDayFromCache(mTuyaSmartCamera.getDayKey());
                //通过遍历找到当前时间片段
                int nextTimePieceListIndexOf = -1;
                if (timePieceBeans != null && !timePieceBeans.isEmpty() && null != currentTimePieceBean) {
                    for (int i = 0; i < timePieceBeans.size(); i++) {
                        if (timePieceBeans.get(i).getStartTime() == currentTimePieceBean.getStartTime()) {
                            nextTimePieceListIndexOf = i + 1;
                            break;
                        }
                    }
                }
                L.d(TAG, "nextTimePieceListIndexOf " + nextTimePieceListIndexOf);
                if (nextTimePieceListIndexOf != -1) {
                    List<TimePieceBean> timePieceList = getPlaybackDataByDayFromCache(currentPlaybackDay);
                    if (timePieceList == null || timePieceList.size() == 0) {
                        resolve.resolve(new Result<>(false, null));

                    } else if (nextTimePieceListIndexOf >= timePieceList.size()) {
                        L.i(TAG, "playNextPiece end");
                        resolve.resolve(new Result<>(false, null));
                    } else {
                        TimePieceBean timePieceBeanItem = timePieceList.get(nextTimePieceListIndexOf);
                        // The next piece always plays from its start time.
                        timePieceBeanItem.setPlayTime(timePieceBeanItem.getStartTime());
                        resolve.resolve(new Result<>(true, timePieceBeanItem));
                    }
                } else {
                    resolve.resolve(new Result<>(true, null));
                }

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public ITuyaSmartCameraP2P<Object> getP2pCamera() {
        return mTuyaSmartCamera;
    }

    @Override
    public Async<PlayBackMonthDataBean> getPlayBackCalendarDataFromMonth(int year, int month) {
        return action(new Promise<PlayBackMonthDataBean>() {
            @Override
            public void call(Resolve<PlayBackMonthDataBean> resolve) {
                // The cache key is the year followed by a two-digit month: month 3 appends 03,
                // while month 11 appends 11.
                String tempMonth = String.valueOf(year);
                if (month < 10) {
                    tempMonth += "0" + month;
                } else {
                    tempMonth += String.valueOf(month);
                }
                final String finalMonthKey = tempMonth;
                if (mBackCalendarDataCache.containsKey(finalMonthKey)) {
                    resolve.resolve(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(year, month, mBackCalendarDataCache.get(finalMonthKey))));
                } else {
                    mTuyaSmartCamera.queryRecordDaysByMonth(year, month, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            MonthDays monthDays = JSON.parseObject(data, MonthDays.class);
                            if (monthDays != null) {
                                // The device's answer is stored under the camera's month key,
                                // while the result below reads the locally built key, so the days
                                // appear only when both keys match.
                                mBackCalendarDataCache.put(mTuyaSmartCamera.getMonthKey(), monthDays.getDataDays());
                            }

                            resolve.resolve(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(year, month, mBackCalendarDataCache.get(finalMonthKey))));

                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errorCode) {
                            L.e(TAG, "getPlayBackCalendarDataFromMonth: " + errorCode);
                            // A failed query still resolves, using whatever the cache holds for
                            // the month.
                            resolve.resolve(new PlayBackMonthDataBean(mBackCalendarDataCache, getPlayBackDates(year, month, mBackCalendarDataCache.get(finalMonthKey))));

                        }
                    });
                }
            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public VideoPlayStatus.PlayStatus getPlayStatus() {
        return playStatus;
    }

    @Override
    public Async<PlayBackDataQueryResult<TimePieceBean>> getPlaybackDataByDay(String mDay, boolean byChoose) {
        L.i(TAG, "getPlaybackDataByDay: " + mDay + " byChoose=" + byChoose);
        return action(new Promise<PlayBackDataQueryResult<TimePieceBean>>() {
            @Override
            public void call(Resolve<PlayBackDataQueryResult<TimePieceBean>> resolve) {
                // Not chosen by the user and a time piece is already cached: reuse it without querying again
                if (!byChoose && currentTimePieceBean != null && !mBackDataDayCache.isEmpty()) {
                    PlayBackDataQueryResult<TimePieceBean> result = new PlayBackDataQueryResult(true, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                    resolve.resolve(result);
                } else {
                    // An empty day means today, computed in the device's time zone, or in the
                    // phone's default zone when no device bean exists.
                    if (TextUtils.isEmpty(mDay))
                        currentPlaybackDay = CalendarUtils.getCurrentDayString(mDeviceBean == null ? TimeZone.getDefault() : TimeZoneUtils.getTimeZone(null, getDevId()));
                    else
                        currentPlaybackDay = mDay;
                    // Devices without the event-slice bit get the fragment-only query; the others
                    // use PlayBackDataQueryHelper, whose callback delivers both the fragment list
                    // and the event list.
                    if (!isSupportEventTimePiece()) {
                        getFragmentTimePieceOnly(currentPlaybackDay, byChoose, resolve);
                    } else {
                        PlayBackDataQueryHelper helper = new PlayBackDataQueryHelper(mTuyaSmartCamera, currentPlaybackDay, result -> {
                            // As in the fragment-only path, a user-chosen day drops the current
                            // piece before the new lists are parsed or a failure is reported.
                            if (byChoose) {
                                deleteCurrentTimePieceBean();
                            }
                            if (result.isSuccess()) {
                                parseTimePiece(result.getFragmentTimeList(), result.getEventTimeList(), resolve);
                            } else {
                                PlayBackDataQueryResult<TimePieceBean> failureResult = new PlayBackDataQueryResult(false, false, !mBackDataDayCache.isEmpty(), currentTimePieceBean != null, currentTimePieceBean);
                                resolve.resolve(failureResult);
                            }
                        });
                        // The query starts only here, after the callback has been attached.
                        helper.startQuery();
                    }
                }
            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public List<TimePieceBean> getPlaybackDataByDayFromCache(String mDay) {
        if (mBackDataDayCache.containsKey(mDay)) {
            return mBackDataDayCache.get(mDay);
        }
        return null;
    }

    @Override
    public List<PlayVideoSpeed.Speed> getSupportSpeed() {
        List<Integer> speedList = getSupportSpeedList();
        List<PlayVideoSpeed.Speed> PlayVideoSpeedList = new ArrayList<>();
        for (int speed : speedList) {
            if (defaultSpeedMap.containsKey(speed)) {
                PlayVideoSpeedList.add(defaultSpeedMap.get(speed));
            }
        }
        return PlayVideoSpeedList;
    }

    @Override
    public boolean inOnline() {
        // For a device with a parent id, the online state comes from the parent's device bean;
        // otherwise the base class decides.
        if (TuyaIPCSdk.getHomeProxy() != null && !TextUtils.isEmpty(mDeviceBean.getParentDevId())) {
            DeviceBean deviceBean = TuyaIPCSdk.getHomeProxy().getDataInstance().getDeviceBean(mDeviceBean.getParentDevId());
            return deviceBean.getIsOnline();
        }
        return super.inOnline();
    }

    @Override
    public boolean isDPSupportByCode(String code) {
        // Returns false when no MQTT camera handle exists.
        if (mMQTTCamera != null) {
            return mMQTTCamera.querySupportByDPCode(code);
        }
        return false;
    }

    @Override
    public boolean isDeviceSleep() {
        return mMQTTCamera.isSleepOpen();
    }

    @Override
    public boolean isDownloading() {
        return isDownloading;
    }

    @Override
    public boolean isMuting() {
        // Any non-zero muteValue counts as muted.
        return muteValue != 0;
    }

    @Override
    public boolean isRecording() {
        return isRecording;
    }

    @Override
    public boolean isSupportDeleteByDay() {
        // Bit 0x10000 of the stored capability int enables deleting by day.
        int localStorage = getLocalStorage();
        L.i(TAG, " isSupportDeleteByDay localStorage=" + localStorage);
        return (localStorage & 0x10000) != 0;
    }

    @Override
    public boolean isSupportDownload() {
        // Bit 2 of the stored capability int enables download.
        int localStorage = getLocalStorage();
        L.i(TAG, " isSupportDownload localStorage=" + localStorage);
        return (localStorage & 2) != 0;
    }

    @Override
    public boolean isSupportPlaySpeed() {
        // More than one supported speed is needed; with only index 1 the answer is false.
        return getSupportSpeedList().size() > 1;
    }

    @Override
    public boolean isSupportScaleButton() {
        if (mMQTTCamera != null) {
            return mMQTTCamera.querySupportByDPCode("ipc_magnification");
        }
        return false;
    }

    @Override
    public void onDestroy() {
        // The current piece and the listener are cleared after the base teardown, so events
        // arriving later reach no listener.
        super.onDestroy();
        deleteCurrentTimePieceBean();
        listener = null;
    }

    @Override
    public void onDeviceDpUpdate(String dpStr) {
        super.onDeviceDpUpdate(dpStr);
        if (mMQTTCamera == null)
            return;

        Integer value;
        // Only the "sd_status" data point is forwarded, and only while isFont is set; its integer
        // value is posted as "sdcard_status_change" and a null value is dropped.
        if ("sd_status".equals(dpStr) && isFont) {
            value = mMQTTCamera.queryValueByDPCode("sd_status", Integer.class);
            if (value != null) {
                sendLiveData("sdcard_status_change", value);
            }
        }
    }

    @Override
    public void onEvent(NetWorkStatusEventModel data) {
        // When the network comes back, an open connection is dropped with disconnectDirect and,
        // while isFont is set, CONNECT_TRY is posted with true; an event reporting no network does
        // nothing.
        if (data.isAvailable()) {
            if (isConnect() && mTuyaSmartCamera != null) {
                mTuyaSmartCamera.disconnectDirect(null);
            }
            if (isFont)
                sendLiveData(CONNECT_TRY, true);
        }
    }

    @Override
    public void onEventMainThread(CameraNotifyModel data) {
        super.onEventMainThread(data);
        // SDCARD events are processed only while isFont is set; SLEEP events always reach
        // sleepEventDeal, which filters them by instance.
        switch (data.getAction()) {
            case SDCARD:
                if (isFont)
                    sdcardEventDeal(data);
                break;
            case SLEEP:
                sleepEventDeal(data);
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen mutes playback on the device through setMutePause without changing
        // muteValue.
        setMutePause(true);
    }

    @Override
    public void onSessionStatusChanged(Object camera, int sessionId, int sessionStatus) {
        L.e(TAG, "onSessionStatusChanged sessionStatus=" + sessionStatus);
        // Statuses -105 and -3 fall through to the default branch unless the listener intercepts
        // reconnection; in that case the cache is kept and the base class is not told. Every other
        // non-zero status clears the day cache before the base class handles it, and status 0
        // keeps it.
        switch (sessionStatus) {
            case -105:
            case -3:
                if (listener != null && listener.interceptReConnect())
                    break;

            default:
                if (sessionStatus != 0 && mBackDataDayCache != null) {
                    //清理回放缓存
                    mBackDataDayCache.clear();
                }
                super.onSessionStatusChanged(camera, sessionId, sessionStatus);
                break;
        }
    }

    @Override
    public Async<VideoPlayStatus> playBackPauseOrResume(boolean isPause) {
        return action(new Promise<VideoPlayStatus>() {
            @Override
            public void call(Resolve<VideoPlayStatus> resolve) {
                if (isPause) {
                    mTuyaSmartCamera.pausePlayBack(new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            playStatus = VideoPlayStatus.PlayStatus.PAUSE;
                            resolve.resolve(new VideoPlayStatus(true, isRecording, playStatus));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            L.e(TAG, "playBackPause onFailure " + errCode);
                            resolve.resolve(new VideoPlayStatus(false, isRecording, playStatus, errCode));
                        }
                    });
                } else {
                    mTuyaSmartCamera.resumePlayBack(new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            playStatus = VideoPlayStatus.PlayStatus.PLAY;
                            resolve.resolve(new VideoPlayStatus(true, isRecording, playStatus));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            resolve.resolve(new VideoPlayStatus(false, isRecording, playStatus, errCode));
                        }
                    });

                }
            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public void requestSDFormatPercent() {
        mMQTTCamera.requestFormatStatus();
    }

    @Override
    public Async<PlayVideoSpeed> resetPlayBackSpeed(boolean isCurrentSpeed) {
        // With isCurrentSpeed true, only the local index is reset and a 1x result is produced on
        // the UI thread without contacting the device; otherwise speed index 1 is sent to the
        // device and the result reports whether the device accepted it.
        if (isCurrentSpeed) {
            currentSpeed = 1;
            return action(new Call<PlayVideoSpeed>() {
                @Override
                protected PlayVideoSpeed call() {
                    return new PlayVideoSpeed(true, defaultSpeedMap.get(1));
                }
            }).actionOn(ThreadEnv.ui());
        }
        return action(new Promise<PlayVideoSpeed>() {
            @Override
            public void call(Resolve<PlayVideoSpeed> resolve) {
                currentSpeed = 1;
                mTuyaSmartCamera.setPlayBackSpeed(1, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        resolve.resolve(new PlayVideoSpeed(true, defaultSpeedMap.get(1)));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(new PlayVideoSpeed(false, defaultSpeedMap.get(1)));
                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public void setCurrentPlayDay(String playDate, int nowTimeInDayStartTime) {
        currentPlaybackDay = playDate;
        mStartPlaytime = nowTimeInDayStartTime;
    }

    @Override
    public void setListener(IModelListener listener) {
        this.listener = listener;
    }

    @Override
    public Async<Result<Boolean, Boolean>> setMute(boolean isMute) {
        return action(new Promise<Result<Boolean, Boolean>>() {
            @Override
            public void call(Resolve<Result<Boolean, Boolean>> resolve) {
                // Sends 1 to mute or 0 to unmute; on success muteValue is taken from the value the
                // device returns as a string.
                int value = isMute ? 1 : 0;
                mTuyaSmartCamera.setMute(playMode, value, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        muteValue = Integer.parseInt(data);
                        resolve.resolve(new Result<>(true, isMuting()));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(new Result<>(false, isMuting()));
                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public void setMutePause(boolean isPause) {
        // Pausing forces mute value 1 on the device and resuming restores the last confirmed
        // muteValue; no callback is passed, so the outcome is not tracked.
        if (mTuyaSmartCamera != null) {
            if (isPause)
                mTuyaSmartCamera.setMute(ICameraP2P.PLAYMODE.PLAYBACK, 1, null);
            else
                mTuyaSmartCamera.setMute(ICameraP2P.PLAYMODE.PLAYBACK, muteValue, null);
        }
    }

    @Override
    public Async<PlayVideoSpeed> setPlayBackSpeed(PlayVideoSpeed.Speed type) {
        return action(new Promise<PlayVideoSpeed>() {
            @Override
            public void call(Resolve<PlayVideoSpeed> resolve) {
                int speedIndex;
                // The device index for the requested speed comes from supportPlaySpeedMap, with 1
                // used for unsupported speeds; currentSpeed changes only after the device
                // confirms, and both outcomes report the speed enum for the index that was sent.
                if (supportPlaySpeedMap.containsKey(type)) {
                    speedIndex = supportPlaySpeedMap.get(type);
                } else {
                    speedIndex = 1;
                }
                final int finalSpeedIndex = speedIndex;
                mTuyaSmartCamera.setPlayBackSpeed(speedIndex, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        currentSpeed = finalSpeedIndex;
                        resolve.resolve(new PlayVideoSpeed(true, defaultSpeedMap.get(finalSpeedIndex)));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(new PlayVideoSpeed(false, defaultSpeedMap.get(finalSpeedIndex)));

                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public Async<Result<Boolean, String>> snapShoot(Context context, String path) {
        return action(new Promise<Result<Boolean, String>>() {
            @Override
            public void call(Resolve<Result<Boolean, String>> resolve) {
                // Saves a snapshot to path using the application context; on failure the error
                // code is returned as a string.
                mTuyaSmartCamera.snapshot(path, context.getApplicationContext(), playMode, new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        resolve.resolve(new Result<>(true, data));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(new Result<>(false, errCode + ""));

                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public Async<PlayBackDownLoadStatus> startPlayBackDownload(long startTime, long endTime) {
        return action(new Promise<PlayBackDownLoadStatus>() {
            @Override
            public void call(Resolve<PlayBackDownLoadStatus> resolve) {
                List<TimePieceBean> timePieceList = getPlaybackDataByDayFromCache(currentPlaybackDay);
                if (null == timePieceList) {
                    resolve.resolve(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.START, -1));
                    return;
                }

                List<TimePieceBean> timeDownloadList = new ArrayList<>();
                for (int i = 0; i < timePieceList.size(); i++) {
                    TimePieceBean timePieceBean = timePieceList.get(i);
                    // A piece is selected when its start or its end lies inside the requested
                    // range.
                    if ((timePieceBean.getStartTime() >= startTime && timePieceBean.getStartTime() <= endTime)
                            || (timePieceBean.getEndTime() >= startTime && timePieceBean.getEndTime() <= endTime)
                            || (timePieceBean.getStartTime() >= startTime && timePieceBean.getEndTime() <= endTime)
                    ) {
                        timeDownloadList.add(timePieceBean);
                    }
                }
                int downloadStartTime = (int) startTime;
                int downloadEndTime = (int) endTime;
                // The range is clamped to the first selected piece's start and the last one's end.
                // With pieces 100 to 200 and 300 to 400, a request for 50 to 450 downloads 100 to
                // 400, while a request for 150 to 350 stays unchanged. With no piece selected, the
                // range is sent as requested.
                if (timeDownloadList.size() > 0) {
                    if (downloadStartTime < timeDownloadList.get(0).getStartTime()) {
                        downloadStartTime = timeDownloadList.get(0).getStartTime();
                    }
                    if (downloadEndTime > timeDownloadList.get(timeDownloadList.size() - 1).getEndTime()) {
                        downloadEndTime = timeDownloadList.get(timeDownloadList.size() - 1).getEndTime();
                    }
                }

                // The file name is built from the current time in milliseconds and the file goes
                // to the device's record path; the start, progress and finish outcomes all pass
                // through the same resolve.
                mTuyaSmartCamera.startPlayBackDownload(downloadStartTime, downloadEndTime, IPCCameraUtils.recordPathSupportQ(getDevId()),
                        "download_" + System.currentTimeMillis() + ".mp4",
                        new OperationDelegateCallBack() {
                            @Override
                            public void onSuccess(int sessionId, int requestId, String data) {
                                L.i(TAG, " startCloudDataDownload onSuccess");
                                // isDownloading becomes true only once the start succeeds, and it
                                // is cleared on a start failure and on either finish outcome.
                                isDownloading = true;
                                resolve.resolve(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.START, 0));
                            }

                            @Override
                            public void onFailure(int sessionId, int requestId, int errCode) {
                                L.e(TAG, " startCloudDataDownload onFailure= " + errCode);
                                isDownloading = false;
                                resolve.resolve(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.START, errCode));
                            }
                        },
                        new ProgressCallBack() {
                            @Override
                            public void onProgress(int sessionId, int requestId, int progress, Object data) {
                                L.i(TAG, " startCloudDataDownload onProgress= " + progress);
                                resolve.resolve(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.PROGRESS, progress));
                            }
                        },
                        new OperationDelegateCallBack() {
                            @Override
                            public void onSuccess(int sessionId, int requestId, String data) {
                                L.i(TAG, " startCloudDataDownload Finished onSuccess");
                                isDownloading = false;
                                resolve.resolve(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.FINISH, 0));
                            }

                            @Override
                            public void onFailure(int sessionId, int requestId, int errCode) {
                                L.e(TAG, " startCloudDataDownload Finished onFailure= " + errCode);
                                isDownloading = false;
                                resolve.resolve(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.FINISH, errCode));
                            }
                        }
                );
            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());

    }

    @Override
    public Async<VideoPlayStatus> startPlayback(TimePieceBean timePieceBean) {
        return action(new Promise<VideoPlayStatus>() {
            @Override
            public void call(Resolve<VideoPlayStatus> resolve) {
                if (currentTimePieceBean == null && timePieceBean == null) {
                    //未选择时间片段
                    resolve.resolve(new VideoPlayStatus(false, isRecording, VideoPlayStatus.PlayStatus.PLAY));
                } else {
                    final TimePieceBean playPiece = timePieceBean != null ? timePieceBean : currentTimePieceBean;
                    currentTimePieceBean = playPiece;
                    // playStatus stays PREVIEW_PLAY until the start callback confirms PLAY.
                    playStatus = VideoPlayStatus.PlayStatus.PREVIEW_PLAY;
                    mTuyaSmartCamera.startPlayBack(playPiece.getStartTime(), playPiece.getEndTime(), playPiece.getPlayTime(), new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            playStatus = VideoPlayStatus.PlayStatus.PLAY;
                            resolve.resolve(new VideoPlayStatus(true, isRecording, playStatus));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            L.e(TAG, "startPlayBack onFailure: " + errCode);
                            resolve.resolve(new VideoPlayStatus(false, isRecording, VideoPlayStatus.PlayStatus.PLAY));
                        }
                    }, new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            // The second callback reports the end of playback. The data
                            // "FragmentEnd" means only this piece ended and carries its end time
                            // with FRAME_OVER; any other success means all playback is over, and
                            // playStatus becomes OVER.
                            if ("FragmentEnd".equals(data)) {
                                resolve.resolve(new VideoPlayStatus(true, isRecording, VideoPlayStatus.PlayStatus.FRAME_OVER, playPiece.getEndTime()));
                            } else {
                                //全部播放结束
                                playStatus = VideoPlayStatus.PlayStatus.OVER;
                                resolve.resolve(new VideoPlayStatus(true, isRecording, VideoPlayStatus.PlayStatus.OVER));
                            }

                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            L.e(TAG, "startPlayback finishCallBack onFailure: " + errCode);
                        }
                    });
                }
            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public Async<Result<Boolean, String>> startVideoRecord(Context context, String videoFilePath, String fileName) {
        return action(new Promise<Result<Boolean, String>>() {
            @Override
            public void call(Resolve<Result<Boolean, String>> resolve) {
                // Records the playing stream to a local MP4 at videoFilePath; isRecording follows
                // the outcome.
                mTuyaSmartCamera.startRecordLocalMp4(videoFilePath, context.getApplicationContext(), new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        isRecording = true;
                        resolve.resolve(new Result<>(true, data));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        isRecording = false;
                        resolve.resolve(new Result<>(false, errCode + ""));
                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public int stateSDCard() {
        Object value;
        int result;
        if (3 == sdkProvider)//sdk类型
        {
            result = 0;
            if (mMQTTGWCamera != null && mMQTTGWCamera.isSupportStationStorageCurSet() && mMQTTGWCamera.isSupportStationStorageType()) {
                value = mMQTTGWCamera.getStationStorageCurSet();
                result |= value instanceof Integer ? (int) value : 0;
                value = mMQTTGWCamera.getStationStorageType();
                result &= value instanceof Integer ? (int) value : 0;
                if (result != 0) {
                    result = 1;
                    if (mMQTTGWCamera.isSupportStationSDState()) {
                        value = mMQTTGWCamera.getStationSDState();
                        if (value instanceof Integer) {
                            return (int) value;
                        }
                    }
                    return result;
                }
            }


        } else {
            result = 5;
            if (mMQTTCamera != null && mMQTTCamera.isSupportSDcardStatus()) {
                value = mMQTTCamera.getSDCardStatusValue();
                if (value instanceof Integer) {
                    return (int) value;
                }
            }
            return result;
        }
        return 5;
    }

    @Override
    public Async<PlayBackDownLoadStatus> stopPlayBackDownload() {
        return action(new Promise<PlayBackDownLoadStatus>() {
            @Override
            public void call(Resolve<PlayBackDownLoadStatus> resolve) {

                // With no active download it reports a successful stop without contacting the
                // device; otherwise isDownloading is cleared whichever way the device answers.
                if (isDownloading) {
                    mTuyaSmartCamera.stopPlayBackDownload(new OperationDelegateCallBack() {
                        @Override
                        public void onSuccess(int sessionId, int requestId, String data) {
                            L.i(TAG, " stopCloudDataDownload Finished onSuccess");
                            isDownloading = false;
                            resolve.resolve(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.STOP, 0));
                        }

                        @Override
                        public void onFailure(int sessionId, int requestId, int errCode) {
                            L.e(TAG, " stopCloudDataDownload Finished onFailure= " + errCode);
                            isDownloading = false;
                            resolve.resolve(new PlayBackDownLoadStatus(false, PlayBackDownLoadStatus.DownLoadStatus.STOP, errCode));
                        }
                    });
                } else {
                    resolve.resolve(new PlayBackDownLoadStatus(true, PlayBackDownLoadStatus.DownLoadStatus.STOP, 0));
                }
            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public Async<Result<Boolean, Integer>> stopPlayback() {
        return action(new Promise<Result<Boolean, Integer>>() {
            @Override
            public void call(Resolve<Result<Boolean, Integer>> resolve) {
                // Stops playback on the device and leaves playStatus unchanged.
                mTuyaSmartCamera.stopPlayBack(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        resolve.resolve(new Result<>(true, 0));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        resolve.resolve(new Result<>(true, errCode));
                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public Async<Result<Boolean, String>> stopVideoRecord() {
        return action(new Promise<Result<Boolean, String>>() {
            @Override
            public void call(Resolve<Result<Boolean, String>> resolve) {
                mTuyaSmartCamera.stopRecordLocalMp4(new OperationDelegateCallBack() {
                    @Override
                    public void onSuccess(int sessionId, int requestId, String data) {
                        // isRecording is cleared on both outcomes, so a failed stop still counts
                        // as no longer recording.
                        isRecording = false;
                        resolve.resolve(new Result<>(true, data));
                    }

                    @Override
                    public void onFailure(int sessionId, int requestId, int errCode) {
                        isRecording = false;
                        resolve.resolve(new Result<>(false, errCode + ""));
                    }
                });

            }
        }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
    }

    @Override
    public Async<PlayVideoSpeed> switchPlayBackSpeed() {
        List<Integer> speedList = getSupportSpeedList();
        if (speedList.size() <= 1) {
            return action(new Call<PlayVideoSpeed>() {
                @Override
                protected PlayVideoSpeed call() {
                    return null;
                }
            }).actionOn(ThreadEnv.io()).nextOn(ThreadEnv.ui());
        }
        return setPlayBackSpeed(getNextSpeed(speedList, currentSpeed));
    }

    @Override
    public void wakeUpDevice(boolean isAwaking) {
        // Passes the flag straight to the MQTT camera's enableSleep.
        mMQTTCamera.enableSleep(isAwaking);
    }
}
