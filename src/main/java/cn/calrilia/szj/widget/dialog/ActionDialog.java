/*
 * Shows a full-width promotional dialog that lists ActionRedBean entries in a RecyclerView above
 * one pulsing action button. The constructor inflates the layout, binds the views and creates the
 * adapter straight away. Callers then fill the dialog through setRedBeans, showReceivedCount,
 * showExpireDays, setupCloseButton and showActionState, and finally call show. The adapter and
 * setRedBeans share the one redBeans list. The button's behaviour is fixed by Check.isLoggedIn() at
 * the moment showActionState runs: logged-in users submit the bean ids and are sent to a web page,
 * and everyone else is sent to the one-key login flow.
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
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.adapter.ListActionDialogAdapter;
import cn.calrilia.szj.base.BaseResponse;
import cn.calrilia.szj.bean.ActionRedBean;
import cn.calrilia.szj.manager.login.LifeOneKeyLoginManager;
import cn.calrilia.szj.mvp.IModel;
import cn.calrilia.szj.mvp.server.base.model.BaseCommonModel;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.JumpUtils;
import cn.calrilia.szj.util.SharedPreferencesUtil;
import cn.calrilia.szj.widget.Dismissable;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.analytics.MobclickAgent;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

import java.util.ArrayList;

public class ActionDialog implements Dismissable {
    final Context context;
    private TextView titleText;
    private TextView tipText;
    Dialog dialog;
    private ImageView closeButton;
    private TextView subtitleText;
    private TextView actionButton;
    private RecyclerView recyclerView;
    private LinearLayout mainLayout;
    private ListActionDialogAdapter adapter;
    /**
     * Created once and never reassigned. The adapter holds this same instance, so its contents
     * must be changed in place, as setRedBeans does, for the rows to stay on screen.
     */
    private ArrayList<ActionRedBean> redBeans=new ArrayList<>();
    private View rootView;

    public ActionDialog(Context context) {
        this.context = context;
        initDialog();
    }


    private void initViews() {
        recyclerView = rootView.findViewById(R.id.list_ry);
        titleText = rootView.findViewById(R.id.tv_title);
        actionButton = rootView.findViewById(R.id.iv_btn);
        subtitleText = rootView.findViewById(R.id.tv_title_2);
        tipText = rootView.findViewById(R.id.tv_title_3);
        mainLayout = rootView.findViewById(R.id.cl_main);
        closeButton = rootView.findViewById(R.id.iv_close);
        initRecyclerView();


    }

    /**
     * Runs from the constructor, and the null check stops a second call from inflating another
     * view. Neither the back key nor an outside tap closes the dialog, so only the close icon or
     * the action button can end it.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_action, null);
            // The application-wide scaleHelper is created on first use and then reused by every
            // dialog that applies it to its root view.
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
                // Width is the full screen width, for example 1080 px on a 1080 px wide screen,
                // and the transparent background lets the layout draw its own shape.
                layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * 1);
                window.setAttributes(layoutParams);
            }
        }
    }

    private void initRecyclerView() {
        if (adapter == null) {
            // The adapter is bound to redBeans itself, not a copy, so in-place edits show up after
            // notifyDataSetChanged.
            adapter = new ListActionDialogAdapter(redBeans);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    /**
     * Must be called explicitly. The icon is hidden for logged-in users, who must use the action
     * button instead, and shown to everyone else; its click only dismisses the dialog.
     */
    public void setupCloseButton() {
        if (closeButton != null) {
            if (Check.isLoggedIn()) {
                closeButton.setVisibility(View.GONE);
            } else {
                closeButton.setVisibility(View.VISIBLE);
            }
            closeButton.setOnClickListener(v -> {
                if (dialog != null) {
                    dialog.dismiss();
                }
            });
        }

    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public void showReceivedCount(int count) {
        if (subtitleText != null) {
            subtitleText.setText("已有 " + count + " 人已领取优惠");
        }
    }

    /**
     * showActionState sets tipText to GONE in both of its branches, so this expiry text is only
     * seen if that method is never called.
     */
    public void showExpireDays(int days) {
        if (tipText != null) {
            tipText.setText("您的优惠券将于 " + days + " 天后过期\n请及时使用，逾期不补");
        }
    }

    /**
     * Call this again after the login state changes, because the title, label and click handler
     * chosen here are not refreshed anywhere else.
     */
    public void showActionState(boolean isCanReceive, String jumpUrl) {
        if (actionButton != null) {
            // Scales the button from 90% to 100% about its centre every 500 ms and repeats until
            // the animation is cleared.
            ScaleAnimation scaleAnimation = new ScaleAnimation(
                    0.9f, 1.0f,
                    0.9f, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f
            );
            scaleAnimation.setDuration(500);
            scaleAnimation.setRepeatCount(Animation.INFINITE);
            scaleAnimation.setFillAfter(true);

            // 将动画应用到按钮
            actionButton.startAnimation(scaleAnimation);

            if (Check.isLoggedIn()) {
                if (subtitleText != null) {
                    subtitleText.setVisibility(View.VISIBLE);
                }
                if (tipText != null) {
                    tipText.setVisibility(View.GONE);
                }
                if (titleText != null) {
                    titleText.setText("开年福利 大橘大利");
                }
                actionButton.setText("立享优惠");
                actionButton.setOnClickListener(v -> {
                    MobclickAgent.onEvent(context, "welfare_use_preferential");
                    // With no beans the click only records the analytics event, and the dialog
                    // stays open. Ids are sent as strings: beans with ids 7 and 9 give ["7", "9"].
                    if (redBeans != null && redBeans.size() > 0) {
                        ArrayList<String> beanIds = new ArrayList<>();
                        for (int j = 0; j < redBeans.size(); j++) {
                            beanIds.add(redBeans.get(j).getId() + "");
                        }
                        new BaseCommonModel().fetchCoupons(beanIds, new IModel.AsyncCallBack<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                                // Saves the current time in milliseconds under "main_active"
                                // before leaving. The context must be an Activity, or the cast on
                                // the next line throws ClassCastException.
                                SharedPreferencesUtil.put("main_active", System.currentTimeMillis());
                                JumpUtils.openWebSite((Activity) context, jumpUrl);
                            }

                            @Override
                            public void onError(BaseResponse baseResponse, String msg, int type) {
                                // Shows the server message and closes the dialog, so a failed
                                // claim does not leave the user on a dialog they cannot cancel.
                                ToastUtils.showLong(msg);
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            }
                        });
                    }

                });
            } else {
                if (subtitleText != null) {
                    subtitleText.setVisibility(View.VISIBLE);
                }
                if (tipText != null) {
                    tipText.setVisibility(View.GONE);
                }
                if (titleText != null) {
                    titleText.setText("开年福利 大橘大利");
                }
                actionButton.setText("开心收下");
                actionButton.setOnClickListener(v -> {
                    MobclickAgent.onEvent(context, "welfare_happy_obtain");
                    // Login starts and the dialog closes in the same click; nothing here reopens
                    // the dialog after login.
                    LifeOneKeyLoginManager.getInstance().startLogin(context);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                });
            }
        }
    }

    public void show() {
        if(dialog==null){
            initDialog();
        }
        dialog.show();
    }

    /**
     * Returns the live list behind the adapter. Changes made through it are not drawn until
     * notifyDataSetChanged is called.
     */
    public ArrayList<ActionRedBean> getRedBeans() {
        return redBeans;
    }

    /**
     * Replaces the contents rather than the list, so the adapter keeps its reference. red_bean
     * must not be null, because addAll throws NullPointerException on it. Scrolls to the first row
     * only when there is at least one row.
     */
    public void setRedBeans(ArrayList<ActionRedBean> red_bean) {
        redBeans.clear();
        redBeans.addAll(red_bean);
        if (adapter == null) {
            adapter = new ListActionDialogAdapter(redBeans);
        }

        adapter.notifyDataSetChanged();
        if (recyclerView != null && redBeans.size() > 0) {
            recyclerView.smoothScrollToPosition(0);
        }
    }
}
