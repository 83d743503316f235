/*
 * Wires RoomListActivity's annotated views and click handlers. The constructor looks up each view
 * by id under the given root, stores it in the activity's field and attaches debouncing click
 * listeners that call onSaveClick and onAddRoom. The one-argument constructor uses the activity
 * window's decor view as the root. unbind reverses this, nulling the activity fields and removing
 * the listeners, and may run only once.
 */
package cn.calrilia.szj.activity.room;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class RoomListActivity_ViewBinding implements Unbinder {
    private RoomListActivity target;

    /**
     * Kept here as well, so unbind can still remove the listener after clearing the activity's
     * field.
     */
    private View saveTv;

    private View bottomTv;

    @UiThread
    public RoomListActivity_ViewBinding(RoomListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RoomListActivity_ViewBinding(final RoomListActivity target, View source) {
        this.target = target;

        target.roomRy = Utils.findRequiredViewAsType(source, R.id.roomRy, "field 'roomRy'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.saveTv, "field 'saveTv' and method 'onSaveClick'");
        target.saveTv = Utils.castView(view, R.id.saveTv, "field 'saveTv'", TextView.class);
        saveTv = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a double
        // tap does not run onSaveClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSaveClick();
            }
        });
        target.bottom = Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
        view = Utils.findRequiredView(source, R.id.bottomTv, "field 'bottomTv' and method 'onAddRoom'");
        target.bottomTv = Utils.castView(view, R.id.bottomTv, "field 'bottomTv'", TextView.class);
        bottomTv = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAddRoom();
            }
        });
        target.emptyTv = Utils.findRequiredViewAsType(source, R.id.emptyTv, "field 'emptyTv'", RelativeLayout.class);

    }

    @Override
    @CallSuper
    public void unbind() {
        RoomListActivity target = this.target;
        // A second unbind throws, because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roomRy = null;
        target.saveTv = null;
        target.bottom = null;
        target.bottomTv = null;
        target.emptyTv = null;

        // Removing the listeners stops the views from holding references back to the activity.
        saveTv.setOnClickListener(null);
        saveTv = null;
        bottomTv.setOnClickListener(null);
        bottomTv = null;

    }
}
