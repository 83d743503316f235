/*
 * Connects FamilyGalleryDetailActivity to its layout. It finds the recycler view, the add-picture
 * text, the fab and textView83 in the given root, stores them in the activity's fields, and routes
 * clicks on both the text and the fab to onAddPictureClicked. The one-argument constructor uses
 * the window's decor view as the root. unbind undoes this and may run only once.
 */
package cn.calrilia.szj.activity.gallery;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class FamilyGalleryDetailActivity_ViewBinding implements Unbinder {
  private FamilyGalleryDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener after the activity's field is cleared.
   */
  private View addPictureView;

  private View fabAddImageView;

  @UiThread
  public FamilyGalleryDetailActivity_ViewBinding(FamilyGalleryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FamilyGalleryDetailActivity_ViewBinding(final FamilyGalleryDetailActivity target,
                                                 View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from the layout, so the failure happens at
    // bind time and not on later use.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_add_picture, "field 'tvAddPicture' and method 'onAddPictureClicked'");
    target.tvAddPicture = Utils.castView(view, R.id.tv_add_picture, "field 'tvAddPicture'", TextView.class);
    addPictureView = view;
    // The debouncing listener drops a click that follows another too quickly, so a double tap does
    // not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPictureClicked();
      }
    });
    target.tvAdd83 = Utils.findRequiredViewAsType(source, R.id.textView83, "field 'tvAdd83'", TextView.class);
    // The fab is routed to the same handler as the text above.
    view = Utils.findRequiredView(source, R.id.fab_add_image, "field 'fabAddPicture' and method 'onAddPictureClicked'");
    target.fabAddPicture = Utils.castView(view, R.id.fab_add_image, "field 'fabAddPicture'", ImageView.class);
    fabAddImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onAddPictureClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FamilyGalleryDetailActivity target = this.target;
    // A second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.tvAddPicture = null;
    target.tvAdd83 = null;
    target.fabAddPicture = null;

    // Removing the listeners drops the references the anonymous classes hold to the activity.
    addPictureView.setOnClickListener(null);
    addPictureView = null;
    fabAddImageView.setOnClickListener(null);
    fabAddImageView = null;
  }
}
