/*
 * Binds the save button and member RecyclerView of FamilyMemberSettingActivity by id, and clears
 * both fields again on unbind.
 */
package cn.calrilia.szj.activity.family;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FamilyMemberSettingActivity_ViewBinding implements Unbinder {
    private FamilyMemberSettingActivity target;

    @UiThread
    public FamilyMemberSettingActivity_ViewBinding(FamilyMemberSettingActivity target) {
        // Searches from the window's decor view, so both ids must be in the activity's layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FamilyMemberSettingActivity_ViewBinding(FamilyMemberSettingActivity target, View source) {
        this.target = target;
        // Throws with the quoted field description when the id is missing from the layout.
        target.saveTv = Utils.findRequiredViewAsType(source, R.id.saveTv, "field 'saveTv'", TextView.class);
        target.memberRy = Utils.findRequiredViewAsType(source, R.id.memberRy, "field 'memberRy'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FamilyMemberSettingActivity target = this.target;
        // Calling unbind twice throws; nulling target first marks this binding as spent.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.saveTv = null;
        target.memberRy = null;

    }
}
