/*
 * Callback that reports a single up-or-not flag through onUp.
 */
package cn.calrilia.szj.fragment;

public interface OnUpListener {
    void onUp(boolean isUp);
}
