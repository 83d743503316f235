/*
 * Scroll view whose touch scrolling can be switched off, and which reports when scrolling starts
 * and stops. Every onScrollChanged notifies the listeners and re-arms a 200 ms delayed message.
 * onScrollStop fires only after no scroll change has occurred for 200 ms. scrollToPositionAnim
 * animates to a position and then disables touch scrolling through setScrollingEnabled. Pending
 * messages are cleared on detach, so no stop callback fires afterwards.
 */
package com.tuya.smart.activator.ui.kit.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class CollapseScrollView extends ScrollView {

    OnScrollStatusListener onScrollStatusListener;

    public boolean isScrollable() {
        return mScrollable;
    }


    public interface OnScrollStatusListener {
        void onScrolling();

        void onScrollStop();
    }

    public interface ScrollViewListener {
        void onScrollChanged(CollapseScrollView scrollView, int x, int y,
                             int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener = null;

    public CollapseScrollView(Context context, AttributeSet attrs, int theme) {
        super(context, attrs, theme);
    }

    public CollapseScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean mScrollable = true;
    /**
     * Consulted only while mScrollable is false: when true, touches are consumed so they do not
     * pass through; when false, they are left unhandled.
     */
    boolean isGotopping = false;

    public CollapseScrollView(Context context) {
        super(context);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops any pending stop message so onScrollStop is never delivered after the view leaves
        // the window.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Created with the no-argument constructor, so it uses the Looper of the thread that
     * constructs the view. Message 1 is the scroll-stop signal.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (null != onScrollStatusListener) {
                    onScrollStatusListener.onScrollStop();
                }
            }
        }
    };


    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mScrollable) {
            //将触摸事件交给super。
            return super.onInterceptTouchEvent(ev);
        } else {
            // Returning true here takes the gesture away from child views; returning false lets
            // children receive it.
            if (isGotopping) {
                return true;
            }
            return false;
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Debounce step: removing the previous message and posting a new one resets the timer. For
        // example, changes at 0, 50 and 100 ms produce a single onScrollStop at about 300 ms.
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(1, 200);
        if (null != onScrollStatusListener) {
            onScrollStatusListener.onScrolling();
        }
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, l, t, oldl, oldt);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mScrollable) {
            //将触摸事件交给super。
            return super.onTouchEvent(ev);
        } else {
            if (isGotopping) {
                return true;
            }
            return false;

        }
    }


    public void scrollToPositionAnim(final int x, final int y) {
        // ObjectAnimator drives the view's setScrollX and setScrollY by property name, so each
        // frame goes through onScrollChanged and re-arms the stop timer.
        ObjectAnimator xAnim = ObjectAnimator.ofInt(this, "scrollX", x);
        ObjectAnimator yAnim = ObjectAnimator.ofInt(this, "scrollY", y);
        AnimatorSet animSet = new AnimatorSet();
        animSet.setDuration(800);
        animSet.playTogether(xAnim, yAnim);
        animSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the end callback locks scrolling. It passes isGo=false, so afterwards
                // touches are neither handled nor consumed by this view.
                setScrollingEnabled(false, false);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animSet.start();
    }

    public void setScrollStateListener(OnScrollStatusListener onScrollStatusListener) {
        this.onScrollStatusListener = onScrollStatusListener;
    }


    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    /**
     * 设置是否可以滑动
     *
     * @param enabled
     */
    public void setScrollingEnabled(boolean enabled, boolean isGo) {
        // isGo only matters when enabled is false: it decides whether touches are swallowed or
        // left for others.
        mScrollable = enabled;
        this.isGotopping = isGo;
    }

}
