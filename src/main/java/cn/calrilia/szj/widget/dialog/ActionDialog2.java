/*
 * Shows a full-width image pop-up described by an AppIsPopUpsBean; the back key and outside taps
 * cannot close it. Tapping the image opens the bean's jump URL and always closes the dialog, while
 * the close icon only closes it. The constructor stores the bean and type before building the
 * dialog, because initViews reads both during that build. Type 2 also records an analytics event
 * on each image tap.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.AppIsPopUpsBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.Dismissable;

import com.umeng.analytics.MobclickAgent;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class ActionDialog2 implements Dismissable {
    private final Context context;
    private Dialog dialog;
    private ImageView topImage;
    private View rootView;
    private AppIsPopUpsBean popUp;
    private ImageView closeButton;
    private int type;

    public ActionDialog2(Context context, AppIsPopUpsBean popUp, int type) {
        this.context = context;
        this.popUp = popUp;
        // type is read only to decide whether an image tap records the analytics event.
        this.type = type;
        initDialog();


    }

    /**
     * 初始化视图组件
     * 1. 设置顶部图片（根据传入的URL加载图片）
     * 2. 设置图片点击事件（跳转到指定URL）
     * 3. 设置关闭按钮点击事件
     */
    private void initViews() {
        topImage = rootView.findViewById(R.id.iv_top);
        closeButton = rootView.findViewById(R.id.iv_close);
        // popUp is dereferenced here during construction, so the bean passed to the constructor
        // must be non-null.
        GlideApp.with(context).load(popUp.getImageUrl()).into(topImage);
        topImage.setOnClickListener(v -> {
            if (type == 2) { // 新人弹窗
                MobclickAgent.onEvent(context, "newuser_popup");
            }
            // When Check.isEmpty reports the jump URL empty, navigation is skipped but the tap
            // still dismisses. Navigation casts the context to Activity.
            if (popUp != null) {
                if (!Check.isEmpty(popUp.getJumpUrl())) {
                    JumpUtils.openWebSite((Activity) context, popUp.getJumpUrl());
                }
            }
            dismiss();
        });


        // The close icon only dismisses: it records no analytics event and opens no URL.
        closeButton.setOnClickListener(v -> {
            if (dialog != null) {
                dialog.dismiss();
            }
        });
    }
    /**
     * 初始化弹窗
     * 1. 设置Dialog属性（背景透明、宽度等）
     * 2. 设置Dialog不可取消、点击外部不关闭
     */
    private void initDialog() {
        // The shared scaleHelper is created on first use. The window has a transparent background
        // and the full screen width.
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_action_2, null);
            if (MyApplication.getInstance().scaleHelper == null) {
                MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
            }
            MyApplication.getInstance().scaleHelper.scale((ViewGroup) rootView);
            initViews();

            dialog.setCancelable(false);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(rootView);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 1);
                window.setAttributes(layoutParams);
            }
        }
    }
    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示弹窗
     */
    public void show() {
        if(dialog==null){
            initDialog();
        }
        dialog.show();
    }
    /**
     * Reads the dialog directly. The constructor always creates it, so this returns false only
     * before show or after dismiss.
     */
    public boolean isShowing(){
        return dialog.isShowing();
    }
}
