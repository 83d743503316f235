/*
 * Bottom popup for choosing where a new avatar comes from: "拍照" (left choice), "从相册选择"
 * (right choice) or "取消". Each button reports to the listener; closing the popup in any way
 * reports onDismiss.
 */
package cn.calrilia.szj.widget.pop;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.calrilia.szj.widget.Dismissable;

public class TChoosePicTypePop extends PopupWindow implements Dismissable {

    public interface OnChooseTypeListener {
        void onLeftClick();

        void onRightClick();

        void onCancelClick();

        void onDismiss();
    }

    private final Context context;
    private OnChooseTypeListener listener;

    public TChoosePicTypePop(Context context) {
        super(context);
        this.context = context;
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        content.addView(button("拍照", v -> {
            if (listener != null) {
                listener.onLeftClick();
            }
        }));
        content.addView(button("从相册选择", v -> {
            if (listener != null) {
                listener.onRightClick();
            }
        }));
        View gap = new View(context);
        gap.setBackgroundColor(0xFFF2F2F2);
        content.addView(gap, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(8)));
        content.addView(button("取消", v -> {
            if (listener != null) {
                listener.onCancelClick();
            }
        }));
        setContentView(content);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
        });
    }

    public void setOnChooseTypeListener(OnChooseTypeListener listener) {
        this.listener = listener;
    }

    /** Shows the popup at the bottom of the window that holds the view. */
    public void showAt(View parent) {
        showAtLocation(parent, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    public void showAt(Activity activity) {
        showAt(activity.getWindow().getDecorView());
    }

    private TextView button(String text, View.OnClickListener click) {
        TextView tv = new TextView(context);
        tv.setText(text);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tv.setTextColor(0xFF333333);
        tv.setGravity(Gravity.CENTER);
        tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(52)));
        tv.setOnClickListener(click);
        return tv;
    }

    private int dp(float value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
