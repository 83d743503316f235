/*
 * Wires ImageShowActivity's pager and ss fields and its two share buttons from a root view, by
 * default the window's decor view, and undoes all of it in unbind. The button views are kept in
 * fields only so that unbind can remove their listeners.
 */
package cn.calrilia.szj.activity.share;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class ImageShowActivity_ViewBinding implements Unbinder {
    private ImageShowActivity target;

    private View shareUrlView;
    private View shareImageView;

    @UiThread
    public ImageShowActivity_ViewBinding(ImageShowActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ImageShowActivity_ViewBinding(final ImageShowActivity target, View source) {
        this.target = target;

        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.myviewpager, "field 'mViewpager'", ViewPager.class);
        target.ss = Utils.findRequiredViewAsType(source, R.id.ss, "field 'ss'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tx_yqlj, "method 'toShareUrl'");
        shareUrlView = view;
        // Clicks go through DebouncingOnClickListener, so a rapid second tap is dropped before it
        // reaches toShareUrl; the same applies to toShareImage.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toShareUrl(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tx_fxhb, "method 'toShareImage'");
        shareImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.toShareImage(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ImageShowActivity target = this.target;
        // Unbinding twice throws because target is cleared on the first call; the buttons then
        // drop their listeners so they no longer reference the activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mViewpager = null;
        target.ss = null;

        shareUrlView.setOnClickListener(null);
        shareUrlView = null;
        shareImageView.setOnClickListener(null);
        shareImageView = null;
    }
}
