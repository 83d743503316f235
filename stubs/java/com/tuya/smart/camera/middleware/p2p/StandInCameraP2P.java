/*
 * Stand-in for Tuya's SDK (not served): the P2P camera of one device of the stand-in cloud. It
 * carries no video. The camera is taken to record continuously from its activation (the device
 * bean's time) until now, in ten-minute files that never cross a day (days are counted in the
 * camera's time zone); a deleted day loses what was recorded on it up to the deletion, and a
 * formatted storage everything recorded before the format (eraseRecordings). It detects
 * no events. Playback runs a clock: it starts at the asked position, moves at the set speed, stops
 * on pause and reports the end of the piece when the clock reaches it ("FragmentEnd" when more was
 * recorded later that day, else "PlayBackEnd"). A download copies the range's recordings (sixty
 * recorded seconds every 50 ms, progress in percent) into an empty file, as there is no video to
 * write; a local recording and a snapshot likewise give an empty MP4 and a blank frame. A device
 * unknown to the cloud, a closed session, a bad argument or an operation the current state does
 * not allow reaches onFailure with one of the ERROR_ codes. Answers come on the calling thread;
 * the ends of playback and downloads come from the camera's timer thread.
 */
package com.tuya.smart.camera.middleware.p2p;

import android.content.Context;
import android.graphics.Bitmap;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OnP2PCameraListener;
import com.tuya.smart.camera.camerasdk.typlayer.callback.OperationDelegateCallBack;
import com.tuya.smart.camera.camerasdk.typlayer.callback.ProgressCallBack;
import com.tuya.smart.camera.ipccamerasdk.p2p.ICameraP2P;
import com.tuya.smart.camera.middleware.cloud.bean.TimePieceBean;
import com.tuya.smart.camera.panelimpl.util.CalendarUtils;
import com.tuya.smart.camera.utils.TimeZoneUtils;
import com.tuya.smart.home.sdk.TuyaHomeSdk;
import com.tuya.smart.sdk.bean.DeviceBean;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class StandInCameraP2P implements ITuyaSmartCameraP2P<Object> {
    public static final int ERROR_NO_DEVICE = -1;
    public static final int ERROR_NOT_CONNECTED = -2;
    public static final int ERROR_PARAM = -3;
    public static final int ERROR_STATE = -4;
    public static final int ERROR_NO_RECORD = -5;
    public static final int ERROR_OFFLINE = -6;
    public static final int ERROR_IO = -7;

    private static final int FILE_SECONDS = 600;
    private static final int DOWNLOAD_SECONDS_PER_TICK = 60;
    private static final long DOWNLOAD_TICK_MS = 50;
    /** Speed index to rate: 0.5x, 1x, 1.5x, 2x. */
    private static final float[] SPEED_RATES = {0.5f, 1f, 1.5f, 2f};

    private static final AtomicInteger SESSION_IDS = new AtomicInteger();
    private static final AtomicInteger REQUEST_IDS = new AtomicInteger();
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread thread = new Thread(r, "stand-in-camera-timer");
        thread.setDaemon(true);
        return thread;
    });
    /** Per device, per deleted day ("yyyyMMdd"): the moment (Unix seconds) of the deletion. */
    private static final Map<String, Map<String, Integer>> DELETIONS = new ConcurrentHashMap<>();
    /** Per device: the moment (Unix seconds) its storage was last formatted. */
    private static final Map<String, Integer> ERASED = new ConcurrentHashMap<>();

    private final String devId;
    private int sessionId = -1;
    private boolean connected;
    private OnP2PCameraListener listener;
    private Object cameraView;
    private boolean ignoreAwaking;
    private String monthKey;
    private String dayKey;
    private final Map<ICameraP2P.PLAYMODE, Integer> muteValues = new EnumMap<>(ICameraP2P.PLAYMODE.class);
    private int speed = 1;

    // playback clock
    private boolean playing;
    private boolean paused;
    private int playEnd;
    private double playPosition;
    private long clockStartedMs;
    private ScheduledFuture<?> playEndTask;
    private OperationDelegateCallBack playFinishCallBack;

    private File recordFile;
    private ScheduledFuture<?> downloadTask;
    private File downloadFile;

    public StandInCameraP2P(String devId) {
        this.devId = devId;
    }

    private static int nextRequest() {
        return REQUEST_IDS.incrementAndGet();
    }

    private static int nowSeconds() {
        return (int) (System.currentTimeMillis() / 1000);
    }

    private void ok(OperationDelegateCallBack callBack, int requestId, String data) {
        if (callBack != null) {
            callBack.onSuccess(sessionId, requestId, data);
        }
    }

    private void fail(OperationDelegateCallBack callBack, int requestId, int errCode) {
        if (callBack != null) {
            callBack.onFailure(sessionId, requestId, errCode);
        }
    }

    private DeviceBean device() {
        return devId == null ? null : TuyaHomeSdk.getDataInstance().getDeviceBean(devId);
    }

    /** 0 when the camera can be used, else the error code to report. */
    private int checkSession() {
        if (device() == null) {
            return ERROR_NO_DEVICE;
        }
        return connected ? 0 : ERROR_NOT_CONNECTED;
    }

    private TimeZone timeZone() {
        return TimeZoneUtils.getTimeZone(null, devId);
    }

    /** Unix seconds of 00:00 of the day, or -1 for a date that does not exist. */
    private int dayStart(int year, int month, int day) {
        Calendar calendar = Calendar.getInstance(timeZone());
        calendar.setLenient(false);
        calendar.clear();
        calendar.set(year, month - 1, day);
        try {
            return (int) (calendar.getTimeInMillis() / 1000);
        } catch (IllegalArgumentException e) {
            return -1;
        }
    }

    private int nextDayStart(int dayStart) {
        Calendar calendar = Calendar.getInstance(timeZone());
        calendar.setTimeInMillis(dayStart * 1000L);
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        return (int) (calendar.getTimeInMillis() / 1000);
    }

    private String dayString(int seconds) {
        Calendar calendar = Calendar.getInstance(timeZone());
        calendar.setTimeInMillis(seconds * 1000L);
        return String.format(Locale.US, "%04d%02d%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }

    /** The recorded files within [from, to), each inside one day and one ten-minute file. */
    private List<TimePieceBean> recordings(int from, int to) {
        List<TimePieceBean> list = new ArrayList<>();
        DeviceBean device = device();
        if (device == null || device.getTime() <= 0) {
            return list;
        }
        int start = Math.max(from, (int) device.getTime());
        Integer erasedAt = ERASED.get(devId);
        if (erasedAt != null) {
            start = Math.max(start, erasedAt);
        }
        int end = Math.min(to, nowSeconds());
        Map<String, Integer> deleted = DELETIONS.get(devId);
        while (start < end) {
            String day = dayString(start);
            int dayEnd = nextDayStart(dayStart(CalendarUtils.getYear(day), CalendarUtils.getMonth(day), CalendarUtils.getDay(day)));
            Integer deletedAt = deleted == null ? null : deleted.get(day);
            if (deletedAt != null && start < deletedAt) {
                start = Math.min(deletedAt, dayEnd);
                continue;
            }
            int fileEnd = Math.min(Math.min((start / FILE_SECONDS + 1) * FILE_SECONDS, dayEnd), end);
            list.add(new TimePieceBean(start, fileEnd, 0, true));
            start = fileEnd;
        }
        return list;
    }

    /** The device's storage was formatted: everything it recorded until now is gone. */
    public static void eraseRecordings(String devId) {
        if (devId != null) {
            ERASED.put(devId, nowSeconds());
        }
    }

    private static String slicesJson(List<TimePieceBean> slices) {
        JSONArray items = new JSONArray();
        for (TimePieceBean slice : slices) {
            JSONObject item = new JSONObject();
            item.put("startTime", slice.getStartTime());
            item.put("endTime", slice.getEndTime());
            item.put("type", slice.getType());
            item.put("recorded", slice.isRecorded());
            items.add(item);
        }
        JSONObject json = new JSONObject();
        json.put("count", slices.size());
        json.put("items", items);
        return json.toJSONString();
    }

    /** A file in path: path itself, or a new name in it when path is a folder (ends in "/"). */
    private static File target(String path, String prefix, String suffix) {
        File file = new File(path);
        if (path.endsWith(File.separator) || file.isDirectory()) {
            file = new File(file, prefix + System.currentTimeMillis() + suffix);
        }
        File parent = file.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        return file;
    }

    @Override
    public synchronized void connect(String devId, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        DeviceBean device = device();
        if (device == null || devId == null || !devId.equals(this.devId)) {
            fail(callBack, requestId, ERROR_NO_DEVICE);
        } else if (!Boolean.TRUE.equals(device.getIsOnline())) {
            fail(callBack, requestId, ERROR_OFFLINE);
        } else {
            if (!connected) {
                connected = true;
                sessionId = SESSION_IDS.incrementAndGet();
            }
            ok(callBack, requestId, "");
            if (listener != null) {
                listener.onSessionStatusChanged(this, sessionId, 0);
            }
        }
    }

    private void close() {
        stopClock();
        playing = false;
        recordFile = null;
        if (downloadTask != null) {
            downloadTask.cancel(false);
            downloadTask = null;
        }
        connected = false;
    }

    @Override
    public synchronized void disconnect(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        if (device() == null) {
            fail(callBack, requestId, ERROR_NO_DEVICE);
            return;
        }
        close();
        ok(callBack, requestId, "");
    }

    @Override
    public synchronized void disconnectDirect(OperationDelegateCallBack callBack) {
        disconnect(callBack);
    }

    @Override
    public synchronized boolean isConnecting() {
        return connected;
    }

    @Override
    public synchronized void registorOnP2PCameraListener(OnP2PCameraListener listener) {
        this.listener = listener;
    }

    @Override
    public synchronized void removeOnP2PCameraListener() {
        this.listener = null;
    }

    /** Keeps the view; there is no video to draw into it. */
    @Override
    public synchronized void generateCameraView(Object view) {
        this.cameraView = view;
    }

    /** The stand-in never runs a live preview, so there is nothing to stop. */
    @Override
    public synchronized void stopPreview(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        if (device() == null) {
            fail(callBack, requestId, ERROR_NO_DEVICE);
        } else {
            ok(callBack, requestId, "");
        }
    }

    @Override
    public synchronized void setIgnoreAwaking(boolean ignoreAwaking) {
        this.ignoreAwaking = ignoreAwaking;
    }

    @Override
    public synchronized void queryRecordDaysByMonth(int year, int month, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        int monthStart = dayStart(year, month, 1);
        if (error == 0 && monthStart < 0) {
            error = ERROR_PARAM;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        monthKey = String.format(Locale.US, "%04d%02d", year, month);
        Calendar calendar = Calendar.getInstance(timeZone());
        calendar.setTimeInMillis(monthStart * 1000L);
        calendar.add(Calendar.MONTH, 1);
        int monthEnd = (int) (calendar.getTimeInMillis() / 1000);
        List<String> days = new ArrayList<>();
        for (TimePieceBean slice : recordings(monthStart, monthEnd)) {
            String day = dayString(slice.getStartTime()).substring(6);
            if (!days.contains(day)) {
                days.add(day);
            }
        }
        JSONObject json = new JSONObject();
        json.put("dataDays", days);
        ok(callBack, requestId, json.toJSONString());
    }

    @Override
    public synchronized void queryRecordTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        int start = dayStart(year, month, day);
        if (error == 0 && start < 0) {
            error = ERROR_PARAM;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        dayKey = String.format(Locale.US, "%04d%02d%02d", year, month, day);
        ok(callBack, requestId, slicesJson(recordings(start, nextDayStart(start))));
    }

    @Override
    public synchronized void queryEventTimeSliceByDay(int year, int month, int day, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && dayStart(year, month, day) < 0) {
            error = ERROR_PARAM;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        ok(callBack, requestId, slicesJson(new ArrayList<TimePieceBean>()));
    }

    @Override
    public synchronized String getMonthKey() {
        return monthKey;
    }

    @Override
    public synchronized String getDayKey() {
        return dayKey;
    }

    @Override
    public synchronized void deletePlaybackDataByDay(String day, OperationDelegateCallBack callBack,
                                                     OperationDelegateCallBack finishCallBack) {
        int requestId = nextRequest();
        int error = checkSession();
        int start = dayStart(CalendarUtils.getYear(day), CalendarUtils.getMonth(day), CalendarUtils.getDay(day));
        if (error == 0 && start < 0) {
            error = ERROR_PARAM;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            fail(finishCallBack, requestId, error);
            return;
        }
        String key = dayString(start);
        int deletedAt = Math.min(nowSeconds(), nextDayStart(start));
        DELETIONS.computeIfAbsent(devId, k -> new ConcurrentHashMap<>()).put(key, deletedAt);
        ok(callBack, requestId, key);
        ok(finishCallBack, requestId, key);
    }

    private void stopClock() {
        if (playEndTask != null) {
            playEndTask.cancel(false);
            playEndTask = null;
        }
    }

    /** Folds the time played since the clock last started into the position. */
    private void advanceClock() {
        if (playing && !paused) {
            long now = System.currentTimeMillis();
            playPosition = Math.min(playEnd, playPosition + (now - clockStartedMs) / 1000.0 * SPEED_RATES[speed]);
            clockStartedMs = now;
        }
    }

    private void startClock(final int requestId) {
        clockStartedMs = System.currentTimeMillis();
        long delayMs = (long) ((playEnd - playPosition) * 1000 / SPEED_RATES[speed]);
        final int session = sessionId;
        playEndTask = TIMER.schedule(() -> {
            OperationDelegateCallBack finish;
            String data;
            synchronized (StandInCameraP2P.this) {
                if (!playing || paused || session != sessionId) {
                    return;
                }
                playing = false;
                playPosition = playEnd;
                playEndTask = null;
                finish = playFinishCallBack;
                String day = dayString(playEnd - 1);
                int dayEnd = nextDayStart(dayStart(CalendarUtils.getYear(day), CalendarUtils.getMonth(day), CalendarUtils.getDay(day)));
                data = recordings(playEnd, dayEnd).isEmpty() ? "PlayBackEnd" : "FragmentEnd";
            }
            if (finish != null) {
                finish.onSuccess(session, requestId, data);
            }
        }, Math.max(0, delayMs), TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void startPlayBack(int startTime, int endTime, int playTime, OperationDelegateCallBack callBack,
                                           OperationDelegateCallBack finishCallBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (startTime >= endTime || playTime < startTime || playTime >= endTime)) {
            error = ERROR_PARAM;
        }
        if (error == 0 && recordings(playTime, endTime).isEmpty()) {
            error = ERROR_NO_RECORD;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        stopClock();
        playing = true;
        paused = false;
        playEnd = endTime;
        playPosition = playTime;
        playFinishCallBack = finishCallBack;
        startClock(requestId);
        ok(callBack, requestId, "");
    }

    @Override
    public synchronized void pausePlayBack(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (!playing || paused)) {
            error = ERROR_STATE;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        advanceClock();
        stopClock();
        paused = true;
        ok(callBack, requestId, "");
    }

    @Override
    public synchronized void resumePlayBack(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (!playing || !paused)) {
            error = ERROR_STATE;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        paused = false;
        startClock(requestId);
        ok(callBack, requestId, "");
    }

    @Override
    public synchronized void stopPlayBack(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        stopClock();
        playing = false;
        paused = false;
        ok(callBack, requestId, "");
    }

    @Override
    public synchronized void setPlayBackSpeed(int speed, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (speed < 0 || speed >= SPEED_RATES.length)) {
            error = ERROR_PARAM;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        if (playing && !paused) {
            advanceClock();
            stopClock();
            this.speed = speed;
            startClock(requestId);
        } else {
            this.speed = speed;
        }
        ok(callBack, requestId, String.valueOf(speed));
    }

    @Override
    public synchronized void setMute(ICameraP2P.PLAYMODE playMode, int mute, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        if (device() == null) {
            fail(callBack, requestId, ERROR_NO_DEVICE);
        } else if (playMode == null || (mute != 0 && mute != 1)) {
            fail(callBack, requestId, ERROR_PARAM);
        } else {
            muteValues.put(playMode, mute);
            ok(callBack, requestId, String.valueOf(mute));
        }
    }

    /** Saves the frame on screen, which is blank as the stand-in carries no video. */
    @Override
    public synchronized void snapshot(String path, Context context, ICameraP2P.PLAYMODE playMode,
                                      OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (path == null || path.isEmpty() || playMode == null)) {
            error = ERROR_PARAM;
        }
        if (error == 0 && (playMode != ICameraP2P.PLAYMODE.PLAYBACK || !playing)) {
            error = ERROR_STATE;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        File file = target(path, "snapshot_", ".jpg");
        Bitmap frame = Bitmap.createBitmap(640, 360, Bitmap.Config.ARGB_8888);
        try (FileOutputStream out = new FileOutputStream(file)) {
            frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            fail(callBack, requestId, ERROR_IO);
            return;
        } finally {
            frame.recycle();
        }
        ok(callBack, requestId, file.getAbsolutePath());
    }

    @Override
    public synchronized void startRecordLocalMp4(String path, Context context, OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (path == null || path.isEmpty())) {
            error = ERROR_PARAM;
        }
        if (error == 0 && (!playing || recordFile != null)) {
            error = ERROR_STATE;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        recordFile = target(path, "record_", ".mp4");
        ok(callBack, requestId, recordFile.getAbsolutePath());
    }

    /** Ends the local recording; the file holds no frames, as there is no video. */
    @Override
    public synchronized void stopRecordLocalMp4(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && recordFile == null) {
            error = ERROR_STATE;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        File file = recordFile;
        recordFile = null;
        try {
            file.createNewFile();
        } catch (IOException e) {
            fail(callBack, requestId, ERROR_IO);
            return;
        }
        ok(callBack, requestId, file.getAbsolutePath());
    }

    @Override
    public synchronized void startPlayBackDownload(int startTime, int endTime, String folderPath, String fileName,
                                                   OperationDelegateCallBack callBack,
                                                   final ProgressCallBack progressCallBack,
                                                   final OperationDelegateCallBack finishCallBack) {
        final int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && (startTime >= endTime || folderPath == null || fileName == null || fileName.isEmpty())) {
            error = ERROR_PARAM;
        }
        if (error == 0 && downloadTask != null) {
            error = ERROR_STATE;
        }
        List<TimePieceBean> slices = error == 0 ? recordings(startTime, endTime) : null;
        if (error == 0 && slices.isEmpty()) {
            error = ERROR_NO_RECORD;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        int total = 0;
        for (TimePieceBean slice : slices) {
            total += slice.getEndTime() - slice.getStartTime();
        }
        final int totalSeconds = total;
        final File file = new File(folderPath, fileName);
        final int session = sessionId;
        downloadFile = file;
        ok(callBack, requestId, file.getAbsolutePath());
        final int[] copied = {0};
        downloadTask = TIMER.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                int progress;
                boolean done;
                synchronized (StandInCameraP2P.this) {
                    if (downloadFile != file) {
                        return;
                    }
                    copied[0] = Math.min(totalSeconds, copied[0] + DOWNLOAD_SECONDS_PER_TICK);
                    progress = (int) (copied[0] * 100L / totalSeconds);
                    done = copied[0] >= totalSeconds;
                    if (done) {
                        downloadTask.cancel(false);
                        downloadTask = null;
                        downloadFile = null;
                    }
                }
                if (progressCallBack != null) {
                    progressCallBack.onProgress(session, requestId, progress, null);
                }
                if (done) {
                    boolean written;
                    try {
                        File parent = file.getParentFile();
                        if (parent != null) {
                            parent.mkdirs();
                        }
                        written = file.exists() || file.createNewFile();
                    } catch (IOException e) {
                        written = false;
                    }
                    if (finishCallBack != null) {
                        if (written) {
                            finishCallBack.onSuccess(session, requestId, file.getAbsolutePath());
                        } else {
                            finishCallBack.onFailure(session, requestId, ERROR_IO);
                        }
                    }
                }
            }
        }, DOWNLOAD_TICK_MS, DOWNLOAD_TICK_MS, TimeUnit.MILLISECONDS);
    }

    @Override
    public synchronized void stopPlayBackDownload(OperationDelegateCallBack callBack) {
        int requestId = nextRequest();
        int error = checkSession();
        if (error == 0 && downloadTask == null) {
            error = ERROR_STATE;
        }
        if (error != 0) {
            fail(callBack, requestId, error);
            return;
        }
        downloadTask.cancel(false);
        downloadTask = null;
        downloadFile = null;
        ok(callBack, requestId, "");
    }
}
