/*
 * Shows a non-cancelable list popup with a title, a tip line and left/right text buttons, sized to
 * three quarters of the screen width. The constructor builds the whole dialog at once: initDialog
 * inflates the layout, bindViews finds the views, and setupList attaches a ListDialogAdapter
 * backed by the items field. Callers fill the list through setItems, set texts through the
 * setters, and attach button behaviour with setButtonListener before calling show.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ListDialogAdapter;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

import java.util.ArrayList;

public class ListDialog implements Dismissable {

    private Dialog dialog;
    private View dialogView;
    private RecyclerView listView;
    private ListDialogAdapter adapter;
    private Context context;

    private TextView titleText;
    private TextView rightText;
    private TextView leftText;
    private TextView tipText;


    /**
     * Default listener handed out by getListener; both callbacks only close the dialog.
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
    /**
     * Read once in initDialog during construction. Field initializers run before the constructor
     * body, so the 0.75 value is already in place. Example: a screen width of 1080 gives a window
     * width of 810.
     */
    private float widthRatio = 0.75f;
    /**
     * Single list instance shared with the adapter. setItems refills it in place rather than
     * replacing it, so the adapter keeps seeing the current data.
     */
    private ArrayList<String> items = new ArrayList<>();

    public ListDialog(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * Must run after dialogView is inflated, and setupList needs listView to be found first.
     */
    private void bindViews() {
        titleText = dialogView.findViewById(R.id.tv_title);
        listView = dialogView.findViewById(R.id.list_ry);
        rightText = dialogView.findViewById(R.id.tv_right);
        leftText = dialogView.findViewById(R.id.tv_left);
        tipText = dialogView.findViewById(R.id.tv_tip);
        setupList();
    }


    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_list, null);
            bindViews();
            // Neither back nor an outside tap closes the dialog; it goes away only through dismiss
            // or the button handlers.
            dialog.setCancelable(false);
            dialog.setContentView(dialogView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(dialogView);
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                WindowManager.LayoutParams params = window.getAttributes();
                params.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);
                window.setAttributes(params);
            }
        }
    }

    private void setupList() {
        if (adapter == null) {
            // The adapter keeps a reference to items, the same list that setItems later refills.
            adapter = new ListDialogAdapter(items);
        }
        listView.setLayoutManager(new LinearLayoutManager(context));
        listView.setAdapter(adapter);
    }

    /**
     * Returns the live list, not a copy. Changes made through it are not shown until the adapter
     * is notified, which setItems does.
     */
    public ArrayList<String> getItems() {
        return items;
    }

    public void setRightText(String text) {
        if (rightText != null) {
            rightText.setText(text);
        }
    }

    public void setTipText(String text) {
        if (tipText != null) {
            tipText.setText(text);
        }
    }

    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Copies the given elements into the shared list, so later changes to the caller's list do not
     * affect the dialog. isShowTick reaches the adapter before notifyDataSetChanged, so the redraw
     * uses it. An empty list clears the rows and skips scrolling; otherwise the list scrolls back
     * to the first row.
     */
    public void setItems(ArrayList<String> items, boolean isShowTick) {
        this.items.clear();
        this.items.addAll(items);
        if (adapter == null) {
            adapter = new ListDialogAdapter(this.items);
        }
        adapter.setShowTick(isShowTick);
        adapter.notifyDataSetChanged();
        if (listView != null && this.items.size() > 0) {
            listView.smoothScrollToPosition(0);
        }
    }

    public CommonDialogListener getListener() {
        return listener;
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public interface CommonDialogListener {
        void onLeftClick();

        void onRightClick();
    }

    public void show() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setLeftText(String string) {
        if (leftText != null) {
            leftText.setText(string);
        }
    }

    /**
     * Both text views must have been found, or nothing is wired. Each handler calls the listener
     * first, then closes the dialog if it is still showing, so a listener that already dismissed
     * it causes no second dismiss.
     */
    public void setButtonListener(CommonDialogListener listener) {
        if (rightText != null && leftText != null) {
            rightText.setOnClickListener(view -> {
                listener.onRightClick();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
            leftText.setOnClickListener(view -> {
                listener.onLeftClick();
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            });
        }
    }
}
