/*
 * Collects raw audio for one utterance into a growing byte buffer. When speech ends, it sends the
 * whole buffer to the cloud recognizer and reports the recognized text. startListen clears the
 * buffer, onAudioDataReceived appends each chunk, and onSpeechEnd either reports an error for an
 * empty buffer or calls sendTuyaCloudRecognize. The request callbacks clear the buffer again and
 * report through the inherited resultError and resultSuccess.
 */
package com.tuya.smart.tuyaspeech.model;

import android.content.Context;
import android.text.TextUtils;

import com.tuya.smart.android.common.utils.L;
import com.tuya.smart.android.common.utils.NetworkUtil;
import com.tuya.smart.android.common.utils.SafeHandler;
import com.tuya.smart.android.network.Business;
import com.tuya.smart.android.network.http.BusinessResponse;
import com.tuya.smart.api.service.MicroServiceManager;
import com.tuya.smart.commonbiz.relation.api.AbsRelationService;
import com.tuya.smart.commonbiz.relation.api.IRelationService;
import com.tuya.smart.speech.base.BaseTuyaChatModel;
import com.tuya.smart.speech.speech.R;
import com.tuya.smart.tuyaspeech.business.TuyaSpeechBusiness;

import java.util.HashMap;

import org.json.JSONObject;

public class TuyaChatModel extends BaseTuyaChatModel {
    private static final String TAG = "TuyaChatModel";
    /**
     * The buffer starts empty and is always replaced rather than resized in place; every reset
     * assigns a fresh zero-length array.
     */
    byte[] mCache = new byte[0];
    private final TuyaSpeechBusiness speechBusiness;

    public TuyaChatModel(Context context, SafeHandler mHandler) {
        super(context, mHandler);
        speechBusiness = new TuyaSpeechBusiness();
        initVad();
    }

    @Override
    public void onAudioDataReceived(byte[] data, int size) {
        L.d(TAG, "onAudioDataReceived size:" + data.length + "::" + size + ":::::" + mCache.length);
        // Appends by allocating a new array of the old length plus size, so each chunk copies the
        // whole buffer. For example, 320 cached bytes plus a 160-byte chunk give a 480-byte array.
        // Only the first size bytes of data are used.
        byte[] fCache = new byte[mCache.length + size];
        try {
            if (mCache.length > 0) {
                System.arraycopy(mCache, 0, fCache, 0, mCache.length);
            }
            // If size exceeds data.length, the copy throws and the stack trace is printed. The
            // buffer still grows by size bytes, with zeros at the end.
            System.arraycopy(data, 0, fCache, mCache.length, size);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mCache = fCache;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != speechBusiness) {
            speechBusiness.onDestroy();
        }
    }

    private void sendTuyaCloudRecognize() {
        //检查网络
        if (!NetworkUtil.networkAvailable(mContext)) {
            resultError(103, null, null);
            return;
        }
        // homeId stays 0 when no relation service is registered, and the request is still sent
        // with that value.
        long homeId = 0;
        IRelationService relationService = (AbsRelationService) MicroServiceManager.getInstance().findServiceByInterface(AbsRelationService.class.getName());
        if (null != relationService) {
            homeId = relationService.getCurrentGid();
        }
        try {
            resultSuccess(9214, null);
            speechBusiness.requestAsr(homeId,
                    String.valueOf(sampleRate), audioType, mCache, new Business.ResultListener<String>() {
                        @Override
                        public void onFailure(BusinessResponse businessResponse, String bizResult, String apiName) {
                            String errorCode = businessResponse.getErrorCode();
                            String errorMsg = businessResponse.getErrorMsg();
                            L.d(TAG, "recoginzeFinal:::error:" + errorMsg);
                            resultError(9216, errorCode + "", errorMsg);
                            mCache = new byte[0];
                        }

                        @Override
                        public void onSuccess(BusinessResponse businessResponse, String bizResult, String apiName) {
                            String result = businessResponse.getResult();
                            L.d(TAG, "recoginzeFinal:::" + result);
                            // The buffer is cleared before parsing, so a parse failure still
                            // leaves it empty for the next utterance.
                            mCache = new byte[0];
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // getString throws if asrText is missing, and the catch below
                                // turns that into the same 9216 error as empty text.
                                String asrText = jsonObject.getString("asrText");
                                if (TextUtils.isEmpty(asrText) || mCurMessageBean == null) {
                                    resultError(9216, "9216", mContext.getString(R.string.voice_time_error));
                                    return;
                                }
                                if(mStatService != null){
                                    HashMap<String, String> map = new HashMap<>();
                                    map.put("speechText",asrText);
                                    mStatService.event("f8277f0eef6e22e16c5dc924bdb52707",map);
                                }
                                mCurMessageBean.setText(asrText);
                                resultSuccess(9212, mCurMessageBean);
                            } catch (Exception e) {
                                e.printStackTrace();
                                resultError(9216, "9216", mContext.getString(R.string.voice_time_error));
                            }
                        }
                    });
        } catch (Exception e) {
            // Only exceptions thrown while starting the request land here; they are printed, and
            // no result is reported.
            e.printStackTrace();
        }
    }

    @Override
    protected void onSpeechCancel() {
        super.onSpeechCancel();
        mCache = new byte[0];
    }

    @Override
    public void startListen() {
        // Clearing the buffer before super.startListen keeps audio from a previous session out of
        // the new one.
        mCache = new byte[0];
        super.startListen();
    }

    @Override
    public void onSpeechEnd() {
        super.onSpeechEnd();
        // 上传涂鸦服务器进行语音识别
        if (mCache == null || mCache.length == 0) {
            resultError(9216, "9216", mContext.getString(R.string.voice_time_error));
            return;
        }
        sendTuyaCloudRecognize();
    }
}
