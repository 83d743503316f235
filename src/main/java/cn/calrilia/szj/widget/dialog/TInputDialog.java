/*
 * Shows a modal dialog with a title, one text field, an optional tip and two buttons, and reports
 * the typed text to an InputDialogListener. The constructor builds everything, so the setters work
 * right away. Text changes reach whichever listener is current from construction on. The buttons
 * get click handlers only once setListener is called. Neither button closes the dialog, so the
 * listener or the caller must call dismiss.
 */
package cn.calrilia.szj.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.util.Check;
import cn.calrilia.szj.util.DensityUtil;
import cn.calrilia.szj.widget.Dismissable;

import com.blankj.utilcode.util.KeyboardUtils;

public class TInputDialog implements Dismissable {
    private Dialog dialog;
    private TextView titleText, leftButton, rightButton, tipText;
    private EditText inputText;
    private ImageView clearButton;
    private Context context;
    private View rootView;
    private double widthRatio = 0.8;
    /**
     * This empty default lets the text watcher call onTextChanged safely before any listener has
     * been set.
     */
    private InputDialogListener listener = new InputDialogListener() {
        @Override
        public void onConfirm(String inputData) {
        }

        @Override
        public void onCancel(String inputData) {
        }
    };

    public TInputDialog(@NonNull Context context) {
        this.context = context;
        initDialog();
    }

    private void initViews() {
        clearButton = rootView.findViewById(R.id.iv_edit_clear);
        titleText = rootView.findViewById(R.id.tv_title);
        inputText = rootView.findViewById(R.id.et_input);
        leftButton = rootView.findViewById(R.id.btn_left);
        rightButton = rootView.findViewById(R.id.btn_right);
        tipText = rootView.findViewById(R.id.tv_tip);

        // Focuses the field at build time, so it is the focused view when the dialog appears.
        inputText.requestFocus();
        inputText.addTextChangedListener(new BaseTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The clear icon is visible only while Check.isNotEmpty reports text. Typing the
                // first character shows it, and deleting the last one hides it.
                clearButton.setVisibility(Check.isNotEmpty(editable) ? View.VISIBLE : View.GONE);
                listener.onTextChanged(editable.toString());
            }
        });

        // Setting empty text fires the watcher again, which hides the clear icon and calls
        // onTextChanged with an empty string.
        clearButton.setOnClickListener(v -> inputText.setText(""));
    }

    private void initDialog() {
        if (dialog != null) {
            return;
        }
        dialog = new Dialog(context);
        rootView = LayoutInflater.from(context).inflate(R.layout.dialog_input, null);

        initViews();

        // Back presses and outside taps are ignored, so only dismiss closes the dialog.
        dialog.setCancelable(false);
        dialog.setContentView(rootView);
        dialog.setCanceledOnTouchOutside(false);
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            dialogWindow.setContentView(rootView);
            // Clearing this flag lets the dialog window work with the input method, so the soft
            // keyboard can serve the text field.
            dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(0));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // widthRatio is already 0.8 from its initialiser, so a 720-pixel-wide screen gives
            // (int)(720 * 0.8) = 576 pixels.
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

    public boolean isShowing() {
        // dialog is created in the constructor and never set back to null, so this can be called
        // any time after construction.
        return dialog.isShowing();
    }

    public void show() {
        if (dialog == null)
            initDialog();
        // Skips show when the dialog is already visible, so calling show twice has the same effect
        // as calling it once.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void clearInput() {
        if (inputText != null) {
            inputText.setText("");
        }
    }

    public void setMaxLength(int maxLength) {
        if (inputText != null) {
            // Replaces every existing filter on the field with this single length limit.
            inputText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(maxLength)
            });
        }
    }

    public void setHintRes(@StringRes int stringRes) {
        inputText.setHint(stringRes);
    }

    public void setInputText(String inputTex) {
        inputText.setText(inputTex);
    }

    public void setHint(String hint) {
        inputText.setHint(hint);
    }

    public void setTitleRes(@StringRes int titleRes) {
        titleText.setText(titleRes);
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setTip(String tip) {
        // A tip that Check.isEmpty rejects leaves the tip view unchanged, so a tip shown earlier
        // stays visible with its old text.
        if (tipText != null && !Check.isEmpty(tip)) {
            tipText.setVisibility(View.VISIBLE);
            tipText.setText(tip);
        }
    }

    public void setListener(InputDialogListener inputDialogListener) {
        this.listener = inputDialogListener;
        // The left button confirms and the right one cancels. Both read the field at click time,
        // and only cancel hides the keyboard first.
        leftButton.setOnClickListener(view -> listener.onConfirm(inputText.getText().toString()));
        rightButton.setOnClickListener(v -> {
            KeyboardUtils.hideSoftInput(inputText);
            listener.onCancel(inputText.getText().toString());
        });
    }

    /**
     * onTextChanged has an empty default, so a subclass must implement only confirm and cancel.
     */
    public static abstract class InputDialogListener {

        public void onTextChanged(String inputData) {

        }

        public abstract void onConfirm(String inputData);

        public abstract void onCancel(String inputData);

    }
}
