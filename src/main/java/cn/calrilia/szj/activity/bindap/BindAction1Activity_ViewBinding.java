/*
 * Connects BindAction1Activity's annotated fields and click handlers to its layout. The
 * constructor looks up each view by id in the given root, which is the window's decor view by
 * default, and stores it in the activity's field. It then attaches debounced click listeners that
 * call tobindXiaoK, toSetting and setIsSelect. unbind reverses all of this.
 */
package cn.calrilia.szj.activity.bindap;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class BindAction1Activity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the bindings as already released.
     */
    private BindAction1Activity target;
    /**
     * The clicked views are kept here so that unbind can remove their listeners.
     */
    private View viewBottom;
    private View viewBottomSetting;
    private View viewSelect;

    @UiThread
    public BindAction1Activity_ViewBinding(BindAction1Activity target) {
        // Uses the whole window as the search root, so any view in the activity's layout can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BindAction1Activity_ViewBinding(final BindAction1Activity target, View source) {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field when the id is missing or the
        // view has another type.
        target.tvMidInfo = Utils.findRequiredViewAsType(source, R.id.tv_mid_info, "field 'tvMidInfo'", TextView.class);
        target.tv_qr = Utils.findRequiredViewAsType(source, R.id.tv_qr, "field 'tv_qr'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_bottom, "field 'btnConfirm' and method 'tobindXiaoK'");
        target.btnConfirm = Utils.castView(view, R.id.btn_bottom, "field 'btnConfirm'", TextView.class);
        viewBottom = view;
        // The debouncing listener drops a second click that arrives right after the first, so a
        // double tap runs the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.tobindXiaoK();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bottom_setting, "field 'btnSetting' and method 'toSetting'");
        target.btnSetting = Utils.castView(view, R.id.btn_bottom_setting, "field 'btnSetting'", TextView.class);
        viewBottomSetting = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.toSetting();
            }
        });
        view = Utils.findRequiredView(source, R.id.im_select, "field 'im_select' and method 'setIsSelect'");
        target.im_select = Utils.castView(view, R.id.im_select, "field 'im_select'", ImageView.class);
        viewSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.setIsSelect(v);
            }
        });
        target.ll_tv2 = Utils.findRequiredViewAsType(source, R.id.ll_tv2, "field 'll_tv2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BindAction1Activity target = this.target;
        // A second unbind call fails here instead of clearing fields that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvMidInfo = null;
        target.tv_qr = null;
        target.btnConfirm = null;
        target.btnSetting = null;
        target.im_select = null;
        target.ll_tv2 = null;
        // The listeners are removed, since each one holds the activity and would keep it
        // referenced through the view.
        viewBottom.setOnClickListener(null);
        viewBottom = null;
        viewBottomSetting.setOnClickListener(null);
        viewBottomSetting = null;
        viewSelect.setOnClickListener(null);
        viewSelect = null;
    }
}
