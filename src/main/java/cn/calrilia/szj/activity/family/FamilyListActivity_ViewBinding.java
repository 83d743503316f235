/*
 * Binds FamilyListActivity's RecyclerView field and wires debounced click handlers on the two add
 * buttons to addNew and addOld. The clicked views are kept so that unbind can detach their
 * listeners.
 */
package cn.calrilia.szj.activity.family;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FamilyListActivity_ViewBinding implements Unbinder {
    private FamilyListActivity target;

    private View addNewView;

    private View addOldView;

    @UiThread
    public FamilyListActivity_ViewBinding(FamilyListActivity target) {
        // Searches from the window's decor view, so the ids must exist in the activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyListActivity_ViewBinding(final FamilyListActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the quoted description if the id is missing from the layout.
        target.familyRy = Utils.findRequiredViewAsType(source, R.id.family_list_ry, "field 'familyRy'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.addNewTv, "method 'addNew'");
        addNewView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession after the
        // first.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addNew();
            }
        });
        view = Utils.findRequiredView(source, R.id.addOldTv, "method 'addOld'");
        addOldView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addOld();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyListActivity target = this.target;
        // A second unbind throws; clearing target first marks this binding as spent.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.familyRy = null;

        // Detaching the listeners stops the views from keeping the activity reachable through
        // them.
        addNewView.setOnClickListener(null);
        addNewView = null;
        addOldView.setOnClickListener(null);
        addOldView = null;
    }
}
