/*
 * Runs a camera QR scan and turns a decoded code into a Tuya account login. A decoded code goes
 * first to the server through TuyaModel.getTuyaQrCode. Only a reply whose data has action 1 and a
 * non-empty qrResult goes on. That qrResult is then passed to authorizeDevice for Tuya QR
 * authorization, and on success to loginByQrCode for the QR login with the same string. The chain
 * stops quietly at the first step that fails or does not match. The screen closes only after a
 * login that returns a user with a session id. Every lifecycle, permission and state-saving
 * callback is forwarded to captureManager, which drives bv_barcode.
 */
package cn.calrilia.szj.activity.zxing;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.tuya.QrBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.tuya.TuyaModel;
import cn.calrilia.szj.util.Check;

import com.blankj.utilcode.util.ToastUtils;
import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.CaptureManager;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.tuya.smart.android.user.api.IBooleanCallback;
import com.tuya.smart.android.user.api.ILoginCallback;
import com.tuya.smart.android.user.bean.User;
import com.tuya.smart.home.sdk.TuyaHomeSdk;

import java.util.List;

public class TuyaScanQRCodeActivity extends BaseActivity {

    @BindView(R.id.bv_barcode)
    DecoratedBarcodeView bv_barcode;

    @BindView(R.id.tv_title_text)
    TextView tv_title_text;

    /**
     * Created in onCreate from bv_barcode, so every lifecycle forwarder below needs onCreate to
     * have run first.
     */
    private CaptureManager captureManager;

    /**
     * Assigned at the end of onCreate; submitScanResult skips the upload while it is still null.
     */
    TuyaModel tuyaModel;

    private String lastScanText;

    /**
     * Handed to bv_barcode in onCreate. A non-null decode result whose text differs from the last
     * one passes it to submitScanResult, so the frames of one code submit it once.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null && !TextUtils.equals(result.getText(), lastScanText)) {
                lastScanText = result.getText();
                String sc = "获取到的扫描结果是：" + result.getText();
                submitScanResult(result.getText());
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };


    /**
     * 需要上传二维码，然后如果鉴权成功，再进行登录
     */
    private void submitScanResult(String qrCode) {
        //提交通讯
        if (tuyaModel != null) {
            // The success callback continues only when the response, its data and qrResult are all
            // present and action equals 1. Any other action value, and every error, ends the flow
            // here.
            tuyaModel.getTuyaQrCode(qrCode, new IModel.AsyncCallBack<BaseResponse<QrBean>>() {
                @Override
                public void onSuccess(BaseResponse<QrBean> qrBeanBaseResponse) {
                    if (qrBeanBaseResponse != null
                            && qrBeanBaseResponse.getData() != null
                            && qrBeanBaseResponse.getData().getAction() == 1
                            && !Check.isEmpty(qrBeanBaseResponse.getData().getQrResult())) {
                        //鉴权
                        authorizeDevice(qrBeanBaseResponse.getData().getQrResult());
                    }
                }

                @Override
                public void onError(BaseResponse qrBeanBaseResponse, String msg, int statusCode) {

                }
            });
        }
    }


    /**
     * Authorizes the server-returned qrResult with the fixed "86" argument and the application's
     * session start time. Only a successful authorization leads on to the login with that same
     * string.
     */
    private void authorizeDevice(String qrCode) {

        //扫码授权
        TuyaHomeSdk.getUserInstance().QRcodeAuth("86", MyApplication.getInstance().getTuyaHomeId(), qrCode, new IBooleanCallback() {
            @Override
            public void onSuccess() {
                loginByQrCode(qrCode);
            }

            @Override
            public void onError(String errorCode, String error) {
                //鉴权失败
            }
        });
    }

    private void loginByQrCode(String qrCode) {

        // A user counts as logged in only when it is non-null and has a non-empty sid. In that
        // case the SDK's loginSuccess is called, a toast is shown and the activity closes.
        TuyaHomeSdk.getUserInstance().QRCodeLogin("86", qrCode, new ILoginCallback() {
            @Override
            public void onSuccess(User user) {
                if (user != null && !TextUtils.isEmpty(user.getSid())) {
                    //登录成功
                    TuyaHomeSdk.getUserInstance().loginSuccess(user);

                    ToastUtils.showLong("设备已绑定，请返回首页下拉刷新以便启用新设备");
                    finish();

                }
            }

            @Override
            public void onError(String code, String error) {
                //登录失败
            }
        });
    }


    @OnClick({R.id.iv_back})
    public void back() {
        finish();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // bv_barcode is used right after this call, so the bound views must already be set once
        // super.onCreate returns.
        super.onCreate(savedInstanceState);

        captureManager = new CaptureManager(this, bv_barcode);
        captureManager.initializeFromIntent(getIntent(), savedInstanceState);
        captureManager.decode();

        bv_barcode.decodeContinuous(barcodeCallback);

        tv_title_text.setText("扫码授权设备登录");

        setWhiteStatusBarLight();
        tuyaModel=new TuyaModel();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        captureManager.onDestroy();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The barcode view gets the key first; the activity's default handling runs only when the
        // view does not consume it.
        return bv_barcode.onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
    }


    @Override
    protected void onPause() {
        super.onPause();
        captureManager.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        captureManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onResume() {
        super.onResume();
        captureManager.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        captureManager.onSaveInstanceState(outState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tuya_scan_qr;
    }
}
