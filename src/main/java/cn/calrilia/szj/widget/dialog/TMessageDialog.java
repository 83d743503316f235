/*
 * Builds a modal message dialog with a title, content text, up to three buttons and an optional
 * progress bar, configured through chained setters that return the same instance. The convenience
 * setters funnel into a few core ones. They resolve text from resources, apply a default color and
 * attach a no-op handler, e.g. setLeftText calls setLeftTextColor with black, which calls
 * setLeftButton. Each tap on a wired view runs its own handler first, then both overloads of the
 * current DoClickListener. No view closes the dialog itself, so callers use dismiss or the Dialog
 * passed to the listener.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.util.Tog;
import cn.calrilia.szj.widget.Dismissable;
import cn.calrilia.szj.widget.ProgressDrawableHelper;

public class TMessageDialog implements Dismissable {

    /**
     * These hex strings are parsed with Color.parseColor at each use. Dark gray is the default
     * title color and gray the default content color.
     */
    private static final String COLOR_DARK_GRAY = "#323232";
    private static final String COLOR_GRAY = "#8D8D8D";

    /**
     * Black is the default for left and middle button text, white for the right button text.
     */
    private static final String COLOR_BLACK = "#212121";

    private static final String COLOR_WHITE = "#FFFFFF";
    private Dialog dialog;

    private Context context;
    private TextView titleText, contentText, leftButton, rightButton, midButton, progressText;
    private TextView dividerTop, dividerBottom;
    private View rootView;
    private View dividerLeft, dividerRight;
    private ProgressBar progressBar;
    private LinearLayout progressLayout, buttonLayout;
    /**
     * This default has empty handlers, so taps on views wired before setClickListener do nothing
     * beyond their per-button handler.
     */
    private DoClickListener clickListener = new DoClickListener() {
        @Override
        public void onLeftClick(Dialog dialog, View view) {
        }

        @Override
        public void onRightClick(Dialog dialog, View view) {
        }
    };

    public TMessageDialog(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    private void initViews() {
        titleText = rootView.findViewById(R.id.tv_title);
        dividerTop = rootView.findViewById(R.id.tv_line);
        contentText = rootView.findViewById(R.id.tv_content);
        dividerBottom = rootView.findViewById(R.id.tv_line2);
        dividerLeft = rootView.findViewById(R.id.line9);
        dividerRight = rootView.findViewById(R.id.line10);
        leftButton = rootView.findViewById(R.id.tv_left);
        midButton = rootView.findViewById(R.id.tv_mid);
        rightButton = rootView.findViewById(R.id.tv_right);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressText = rootView.findViewById(R.id.tv_progress);
        progressLayout = rootView.findViewById(R.id.ll_progress);
        buttonLayout = rootView.findViewById(R.id.ll_button);

    }

    private void initDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_do_progress, null);

        initViews();

        // Back presses and outside taps are ignored, so the dialog closes only through dismiss.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setContentView(rootView);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // widthRatio already holds 0.75 here, because field initialisers run before the
            // constructor body. A 1080-pixel-wide screen gives (int)(1080 * 0.75) = 810 pixels.
            layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);
            dialogWindow.setAttributes(layoutParams);
        }
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    @Override
    public void dismiss() {
        // The constructor always creates dialog, so it is non-null here.
        dialog.dismiss();
    }

    public TMessageDialog setTitleRes(@StringRes int titleRes) {
        return setTitle(resolveText(titleRes));
    }

    /**
     * Hides the middle button and shows left, right and the left divider. The right divider keeps
     * whatever visibility it had.
     */
    public TMessageDialog showLeftRightButtons() {
        midButton.setVisibility(View.GONE);
        dividerLeft.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    public TMessageDialog setClickListener(DoClickListener clickListener) {
        // A null argument keeps the current listener, but the views are still rewired to it.
        if (clickListener != null) {
            this.clickListener = clickListener;
        }

        // The middle button is not wired here; it gets a handler only from setMidButton and the
        // setters that call it.
        titleText.setOnClickListener(view -> {
            this.clickListener.onTitleClick(dialog, titleText);
            this.clickListener.onTitleClick(titleText);
        });

        contentText.setOnClickListener(view -> {
            this.clickListener.onContentClick(dialog, contentText);
            this.clickListener.onContentClick(contentText);
        });

        leftButton.setOnClickListener(view -> {
            this.clickListener.onLeftClick(dialog, leftButton);
            this.clickListener.onLeftClick(leftButton);
        });

        rightButton.setOnClickListener(view -> {
            this.clickListener.onRightClick(dialog, rightButton);
            this.clickListener.onRightClick(rightButton);
        });

        return this;
    }

    public void show() {
        showDialog();
    }

    public TMessageDialog setTitleHex(CharSequence title, @Size(min = 1) String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so such a
        // call changes nothing.
        return this.setTitleColor(title, Color.parseColor(color));
    }

    private float widthRatio = 0.75f;

    public TMessageDialog hideTitle() {
        titleText.setVisibility(View.GONE);
        dividerTop.setVisibility(View.GONE);
        return this;
    }

    public TMessageDialog setRightText(CharSequence text) {
        return this.setRightTextColor(text, Color.parseColor(COLOR_WHITE));
    }

    public TMessageDialog setTitle(CharSequence title) {
        return this.setTitleHex(title, COLOR_DARK_GRAY);
    }

    public TMessageDialog setRightTextRes(@StringRes int rightText) {
        return this.setRightTextColor(resolveText(rightText), Color.parseColor(COLOR_WHITE));
    }

    public TMessageDialog setLeftTextRes(@StringRes int leftText) {
        return this.setLeftTextColor(resolveText(leftText), Color.parseColor(COLOR_BLACK));
    }

    public TMessageDialog setRightTextColor(CharSequence rightText, @ColorInt int color) {
        return this.setRightButtonListener(rightText, color, defaultClickListener);
    }

    public TMessageDialog setTitleColor(CharSequence titleText, @ColorInt int color) {
        this.titleText.setText(titleText);
        this.titleText.setTextColor(color);
        // The lambda reads the clickListener field at tap time, so a listener set after this call
        // is still used.
        this.titleText.setOnClickListener(view -> {
            this.clickListener.onTitleClick(dialog, this.titleText);
            this.clickListener.onTitleClick(this.titleText);
        });
        return this;
    }

    public TMessageDialog showAllButtons() {
        leftButton.setVisibility(View.VISIBLE);
        midButton.setVisibility(View.VISIBLE);
        dividerLeft.setVisibility(View.VISIBLE);
        dividerRight.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        return this;
    }

    public TMessageDialog setLeftText(CharSequence leftText) {
        return this.setLeftTextColor(leftText, Color.parseColor(COLOR_BLACK));
    }

    public TMessageDialog setMidText(CharSequence midText) {
        return this.setMidTextColor(midText, Color.parseColor(COLOR_BLACK));
    }

    public TMessageDialog showMidButtonOnly() {
        midButton.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.GONE);
        rightButton.setVisibility(View.GONE);
        dividerLeft.setVisibility(View.GONE);
        dividerRight.setVisibility(View.GONE);
        return this;
    }

    /**
     * Only this call makes the progress row visible; setProgress alone leaves it hidden or shown
     * as before.
     */
    public TMessageDialog setProgressMax(int max) {
        progressLayout.setVisibility(View.VISIBLE);
        progressBar.setMax(max);
        return this;
    }

    public TMessageDialog setLeftTextColor(CharSequence leftText, @ColorInt int color) {
        return this.setLeftButton(leftText, color, defaultClickListener);
    }

    public TMessageDialog setMidButton(CharSequence midText, @ColorInt int color, @NonNull View.OnClickListener listener) {
        this.midButton.setText(midText);
        this.midButton.setTextColor(color);
        this.midButton.setOnClickListener(view -> {
            // The per-button handler runs first, then the Dialog overload, then the deprecated
            // View-only overload.
            listener.onClick(this.midButton);
            this.clickListener.onMidClick(dialog, this.midButton);
            this.clickListener.onMidClick(this.midButton);
        });
        return this;
    }

    public TMessageDialog setMidTextColor(CharSequence midText, @ColorInt int color) {
        return setMidButton(midText, color, defaultClickListener);
    }

    public TMessageDialog setMidTextRes(@StringRes int midText) {
        return this.setMidTextColor(resolveText(midText), Color.parseColor(COLOR_BLACK));
    }

    public TMessageDialog setContentRes(@StringRes int content) {
        return this.setContentHex(resolveText(content), COLOR_GRAY);
    }

    public TMessageDialog setProgressColor(@ColorInt int color) {
        ProgressDrawableHelper.setColor(progressBar, color);
        progressText.setTextColor(color);
        return this;
    }

    public TMessageDialog setContent(CharSequence content) {
        return this.setContentHex(content, COLOR_GRAY);
    }

    public TMessageDialog setRightButtonListener(CharSequence rightText, @ColorInt int color, @NonNull View.OnClickListener listener) {
        // Passing 0 as the drawable makes setRightButton keep the current background.
        return this.setRightButton(rightText, color, listener, 0);
    }

    public TMessageDialog setContentHex(CharSequence content, @Size(min = 1) String color) {
        return this.setContentColor(content, Color.parseColor(color));
    }

    public void showDialog() {
        try {
            // The check skips show when the dialog is already visible. Any exception from show is
            // logged with Tog.error instead of reaching the caller.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception e) {
            Tog.error(e);
        }
    }

    public TMessageDialog setContentColor(CharSequence contentText, @ColorInt int color) {
        this.contentText.setText(contentText);
        this.contentText.setTextColor(color);
        this.contentText.setOnClickListener(view -> {
            this.clickListener.onContentClick(dialog, this.contentText);
            this.clickListener.onContentClick(this.contentText);
        });
        return this;
    }

    public TMessageDialog setProgress(int progress) {
        progressBar.setProgress(progress);
        // The label shows the share of the max as a percentage; e.g. 40 with a max of 200 reads 20%.
        int max = progressBar.getMax();
        long percent = max > 0 ? progress * 100L / max : progress;
        progressText.setText(String.format("%s%%", percent));
        return this;
    }

    public TMessageDialog hideButtons() {
        buttonLayout.setVisibility(View.GONE);
        return this;
    }

    private int resolveColor(@ColorRes int colorRes) {
        return context.getResources().getColor(colorRes);
    }

    private CharSequence resolveText(@StringRes int textRes) {
        return context.getResources().getText(textRes);
    }

    public TMessageDialog setLeftButton(CharSequence leftText, @ColorInt int color, @NonNull View.OnClickListener listener) {
        this.leftButton.setText(leftText);
        this.leftButton.setTextColor(color);
        this.leftButton.setOnClickListener(view -> {
            listener.onClick(this.leftButton);
            this.clickListener.onLeftClick(dialog, this.leftButton);
            this.clickListener.onLeftClick(this.leftButton);
        });
        return this;
    }

    public TMessageDialog setRightTextResColor(@StringRes int rightText, @ColorRes int color) {
        return this.setRightTextColor(resolveText(rightText), resolveColor(color));
    }

    public TMessageDialog setRightButton(CharSequence rightText, @ColorInt int color, @NonNull View.OnClickListener listener, int drawableRes) {
        this.rightButton.setText(rightText);
        this.rightButton.setTextColor(color);
        this.rightButton.setOnClickListener(view -> {
            listener.onClick(this.rightButton);
            this.clickListener.onRightClick(dialog, this.rightButton);
            this.clickListener.onRightClick(this.rightButton);
        });
        // Resource ids are never 0, so 0 marks "keep the layout's background".
        if (drawableRes != 0) {
            this.rightButton.setBackground(ContextCompat.getDrawable(context, drawableRes));
        }
        return this;
    }

    /**
     * Field initialisers run before the constructor body, so this no-op is ready whenever a
     * convenience setter passes it on.
     */
    private View.OnClickListener
            defaultClickListener = view -> {
    };

    public TMessageDialog setProgressHex(@Size(min = 1) String color) {
        // Takes the hex string directly, and the text color is parsed from the same string.
        ProgressDrawableHelper.setColor(progressBar, color);
        progressText.setTextColor(Color.parseColor(color));
        return this;
    }

    /**
     * Every method has an empty body, so a subclass overrides only the events it needs. Each event
     * calls both overloads, so overriding both runs two handlers per tap.
     */
    public abstract static class DoClickListener {
        public void onContentClick(Dialog dialog, View contentText) {
        }

        @Deprecated
        public void onContentClick(View contentText) {
        }

        public void onLeftClick(Dialog dialog, View leftButton) {
        }

        @Deprecated
        public void onLeftClick(View leftButton) {
        }

        public void onMidClick(Dialog dialog, View midButton) {
        }

        @Deprecated
        public void onMidClick(View midButton) {
        }

        public void onRightClick(Dialog dialog, View rightButton) {
        }

        @Deprecated
        public void onRightClick(View rightButton) {
        }

        public void onTitleClick(Dialog dialog, View titleText) {
        }

        @Deprecated
        public void onTitleClick(View titleText) {
        }
    }

    /**
     * The window width is computed from this field in initDialog, which runs once from the
     * constructor, and again here.
     */
    public TMessageDialog setWidthRatio(float widthRatio) {
        this.widthRatio = widthRatio;
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);
            dialogWindow.setAttributes(layoutParams);
        }
        return this;
    }

    public TMessageDialog setContentLeftAligned(boolean leftAlign) {
        // Passing false leaves the current gravity as it is; it does not restore any other
        // alignment.
        if (contentText != null && leftAlign) {
            contentText.setGravity(Gravity.LEFT);
        }
        return this;
    }


}
