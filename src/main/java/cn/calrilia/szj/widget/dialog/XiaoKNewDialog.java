/*
 * Shows a three-option dialog in which the top, middle and bottom text views each close it and
 * report which one was tapped. The constructor inflates and sizes the dialog, but the views get
 * click handlers only when setListener runs. setListener therefore has to be called before show()
 * for taps to do anything. The back key and outside touches cannot close it.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

public class XiaoKNewDialog implements Dismissable {
    private Dialog dialog;
    private View rootView;
    private Context context;
    private TextView bottomView;
    private TextView topView;
    private TextView middleView;

    public void setListener(CommonDialogListener listener) {
        // Stores the listener and binds all three clicks; calling it again just replaces the
        // handlers.
        this.listener = listener;
        bindClickListeners();
    }

    private CommonDialogListener listener = new CommonDialogListener() {
        @Override
        public void onMiddleClick() {
            dismiss();
        }

        @Override
        public void onTopClick() {
            dismiss();
        }

        @Override
        public void onBottomClick() {
            dismiss();
        }


    };

    public XiaoKNewDialog(Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * Only looks up the views; clicks are wired separately in bindClickListeners.
     */
    private void bindViews() {
        topView = (TextView) rootView.findViewById(R.id.tv_top);
        middleView = (TextView) rootView.findViewById(R.id.tv_middle);
        bottomView = (TextView) rootView.findViewById(R.id.tv_bottom);
    }

    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.layout_xiaok_sign_dialog, null);

            bindViews();

            dialog.setCancelable(false);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(rootView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wlp = window.getAttributes();
                // 80% of the screen width, truncated to whole pixels; on a 1080-pixel screen that
                // is 864.
                wlp.width = (int) (DensityUtil.getScreenWidth(context) * 0.8);
                window.setAttributes(wlp);
            }
        }
    }

    private void bindClickListeners() {
        // Each handler closes the dialog if it is showing before telling the listener, so the
        // listener always runs after dismissal.
        topView.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onTopClick();
        });
        middleView.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onMiddleClick();
        });
        bottomView.setOnClickListener(v -> {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
            listener.onBottomClick();
        });
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void show() {
        // Does nothing if no dialog exists, and unlike TipsDialog it does not check isShowing
        // first.
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * Each method corresponds to one text view by its position.
     */
    public interface CommonDialogListener {

        void onTopClick();

        void onMiddleClick();

        void onBottomClick();
    }

}
