/*
 * Fills in `FindOrderHomeActivity`'s order-number field and search button from the given root
 * view, and clears both fields again in `unbind`.
 */
package cn.calrilia.szj.activity.findorder;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FindOrderHomeActivity_ViewBinding implements Unbinder {
    private FindOrderHomeActivity target;

    @UiThread
    public FindOrderHomeActivity_ViewBinding(FindOrderHomeActivity target) {
        // When no root is given, the activity's window decor view is searched.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FindOrderHomeActivity_ViewBinding(FindOrderHomeActivity target, View source) {
        this.target = target;

        // `findRequiredViewAsType` fails if the id is missing from the layout or the view has
        // another type, so a layout change breaks this at bind time rather than later.
        target.ed_find = Utils.findRequiredViewAsType(source, R.id.ed_find, "field 'ed_find'", EditText.class);
        target.tv_find = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tv_find'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FindOrderHomeActivity target = this.target;
        // Calling `unbind` twice fails here, because the first call cleared `target`.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, `tv_find` is null, which is what the home activity's callbacks check before
        // touching the views.
        target.ed_find = null;
        target.tv_find = null;
    }
}
