/*
 * Countdown callback that reports remaining milliseconds on each tick, then completion.
 */
package cn.calrilia.szj.util;

public interface CodeListener {
    void onTick(long millisUntilFinished);
    void onFinish();
}
