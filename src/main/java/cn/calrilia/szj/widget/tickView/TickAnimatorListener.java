/*
 * Told when a TickView starts and ends its check animation.
 */
package cn.calrilia.szj.widget.tickView;

public interface TickAnimatorListener {
    void onAnimationStart(TickView tickView);

    void onAnimationEnd(TickView tickView);
}
