/*
 * Wires SettingsActivity to its layout. The constructor looks up each required view by id and
 * stores tv_test in the activity's field. It gives each row a debounced click listener that
 * forwards to the matching handler. A reference to each view is kept so that unbind can detach the
 * listeners later. unbind works only once; the cleared target makes a second call throw.
 */
package cn.calrilia.szj.activity.me;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind uses this as its marker that the bindings are already cleared.
   */
  private SettingsActivity target;

  /**
   * This and the view fields below are kept only so unbind can remove their listeners and drop the
   * references.
   */
  private View testView;

  private View aboutSzjView;

  private View aboutUsView;

  private View tuyaMessageView;

  private View agreeOnView;

  private View privacyView;

  private View privateCollectView;

  private View privateShareView;

  private View safeAccountView;

  private View shareLieView;

  private View signOutView;

  private View clearCacheView;

  @UiThread
  public SettingsActivity_ViewBinding(SettingsActivity target) {
    // Uses the window's decor view as the lookup root, so the content layout must already be set
    // when this is constructed.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView throws if the id is missing; the description string names the
    // field and method in that error message.
    view = Utils.findRequiredView(source, R.id.tv_test, "field 'tv_test' and method 'test'");
    target.tv_test = Utils.castView(view, R.id.tv_test, "field 'tv_test'", TextView.class);
    testView = view;
    // ButterKnife's DebouncingOnClickListener ignores a further click that arrives before the
    // previous one has been handled, so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on only to handlers that declare a View parameter (test and
        // onViewClicked); the others are called with no arguments.
        target.test(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_szj, "method 'onViewClicked'");
    aboutSzjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_about_us, "method 'onTvAboutUsClick'");
    aboutUsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAboutUsClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tuya_message, "method 'onTvTuyaMessage'");
    tuyaMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvTuyaMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agree_on, "method 'onTvAgreeOn'");
    agreeOnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvAgreeOn();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy, "method 'onTvPrivacy'");
    privacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_collect2, "method 'onTvPrivateCollectClicked'");
    privateCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPrivateCollectClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_private_share2, "method 'onTvPrivateShareClicked'");
    privateShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvPrivateShareClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_safe_account, "method 'onSafe'");
    safeAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSafe();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_share_lie, "method 'onShareLie'");
    shareLieView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShareLie();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sign_out, "method 'onTvSignOutClick'");
    signOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvSignOutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_cache, "method 'onTvClearCacheClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onTvClearCacheClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and nulled before anything is cleared, so a repeated call
    // hits the guard and throws instead of dereferencing nulled views.
    SettingsActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Drops the activity's reference to the hidden test view.
    target.tv_test = null;

    // Removing each listener breaks the link from the view back to the activity held by the
    // anonymous listener.
    testView.setOnClickListener(null);
    testView = null;
    aboutSzjView.setOnClickListener(null);
    aboutSzjView = null;
    aboutUsView.setOnClickListener(null);
    aboutUsView = null;
    tuyaMessageView.setOnClickListener(null);
    tuyaMessageView = null;
    agreeOnView.setOnClickListener(null);
    agreeOnView = null;
    privacyView.setOnClickListener(null);
    privacyView = null;
    privateCollectView.setOnClickListener(null);
    privateCollectView = null;
    privateShareView.setOnClickListener(null);
    privateShareView = null;
    safeAccountView.setOnClickListener(null);
    safeAccountView = null;
    shareLieView.setOnClickListener(null);
    shareLieView = null;
    signOutView.setOnClickListener(null);
    signOutView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
  }
}
