/*
 * A side-sliding filter popup that collects a min and a max value in two text fields and passes
 * them to callbacks supplied by the caller. The constructor inflates the layout and wires the
 * views through initViews, then sizes the window from the screen dimensions. showAtLocation adds a
 * horizontal slide-in on top of the window animation. Both fields strip a redundant leading zero
 * as the user types. Reset clears the fields and reports through setResetScreen; confirm closes
 * the window and reports the raw strings through setMinMaxScreen, so both listeners should be set
 * before the user can tap.
 */
package cn.calrilia.szj.widget.pop;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

public class PopupWindowRight extends PopupWindow {
    private static final String TAG = "PopupWindowRight";
    View contentView;
    EditText minEditText;
    EditText maxEditText;
    TextView resetView;
    TextView confirmView;
    /**
     * No default is assigned, and the reset and confirm click handlers call these listeners
     * directly.
     */
    private setResetScreen resetListener;
    private setMinMaxScreen minMaxListener;

    public PopupWindowRight(Context context, ViewGroup viewGroup) {
        // 初始化视图
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_dialog_right, viewGroup, false);
        setContentView(contentView);
        initViews();
        int screenHeight;
        int top = 0;
        // On API 23 and above, twice the status bar dimension is taken off the screen height and
        // the top offset is a fixed 40dp. On older releases the full height is used, with the
        // main_line_top_2 dimension as the offset.
        if (Build.VERSION.SDK_INT > 22) {
            screenHeight = ScreenUtils.getScreenHeight()
                    - context.getResources().getDimensionPixelSize(R.dimen.status_bar_height) * 2;
            top = dpToPx(40);
        } else {
            screenHeight = ScreenUtils.getScreenHeight();
            top = context.getResources().getDimensionPixelSize(R.dimen.main_line_top_2);
        }

        // Example on API 23+ with a 2000px screen, a 66px status bar and density 2.75:
        // screenHeight is 2000 - 132 = 1868 and top is 110, so height is 1758. The window is then
        // set to 1758 - 132 = 1626px tall.
        int height = screenHeight - top;

        setWidth(ScreenUtils.getScreenWidth() - dpToPx(94));
        setHeight(height - dpToPx(48));

        //设置是否获取焦点
        setFocusable(true);
        setTouchable(true);
        // A non-null background drawable is set together with outside-touchable, so that touches
        // outside the window dismiss it.
        setBackgroundDrawable(new ColorDrawable());
        setOutsideTouchable(true);//点击外面是否消失
        setAnimationStyle(R.style.showPopupAnimation);
    }

    /**
     * dp转px
     *
     * @param dpVal
     * @return
     */
    public static int dpToPx(float dpVal) {
        // Uses the system display metrics rather than a Context's, and rounds to the nearest pixel
        // by adding 0.5 before truncating. For example, 40dp at density 2.75 gives 110.5, which is
        // stored as 110.
        return (int) (dpVal * Resources.getSystem().getDisplayMetrics().density + 0.5F);
    }


    private void initViews() {
        // scaleHelper lives on the MyApplication singleton and is created once, with 375 as its
        // argument, and later popups reuse it. Its a method is applied to the whole inflated tree
        // before any child lookups.
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(contentView.getContext(), 375);
        }
        MyApplication.getInstance().scaleHelper.scale((ViewGroup) contentView);
        minEditText = contentView.findViewById(R.id.et_min);
        maxEditText = contentView.findViewById(R.id.et_max);

        // Below API 23, a tap on the root content view also dismisses the window.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            contentView.setOnClickListener(view -> {
                dismiss();
            });
        }

        addLeadingZeroWatcher(minEditText);
        addLeadingZeroWatcher(maxEditText);
        resetView = contentView.findViewById(R.id.tv_resetting);
        confirmView = contentView.findViewById(R.id.tv_confirm);


        resetView.setOnClickListener(view -> {
            // Clearing the fields passes through the leading-zero watcher with no effect, because
            // the length check fails on empty text. The popup stays open, and the reset callback
            // receives null for both values rather than empty strings.
            minEditText.setText("");
            maxEditText.setText("");
            resetListener.onReset(null, null);
        });

        confirmView.setOnClickListener(view -> {
            // The window is closed before the callback runs. The strings are passed unparsed and
            // may be empty, so the receiver must validate them.
            dismiss();
            minMaxListener.onConfirm(minEditText.getText().toString(), maxEditText.getText().toString());
        });
    }

    @Override
    public void showAtLocation(View anchor, int gravity, int x, int y) {
        super.showAtLocation(anchor, gravity, x, y);
        // 使用ObjectAnimator做动画
        ObjectAnimator.ofFloat(getContentView(), "translationX", getWidth(), 0).setDuration(500).start();
    }


    public setMinMaxScreen getMinMaxListener() {
        return minMaxListener;
    }

    public void setMinMaxListener(setMinMaxScreen minMaxListener) {
        this.minMaxListener = minMaxListener;
    }

    public interface setMinMaxScreen {
        public void onConfirm(String min, String max);
    }

    public interface setResetScreen {
        public void onReset(String min, String max);
    }

    public setResetScreen getResetListener() {
        return resetListener;
    }

    public void setResetListener(setResetScreen resetListener) {
        this.resetListener = resetListener;
    }


    //去掉整数开头多余的0
    private void addLeadingZeroWatcher(EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String strs = s.toString();
                // Removes one leading 0 from text that is longer than one character and has no
                // decimal point, so "05" becomes "5" while "0" and "0.5" are kept. Replacing text
                // inside afterTextChanged calls this watcher again, so "007" becomes "07" and then
                // "7".
                if (s.toString().length() > 1 && strs.startsWith("0") && strs.contains(".") == false) {
                    s.replace(0, 1, "");
                }

            }
        });
    }


}
