/*
 * Wraps a non-cancelable, full-width dialog that lists DrawBean entries in a RecyclerView under a
 * single action button. The constructor builds the dialog, scales the inflated layout with the
 * app-wide scale helper, and binds the views and adapter. setDrawList then replaces the list
 * contents in place, picks the background and button behaviour by mode, and refreshes the adapter.
 * The adapter and this class share one drawList instance. In mode 0 the button runs an order
 * query, then opens the mall page for the first entry of type 3 before dismissing.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ListDrawDialogAdapter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.DrawBean;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.findorder.model.FindOrderModel;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.widget.Dismissable;

import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class GoodDrawDialog implements Dismissable {
    private final Context context;
    private static String goodsMallUrl = "https://api.mall.example/m/mall/mallview.html?AndroidMarker=true&goodsId=";
    /**
     * This is the prefix that an entry's litemall lottery config id is appended to when the mall
     * page is opened.
     */
    private static String mallUrl = "https://api.mall.example/m/mall/mallview.html?AndroidMarker=true&goodsId=";
    private Dialog dialog;
    private View contentView;
    /**
     * The adapter holds this same list object, so its contents must be replaced, not the field
     * reassigned, or the adapter would keep showing the old entries.
     */
    private ArrayList<DrawBean> drawList = new ArrayList<>();
    private RecyclerView recyclerView;
    private ListDrawDialogAdapter adapter;
    private ImageView drawButton;
    private ConstraintLayout mainLayout;

    public GoodDrawDialog(Context context) {
        this.context = context;
        createDialog();
    }

    private void bindViews() {
        recyclerView = contentView.findViewById(R.id.list_ry);
        drawButton = contentView.findViewById(R.id.iv_btn);
        mainLayout = contentView.findViewById(R.id.cl_main);
        initRecyclerView();
    }

    private void createDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            contentView = LayoutInflater.from(context)
                    .inflate(R.layout.dialog_good_draw, null);
            // The scale helper is created once and cached on the application object, so later
            // dialogs reuse it.
            if (MyApplication.getInstance().scaleHelper == null) {
                MyApplication.getInstance().scaleHelper =
                        ScaleScreenHelperFactory.create(context, 375);
            }
            //按屏幕缩放布局
            MyApplication.getInstance().scaleHelper.scale((ViewGroup) contentView);
            // Views are looked up on contentView directly, so binding works before the view is
            // attached to the dialog.
            bindViews();
            dialog.setCancelable(false);
            dialog.setContentView(contentView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(contentView);
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams layoutParams = window.getAttributes();
                // The dialog is as wide as the full screen width reported by DensityUtil.
                layoutParams.width = 1 * DensityUtil.getScreenWidth(context);
                window.setAttributes(layoutParams);
            }
        }
    }

    private void goToMall() {
        // The dialog ends up dismissed whatever the outcome. Only a successful query opens the
        // mall, using the first entry whose type is 3. For example, types [1, 3, 3] open the page
        // for the second entry, and with no type 3 the dialog just closes.
        new FindOrderModel().receiveAllAwards(new IModel.AsyncCallBack<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                for (int i = 0; i < drawList.size(); i++) {
                    if (drawList.get(i).getType() == 3) {
                        JumpUtils.openWebSite((Activity) context,
                                mallUrl + drawList.get(i).getLitemallLotteryConfigId());
                        dismiss();
                        return;
                    }
                }
                dismiss();
            }

            @Override
            public void onError(BaseResponse responseBody, String msg, int code) {
                dismiss();
            }
        });
    }

    /**
     * This runs during construction, before setDrawList, so the adapter is normally created here
     * around the still-empty shared list.
     */
    private void initRecyclerView() {
        if (adapter == null) {
            adapter = new ListDrawDialogAdapter(drawList, dialog);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void show() {
        // The constructor already builds the dialog; this branch only covers a null dialog.
        if (dialog == null) {
            createDialog();
        }
        dialog.show();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public ArrayList<DrawBean> getDrawList() {
        return drawList;
    }

    /**
     * Copies the given entries into the shared list; passing null throws in addAll. type 0 uses
     * bg_draw and the mall flow on the button, and any other value uses bg_draw_2 with a button
     * that only dismisses.
     */
    public void setDrawList(ArrayList<DrawBean> drawList, int type) {
        this.drawList.clear();
        this.drawList.addAll(drawList);

        if (adapter == null) {
            adapter = new ListDrawDialogAdapter(this.drawList, dialog);
        }
        adapter.setMode(type);
        if (type == 0) {
            mainLayout.setBackground(ContextCompat
                    .getDrawable(context, R.mipmap.bg_draw));
        } else {
            mainLayout.setBackground(ContextCompat
                    .getDrawable(context, R.mipmap.bg_draw_2));
        }
        if (type == 0) {
            drawButton.setOnClickListener(view -> goToMall());
        } else {
            drawButton.setOnClickListener(view -> {
                dismiss();
            });
        }

        adapter.notifyDataSetChanged();
        // The list jumps back to the first row so a reused dialog does not open partway down. This
        // is skipped for an empty list, which has no position 0.
        if (recyclerView != null && this.drawList.size() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }

    public boolean isShowing() {
        if (dialog == null) {
            return false;
        }
        return dialog.isShowing();
    }
}
