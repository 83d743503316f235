/*
 * The get-code button of the account screens that send an SMS code: it asks for an 11-digit
 * number before a request and stays off while the request runs; once the code is sent it counts
 * 60 seconds down in CountDownManager under the screen's tag, showing the seconds left. It follows
 * the screen's lifecycle: on resume it re-attaches to a countdown still running (or shows get-code
 * again), on pause it detaches. With colours on, the button looks active (green) while no
 * countdown runs and the number has 11 digits.
 */
package cn.calrilia.szj.activity.account;

import android.text.Editable;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import cn.calrilia.szj.R;
import cn.calrilia.szj.base.BaseTextWatcher;
import cn.calrilia.szj.config.Config;
import cn.calrilia.szj.util.CenterToast;
import cn.calrilia.szj.util.CodeListener;
import cn.calrilia.szj.util.CountDownManager;

import com.blankj.utilcode.util.ToastUtils;

final class GetCodeButton implements DefaultLifecycleObserver {
    /**
     * Sends the code request for a checked number.
     */
    interface Request {
        void send(String phone);
    }

    private final String tag;
    private final TextView button;
    private final EditText phone;
    private final boolean coloured;

    GetCodeButton(LifecycleOwner screen, String tag, TextView button, EditText phone, boolean coloured) {
        this.tag = tag;
        this.button = button;
        this.phone = phone;
        this.coloured = coloured;
        screen.getLifecycle().addObserver(this);
        if (coloured) {
            phone.addTextChangedListener(new BaseTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    refresh();
                }
            });
        }
    }

    /**
     * While no countdown runs, the colours follow whether the number has 11 digits.
     */
    void refresh() {
        if (!CountDownManager.getInstance().isRunning(tag)) {
            setActive(phone.getText().length() == 11);
        }
    }

    private void setActive(boolean active) {
        if (!coloured) return;
        button.setTextColor(active ? Config.Colors.PRIMARY : ContextCompat.getColor(button.getContext(), R.color.gray_666));
        button.setBackgroundResource(active ? R.drawable.rectf_r2_green : R.drawable.rect_h29_r2_line_f2_trans);
    }

    /**
     * The button was pressed: a number without 11 digits is refused with a toast.
     */
    void request(Request request) {
        String number = phone.getText().toString();
        if (number.length() != 11) {
            new CenterToast().show(R.string.input_correct_mobile);
            return;
        }
        button.setEnabled(false);
        request.send(number);
    }

    /**
     * The code was sent: a toast says so and the countdown starts.
     */
    void onSent() {
        ToastUtils.showShort(R.string.verify_code_send_success);
        start();
    }

    /**
     * Runs (or re-attaches to) the 60 s countdown; when it ends the button can be pressed again.
     */
    void start() {
        CountDownManager.getInstance().start(tag, 60000L, 1000L, new CodeListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                button.setEnabled(false);
                button.setText(String.format("%sS后重新获取", Math.round(millisUntilFinished / 1000F)));
                setActive(false);
            }

            @Override
            public void onFinish() {
                button.setEnabled(true);
                button.setText(R.string.get_code);
                setActive(phone.getText().length() == 11);
            }
        });
    }

    /**
     * A request failed: the button is enabled again unless a countdown runs.
     */
    void onFailed() {
        if (!CountDownManager.getInstance().isRunning(tag)) {
            button.setEnabled(true);
        }
    }

    @Override
    public void onResume(@NonNull LifecycleOwner screen) {
        if (CountDownManager.getInstance().isRunning(tag)) {
            start();
        } else {
            button.setEnabled(true);
            button.setText(R.string.get_code);
        }
    }

    @Override
    public void onPause(@NonNull LifecycleOwner screen) {
        CountDownManager.getInstance().removeListener(tag);
    }
}
