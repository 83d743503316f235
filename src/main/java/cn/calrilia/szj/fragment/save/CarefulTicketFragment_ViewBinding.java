/*
 * Sets the RecyclerView field of a CarefulTicketFragment from the fragment's inflated view, and
 * nulls it again in unbind.
 */
package cn.calrilia.szj.fragment.save;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class CarefulTicketFragment_ViewBinding implements Unbinder {
	private CarefulTicketFragment target;

	@UiThread
	public CarefulTicketFragment_ViewBinding(CarefulTicketFragment target, View source) {
		this.target = target;

		target.recyclerView=Utils.findRequiredViewAsType(source,R.id.recyclerView,
		"field 'recyclerView'", RecyclerView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CarefulTicketFragment target=this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.recyclerView=null;
	}
}
