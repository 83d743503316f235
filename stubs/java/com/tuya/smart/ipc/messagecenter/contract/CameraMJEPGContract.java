/*
 * Stand-in for Tuya's camera bundle (not served): CameraMJEPGContract: the camera message
 * screen's view and model.
 */
package com.tuya.smart.ipc.messagecenter.contract;

import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener;
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoItemBean;

import java.util.List;

public interface CameraMJEPGContract {
    /** What the presenter shows. */
    interface View {
        void showDownloadDialog();

        void showDownloadProgress(int progress);

        void hideDownloadDialog();

        void showToast(int resId);

        void showLoading();

        void hideLoading();

        void updateImages(List<MJPEGInfoItemBean> list);

        void turnOnCarousel();

        void finishActivity();
    }

    /** The work behind the screen; answers come back as handler messages. */
    interface Model {
        void onResume();

        void onPause();

        void onDestroy();

        void deleteMsg(List<String> ids);

        void downloadVideoItem(String videoUrl, String encrypt);

        void downloadImageItem(MJPEGInfoItemBean bean);

        void shareVideo(String videoUrl, String encrypt);

        void shareImage(MJPEGInfoItemBean bean);

        void cancelDownload();

        void startConvertIFrameToImageForVideoMessage(String videoUrl, String encrypt);

        void generateMonitor(IRegistorIOTCListener monitor);
    }
}
