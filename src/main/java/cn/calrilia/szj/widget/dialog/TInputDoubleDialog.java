/*
 * Shows a modal dialog with a title, two text fields and two buttons, and hands the text of both
 * fields plus the Dialog itself to an InputDialogListener. The constructor inflates and configures
 * everything, so the field setters can be used right away. The buttons get their click handlers
 * only in setListener. Neither button closes the dialog on its own, so the listener uses the
 * Dialog it receives to dismiss it.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.calrilia.szj.R;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

import com.blankj.utilcode.util.KeyboardUtils;

public class TInputDoubleDialog implements Dismissable {
    private Dialog dialog;
    private TextView titleText, leftButton, rightButton;
    private EditText firstInput, secondInput;
    private Context context;
    private View rootView;
    private double widthRatio = 0.8;
    /**
     * This empty default means the object always holds a listener, but the buttons are not wired
     * to it until setListener.
     */
    private InputDialogListener listener = new InputDialogListener() {
        @Override
        public void onConfirm(Dialog dialog, String firstPassword, String secondPassword) {
        }

        @Override
        public void onCancel(Dialog dialog, String firstPassword, String secondPassword) {
        }
    };

    public TInputDoubleDialog(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    /**
     * Takes an InputType bit mask, such as TYPE_CLASS_TEXT combined with
     * TYPE_TEXT_VARIATION_PASSWORD, which masks the second entry.
     */
    public void setSecondInputType(int inputType) {
        secondInput.setInputType(inputType);
    }

    public void setFirstTextRes(@StringRes int stringRes) {
        firstInput.setText(stringRes);
    }

    public void setSecondTextRes(@StringRes int stringRes) {
        secondInput.setText(stringRes);
    }

    public void setTitleRes(@StringRes int titleRes) {
        titleText.setText(titleRes);
    }

    private void initViews() {
        titleText = rootView.findViewById(R.id.tv_title);
        firstInput = rootView.findViewById(R.id.et_input);
        secondInput = rootView.findViewById(R.id.et_input2);
        leftButton = rootView.findViewById(R.id.btn_left);
        rightButton = rootView.findViewById(R.id.btn_right);
    }

    private void initDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_double_input, null);

        initViews();

        // Back presses and outside taps are ignored, so the dialog ends only through dismiss.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setContentView(rootView);
            // Clearing this flag lets the dialog window work with the input method, so the
            // keyboard can serve both fields.
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // With the 0.8 ratio, a 1080-pixel-wide screen gives (int)(1080 * 0.8) = 864 pixels.
            layoutParams.width = (int) (DensityUtil.getScreenWidth(context) * widthRatio);
            dialogWindow.setAttributes(layoutParams);
        }
    }

    @Override
    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    /**
     * Empties both fields, skipping any field the layout did not provide.
     */
    public void clearInputs() {
        if (firstInput != null) {
            firstInput.setText("");
        }
        if (secondInput != null) {
            secondInput.setText("");
        }
    }

    public boolean isShowing() {
        // The constructor always creates dialog, so no null check is needed here.
        return dialog.isShowing();
    }

    public void show() {
        if (dialog == null)
            initDialog();
        // Skips show when the dialog is already visible, so repeated calls act like a single call.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void setSecondHint(String hint) {
        secondInput.setHint(hint);
    }

    public void setSecondIcon(@DrawableRes int icon) {
        // The drawable goes at the left edge at its intrinsic size. The 8 between icon and text is
        // raw pixels, not dp.
        Drawable drawable = context.getResources().getDrawable(icon);
        secondInput.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        secondInput.setCompoundDrawablePadding(8);
    }

    public void setFirstHint(String hint) {
        firstInput.setHint(hint);
    }

    public void setFirstHintRes(@StringRes int stringRes) {
        firstInput.setHint(stringRes);
    }

    public void setFirstIcon(@DrawableRes int icon) {
        Drawable drawable = context.getResources().getDrawable(icon);
        firstInput.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        firstInput.setCompoundDrawablePadding(8);
    }

    public void setFirstText(String str) {
        firstInput.setText(str);
    }

    public void setSecondHintRes(@StringRes int stringRes) {
        secondInput.setHint(stringRes);
    }

    public void setSecondText(String str) {
        secondInput.setText(str);
    }

    public void setListener(InputDialogListener inputDialogListener) {
        this.listener = inputDialogListener;
        // Both callbacks read the fields at tap time. The keyboard is hidden only on cancel, and
        // only through the first field.
        leftButton.setOnClickListener(view -> listener.onConfirm(dialog, firstInput.getText().toString(), secondInput.getText().toString()));
        rightButton.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(firstInput);
            listener.onCancel(dialog, firstInput.getText().toString(), secondInput.getText().toString());
        });
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setFirstInputType(int inputType) {
        firstInput.setInputType(inputType);
    }

    /**
     * Both methods are abstract, so every listener must handle both confirm and cancel.
     */
    public static abstract class InputDialogListener {

        public abstract void onConfirm(Dialog dialog, String inputData1, String inputData2);

        public abstract void onCancel(Dialog dialog, String inputData1, String inputData2);

    }
}
