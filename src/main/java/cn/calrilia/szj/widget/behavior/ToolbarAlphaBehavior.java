/*
 * Fades a Toolbar inside a CoordinatorLayout as content scrolls. Every nested scroll is accepted
 * and the consumed vertical distance is summed. Alpha then falls linearly from 1 to 0 over a range
 * equal to the behavior_height dimension minus the toolbar height.
 */
package cn.calrilia.szj.widget.behavior;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import cn.calrilia.szj.R;

public class ToolbarAlphaBehavior extends CoordinatorLayout.Behavior<Toolbar> {
    private int scrolledOffset=0;
    private Context context;
    public ToolbarAlphaBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
    }

    @Override
    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar child, @NonNull View directTargetChild, @NonNull View target, int axes, int type) {
        // Accepting every nested scroll, on any axis, is what lets onNestedScroll receive the
        // deltas.
        return true;
    }

    @Override
    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull Toolbar child, @NonNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull int[] consumed) {
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, type, consumed);
        int range=context.getResources().getDimensionPixelOffset(R.dimen.behavior_height)-child.getHeight();
        // The total persists in this behavior across gestures; scrolling back up subtracts from
        // it.
        scrolledOffset+=dyConsumed;
        if(scrolledOffset<=0){
            child.setAlpha(1.0f);
        }else if(scrolledOffset<range){
            // Example: a range of 300 px and an offset of 150 px give a ratio of 0.5 and an alpha
            // of 0.5.
            float ratio=(float)scrolledOffset/range;
            child.setAlpha(1-ratio);
        }else if(scrolledOffset>=range){
            child.setAlpha(0.0f);
        }
    }
}
