/*
 * Binds the five required views of SelectPictureActivity into its fields and connects the bottom
 * button's click to onViewClicked. On unbind, it clears those fields and detaches the listener.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class SelectPictureActivity_ViewBinding implements Unbinder {
  private SelectPictureActivity target;

  /**
   * Kept after binding, because unbind needs this view again to remove the click listener it set.
   */
  private View bottomButtonView;

  @UiThread
  public SelectPictureActivity_ViewBinding(SelectPictureActivity target) {
    // Looks the views up from the window decor view, which requires the layout to be inflated
    // already.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPictureActivity_ViewBinding(final SelectPictureActivity target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SwipeRefreshLayout.class);
    // The button is found as a plain View and then cast, because the same view is both assigned to
    // a field and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_bottom_button, "field 'tvBottomButton' and method 'onViewClicked'");
    target.tvBottomButton = Utils.castView(view, R.id.tv_bottom_button, "field 'tvBottomButton'", TextView.class);
    bottomButtonView = view;
    // DebouncingOnClickListener drops clicks that come too quickly, so a fast double tap triggers
    // only one submission.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvTips'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPictureActivity target = this.target;
    // Unbinding twice is a misuse, so it throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.refreshLayout = null;
    target.tvBottomButton = null;
    target.tvTips = null;
    target.tvTitle = null;

    // Removing the listener stops the anonymous class from keeping the activity reachable through
    // the button.
    bottomButtonView.setOnClickListener(null);
    bottomButtonView = null;
  }
}
