/*
 * Pull-to-refresh container for the JD goods list: pulling down shows the spinning indicator and
 * calls the refresh listener; setRefreshing(false) ends it.
 */
package cn.calrilia.szj.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    public SuperSwipeRefreshLayout(Context context) {
        super(context);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
