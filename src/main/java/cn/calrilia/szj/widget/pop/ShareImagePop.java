/*
 * A bottom sheet for an image with share, circle-share, download, cancel and back actions, each
 * forwarded to a DoClickListener. The window and its views are created lazily on the first show
 * through initPopup, which inflates the layout before initViews binds the handlers. Only the back
 * view closes the window itself; the other actions leave closing to the listener, and every close
 * ends in onDismiss.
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
import cn.calrilia.szj.widget.Dismissable;

public class ShareImagePop implements Dismissable {

    private PopupWindow popupWindow;
    private Context context;
    private View contentView;
    private TextView weixinView;
    private TextView circleView;
    private TextView downView;
    private View backView;
    private TextView cancelView;
    /**
     * A no-op default. setClickListener rejects null, so the handlers always have a listener to
     * call.
     */
    private DoClickListener clickListener = new DoClickListener() {
        @Override
        public void onShareWeixin() {

        }

        @Override
        public void onShareCircle() {

        }

        @Override
        public void onDownload() {

        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onDismiss() {

        }
    };

    public ShareImagePop(Context context) {
        this.context = context;
    }


    /**
     * Runs only once, because the null check stops a repeated call from replacing a window that
     * may be showing. contentView must be inflated before initViews, which reads its child views
     * from it.
     */
    private void initPopup() {
        if (popupWindow == null) {
            popupWindow = new PopupWindow();
            contentView = LayoutInflater.from(context).inflate(R.layout.pop_share_image, null);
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
            // Reads clickListener when the window closes, so a listener set after the first show
            // is still notified.
            popupWindow.setOnDismissListener(() -> clickListener.onDismiss());
        }
    }

    private void initViews() {
        weixinView = contentView.findViewById(R.id.tv_share_weixin);
        circleView = contentView.findViewById(R.id.tv_share_circle);
        downView = contentView.findViewById(R.id.tv_share_down);
        backView = contentView.findViewById(R.id.backView);
        cancelView = contentView.findViewById(R.id.tv_cancel);

        // These action handlers only notify the listener and leave the window open.
        cancelView.setOnClickListener(view -> {
            clickListener.onCancel();
        });
        weixinView.setOnClickListener(view -> {
            clickListener.onShareWeixin();
        });

        circleView.setOnClickListener(view -> {
            clickListener.onShareCircle();
        });
        downView.setOnClickListener(view -> {
            clickListener.onDownload();
        });

        backView.setOnClickListener(view -> {
            popupWindow.dismiss();
        });
    }

    public void setClickListener(DoClickListener clickListener) {
        if (clickListener != null) {
            this.clickListener = clickListener;
        }
    }

    /**
     * dismiss被覆写了，不要改变其命名格式
     */
    @Override
    public void dismiss() {
        // Does nothing if show has never been called, because the window is created lazily.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void show(View view) {
        if (popupWindow == null) {
            initPopup();
        }
        // Anchored at the bottom of the window that holds the given view, at full width and with
        // no offset.
        popupWindow.showAtLocation(view, Gravity.BOTTOM, 0, 0);
    }


    public interface DoClickListener {
        void onShareWeixin();

        void onShareCircle();

        void onDownload();

        void onCancel();

        void onDismiss();
    }

}
