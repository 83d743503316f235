/*
 * Sets up the app's two pull-to-refresh widgets, SwipeRefreshLayout and PtrFrameLayout, with the
 * shared colors in R.array.progress_colors. setupPtrRefresh creates a MaterialHeader, styles it
 * through setupMaterialHeader, and installs a handler that passes refresh starts to an
 * OnRefreshListener. The SwipeRefreshLayout helpers either set colors and a listener, or show the
 * spinner and hide it through a delayed Handler post.
 */
package cn.calrilia.szj.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.calrilia.szj.R;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;
import in.srain.cube.views.ptr.header.MaterialHeader;

public class RefreshUtils {

    public static void setupMaterialHeader(Context context, MaterialHeader header, final PtrFrameLayout ptrFrame) {
        header.setColorSchemeColors(context.getResources().getIntArray(R.array.progress_colors));
        // The header spans the full width (-1) and wraps its content height (-2), with 15dp of
        // padding above and 10dp below.
        header.setLayoutParams(new PtrFrameLayout.LayoutParams(-1, -2));
        header.setPadding(0, ViewUtils.dp2px(context, 15.0F), 0, ViewUtils.dp2px(context, 10.0F));
        header.setPtrFrameLayout(ptrFrame);
        // The loading state stays visible for at least 1000 ms even if refresh finishes sooner,
        // and the header then closes over 500 ms.
        ptrFrame.setLoadingMinTime(1000);
        ptrFrame.setDurationToCloseHeader(500);
        ptrFrame.setHeaderView(header);
        ptrFrame.addPtrUIHandler(header);
        ptrFrame.setPinContent(true);
    }

    public static void setupSwipeRefresh(Context context, SwipeRefreshLayout swipeRefreshLayout, SwipeRefreshLayout
            .OnRefreshListener onRefreshListener) {
        swipeRefreshLayout.setColorSchemeColors(context.getResources().getIntArray(R.array.progress_colors));
        swipeRefreshLayout.setOnRefreshListener(onRefreshListener);
    }

    public static void refreshWithDoing(final Context context, final SwipeRefreshLayout swipeLayout, final
    OnRefreshDoing refreshDoing) {

        swipeLayout.setColorSchemeColors(context.getResources().getIntArray(R.array.progress_colors));
        // The hide is posted before the spinner is shown, but the 1000 ms delay makes it run
        // afterwards. The spinner is hidden after that second whether or not doRefresh's work has
        // finished. new Handler() binds to the calling thread's Looper, so this must be called on
        // a Looper thread such as the main thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeLayout.setRefreshing(false);
            }
        }, 1000);
        swipeLayout.setRefreshing(true);
        // doRefresh runs synchronously on the calling thread, right after the spinner is shown.
        refreshDoing.doRefresh();
    }

    public static void stopRefreshDelayed(final Context context, final SwipeRefreshLayout swipeLayout) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The layout is checked for null when the post runs, 500 ms after the call.
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
            }
        }, 500);
    }

    public static void setupPtrRefresh(final PtrFrameLayout ptrFrameLayout, final OnRefreshListener
            onRefreshListener) {
        MaterialHeader mMaterialHeader = new MaterialHeader(ptrFrameLayout.getContext());
        setupMaterialHeader(ptrFrameLayout.getContext(), mMaterialHeader, ptrFrameLayout);
        ptrFrameLayout.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout ptrFrameLayout, View content, View header) {
                // A pull is accepted only when the library's default check says the content can be
                // pulled down.
                return PtrDefaultHandler.checkContentCanBePulledDown(ptrFrameLayout, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A null listener is allowed; the header still animates, but nothing is notified.
                if (onRefreshListener != null) {
                    onRefreshListener.onRefresh(ptrFrameLayout);
                }
            }
        });
    }

    /**
     * Callback run by refreshWithDoing right after the spinner is shown.
     */
    public interface OnRefreshDoing {
        void doRefresh();
    }

    /**
     * Receives the PtrFrameLayout whose pull started the refresh.
     */
    public interface OnRefreshListener {
        void onRefresh(PtrFrameLayout ptrFrameLayout);
    }
}
