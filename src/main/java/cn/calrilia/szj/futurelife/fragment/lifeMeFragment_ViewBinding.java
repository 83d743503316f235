/*
 * Binds the views of a lifeMeFragment layout to its fields and routes their clicks to its handler
 * methods. The constructor looks up each ID in the given root view and stores a typed reference on
 * the target. For each clickable view it also keeps its own reference and attaches a debouncing
 * listener that calls back into the target. unbind must be called exactly once: it nulls the
 * target's view fields and removes every listener it attached, and a second call throws.
 */
package cn.calrilia.szj.futurelife.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;
import cn.calrilia.szj.widget.NoDoubleClickImageView;

import com.youth.banner.Banner;

public class lifeMeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets it to null and uses that null to detect a
   * repeated call.
   */
  private lifeMeFragment target;

  /**
   * Each view* field holds a clicked view so unbind can detach its listener. For views that have
   * no target field, such as sydd_tv or cl_1, this is the only reference kept.
   */
  private View viewIvSettings;

  private View viewIvMeUserHeader;

  private View viewTvLogin;

  private View viewLlInvite;

  private View viewWdhyTv;

  private View viewYqhyTv;

  private View viewSyddTv;

  private View viewScddTv;

  private View viewWdsyRl;

  private View viewLlFxsy;

  private View viewDzglRl;

  private View viewHbkqRl;

  private View viewZskfRl;

  private View viewCl1;

  private View viewLlWalletMoney;

  private View viewLlWalletScore;

  @UiThread
  public lifeMeFragment_ViewBinding(lifeMeFragment target, View source) {
    this.target = target;

    View view;
    target.iv_code = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'iv_code'", NoDoubleClickImageView.class);
    target.messageCountTv = Utils.findRequiredViewAsType(source, R.id.messageCountTv, "field 'messageCountTv'", TextView.class);
    // findRequiredView followed by castView is used here instead of findRequiredViewAsType because
    // the same view serves both as a typed field and as the listener host.
    view = Utils.findRequiredView(source, R.id.iv_settings, "field 'iv_settings' and method 'toSetting'");
    target.iv_settings = Utils.castView(view, R.id.iv_settings, "field 'iv_settings'", NoDoubleClickImageView.class);
    viewIvSettings = view;
    // The debouncing base class uses one flag shared by all its instances. A click disables it
    // until the main thread runs a posted re-enable, so a fast double tap calls toSetting once,
    // and a near-simultaneous tap on another bound view is dropped too.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSetting();
      }
    });
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_me_user_header, "field 'iv_me_user_header' and method 'onChooseUserHeadClick'");
    target.iv_me_user_header = Utils.castView(view, R.id.iv_me_user_header, "field 'iv_me_user_header'", ImageView.class);
    viewIvMeUserHeader = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseUserHeadClick();
      }
    });
    target.tv_user_invite = Utils.findRequiredViewAsType(source, R.id.tv_user_invite, "field 'tv_user_invite'", TextView.class);
    target.life_me_money = Utils.findRequiredViewAsType(source, R.id.life_me_money, "field 'life_me_money'", TextView.class);
    target.life_me_wallet_money = Utils.findRequiredViewAsType(source, R.id.life_me_wallet_money, "field 'life_me_wallet_money'", TextView.class);
    target.life_me_score = Utils.findRequiredViewAsType(source, R.id.life_me_score, "field 'life_me_score'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tv_login' and method 'noLogin'");
    target.tv_login = Utils.castView(view, R.id.tv_login, "field 'tv_login'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.noLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite, "field 'll_invite' and method 'copy'");
    target.ll_invite = Utils.castView(view, R.id.ll_invite, "field 'll_invite'", LinearLayout.class);
    viewLlInvite = view;
    // copy is the only handler that receives the clicked view, which here is ll_invite itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copy(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.wdhy_tv, "field 'wdhy_tv' and method 'toWdhy'");
    target.wdhy_tv = Utils.castView(view, R.id.wdhy_tv, "field 'wdhy_tv'", TextView.class);
    viewWdhyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWdhy();
      }
    });
    view = Utils.findRequiredView(source, R.id.yqhy_tv, "field 'yqhy_tv' and method 'toYqhy'");
    target.yqhy_tv = Utils.castView(view, R.id.yqhy_tv, "field 'yqhy_tv'", TextView.class);
    viewYqhyTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toYqhy();
      }
    });
    target.homeBannerCard = Utils.findRequiredViewAsType(source, R.id.home_banner_card, "field 'homeBannerCard'", CardView.class);
    target.homeBanner = Utils.findRequiredViewAsType(source, R.id.home_banner, "field 'homeBanner'", Banner.class);
    // The description mentions only a method, so sydd_tv gets a listener but no field on the
    // target.
    view = Utils.findRequiredView(source, R.id.sydd_tv, "method 'toSydd'");
    viewSyddTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSydd();
      }
    });
    view = Utils.findRequiredView(source, R.id.scdd_tv, "method 'toScdd'");
    viewScddTv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toScdd();
      }
    });
    view = Utils.findRequiredView(source, R.id.wdsy_rl, "method 'toWdsy'");
    viewWdsyRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWdsy();
      }
    });
    // ll_fxsy and wdsy_rl both call toWdsy, so a click on either one runs the same handler.
    view = Utils.findRequiredView(source, R.id.ll_fxsy, "method 'toWdsy'");
    viewLlFxsy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWdsy();
      }
    });
    view = Utils.findRequiredView(source, R.id.dzgl_rl, "method 'toDzgl'");
    viewDzglRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toDzgl();
      }
    });
    view = Utils.findRequiredView(source, R.id.hbkq_rl, "method 'toHbkq'");
    viewHbkqRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toHbkq();
      }
    });
    view = Utils.findRequiredView(source, R.id.zskf_rl, "method 'toZskf'");
    viewZskfRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toZskf();
      }
    });
    view = Utils.findRequiredView(source, R.id.cl_1, "method 'toMessage'");
    viewCl1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_wallet_money, "method 'toWallet'");
    viewLlWalletMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet();
      }
    });
    // ll_wallet_score and ll_wallet_money both lead to toWallet.
    view = Utils.findRequiredView(source, R.id.ll_wallet_score, "method 'toWallet'");
    viewLlWalletScore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWallet();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied into a local before this.target is cleared, so the guard blocks a later
    // call while the nulling below still has the fragment to work on.
    lifeMeFragment target = this.target;
    // Each binding must be paired with exactly one unbind. A second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the fragment's references into the view tree once its view is
    // gone.
    target.iv_code = null;
    target.messageCountTv = null;
    target.iv_settings = null;
    target.tv_user_name = null;
    target.iv_me_user_header = null;
    target.tv_user_invite = null;
    target.life_me_money = null;
    target.life_me_wallet_money = null;
    target.life_me_score = null;
    target.tv_login = null;
    target.ll_invite = null;
    target.wdhy_tv = null;
    target.yqhy_tv = null;
    target.homeBannerCard = null;
    target.homeBanner = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the fragment. The view* field is then cleared as well.
    viewIvSettings.setOnClickListener(null);
    viewIvSettings = null;
    viewIvMeUserHeader.setOnClickListener(null);
    viewIvMeUserHeader = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewLlInvite.setOnClickListener(null);
    viewLlInvite = null;
    viewWdhyTv.setOnClickListener(null);
    viewWdhyTv = null;
    viewYqhyTv.setOnClickListener(null);
    viewYqhyTv = null;
    viewSyddTv.setOnClickListener(null);
    viewSyddTv = null;
    viewScddTv.setOnClickListener(null);
    viewScddTv = null;
    viewWdsyRl.setOnClickListener(null);
    viewWdsyRl = null;
    viewLlFxsy.setOnClickListener(null);
    viewLlFxsy = null;
    viewDzglRl.setOnClickListener(null);
    viewDzglRl = null;
    viewHbkqRl.setOnClickListener(null);
    viewHbkqRl = null;
    viewZskfRl.setOnClickListener(null);
    viewZskfRl = null;
    viewCl1.setOnClickListener(null);
    viewCl1 = null;
    viewLlWalletMoney.setOnClickListener(null);
    viewLlWalletMoney = null;
    viewLlWalletScore.setOnClickListener(null);
    viewLlWalletScore = null;
  }
}
