/*
 * Base of the app's MVP fragments. onAttach keeps the context and host activity; onCreateView
 * inflates getLayoutId, scales the view with the application's scale helper, binds ButterKnife
 * views when shouldBindButterKnife allows, creates and attaches the presenter from
 * createPresenter, then runs initView and initData. onDestroyView detaches the presenter and
 * unbinds. It also offers the loading dialog, the shared error toast, activity launching with an
 * 800 ms click throttle, the optional title bar (views rl_title, iv_back, tv_title_text,
 * tv_title_right) and window dimming for popups.
 */
package cn.calrilia.szj.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.calrilia.szj.MyApplication;
import cn.calrilia.szj.R;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.mvp.IPresenter;
import cn.calrilia.szj.mvp.IView;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.dialog.LoadingProgressDialog;

import com.blankj.utilcode.util.ToastUtils;
import com.zcx.helper.scale.ScaleScreenHelperFactory;

/**
 * P is the presenter made by createPresenter; DATA is the type delivered to showData.
 */
public abstract class BaseFragment<P extends IPresenter, DATA> extends Fragment implements IView<DATA> {
    public Context context;
    public Activity activity;
    public P presenter;
    protected ViewGroup rootView;
    protected Unbinder unbinder;
    /**
     * Time of the last launch made through openActivity; 0 lets the first click pass.
     */
    private long lastClickTime = 0L;

    @LayoutRes
    public abstract int getLayoutId();

    /**
     * Default null: no presenter is attached or detached.
     */
    public P createPresenter() {
        return null;
    }

    /**
     * Whether onCreateView binds the ButterKnife views of the subclass.
     */
    protected boolean shouldBindButterKnife() {
        return true;
    }

    protected void initView() {
    }

    protected void initData() {
    }

    /**
     * Called by the host for the back key; true means the fragment consumed it.
     */
    public boolean onBackPressed() {
        return false;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        this.activity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        rootView = (ViewGroup) inflater.inflate(getLayoutId(), container, false);
        if (MyApplication.getInstance().scaleHelper == null) {
            MyApplication.getInstance().scaleHelper = ScaleScreenHelperFactory.create(context, 375);
        }
        MyApplication.getInstance().scaleHelper.scale(rootView);
        if (shouldBindButterKnife()) {
            unbinder = ButterKnife.bind(this, rootView);
        }
        // The presenter is attached before initView and initData, so both can use it.
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView(this);
        }
        initView();
        initData();
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        hideLoading();
        if (presenter != null) {
            presenter.detachView();
        }
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        lastClickTime = 0L;
    }

    @Override
    public void showData(DATA data) {
        hideLoading();
    }

    /**
     * Same rules as BaseActivity.showError: no toast for a null response, -1 is the network
     * message, 998 shows msg, 1 and 2 (session expiry) are silent, others show msg or a fallback.
     */
    @Override
    public void showError(BaseResponse response, String msg, int code) {
        hideLoading();
        if (response == null) return;
        switch (code) {
            case -1:
                ToastUtils.showShort("网络异常，请稍后再试");
                break;
            case 998:
                ToastUtils.showShort(msg);
                break;
            case 1:
            case 2:
                break;
            default:
                if (Check.isNotEmpty(msg)) {
                    ToastUtils.showShort(msg);
                } else {
                    ToastUtils.showShort(R.string.request_failed_retry);
                }
                break;
        }
    }

    public void showLoading() {
        if (context != null) {
            LoadingProgressDialog.show(context);
        }
    }

    public void showLoading(@StringRes int msg) {
        if (context != null) {
            LoadingProgressDialog.show(context, getString(msg));
        }
    }

    public void hideLoading() {
        LoadingProgressDialog.dismiss();
    }

    public void openActivity(Class<? extends Activity> cls) {
        openActivity(cls, null);
    }

    /**
     * A second launch within 800 ms of the last one is ignored; a null bundle becomes an empty one.
     */
    public void openActivity(Class<? extends Activity> cls, Bundle bundle) {
        if (System.currentTimeMillis() - lastClickTime < 800L || context == null) {
            return;
        }
        Intent intent = new Intent(context, cls);
        intent.putExtras(bundle == null ? new Bundle() : bundle);
        lastClickTime = System.currentTimeMillis();
        startActivity(intent);
    }

    /**
     * Null dialogs are skipped; the others are dismissed in argument order.
     */
    public void dismissAll(Dismissable... dialogs) {
        for (Dismissable dialog : dialogs) {
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Dims (for example 0.8f while a popup shows) or restores (1.0f) the host window.
     */
    public void setWindowAlpha(float bgAlpha) {
        if (getActivity() == null) return;
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getActivity().getWindow().setAttributes(lp);
    }

    protected void setTitle(String title) {
        setupTitleBar(0, title, "");
    }

    protected void setTitle(String title, String rightText) {
        setupTitleBar(0, title, rightText);
    }

    /**
     * Title with the given back icon; 0 hides the back button.
     */
    protected void showTitle(@DrawableRes int backIcon, String title) {
        setupTitleBar(backIcon, title, "");
    }

    /**
     * Title with the default back arrow and an optional right text (null or empty hides it).
     */
    protected void showBackTitle(String title, String rightText) {
        setupTitleBar(R.mipmap.jt, title, rightText);
    }

    /**
     * Clicks on the right text of the title bar.
     */
    protected void onTitleRightClick() {
    }

    /**
     * Clicks on the back button of the title bar. The base closes the loading dialog; subclasses
     * then step back in their own pages or close the host.
     */
    protected void onBackKeyHandled() {
        hideLoading();
    }

    /**
     * Back runs onBackKeyHandled. Layouts without this title bar are skipped: a missing view
     * gives null, and the exception is caught.
     */
    private void setupTitleBar(@DrawableRes int backIcon, String title, String rightText) {
        if (rootView == null) return;
        try {
            RelativeLayout rl_title = rootView.findViewById(R.id.rl_title);
            ImageView iv_back = rootView.findViewById(R.id.iv_back);
            TextView tv_title_text = rootView.findViewById(R.id.tv_title_text);
            TextView tv_title_right = rootView.findViewById(R.id.tv_title_right);
            if (backIcon != 0) {
                iv_back.setImageResource(backIcon);
            }
            iv_back.setVisibility(backIcon != 0 ? View.VISIBLE : View.GONE);
            iv_back.setOnClickListener(v -> onBackKeyHandled());
            tv_title_text.setText(title);
            tv_title_text.setTextColor(Config.Colors.TITLE_TEXT);
            boolean hasRight = Check.isNotEmpty(rightText);
            tv_title_right.setText(hasRight ? rightText : "");
            tv_title_right.setVisibility(hasRight ? View.VISIBLE : View.GONE);
            tv_title_right.setTextColor(Config.Colors.TITLE_TEXT);
            if (hasRight) {
                tv_title_right.setOnClickListener(v -> onTitleRightClick());
            }
            if (rl_title != null) rl_title.setBackgroundColor(Color.WHITE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
