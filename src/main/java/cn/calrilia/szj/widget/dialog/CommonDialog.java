/*
 * Shows a centred two-button confirmation dialog, 80% of the screen wide, with a title and left
 * and right labels. Both buttons forward to a replaceable CommonDialogListener whose default
 * simply dismisses the dialog. Callers set the texts and the listener, then call show.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class CommonDialog implements Dismissable {
    private  TextView titleText;
    private TextView leftText;
    private TextView rightText;
    private Dialog dialog;
    /**
     * Used until setListener is called. A replacement must dismiss the dialog itself if a button
     * should close it.
     */
    private CommonDialogListener listener = new CommonDialogListener() {
        @Override
        public void onLeftClick() {
            dismiss();
        }

        @Override
        public void onRightClick() {
            dismiss();
        }
    };
    public interface CommonDialogListener{
        void onLeftClick();
        void onRightClick();
    }


    private final Context context;
    private View rootView;

    public CommonDialog(Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * 初始化视图组件
     * 1. 获取标题、左右按钮等控件引用
     * 2. 绑定点击事件监听器
     */
    private void initViews() {
        titleText = rootView.findViewById(R.id.tv_title);
        leftText = rootView.findViewById(R.id.tv_left);
        rightText = rootView.findViewById(R.id.tv_right);
        bindClickListeners();
    }

    /**
     * 初始化对话框
     * 1. 创建Dialog实例并设置内容视图
     * 2. 配置Dialog属性：不可取消、点击外部不可取消
     * 3. 设置窗口属性：背景透明、宽度为屏幕80%等
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_common_double, null);
            initViews();

            dialog.setCancelable(false);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(false);

            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(rootView);
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // For example, a 1080 px wide screen gives a dialog width of 864 px.
                layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 0.8);
                window.setAttributes(layoutParams);
            }
        }
    }

    /**
     * 绑定按钮点击事件
     * 1. 左按钮点击调用listener.onLeftClick()
     * 2. 右按钮点击调用listener.onRightClick()
     */
    private void bindClickListeners() {
        // The lambdas read the listener field at click time, so they always call whichever
        // listener is current.
        leftText.setOnClickListener(v -> {
            listener.onLeftClick();
        });

        rightText.setOnClickListener(v -> {
            listener.onRightClick();
        });
    }

    /**
     * Sets the back key and outside taps together; the constructor turns both off.
     */
    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
    }
    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 显示对话框
     * 1. 检查dialog是否为空，如果为空则重新初始化
     * 2. 调用dialog的show()方法显示对话框
     */
    public void show() {
        if(dialog==null){
            initDialog();
        }
        dialog.show();
    }

    /**
     * Replaces the listener and rebinds both buttons. A null listener makes the next button click
     * throw NullPointerException.
     */
    public void setListener(CommonDialogListener listener) {
        this.listener = listener;
        bindClickListeners();
    }
    public void setRightText(String text) {
        if(rightText!=null){
            rightText.setText(text);
        }
    }
    /**
     * Unlike the label setters, this has no null check and relies on the title view found during
     * construction.
     */
    public void setTitle(String text) {
        titleText.setText(text);
    }
    /**
     * The size is in sp, so 18 gives 18 sp, which scales with the user's font setting.
     */
    public void setTitleSize(int size) {
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP,size);
    }
    public void setLeftText(String text){
        if(leftText!=null){
            leftText.setText(text);
        }
    }
    /**
     * Returns false instead of throwing when no dialog exists.
     */
    public boolean isShowing(){
        if(dialog!=null){
            return dialog.isShowing();
        }
        return false;
    }
}
