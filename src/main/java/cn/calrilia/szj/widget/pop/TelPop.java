/*
 * A bottom sheet offering four choices named hs, lt, dx and yd, plus cancel and back, each
 * reported to an OnChooseTypeListener. initPopup builds the window once, on the first show,
 * inflating the layout before initViews looks up the rows and binds their handlers. The choice
 * rows and cancel only call the listener, so the caller closes the window through dismiss. The
 * back view closes it directly, and every close reports onDismiss.
 */
package cn.calrilia.szj.widget.pop;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.widget.Dismissable;

public class TelPop implements Dismissable {
    private PopupWindow popupWindow;
    private final Context context;

    private View contentView;
    private LinearLayout hsLayout;
    private LinearLayout ltLayout;
    private LinearLayout dxLayout;
    private LinearLayout ydLayout;
    private TextView cancelView;
    private View backView;


    /**
     * A no-op default, so taps before setListener do nothing.
     */
    private OnChooseTypeListener listener = new OnChooseTypeListener() {
        @Override
        public void onDxSelected() {

        }

        @Override
        public void onYdSelected() {

        }

        @Override
        public void onHsSelected() {

        }

        @Override
        public void onLtSelected() {

        }

        @Override
        public void onCancelClick() {

        }

        @Override
        public void onDismiss() {

        }
    };


    public TelPop(Context context) {

        this.context = context;
    }

    private void initPopup() {
        // Guards against rebuilding the window. show makes the same check, so the layout is
        // inflated only once per instance.
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            contentView = LayoutInflater.from(context).inflate(R.layout.layout_pop_take_tel, null);
            initViews();
            popupWindow.setContentView(contentView);
            popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setAnimationStyle(android.R.style.Animation_InputMethod);
            ColorDrawable dw = new ColorDrawable();
            popupWindow.setBackgroundDrawable(dw);
            popupWindow.setFocusable(true);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            // The lambda reads the field at dismissal time, so a listener set after the first show
            // still receives onDismiss.
            popupWindow.setOnDismissListener(() -> listener.onDismiss());
        }
    }

    private void initViews() {
        // initPopup inflates contentView before calling this method. If contentView is absent,
        // Tog.error logs with the text and no handlers are bound.
        if (contentView == null) {
            Tog.error("mContentView == null，无法创建Pop");
            return;
        }


        // Each row is looked up and bound right away, so every id must exist in
        // layout_pop_take_tel for the lookups to find a view.
        hsLayout = contentView.findViewById(R.id.tv_hs);
        hsLayout.setOnClickListener(view -> {
            listener.onHsSelected();
        });
        ltLayout = contentView.findViewById(R.id.tv_lt);
        ltLayout.setOnClickListener(view -> {
            listener.onLtSelected();
        });
        dxLayout = contentView.findViewById(R.id.tv_dx);
        dxLayout.setOnClickListener(view -> {
            listener.onDxSelected();
        });
        ydLayout = contentView.findViewById(R.id.tv_yd);
        ydLayout.setOnClickListener(view -> {
            listener.onYdSelected();
        });
        cancelView = contentView.findViewById(R.id.tv_cancel);
        backView = contentView.findViewById(R.id.backView);
        cancelView.setOnClickListener(view -> {
            listener.onCancelClick();
        });
        // Back closes the window without a separate callback, but the dismiss listener still sends
        // onDismiss.
        backView.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    @Override
    public void dismiss() {
        // Does nothing before the first show, because the window is created lazily.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(View view) {
        if (popupWindow == null) {
            initPopup();
        }
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }

    public void setListener(OnChooseTypeListener listener) {
        // Replaces the current listener. Handlers and the dismiss callback read the field when
        // each event happens, so it can be changed while the window is open.
        this.listener = listener;
    }

    public interface OnChooseTypeListener {
        void onDxSelected();

        void onYdSelected();

        void onHsSelected();

        void onLtSelected();

        void onCancelClick();

        void onDismiss();
    }
}
