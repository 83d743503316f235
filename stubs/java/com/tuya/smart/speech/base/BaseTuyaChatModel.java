/*
 * Stand-in for Tuya's SDK (not served): BaseTuyaChatModel, records one utterance from the
 * microphone (16 kHz mono 16-bit PCM). A simple energy voice detector (initVad) passes the audio from
 * the first loud chunk on to onAudioDataReceived and calls onSpeechEnd after 800 ms of quiet, after
 * 10 s of speech, or after 5 s with nothing said. Without a microphone the session is cancelled
 * (onSpeechCancel).
 */
package com.tuya.smart.speech.base;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.mvp.model.BaseModel;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.speech.bean.SpeechMessageBean;
import com.tuya.smart.statapi.StatService;

public abstract class BaseTuyaChatModel extends BaseModel {
    private static final int SPEECH_RMS = 500;
    private static final long END_SILENCE_MS = 800;
    private static final long MAX_SPEECH_MS = 10_000;
    private static final long MAX_WAIT_MS = 5_000;

    protected int sampleRate = 16000;
    protected String audioType = "pcm";
    /** The message the current utterance fills; made anew by startListen. */
    protected SpeechMessageBean mCurMessageBean;
    protected StatService mStatService;

    private boolean vadEnabled;
    private volatile Thread recordThread;

    public BaseTuyaChatModel(Context context, SafeHandler handler) {
        super(context, handler);
        mStatService = MicroServiceManager.getInstance().findServiceByInterface(StatService.class.getName());
    }

    /** Turns on end-of-speech detection; without it the recording runs until the time limits. */
    protected void initVad() {
        vadEnabled = true;
    }

    public abstract void onAudioDataReceived(byte[] data, int size);

    /** Starts recording a new utterance; a running one is dropped. */
    public void startListen() {
        stopRecording();
        mCurMessageBean = new SpeechMessageBean();
        Thread thread = new Thread(this::record, "speech-record");
        recordThread = thread;
        thread.start();
    }

    /** The session ended without an utterance to recognize. */
    protected void onSpeechCancel() {
        stopRecording();
    }

    /** The utterance is complete. */
    public void onSpeechEnd() {
        stopRecording();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopRecording();
    }

    private void stopRecording() {
        Thread thread = recordThread;
        recordThread = null;
        if (thread != null && thread != Thread.currentThread()) {
            thread.interrupt();
        }
    }

    private void record() {
        Thread self = Thread.currentThread();
        int minBuffer = AudioRecord.getMinBufferSize(sampleRate, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT);
        AudioRecord recorder = null;
        try {
            recorder = new AudioRecord(MediaRecorder.AudioSource.MIC, sampleRate, AudioFormat.CHANNEL_IN_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, Math.max(minBuffer, sampleRate / 5));
            if (recorder.getState() != AudioRecord.STATE_INITIALIZED) {
                throw new IllegalStateException("no microphone");
            }
            recorder.startRecording();
        } catch (RuntimeException e) {
            if (recorder != null) {
                recorder.release();
            }
            if (recordThread == self) {
                onSpeechCancel();
            }
            return;
        }
        byte[] chunk = new byte[sampleRate / 10 * 2];
        long start = System.currentTimeMillis();
        long speechStart = 0;
        long lastLoud = 0;
        boolean ended = false;
        try {
            while (recordThread == self) {
                int read = recorder.read(chunk, 0, chunk.length);
                if (read <= 0) {
                    continue;
                }
                long now = System.currentTimeMillis();
                boolean loud = rms(chunk, read) >= SPEECH_RMS;
                if (loud) {
                    lastLoud = now;
                    if (speechStart == 0) {
                        speechStart = now;
                    }
                }
                if (speechStart != 0) {
                    onAudioDataReceived(chunk, read);
                    if ((vadEnabled && now - lastLoud >= END_SILENCE_MS) || now - speechStart >= MAX_SPEECH_MS) {
                        ended = true;
                        break;
                    }
                } else if (now - start >= MAX_WAIT_MS) {
                    ended = true;
                    break;
                }
            }
        } finally {
            recorder.stop();
            recorder.release();
        }
        if (ended && recordThread == self) {
            onSpeechEnd();
        }
    }

    /** Root mean square of 16-bit little-endian samples. */
    private static double rms(byte[] data, int size) {
        long sum = 0;
        int samples = size / 2;
        for (int i = 0; i < samples; i++) {
            int sample = (short) ((data[2 * i] & 0xFF) | (data[2 * i + 1] << 8));
            sum += (long) sample * sample;
        }
        return samples == 0 ? 0 : Math.sqrt((double) sum / samples);
    }
}
