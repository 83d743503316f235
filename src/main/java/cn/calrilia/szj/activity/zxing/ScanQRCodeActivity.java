/*
 * Runs the camera QR scanner and turns any decoded text into a relation-code request. Text comes
 * either live from the DecoratedBarcodeView callback or from a gallery image decoded on a
 * background thread, and both paths end in handleScanResult. That method sends the text through
 * QRCodeModel and then, depending on the response, either reports an invite success and jumps
 * home, or records a device node and opens ScanResultActivity. CaptureManager is created in
 * onCreate and must receive every lifecycle call forwarded below. The "type" extra chooses between
 * a device-only mode and a general mode with album and manual-entry buttons.
 */
package cn.calrilia.szj.activity.zxing;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.activity.bindap.ScanResultActivity;
import cn.calrilia.szj.activity.bindap.ScanResultErrorActivity;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.QRCode.QRCodeModel;
import cn.calrilia.szj.util.ActivityStackUtils;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.ImageTool;
import cn.calrilia.szj.util.JumpUtils;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.ResultPoint;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.util.List;

public class ScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.bv_barcode)
    DecoratedBarcodeView bv_barcode;
    @BindView(R.id.tv_xc)
    TextView btnAlbum;
    @BindView(R.id.tv_edit)
    TextView tv_edit;
    @BindView(R.id.rl_bottom)
    LinearLayout rl_bottom;
    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;
    @BindView(R.id.tv_title_text)
    TextView tv_title_text;
    @BindView(R.id.tv_scan_tip)
    TextView tv_scan_tip;
    @BindView(R.id.im_show)
    ImageView im_show;
    /**
     * Created in onCreate. onResume, onPause, onDestroy, onSaveInstanceState and the permission
     * results all forward to it, so it must exist before any of them run.
     */
    private CaptureManager captureManager;
    /**
     * 0, the default when the extra is missing, means device-only scanning; any other value shows
     * the album and manual-entry buttons.
     */
    private int scanType;
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult obj) {
            if (obj != null) {
                String result = "获取到的扫描结果是：" + obj.getText();
                // Only the decoded text is passed on; possibleResultPoints is left empty, so
                // candidate points are ignored.
                handleScanResult(obj.getText());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    private void showInAppMessage() {
        //运行时权限申请
        PermissionUtils.permission("CAMERA", "STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        Intent intentToPickPic = new Intent(Intent.ACTION_PICK, null);
                        intentToPickPic.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                        // 18 is the request code that onActivityResult checks, so both places must
                        // keep the same value.
                        startActivityForResult(intentToPickPic, 18);
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.refuse_gallery_permission_error);
                    }
                }).request();
    }

    @OnClick(R.id.tv_xc)
    public void openAlbum() {
        showInAppMessage();
    }


    private void decodeQRFromImage(String mImgPath) {
        // Decoding a file can be slow, so it runs in doInBackground. onPostExecute, back on the
        // main thread, shows a retry toast on the null result of a failed decode or passes the
        // text on.
        new AsyncTask<String, Integer, String>() {

            @Override
            protected String doInBackground(String... params) {
                String picPath = mImgPath;
                return ImageTool.decodeQRCode(picPath);
            }

            @Override
            protected void onPostExecute(String s) {
                super.onPostExecute(s);
                if (s == null) {
                    ToastUtils.showLong("图片获取失败,请重试");
                } else {
                    //扫描结果在这里
                    handleScanResult(s);
                }
            }
        }.execute(mImgPath);
    }

    private void handleScanResult(String content) {
        // The loading indicator is hidden in both callbacks, so every path out of the request
        // clears it.
        showLoading();
        QRCodeModel qrCodeModel = new QRCodeModel();
        qrCodeModel.requestRelationCode(content, new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                // A numeric data field decides the route: 1 means the code was bound as an invite,
                // and any other number is treated as a device code.
                if (response.getData() instanceof Integer) {
                    int status = (int) response.getData();
                    if (status == 1) {
                        if (context instanceof Activity) {
                            ToastUtils.showLong("邀请码绑定成功");
                            JumpUtils.handleUrl((Activity) context,"sxHomeMain",null );
                        }

                    } else {
                        MyApplication.getInstance().getServerUserInfo().setNodeSize(1);
                        // The node id is the text before the first "&". Content "abc&x=1" saves
                        // "abc", and content with no "&" saves the whole string.
                        String[] split = content.split("&");
                        MyApplication.getInstance().saveNodeId(split[0]);
                        //跳转到扫码结果界面
                        Intent intent = new Intent(context, ScanResultActivity.class);
                        // Status bar height and push content are cleared before ScanResultActivity
                        // opens with the full scanned text under "QRCode", and then the scanner
                        // finishes.
                        MyApplication.getInstance().setStatusBarHeight(0);
                        MyApplication.getInstance().setPushContent(null);
                        intent.putExtra("QRCode", content);
                        startActivity(intent);
                        //关闭扫码界面
                        ScanQRCodeActivity.this.finish();

                    }
                } else {
                    // Without a numeric status, the text itself decides. Any content holding
                    // "yqm-", as produced by CreatQRCodeActivity or by manual entry, counts as an
                    // invite, and everything else takes the same device route as above.
                    if (content.contains("yqm-")) {
                        if (context instanceof Activity) {
                            ToastUtils.showLong("邀请码绑定成功");

                            JumpUtils.handleUrl((Activity) context,"sxHomeMain",null );
                        }
                    } else {
                        MyApplication.getInstance().getServerUserInfo().setNodeSize(1);
                        String[] split = content.split("&");
                        MyApplication.getInstance().saveNodeId(split[0]);
                        //跳转到扫码结果界面
                        Intent intent = new Intent(context, ScanResultActivity.class);
                        MyApplication.getInstance().setStatusBarHeight(0);
                        MyApplication.getInstance().setPushContent(null);
                        intent.putExtra("QRCode", content);
                        startActivity(intent);
                        //关闭扫码界面
                        ScanQRCodeActivity.this.finish();
                    }
                }
            }

            @Override
            public void onError(BaseResponse data, String msg, int errorCode) {
                hideLoading();
                // These two codes replace the server message with advice to switch networks; every
                // other error shows msg as given. In both cases the error screen opens and the
                // scanner finishes.
                if (errorCode == -1 || errorCode == 998) {
                    msg = "当前网络不可用，解决方案：\n" +
                            "方法一、请打开手机设置关闭WiFi网络，使用手机流量重新扫描\n" +
                            "方法二、您当前手机WiFi不可用，请在手机设置中切换其他WiFi，并重新扫描";
                }

                Intent intentPush = new Intent(context, ScanResultErrorActivity.class);
                intentPush.putExtra("QRCode", msg);
                startActivity(intentPush);
                ScanQRCodeActivity.this.finish();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // parseActivityResult returns null for request codes that IntentIntegrator does not own,
        // so this toast appears only for an integrator scan that came back with no content.
        IntentResult intentResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (intentResult != null) {

            if (intentResult.getContents() == null) {
                Toast.makeText(this, "请重试", Toast.LENGTH_LONG).show();
            }
        }

        // Only picker results that carry a URI go on, so a cancelled pick with no data does
        // nothing.
        if (requestCode == 18 && data != null && data.getData() != null) {
            Uri uri = data.getData();
            String mImgPath = getImagePath(this, uri);
            if (mImgPath == null) {
                ToastUtils.showLong("图片获取失败,请重试");
                return;
            }

            decodeQRFromImage(mImgPath);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // super.onCreate must already have bound the views, because CaptureManager is built around
        // bv_barcode right after it.
        super.onCreate(savedInstanceState);

        context = this;
        captureManager = new CaptureManager(this, bv_barcode);
        // Applies the intent's scan settings and any saved state before decode starts looking for
        // a code.
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

        bv_barcode.decodeSingle(barcodeCallback);
        scanType = getIntent().getIntExtra("type", 0);
        ActivityStackUtils.addActivity("scan.bind", this);
        setWhiteStatusBarLight();
        if (scanType == 0) {
            tv_title_text.setText("扫码添加设备");
            tv_scan_tip.setText("请对准设备底部上的二维码扫描");
            btnAlbum.setVisibility(View.GONE);
            tv_edit.setVisibility(View.GONE);
        } else {
            tv_title_text.setText("扫一扫");
            tv_scan_tip.setText("扫设备二维码/邀请码");
            btnAlbum.setVisibility(View.VISIBLE);
            tv_edit.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the first chance at each key; only keys it leaves unconsumed reach
        // the default handling.
        return bv_barcode.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Permission results go to CaptureManager so that its own camera permission request can
        // complete.
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();

        captureManager.onResume();
        bv_barcode.resume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    private String getImagePath(Context context, Uri uri) {
        String path = null;
        // Resolves a gallery URI to a file path through the DATA column. When the query yields no
        // cursor, the URI's own path is used instead. A null result makes the caller show a retry
        // toast.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor == null) {
            path = uri.getPath();
        } else {
            if (cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                path = idx >= 0 ? cursor.getString(idx) : null;
            }
            cursor.close();
        }
        return path;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_qr_code;
    }

    @OnClick(R.id.iv_back)
    public void back() {
        finish();
    }

    /**
     * Set in onCreate and used by the request callbacks to build intents and to check for an
     * Activity before jumping home.
     */
    Context context;

    @OnClick(R.id.tv_edit)
    public void openEdit() {
        // Opens manual invite-code entry, which registers under the same "scan.bind" tag as this
        // screen.
        openActivity(QRbindXiaoKActivity.class);
    }

    @OnClick(R.id.rl_bottom)
    public void openBottom(View view) {
        //获取RelativeLayout.LayoutParams的参数实例
        RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) rl_bottom.getLayoutParams();
        GlideApp.with(this).asGif().load(R.drawable.ic_zxing_qr).into(im_show);
        // Toggles the bottom panel. A panel shorter than 321dp, such as the 80dp collapsed state,
        // grows to 321dp with a down arrow; any taller panel shrinks back to 80dp with an up
        // arrow.
        if (rl_bottom.getHeight() < DensityUtil.dp2px(321)) {
            //修改View的高度
            linearParams.height = DensityUtil.dp2px(321);
            rl_bottom.setLayoutParams(linearParams);
            GlideApp.with(this).load(R.mipmap.ic_zxing_arrow_down).into(iv_arrow);

        } else {
            //修改View的高度
            linearParams.height = DensityUtil.dp2px(80);
            rl_bottom.setLayoutParams(linearParams);
            GlideApp.with(this).load(R.mipmap.ic_zxing_arrow_up).into(iv_arrow);

        }
    }
}
