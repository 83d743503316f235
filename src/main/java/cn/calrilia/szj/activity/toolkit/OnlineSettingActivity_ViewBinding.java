/*
 * Binds an OnlineSettingActivity's online-type chooser text and fragment container, and sends taps
 * on the chooser to its onViewClicked. The chooser view is kept in chooseOnlineTypeView so unbind
 * can remove the click listener as well as null the activity fields. Unbind works once and throws
 * on a repeated call.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class OnlineSettingActivity_ViewBinding implements Unbinder {
    private OnlineSettingActivity target;

    /**
     * This is kept only so unbind can take off the listener set below; the anonymous listener
     * holds the activity.
     */
    private View chooseOnlineTypeView;

    @UiThread
    public OnlineSettingActivity_ViewBinding(OnlineSettingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlineSettingActivity_ViewBinding(final OnlineSettingActivity target, View source) {
        this.target = target;

        View view;
        // The same view serves both the field and the click handler, so it is fetched once and
        // then used for both.
        view = Utils.findRequiredView(source, R.id.tv_choose_online_type, "field 'tvChooseOnlineType' and method 'onViewClicked'");
        target.tvChooseOnlineType = Utils.castView(view, R.id.tv_choose_online_type, "field 'tvChooseOnlineType'", TextView.class);
        chooseOnlineTypeView = view;
        // DebouncingOnClickListener drops rapid repeated taps, so a double tap does not run
        // onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.fragmentWrapper = Utils.findRequiredViewAsType(source, R.id.fragment_wrapper, "field 'fragmentWrapper'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        final OnlineSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;

            target.tvChooseOnlineType = null;
            target.fragmentWrapper = null;

            // The listener is removed before the reference is dropped, so the view no longer holds
            // the activity through it.
            chooseOnlineTypeView.setOnClickListener(null);
            chooseOnlineTypeView = null;
        }
    }
}
