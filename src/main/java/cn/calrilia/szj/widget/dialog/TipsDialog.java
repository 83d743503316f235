/*
 * Builds a reusable confirmation dialog with an optional icon, a title, scrollable content, an
 * underlined clause row and up to two bottom buttons. The constructor inflates the layout, binds
 * the views and sizes the window straight away, so every chained setter can run before show(). All
 * click handlers call into one shared DoClickListener field, and they read that field at the
 * moment of the tap. Replacing it through any setter that takes a listener therefore changes what
 * every view does. Until a listener is supplied, both buttons just dismiss the dialog and every
 * other click does nothing.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.StringRes;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

/**
 * 对话框
 */

public class TipsDialog implements Dismissable {
    /**
     * Hex strings passed to Color.parseColor on each call. Dark is the default title color, gray
     * the default content color, black the default left-button text color and white the default
     * right-button text color.
     */
    private static final String COLOR_TEXT_DARK = "#333333";
    private static final String COLOR_TEXT_GRAY = "#999999";
    private static final String COLOR_TEXT_BLACK = "#212121";
    private static final String COLOR_WHITE = "#FFFFFF";
    private TextView leftButton;
    private TextView rightButton;
    private TextView contentView;
    private ImageView iconView;
    private TextView titleView;
    private LinearLayout buttonWrapper;

    /**
     * Clause row views. The first and third are tappable underlined texts; the middle one only
     * holds the prefix text set by setClause1Text.
     */
    private TextView clause1View;
    private TextView clausePrefixView;
    private TextView clause3View;
    private LinearLayout clauseLayout;

    private Dialog dialog;
    private View rootView;
    private Context context;

    /**
     * Fraction of the screen width given to the window in initDialog and setWidthRatio; 0.8 on a 1080-pixel-wide
     * screen gives 864 pixels.
     */
    private float widthRatio = .8f;

    /**
     * Single callback target shared by every view. It never becomes null, because every setter
     * keeps the current value when given null.
     */
    private DoClickListener clickListener;

    {
        // Default handler: both buttons close the dialog, while icon, title, content and clause
        // clicks fall through to the empty base methods.
        clickListener = new DoClickListener() {
            @Override
            public void onLeftClick(TextView btn) {
                dismiss();

            }

            @Override
            public void onRightClick(TextView btn) {
                dismiss();
            }
        };
    }

    public TipsDialog(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * Looks up every child view of the inflated layout and wires each click to its matching
     * callback. Each lambda reads the clickListener field when tapped instead of holding on to the
     * object that was current at bind time.
     */
    private void bindViews() {
        iconView = (ImageView) rootView.findViewById(R.id.iv_tips_icon);
        titleView = (TextView) rootView.findViewById(R.id.tv_title);
        this.contentView = (TextView) rootView.findViewById(R.id.tv_tips_content);
        // Lets long content scroll inside the text view instead of growing the dialog.
        contentView.setMovementMethod(new ScrollingMovementMethod());
        leftButton = (TextView) rootView.findViewById(R.id.tv_left);
        rightButton = (TextView) rootView.findViewById(R.id.tv_right);

        buttonWrapper = (LinearLayout) rootView.findViewById(R.id.btn_wrapper);


        clauseLayout = (LinearLayout) rootView.findViewById(R.id.ll_tip_clause);
        clause1View = (TextView) rootView.findViewById(R.id.tv_tip_clause1);
        clausePrefixView = (TextView) rootView.findViewById(R.id.tv_tip_clause2);
        clause3View = (TextView) rootView.findViewById(R.id.tv_tip_clause3);


        iconView.setOnClickListener(v -> clickListener.onIconClick(iconView));
        titleView.setOnClickListener(v -> clickListener.onTitleClick(titleView));
        contentView.setOnClickListener(v -> clickListener.onContentClick(contentView));
        leftButton.setOnClickListener(v -> clickListener.onLeftClick(leftButton));
        rightButton.setOnClickListener(v -> clickListener.onRightClick(rightButton));
        clause1View.setOnClickListener(v -> clickListener.onClause1Click(clause1View));
        clause3View.setOnClickListener(v -> clickListener.onClause3Click(clause3View));
    }

    /**
     * Creates the dialog only once. The back key and outside touches cannot close it, so it goes
     * away only through dismiss() or a button's callback.
     */
    private void initDialog() {
        if (dialog == null) {
            dialog = new Dialog(context);
            rootView = LayoutInflater.from(context).inflate(R.layout.dialog_tips, null);

            bindViews();

            dialog.setCancelable(false);
            dialog.setContentView(rootView);
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setContentView(rootView);
                // Transparent window background, so only the layout's own background is drawn.
                window.setBackgroundDrawable(new ColorDrawable(0));
                WindowManager.LayoutParams wlp = window.getAttributes();
                // The cast truncates, so 0.8 of a 1081-pixel screen (864.8) gives 864.
                wlp.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);
                window.setAttributes(wlp);
            }
        }
    }

    public boolean isShowing() {
        // Depends on dialog having been created by the constructor.
        return dialog.isShowing();
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 根据id获取color
     */
    private int resolveColor(int res) {
        return context.getResources().getColor(res);
    }

    /**
     * 根据id获取字符串
     */
    private CharSequence resolveText(@StringRes int res) {
        return context.getResources().getText(res);
    }

    /**
     * Replaces the shared listener unless given null, then rebinds the icon, title, content,
     * button and clause clicks so they all reach it.
     */
    public TipsDialog setClickListener(DoClickListener clickListener) {
        if (clickListener != null)
            this.clickListener = clickListener;
        //添加点击回调
        iconView.setOnClickListener(v -> this.clickListener.onIconClick(iconView));
        titleView.setOnClickListener(v -> this.clickListener.onTitleClick(titleView));
        contentView.setOnClickListener(v -> this.clickListener.onContentClick(contentView));
        leftButton.setOnClickListener(v -> this.clickListener.onLeftClick(leftButton));
        rightButton.setOnClickListener(v -> this.clickListener.onRightClick(rightButton));
        //添加条款相关点击事件
        clause1View.setOnClickListener(v -> this.clickListener.onClause1Click(clause1View));
        clause3View.setOnClickListener(v -> this.clickListener.onClause3Click(clause3View));
        return this;
    }

    public TipsDialog setIconResource(@DrawableRes int iconResId) {
        iconView.setImageResource(iconResId);
        iconView.setOnClickListener(v -> clickListener.onIconClick(iconView));
        return this;
    }

    public TipsDialog hideContent() {
        contentView.setVisibility(View.GONE);
        return this;
    }

    /**
     * Sets the title text and color and registers the title click again so it reaches the current
     * listener.
     */
    public TipsDialog setTitleWithColor(CharSequence titleText, @ColorInt int color) {
        titleView.setText(titleText);
        titleView.setTextColor(color);
        titleView.setOnClickListener(v -> clickListener.onTitleClick(titleView));
        return this;
    }

    public TipsDialog setTitleRes(@StringRes int resId) {
        return setTitleText(resolveText(resId));
    }

    public void show() {
        showDialog();
    }


    /**
     * Uses the default black text color and keeps the current listener.
     */
    public TipsDialog setLeftButtonRes(@StringRes int resId) {
        return setLeftButtonText(resolveText(resId), Color.parseColor(COLOR_TEXT_BLACK));
    }

    /**
     * Setting any clause text makes the whole clause row visible.
     */
    public TipsDialog setClause3Text(CharSequence btnText) {
        clauseLayout.setVisibility(View.VISIBLE);
        clause3View.setText(btnText);
        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing has to
        // be switched back on afterwards.
        clause3View.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        clause3View.getPaint().setAntiAlias(true);
        return this;
    }


    public TipsDialog setTitleText(CharSequence titleString) {
        return setTitleWithColor(titleString, Color.parseColor(COLOR_TEXT_DARK));
    }

    /**
     * Shows the dialog only if it is not already on screen, so repeated calls do not stack.
     */
    public void showDialog() {
        if (dialog == null) {
            initDialog();
        }
        if (!dialog.isShowing())
            dialog.show();
    }

    public TipsDialog setTitleWithColor(CharSequence titleText, @Size(min = 1) String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot read.
        return setTitleWithColor(titleText, Color.parseColor(color));
    }

    public TipsDialog setRightButtonText(CharSequence btnText) {
        // The right button defaults to white text, and the current listener is kept.
        return setRightButtonWithColor(btnText, Color.parseColor(COLOR_WHITE));
    }

    /**
     * Switches to a single-button layout that shows only the right button, restyled with the main
     * button background.
     */
    public TipsDialog selectRightButton() {
        rightButton.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.GONE);
        rightButton.setBackgroundResource(R.drawable.btn_bottom_lrbr8_main);
        return this;
    }

    public TipsDialog setLeftButtonDefault(CharSequence btnText) {
        return setLeftButtonText(btnText, Color.parseColor(COLOR_TEXT_BLACK));
    }

    public TipsDialog setRightButtonWithColor(CharSequence btnText, @ColorInt int color) {
        return setRightButtonWithListener(btnText, color, clickListener);
    }

    /**
     * Makes the clause row visible, sets the fixed prefix text and the underlined first clause,
     * and left-aligns the content text above the row.
     */
    public TipsDialog setClause1Text(CharSequence btnText) {
        clauseLayout.setVisibility(View.VISIBLE);
        clausePrefixView.setText("与");
        clause1View.setText(btnText);
        clause1View.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        clause1View.getPaint().setAntiAlias(true);
        contentView.setGravity(Gravity.LEFT);
        return this;
    }

    public TipsDialog setLeftButtonText(CharSequence btnText, @ColorInt int color) {
        // Passing null keeps whatever listener is already installed.
        return setLeftButtonWithListener(btnText, color, null);
    }

    public TipsDialog setRightButtonWithListener(CharSequence btnText, @ColorInt int color, DoClickListener clickListener) {
        // A non-null listener replaces the shared one for every view, not only for this button.
        if (clickListener != null)
            this.clickListener = clickListener;
        rightButton.setText(btnText);
        rightButton.setTextColor(color);
        rightButton.setOnClickListener(v -> this.clickListener.onRightClick(rightButton));
        return this;
    }

    /**
     * Switches to a single-button layout that shows only the left button, restyled with the gray
     * background.
     */
    public TipsDialog selectLeftButton() {
        rightButton.setVisibility(View.GONE);
        leftButton.setVisibility(View.VISIBLE);
        leftButton.setBackgroundResource(R.drawable.btn_bottom_lrbr8_gray);
        return this;
    }

    public TipsDialog setIconBitmap(Bitmap bitmap) {
        iconView.setImageBitmap(bitmap);
        iconView.setOnClickListener(v -> clickListener.onIconClick(iconView));
        return this;
    }

    public TipsDialog hideButtons() {
        buttonWrapper.setVisibility(View.GONE);
        return this;
    }

    public TipsDialog hideTitle() {
        titleView.setVisibility(View.GONE);
        return this;
    }

    public TipsDialog setIconDrawable(Drawable drawable) {
        iconView.setImageDrawable(drawable);
        iconView.setOnClickListener(v -> clickListener.onIconClick(iconView));
        return this;
    }

    public TipsDialog setRightButtonRes(@StringRes int resId) {
        return setRightButtonWithColor(resolveText(resId), Color.parseColor(COLOR_WHITE));
    }

    public TipsDialog setIconVisible(boolean visible) {
        // Uses GONE rather than INVISIBLE, so a hidden icon takes up no space.
        iconView.setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    public TipsDialog setContentRes(@StringRes int resId) {
        return setContentWithColor(resolveText(resId), Color.parseColor(COLOR_TEXT_GRAY));
    }

    public TipsDialog setContentText(CharSequence contentString) {
        return setContentWithColor(contentString, Color.parseColor(COLOR_TEXT_GRAY));
    }

    public TipsDialog setContentWithColor(CharSequence contentText, @Size(min = 1) String color) {
        return setContentWithColor(contentText, Color.parseColor(color));
    }

    public TipsDialog setContentWithColor(CharSequence content, @ColorInt int color) {
        // Also makes the content visible again, which undoes an earlier hideContent().
        contentView.setVisibility(View.VISIBLE);
        contentView.setText(content);
        contentView.setTextColor(color);
        contentView.setOnClickListener(v -> clickListener.onContentClick(contentView));
        return this;
    }

    public TipsDialog setLeftButtonWithListener(CharSequence btnText, @ColorInt int color, DoClickListener clickListener) {
        if (clickListener != null)
            this.clickListener = clickListener;
        leftButton.setText(btnText);
        leftButton.setTextColor(color);
        leftButton.setOnClickListener(v -> this.clickListener.onLeftClick(leftButton));
        return this;
    }

    public TipsDialog setRightButtonResWithColorRes(@StringRes int resId, @ColorRes int colorRes) {
        // Resolves both the text and the color from resources before delegating.
        return setRightButtonWithColor(resolveText(resId), resolveColor(colorRes));
    }

    /**
     * default ratio =.8f
     */
    public TipsDialog setWidthRatio(float percent) {
        this.widthRatio = percent;
        Window window = dialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams wlp = window.getAttributes();
            wlp.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);
            window.setAttributes(wlp);
        }
        return this;
    }

    /**
     * A concrete class with empty methods, so callers override only the callbacks they need.
     */
    public static class DoClickListener {
        public void onIconClick(ImageView view) {
        }

        public void onContentClick(TextView view) {
        }

        public void onLeftClick(TextView btn) {
        }

        public void onRightClick(TextView btn) {
        }

        public void onTitleClick(TextView view) {
        }

        public void onClause1Click(TextView view) {
        }

        public void onClause3Click(TextView view) {
        }
    }
}
