/*
 * Keeps verification-code countdowns alive across screens, one per tag. A screen starts its
 * countdown, detaches its listener when it pauses, and on return calls start again, which
 * re-attaches the listener to the countdown still running (the time keeps running meanwhile).
 */
package cn.calrilia.szj.util;

import android.os.CountDownTimer;

import java.util.HashMap;
import java.util.Map;

public class CountDownManager {
    private static volatile CountDownManager instance;

    private final Map<String, Entry> timers = new HashMap<>();

    private CountDownManager() {
    }

    public static CountDownManager getInstance() {
        if (instance == null) {
            synchronized (CountDownManager.class) {
                if (instance == null) {
                    instance = new CountDownManager();
                }
            }
        }
        return instance;
    }

    /**
     * Starts a countdown of totalMillis ticking every intervalMillis under the tag; when one is
     * already running there, only the listener is replaced.
     */
    public synchronized void start(final String tag, long totalMillis, long intervalMillis, CodeListener listener) {
        Entry running = timers.get(tag);
        if (running != null) {
            running.listener = listener;
            return;
        }
        final Entry entry = new Entry();
        entry.listener = listener;
        entry.timer = new CountDownTimer(totalMillis, intervalMillis) {
            @Override
            public void onTick(long millisUntilFinished) {
                CodeListener l = entry.listener;
                if (l != null) {
                    l.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                synchronized (CountDownManager.this) {
                    timers.remove(tag);
                }
                CodeListener l = entry.listener;
                if (l != null) {
                    l.onFinish();
                }
            }
        };
        timers.put(tag, entry);
        entry.timer.start();
    }

    public synchronized boolean isRunning(String tag) {
        return timers.containsKey(tag);
    }

    /** The countdown keeps running but reports to nobody until start attaches a listener. */
    public synchronized void removeListener(String tag) {
        Entry entry = timers.get(tag);
        if (entry != null) {
            entry.listener = null;
        }
    }

    /** Stops the countdown without calling onFinish. */
    public synchronized void cancel(String tag) {
        Entry entry = timers.remove(tag);
        if (entry != null) {
            entry.timer.cancel();
        }
    }

    public synchronized void clearAll() {
        for (Entry entry : timers.values()) {
            entry.timer.cancel();
        }
        timers.clear();
    }

    private static class Entry {
        CountDownTimer timer;
        volatile CodeListener listener;
    }
}
