/*
 * Connects a camera message screen's view to its model. The view calls the public methods here,
 * and they forward download, share, delete, cancel, frame-conversion and monitor requests to a
 * CameraMJEPGModel built with this presenter's handler. Results come back as handler messages.
 * handleMessage turns them into view updates such as dialogs, progress, toasts, image lists and
 * closing the activity. onResume, onPause and onDestroy are passed straight to the model, so the
 * host must call them in step with its own lifecycle.
 */
package com.tuya.smart.ipc.messagecenter.presenter

import android.content.Context
import android.os.Message
import com.tuya.smart.android.mvp.presenter.BasePresenter
import com.tuya.smart.camera.camerasdk.typlayer.callback.IRegistorIOTCListener
import com.tuya.smart.camera.utils.L
import com.tuya.smart.ipc.camera.ui.R
import com.tuya.smart.ipc.messagecenter.bean.MJPEGInfoItemBean
import com.tuya.smart.ipc.messagecenter.contract.CameraMJEPGContract
import com.tuya.smart.ipc.messagecenter.model.CameraMJEPGModel
import com.tuya.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.tuya.smart.uispecs.component.dialog.FamilyDialog
import com.tuya.smart.uispecs.component.dialog.FooterConfirmAndCancelManager
import com.tuya.smart.uispecs.component.dialog.TitleManager
import com.tuya.smart.uispecs.component.util.FamilyDialogUtils

class CameraMJEPGPresenter(val mContext: Context, devId: String, private val mView: CameraMJEPGContract.View) : BasePresenter(mContext) {

    /**
     * Created during construction with the inherited mHandler. This is the only model instance,
     * and onDestroy tears it down.
     */
    private val mModel: CameraMJEPGContract.Model = CameraMJEPGModel(mContext, devId, mHandler)


    /**
     * Every code ends up in super.handleMessage, and its result is returned, so codes not listed
     * change nothing here. arg1 carries a status. For 10106 and 11006, zero means success, but for
     * 10108 only one gives the failure toast. So an arg1 of 2 on 10108 closes the dialog silently.
     */
    override fun handleMessage(msg: Message): Boolean {
        when (msg.what) {
            10106 -> {
                if (msg.arg1 == 0)
                    mView.showDownloadDialog()
                else
                    mView.showToast(R.string.fail)
            }
            10107 -> {
                // download progress.
                L.d(TAG, "download video msg progress ${msg.obj}")
                // The sender must put an Int in msg.obj, because it is cast directly here.
                mView.showDownloadProgress(msg.obj as Int)
            }
            10108 -> {
                // download end.
                mView.hideDownloadDialog()
                if (msg.arg1 == 1)
                    mView.showToast(R.string.fail)
            }
            11005 -> {
                mView.finishActivity()
            }
            11006 -> {
                mView.hideLoading()
                // The loading indicator is hidden in every case. Images are replaced and the
                // carousel started only when arg1 is 0 and obj is non-null, so any other result
                // leaves the current images on screen.
                if (msg.arg1 == 0) {
                    msg.obj?.let {
                        val list = it as List<MJPEGInfoItemBean>
                        mView.updateImages(list)
                        mView.turnOnCarousel()
                    }
                }
            }
            10109 -> mView.hideDownloadDialog()
        }
        return super.handleMessage(msg)
    }

    override fun onDestroy() {
        super.onDestroy()
        mModel.onDestroy()
    }

    /**
     * Offers a single picture or a picture collection. onChoose is wrapped in
     * DownloadChooseListener, which receives the user's choice.
     */
    fun showDownloadSelectedDialog(onChoose: (Int) -> Unit) {
        FamilyDialogUtils.showBottomChooseDialog(
                mContext,
                arrayOf(
                        mContext.getString(R.string.ipc_select_download_picture),
                        mContext.getString(R.string.ipc_select_download_picture_collection)
                ),
                DownloadChooseListener(onChoose)
        )
    }

    fun onPause() {
        mModel.onPause()
    }

    /**
     * Deletion happens only through onConfirm, which wraps the single ids string in a one-element
     * list for the model. Cancelling or dismissing the dialog leaves the message untouched.
     */
    fun deleteMessage(ids: String) {
        val manager = FooterConfirmAndCancelManager(
                mContext,
                mContext.getString(R.string.ty_cancel),
                mContext.getString(R.string.ty_delete),
                object : BooleanConfirmAndCancelListener {
                    override fun onConfirm(o: Any): Boolean {
                        mModel.deleteMsg(arrayListOf(ids))
                        return true
                    }

                    override fun onCancel(o: Any): Boolean {
                        return true
                    }
                }
        )
        manager.setConfirmAndCancelColor(
                mContext.resources.getColor(R.color.orange_58),
                mContext.resources.getColor(R.color.uispecs_text_color_title_second)
        )
        FamilyDialog.Builder.create()
                .TitleBuild(TitleManager(mContext, mContext.getString(R.string.ipc_album_delete_hint), true))
                .FooterBuild(manager)
                .CancelBuild(true)
                .build().show(mContext)
    }

    fun onResume() {
        mModel.onResume()
    }

    /**
     * Returns without any feedback if either argument is null. shareVideo, by contrast, hands
     * nulls to the model unchanged.
     */
    fun downloadVideo(videoUrl: String?, encrypt: String?) {
        videoUrl ?: return
        encrypt ?: return
        mModel.downloadVideoItem(videoUrl, encrypt)
    }

    fun shareVideo(videoUrl: String?, encrypt: String?) {
        mModel.shareVideo(videoUrl, encrypt)
    }

    fun shareImageItem(bean: MJPEGInfoItemBean) {
        mModel.shareImage(bean)
    }

    fun downloadImageItem(bean: MJPEGInfoItemBean?) {
        // A null bean shows the failure toast instead of reaching the model.
        if (null == bean) {
            mView.showToast(R.string.fail)
            return
        } else {
            mModel.downloadImageItem(bean)
        }
    }

    fun cancelDownload() {
        mModel.cancelDownload()
    }

    fun startConvertIFrameToImageForVideoMessage(videoUrl: String, encrypt: String) {
        // The loading shown here is hidden only when message 11006 arrives, whatever its arg1.
        mView.showLoading()
        mModel.startConvertIFrameToImageForVideoMessage(videoUrl, encrypt)
    }

    fun generateMonitor(monitor: IRegistorIOTCListener?) {
        mModel.generateMonitor(monitor)
    }

    companion object {
        const val TAG = "CameraMJEPGPresenter"
    }
}
