/*
 * Shows an invite screen where seven fixed poster images become ViewPager pages, each with a
 * rounded background, a QR code of an invite link and the user's invite code. initView fills
 * imageId and only then builds the pages, so the list must be filled first. The two click handlers
 * share either the invite link or a picture of the current page. The picture path asks for storage
 * permission, renders the page's inner layout to a bitmap and opens a ShareImagePop offering
 * WeChat, Moments, saving or cancelling.
 */
package cn.calrilia.szj.activity.share;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.baichuan.JsApi;
import cn.calrilia.szj.base.BaseActivity;
import cn.calrilia.szj.futurelife.adapter.lifeShowImageAdapter;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.ImageTool;
import cn.calrilia.szj.util.UMShareUtils;
import cn.calrilia.szj.util.UserInfoUtil;
import cn.calrilia.szj.util.permission.KPermissionUtils;
import cn.calrilia.szj.widget.pop.ShareImagePop;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.io.IOException;
import java.util.ArrayList;

public class ImageShowActivity extends BaseActivity {
    @BindView(R.id.myviewpager)
    ViewPager mViewpager;
    @BindView(R.id.ss)
    LinearLayout ss;
    /**
     * pageViews holds each whole inflated page for the adapter; pageLayouts holds that page's
     * rl_img child at the same index, and that child is what gets captured when sharing.
     */
    ArrayList<RelativeLayout> pageViews = new ArrayList<RelativeLayout>();
    ArrayList<RelativeLayout> pageLayouts = new ArrayList<RelativeLayout>();
    ArrayList<Integer> imageId = new ArrayList<>();

    lifeShowImageAdapter pagerAdapter = new lifeShowImageAdapter();
    Context context ;
    ShareImagePop sharePop;
    /**
     * Only the QR bitmap of the last page built stays here, since showQrCode overwrites it for
     * every page.
     */
    private Bitmap qrBitmap;
    private Bitmap previewBitmap;

    @Override
    public int getLayoutId() {
        return R.layout.activity_show_image;
    }
    private void showQrCode(ImageView imQr) {
        Bitmap logoBitmap = BitmapFactory.decodeResource(this.getResources(), R.mipmap.ic_launcher_show);
        // The invite code in the QR link is read from MyApplication's server user info, while the
        // page text reads it from UserInfoUtil; the code is drawn at 500 by 500 with the launcher
        // logo.
        qrBitmap = ImageTool.createQRCodeWithLogo(logoBitmap, "https://api.invite-host.example/m/invite/wechatH5.html?invite=" + MyApplication.getInstance().getServerUserInfo().getInviteCode() + "&appType=3" , 500, 500);
        imQr.setImageBitmap(qrBitmap);
    }

    /**
     * viewpager 初始化 、绑定等等
     */
    private void initViewPager() {

        // One page per image resource; pageViews and pageLayouts grow in step, so their indexes
        // match the pager positions.
        for (int i = 0; i < imageId.size(); i++) {
            // Inflated without a parent, so the layout parameters of the XML root are not applied
            // here.
            RelativeLayout vi = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.view_show_image, null, false);


            RelativeLayout dd = (RelativeLayout) vi.findViewById(R.id.rl_img);


            ImageView imBg = (ImageView) vi.findViewById(R.id.im_bg);
            ImageView imQr = (ImageView) vi.findViewById(R.id.im_qr);
            TextView tx_code = (TextView) vi.findViewById(R.id.tx_code);

            // The scale helper lives on the application object, is built only while it is still
            // null and is then applied to every page.
            if (MyApplication.getInstance().scaleHelper == null) {
                MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(this, 375);
            }
            MyApplication.getInstance().scaleHelper.scale(vi);

            Bitmap srcBitmap = BitmapFactory.decodeResource(getResources(), imageId.get(i));

            RoundedBitmapDrawable roundedBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(getResources(),srcBitmap);

            //设置圆角... 数值的话是取决于bitmap的大小哒
            roundedBitmapDrawable.setCornerRadius(30);

            //加载效果
            imBg.setImageDrawable(roundedBitmapDrawable);
            showQrCode(imQr);
            tx_code.setText("邀请码 "+UserInfoUtil.getUserInfo().getInviteCode());
            pageViews.add(vi);
            pageLayouts.add(dd);
        }

        // With child clipping off and a negative margin of a quarter of the screen width,
        // neighbouring pages overlap the current one and show at its sides.
        mViewpager.setClipChildren(false);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mViewpager.setPageMargin(-dm.widthPixels / 4);

        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewpager.getLayoutParams();
        layoutParams.width = dm.widthPixels;
        // Integer arithmetic runs left to right with truncation: for a 1080 px wide screen,
        // 812*1080/375 = 2338, then 2338*266/477 = 1303 px.
        layoutParams.height = 812 * dm.widthPixels / 375 * 266 / 477;

        mViewpager.setLayoutParams(layoutParams);
        pagerAdapter.setPages(pageViews);
        mViewpager.setAdapter(pagerAdapter);
        mViewpager.setCurrentItem(0, false);
        // Keeps up to five pages on each side created, so the visible neighbours are already laid
        // out while swiping.
        mViewpager.setOffscreenPageLimit(5);
        mViewpager.setPageTransformer(true, new ViewPager.PageTransformer() {
            float minScale = 0.85f;

            @Override
            public void transformPage(View page, float position) {

                // Scales height only: a page at position 0 is full size, and one a full page away
                // or further is at 0.85. In between the scale interpolates linearly, so position
                // 0.5 or -0.5 gives 0.925.
                if (position >= 0.0f && position <= 1.0f) {
                    page.setScaleY(minScale + (1.0f - minScale) * (1.0f - position));
                } else if (position > -1.0f && position < 0.0f) {
                    page.setScaleY((1.0f - minScale) * position + 1.0f);
                } else {
                    page.setScaleY(minScale);
                }
            }
        });

    }

    @Override
    protected void initView() {
        super.initView();
        // context must be set before initViewPager, which inflates with it; the share handlers
        // later cast it back to Activity.
        context = this;
        imageId.add(R.mipmap.img_show_1);
        imageId.add(R.mipmap.img_show_2);
        imageId.add(R.mipmap.img_show_3);
        imageId.add(R.mipmap.img_show_4);
        imageId.add(R.mipmap.img_show_5);
        imageId.add(R.mipmap.img_show_6);
        imageId.add(R.mipmap.img_show_7);
        setWhiteStatusBarLight();
        setTitleAndRightTextStyled("邀请好友","",false);

        initViewPager();
    }

    @OnClick(R.id.tx_yqlj)
    public void toShareUrl(View view) {
        UMShareUtils.shareInviteLink((Activity) context);
    }

    @OnClick(R.id.tx_fxhb)
    public void toShareImage(View view) {
        KPermissionUtils.requestPermission(R.string.permission_read, context, new PermissionUtils.SimpleCallback() {
            @Override
            public void onGranted() {
                // Captures only the current page's rl_img layout, looked up in pageLayouts by the
                // pager's current index.
                Bitmap bitmap = ImageTool.getViewBitmap( pageLayouts.get(mViewpager.getCurrentItem()));

                shareImage(bitmap);
            }

            @Override
            public void onDenied() {
                ToastUtils.showShort(R.string.refuse_storage_save_permission_error);
            }
        }, "STORAGE");
    }

    public void shareImage(Bitmap bitmap) {
        // The popup is created once and reused, but its listener is replaced on every call so the
        // handlers share the newest bitmap.
        if (sharePop == null) {
            sharePop = new ShareImagePop(context);
        }
        sharePop.setClickListener(new ShareImagePop.DoClickListener() {
            @Override
            public void onShareWeixin() {
                ShareAction shareAction = new ShareAction((Activity) context);
                // The image is also used as its own thumbnail.
                UMImage image = new UMImage(context.getApplicationContext(), bitmap);
                image.setThumb(image);
                shareAction.withMedia(image);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN);
                shareAction.share();
                sharePop.dismiss();
            }

            @Override
            public void onShareCircle() {
                ShareAction shareAction = new ShareAction((Activity) context);
                UMImage image = new UMImage(context.getApplicationContext(), bitmap);
                image.setThumb(image);
                shareAction.withMedia(image);
                shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE);
                shareAction.share();
                sharePop.dismiss();
            }

            @Override
            public void onDownload() {
                try {
                    JsApi.saveFile(bitmap);
                    new CenterToast().show("保存成功");
                } catch (IOException e) {
                    e.printStackTrace();
                    new CenterToast().show("保存失败");
                }
                sharePop.dismiss();
            }

            @Override
            public void onCancel() {
                sharePop.dismiss();
            }

            @Override
            public void onDismiss() {

            }
        });
        sharePop.show(this.getWindow().getDecorView());
    }
}
