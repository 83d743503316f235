/*
 * Builds and shows the app-update dialog and passes download progress from DownloadService back
 * into its views. showUpdateDialog inflates the layout and registers a RefreshUpdateReceiver for
 * the download broadcast action. Tapping the update button starts DownloadService, and the
 * service's broadcasts then move the receiver's views through the progress, finished and retry
 * states. The receiver holds references to views the dialog owns, so it stays registered only
 * while the dialog lives. Dismissing unregisters it, clears AppConstData.enabled, and then either
 * ends the process on a forced update or finishes the calling Activity, sometimes after opening
 * the address screen.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.account.SelectAdrActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.SUserCover;
import cn.calrilia.szj.config.AppConstData;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.account.model.AccountModel;
import cn.calrilia.szj.service.DownloadService;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.ApkInstaller;
import cn.calrilia.szj.util.Check;

import java.io.File;

/**
 * Holds no state of its own; each showUpdateDialog call builds a new dialog and a new receiver.
 */
public class DialogManager {
    /**
     * 更新弹框
     */
    public static Dialog showUpdateDialog(final Context context, String content, final int updateType, String version) {
        // context must be an Activity, because every dismiss path casts it to Activity to finish
        // it. updateType 0 makes the close icon dismiss the dialog. Any other value hides that
        // icon, and only 1 leads to the process exit on dismiss.
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = dialog.getWindow();
        if (window != null) {
            // The transparent window background lets the layout draw its own shape instead of the
            // default dialog frame.
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.setCanceledOnTouchOutside(false);
        dialog.setContentView(R.layout.layout_update_dialog_new);
        final LinearLayout updateLayout = (LinearLayout) dialog.findViewById(R.id.update_update_layout);
        final LinearLayout installLayout = (LinearLayout) dialog.findViewById(R.id.update_install_layout);
        TextView content_tv = (TextView) dialog.findViewById(R.id.update_content);
        TextView check_tv = (TextView) dialog.findViewById(R.id.update_check_btn);
        check_tv.setText("立即更新");
        TextView titleTv = (TextView) dialog.findViewById(R.id.titleTv);
        titleTv.setText("App最新版本：" + version);
        final ProgressBar progressBar = (ProgressBar) dialog.findViewById(R.id.update_progressBar);
        final TextView tv_progress = (TextView) dialog.findViewById(R.id.update_progressTv);
        final TextView tv_percent = (TextView) dialog.findViewById(R.id.update_tips);
        final TextView install_tv = (TextView) dialog.findViewById(R.id.update_install_btn);
        ImageView close = (ImageView) dialog.findViewById(R.id.update_close);
        // The dialog starts in the "ask" state: the update area and tips are shown, while the
        // install area and install button stay hidden until a broadcast or the click below changes
        // them.
        updateLayout.setVisibility(View.VISIBLE);
        tv_percent.setVisibility(View.VISIBLE);
        installLayout.setVisibility(View.GONE);
        install_tv.setVisibility(View.GONE);
        content_tv.setText(content);
        if (updateType == 0) {//非强制更新
            dialog.setCancelable(true);
            close.setOnClickListener(view -> dialog.dismiss());
        } else {//强制更新
            close.setVisibility(View.GONE);
        }

        //点击立即更新
        check_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The download address is read from AppConstData.getSharedToken() and handed to
                // the service under the "downloadUrl" extra. The click then swaps the update area
                // for the progress area and resets the bar to 0, so a new download is drawn from
                // zero.
                String url = AppConstData.getSharedToken();
                Intent intent = new Intent(context, DownloadService.class);

                //服务器部署的地址
                intent.putExtra("downloadUrl", url);
                context.startService(intent);
                updateLayout.setVisibility(View.GONE);
                installLayout.setVisibility(View.VISIBLE);
                progressBar.setProgress(0);
            }
        });

        //注册下载广播接收器
        AppConstData.enabled = true;
        // The receiver is registered when the dialog is built, before any download is started, so
        // the first progress broadcast is not missed. RECEIVER_NOT_EXPORTED keeps broadcasts from
        // other apps out.
        final RefreshUpdateReceiver receiver = new RefreshUpdateReceiver(install_tv, progressBar, tv_progress, updateLayout, tv_percent);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("cn.calrilia.szj.broadcast.ACTION_DOWNLOAD");
        ContextCompat.registerReceiver(context, receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);

        //注册Dismiss监听，取消注册广播接收器
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The receiver is unregistered first so it stops changing views that belong to a
                // dismissed dialog. Each dialog registers exactly one receiver, which this
                // listener removes.
                context.unregisterReceiver(receiver);
                AppConstData.enabled = false;
                // Only updateType 1 closes every tracked activity and then terminates the process,
                // so the app does not carry on past a forced update.
                if (updateType == 1) {
                    ActivityStackUtils.finishActivities("application.all");
                    System.exit(0);
                } else if (Check.isLoggedIn()) {
                    // A logged-in user on a non-forced update gets a user-cover request. If its
                    // areaCodePopUps is 1, SelectAdrActivity is started, and the calling Activity
                    // is finished in every outcome, including errors and a null response.
                    new AccountModel().getUserCover(new IModel.AsyncCallBack<BaseResponse<SUserCover>>() {
                        @Override
                        public void onSuccess(BaseResponse<SUserCover> response) {
                            if (response != null && response.getData() != null &&
                                    response.getData().getUser().getAreaCodePopUps() == 1) {
                                Intent intent = new Intent(context, SelectAdrActivity.class);
                                context.startActivity(intent);
                            }
                            ((Activity)context).finish();
                        }

                        @Override
                        public void onError(BaseResponse responseBody, String msg, int code) {
                            ((Activity)context).finish();
                        }
                    });
                } else {
                    ((Activity)context).finish();
                }
            }
        });
        // The width is applied to the same Window after show(), widening the dialog to
        // MyApplication.screenWidth.
        dialog.show();
        if (window != null) {
            android.view.WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = MyApplication.screenWidth;//设置宽度
            window.setAttributes(lp);
        }

        // The dialog is returned so the caller can dismiss it or check whether it is showing.
        return dialog;
    }

    /**
     * 用于接收Service的通知
     */
    public static class RefreshUpdateReceiver extends BroadcastReceiver {
        /**
         * These are views captured from the dialog and changed directly in onReceive, so the
         * receiver must not outlive the dialog; the dismiss listener makes sure of that.
         */
        TextView installButton;
        ProgressBar progressBar;
        LinearLayout updateLayout;
        TextView progressText;
        TextView tipsText;

        public RefreshUpdateReceiver(TextView installButton, ProgressBar progressBar,
                                     TextView progressText, LinearLayout updateLayout, TextView tipsText) {
            this.installButton = installButton;
            this.progressBar = progressBar;
            this.updateLayout = updateLayout;
            this.progressText = progressText;
            this.tipsText = tipsText;
        }

        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent != null) {
                // The status comes from EXTRA_STATUS and defaults to -1 when missing, which
                // matches no case, so the broadcast is ignored. Status 2 updates progress, 3
                // handles a finished file, and 4 offers a retry.
                final int status = intent.getIntExtra("cn.calrilia.szj.broadcast.EXTRA_STATUS", -1);
                switch (status) {
                    case 2:
                        installButton.setText("立即安装");
                        // The percentage is shown as-is on the bar and the label. For example,
                        // progress 45 sets the bar to 45 and the text to "45%". A missing extra
                        // gives -1, shown as "-1%".
                        int progress = intent.getIntExtra("cn.calrilia.szj.broadcast.EXTRA_PROGRESS", -1);
                        if (progressBar != null) {
                            progressBar.setProgress(progress);
                            progressText.setText(progress + "%");
                        }
                        break;

                    case 3:
                        installButton.setText("立即安装");
                        installButton.setVisibility(View.VISIBLE);
                        tipsText.setVisibility(View.GONE);
                        progressText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);
                        // When the path is set and the file exists, installation starts right
                        // away. The install button then re-checks that the file exists on each tap
                        // and installs again. An empty or missing path leaves the button visible
                        // but with no click listener attached.
                        final String filePath = intent.getStringExtra("cn.calrilia.szj.broadcast.EXTRA_FILEPATH");

                        if (!TextUtils.isEmpty(filePath)) {
                            final File file = new File(filePath);
                            if (file.exists()) {
                                ApkInstaller.install(context, file);
                            }
                            installButton.setEnabled(true);
                            installButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (file.exists()) {
                                        ApkInstaller.install(context, file);
                                    }
                                }
                            });
                        }
                        break;
                    case 4:
                        // The retry button is shown and enabled, and the progress views are
                        // hidden.
                        installButton.setText("重新下载");
                        progressBar.setVisibility(View.GONE);
                        installButton.setVisibility(View.VISIBLE);
                        tipsText.setVisibility(View.GONE);
                        progressText.setVisibility(View.GONE);
                        installButton.setEnabled(true);
                        installButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                final Intent intent = new Intent(context, DownloadService.class);
                                // Stopping the service before starting it makes the download begin
                                // again, instead of handing a new command to an instance that is
                                // still running.
                                context.stopService(intent);
                                context.startService(intent);
                                // The views go back to the in-progress layout with the bar at 0.
                                // The button is hidden and disabled until the next status 3 or 4
                                // broadcast shows and re-enables it.
                                updateLayout.setVisibility(View.GONE);
                                tipsText.setVisibility(View.VISIBLE);
                                progressText.setVisibility(View.VISIBLE);
                                installButton.setVisibility(View.GONE);
                                installButton.setEnabled(false);
                                progressBar.setVisibility(View.VISIBLE);
                                progressBar.setProgress(0);
                            }
                        });
                        break;
                }
            }
        }
    }
}
