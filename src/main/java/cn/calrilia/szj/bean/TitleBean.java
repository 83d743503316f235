/*
 * Configures a title bar: a title, a left icon and listener, and a right side with text, two icons
 * and two listeners, plus a white flag. The bean only stores these values and never touches a View
 * itself.
 */
package cn.calrilia.szj.bean;

import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.Keep;

@Keep //防止被混淆
public class TitleBean {
    private String title;
    /**
     * Icon ids stay 0 until set; 0 is never a valid Android resource id, so an unset icon can be
     * told apart from a set one.
     */
    private int leftRes;
    private String rightTitle;
    private int rightRes;
    private int rightRes1;
    /**
     * The only field with an initializer, so white reads true until setWhite(false) is called.
     */
    private boolean white = true;
    /**
     * Listeners are held by reference, so whatever a listener captures, such as an Activity, stays
     * reachable for as long as this bean is.
     */
    private View.OnClickListener leftOnClickListener;
    private View.OnClickListener rightOnClickListener;
    private View.OnClickListener rightOnClickListener1;

    public View.OnClickListener getLeftOnClickListener() {
        return leftOnClickListener;
    }

    public int getLeftRes() {
        return leftRes;
    }

    public View.OnClickListener getRightOnClickListener() {
        return rightOnClickListener;
    }

    public View.OnClickListener getRightOnClickListener1() {
        return rightOnClickListener1;
    }

    public int getRightRes() {
        return rightRes;
    }

    public int getRightRes1() {
        return rightRes1;
    }

    public String getRightTitle() {
        return rightTitle;
    }

    public String getTitle() {
        return title;
    }

    public boolean isWhite() {
        return white;
    }

    public void setLeftOnClickListener(View.OnClickListener leftOnClickListener) {
        this.leftOnClickListener = leftOnClickListener;
    }

    public void setLeftRes(@DrawableRes int leftRes) {
        this.leftRes = leftRes;
    }

    public void setRightOnClickListener(View.OnClickListener rightOnClickListener) {
        this.rightOnClickListener = rightOnClickListener;
    }

    public void setRightOnClickListener1(View.OnClickListener rightOnClickListener1) {
        this.rightOnClickListener1 = rightOnClickListener1;
    }

    public void setRightRes(@DrawableRes int rightRes) {
        this.rightRes = rightRes;
    }

    public void setRightRes1(int rightRes1) {
        this.rightRes1 = rightRes1;
    }

    public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWhite(boolean white) {
        this.white = white;
    }
}
