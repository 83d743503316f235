/*
 * Shows the signed-in user's invite code as a QR image and lets the user save a picture of the
 * card that holds it. initView sets the title and then calls createQRCode, which encodes "yqm-"
 * plus the invite code into a 500 by 500 bitmap with the launcher icon as its logo. The save
 * button asks for storage permission first. Only when permission is granted does showInAppMessage
 * capture share_card as a bitmap and write it through JsApi.saveFile.
 */
package cn.calrilia.szj.activity.zxing;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.baichuan.JsApi;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.util.ImageTool;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.IOException;

public class CreatQRCodeActivity extends BaseActivity {

    @BindView(R.id.qr_code)
    ImageView qr_code;
    @BindView(R.id.share_card)
    RelativeLayout share_card;

    private Bitmap qrBitmap,shareBitmap;

    /**
     * The "yqm-" prefix matches what QRbindXiaoKActivity sends, and ScanQRCodeActivity looks for
     * it, so a scan of this code can be recognised there as an invite code.
     */
    private void createQRCode() {
        Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);
        String strContent = "yqm-" + MyApplication.getInstance().getServerUserInfo().getInviteCode();
        int widthPix = 500;
        int heightPix = 500;
        qrBitmap = ImageTool.createQRCodeWithLogo(logo, strContent, widthPix, heightPix);
        qr_code.setImageBitmap(qrBitmap);

    }

    public void showInAppMessage() {
        // The card is captured at click time, so the snapshot includes the QR bitmap that
        // createQRCode already placed inside it.
        shareBitmap = ImageTool.getViewBitmap(share_card);
        try {
            JsApi.saveFile(shareBitmap);
            Toast.makeText(CreatQRCodeActivity.this,"保存成功",Toast.LENGTH_LONG).show();

        } catch (IOException e) {
            e.printStackTrace();
            Toast.makeText(CreatQRCodeActivity.this,"保存失败",Toast.LENGTH_LONG).show();
        }

    }
    @Override
    protected void initView() {
        super.initView();
        setTitleWithDefaultIcon("我的二维码");
        createQRCode();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creat_qr_code;
    }

    @OnClick(R.id.tv_save)
    public void saveImg() {
        PermissionUtils.permission("STORAGE")
                .callback(new PermissionUtils.SimpleCallback() {
                    @Override
                    public void onGranted() {
                        showInAppMessage();
                    }

                    @Override
                    public void onDenied() {
                        ToastUtils.showShort(R.string.refuse_storage_save_permission_error);
                    }
                }).request();

    }
}
