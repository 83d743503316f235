/*
 * Connects a SeniorWifiSettingActivity's text views and switch to its fields and click handlers,
 * and later undoes that link. The one-argument constructor passes the window's decor view as the
 * source root to the two-argument constructor. That constructor assigns the four fields on the
 * target and attaches click listeners that call back into the target. The three clickable views
 * are also stored here so unbind can detach their listeners. unbind may run only once after
 * construction.
 */
package cn.calrilia.szj.activity.toolkit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.suke.widget.SwitchButton;

public class SeniorWifiSettingActivity_ViewBinding implements Unbinder {
    private SeniorWifiSettingActivity target;

    private View viewSpectrumBandwidth;
    private View viewWorkModel;
    private View viewNetChannel;

    @UiThread
    public SeniorWifiSettingActivity_ViewBinding(SeniorWifiSettingActivity target) {
        // The decor view acts as the source root for every lookup in the other constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SeniorWifiSettingActivity_ViewBinding(final SeniorWifiSettingActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_spectrum_bandwidth, "field 'tvSpectrumBandwidth' and method 'onTvSpectrumBandwidthClicked'");
        target.tvSpectrumBandwidth = Utils.castView(view, R.id.tv_spectrum_bandwidth, "field 'tvSpectrumBandwidth'", TextView.class);
        // Kept so unbind can remove this listener after the target's field has been nulled.
        viewSpectrumBandwidth = view;
        // ButterKnife's debouncing listener ignores rapid repeated clicks, so a double tap calls
        // the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvSpectrumBandwidthClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_work_model, "field 'tvWorkModel' and method 'onTvWorkModelClicked'");
        target.tvWorkModel = Utils.castView(view, R.id.tv_work_model, "field 'tvWorkModel'", TextView.class);
        viewWorkModel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvWorkModelClicked();
            }
        });
        // The switch gets no listener, so no view field is kept for it and unbind only nulls the
        // target's field.
        target.swbBroadcast = Utils.findRequiredViewAsType(source, R.id.swb_broadcast, "field 'swbBroadcast'", SwitchButton.class);
        view = Utils.findRequiredView(source, R.id.tv_net_channel, "field 'tvNetChannel' and method 'onTvNetChannelClicked'");
        target.tvNetChannel = Utils.castView(view, R.id.tv_net_channel, "field 'tvNetChannel'", TextView.class);
        viewNetChannel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onTvNetChannelClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading into a local and then nulling this.target makes a second unbind fail the null
        // check and throw, rather than clearing again.
        SeniorWifiSettingActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvSpectrumBandwidth = null;
        target.tvWorkModel = null;
        target.swbBroadcast = null;
        target.tvNetChannel = null;

        // Removing the listeners drops their captured reference to the activity, so views that
        // outlive it do not keep it alive.
        viewSpectrumBandwidth.setOnClickListener(null);
        viewSpectrumBandwidth = null;
        viewWorkModel.setOnClickListener(null);
        viewWorkModel = null;
        viewNetChannel.setOnClickListener(null);
        viewNetChannel = null;
    }
}
