/*
 * TextWatcher with empty callbacks, so a listener overrides only the one it needs (usually
 * afterTextChanged).
 */
package cn.calrilia.szj.base;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class BaseTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
