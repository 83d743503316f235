/*
 * Stand-in for Tuya's SDK (not served): TuyaSpeechBusiness, sends an utterance to the cloud speech
 * recognizer. The stand-in has no recognizer: silence is answered as nothing said ({"asrText":""}),
 * any other audio gets ASR_NOT_SUPPORT; empty audio or a bad sample rate is a PARAM_ERROR.
 */
package com.tuya.smart.tuyaspeech.business;

import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;

public class TuyaSpeechBusiness extends Business {
    private static final String API_ASR = "tuya.m.voice.asr";
    private boolean destroyed;

    public void requestAsr(long homeId, String sampleRate, String audioType, byte[] audio, ResultListener<String> listener) {
        if (destroyed || listener == null) {
            return;
        }
        int rate;
        try {
            rate = Integer.parseInt(sampleRate);
        } catch (NumberFormatException e) {
            rate = 0;
        }
        if (audio == null || audio.length == 0 || rate <= 0) {
            listener.onFailure(BusinessResponse.failure(API_ASR, "PARAM_ERROR", "no audio or bad sample rate"), null, API_ASR);
            return;
        }
        boolean silent = true;
        for (int i = 0; i + 1 < audio.length; i += 2) {
            int sample = (short) ((audio[i] & 0xFF) | (audio[i + 1] << 8));
            if (Math.abs(sample) > 64) {
                silent = false;
                break;
            }
        }
        if (silent) {
            String result = "{\"asrText\":\"\"}";
            listener.onSuccess(BusinessResponse.success(API_ASR, result), result, API_ASR);
        } else {
            listener.onFailure(BusinessResponse.failure(API_ASR, "ASR_NOT_SUPPORT", "speech recognition is not available"), null, API_ASR);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyed = true;
    }
}
