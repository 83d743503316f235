/*
 * Connects MeFragment's sixteen view fields and eighteen click handlers to its layout, and
 * releases them again. The constructor resolves every id in source with Utils, which fails with
 * the quoted description when a view is absent or has the wrong type. Two views, the header image
 * and eyeIv, are both stored in a field and given a handler; the other sixteen clickable views
 * exist only as locals kept here for unbind. Each listener is a DebouncingOnClickListener that
 * forwards to a no-argument method on the fragment. unbind must run once, after which neither the
 * fragment nor the views keep references to each other.
 */
package cn.calrilia.szj.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private MeFragment target;

  /**
   * This field and the seventeen view fields after it exist so unbind can remove each click
   * listener. The anonymous listeners capture target, so leaving them set would keep the fragment
   * reachable from its views.
   */
  private View ivMeUserHeaderView;

  private View eyeIvView;

  private View tvLoginView;

  private View tvMyKView;

  private View tvMyKidView;

  private View tvIntoExchangeView;

  private View tvIntoMessageView;

  private View tvIntoNewFamilyView;

  private View tvMyFansView;

  private View tvMakeMoneyView;

  private View txOrderTbView;

  private View txOrderJdView;

  private View txOrderElmView;

  private View txOrderMtView;

  private View txOrderXkView;

  private View settleTipView;

  private View tvIntoAddressView;

  private View tvMyCouponView;

  @UiThread
  public MeFragment_ViewBinding(final MeFragment target, View source) {
    // Stored before any lookup so unbind can later check and clear it.
    this.target = target;

    // Reassigned for each clickable view; its value is copied into the matching field before the
    // next lookup overwrites it.
    View view;
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserMobile = Utils.findRequiredViewAsType(source, R.id.tv_user_mobile, "field 'tvUserMobile'", TextView.class);
    // The description names both the field and the handler, so a missing view's error points to
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_me_user_header, "field 'ivMeUserHeader' and method 'onChooseUserHeadClick'");
    target.ivMeUserHeader = Utils.castView(view, R.id.iv_me_user_header, "field 'ivMeUserHeader'", CircleImageView.class);
    ivMeUserHeaderView = view;
    // Unlike the share handler in MakeMoneyFragment, these handlers take no View argument, so v is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onChooseUserHeadClick();
      }
    });
    // Display-only views are assigned to the fragment with no listener, so unbind only nulls them.
    target.ivMeUserLevel = Utils.findRequiredViewAsType(source, R.id.iv_me_user_level, "field 'ivMeUserLevel'", ImageView.class);
    target.rl_wx_kf = Utils.findRequiredViewAsType(source, R.id.rl_wx_kf, "field 'rl_wx_kf'", RelativeLayout.class);
    target.tv_wx_kf = Utils.findRequiredViewAsType(source, R.id.tv_wx_kf, "field 'tv_wx_kf'", TextView.class);
    view = Utils.findRequiredView(source, R.id.eyeIv, "field 'eyeIv' and method 'onEyeClick'");
    target.eyeIv = Utils.castView(view, R.id.eyeIv, "field 'eyeIv'", ImageView.class);
    eyeIvView = view;
    // Debouncing suppresses rapid repeated taps, so a quick double tap on the eye icon fires
    // onEyeClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEyeClick();
      }
    });
    target.withdrawAbleTv = Utils.findRequiredViewAsType(source, R.id.withdrawAbleTv, "field 'withdrawAbleTv'", TextView.class);
    target.cumulativeProfit = Utils.findRequiredViewAsType(source, R.id.cumulativeProfit, "field 'cumulativeProfit'", TextView.class);
    target.hasWithdraw = Utils.findRequiredViewAsType(source, R.id.hasWithdraw, "field 'hasWithdraw'", TextView.class);
    target.settlement = Utils.findRequiredViewAsType(source, R.id.settlement, "field 'settlement'", TextView.class);
    // Banner and CardView types are checked by findRequiredViewAsType just like TextView, so a
    // layout change to another type fails here at bind time.
    target.bottomBanner = Utils.findRequiredViewAsType(source, R.id.bottom_banner, "field 'bottomBanner'", Banner.class);
    target.llInvite = Utils.findRequiredViewAsType(source, R.id.ll_invite, "field 'llInvite'", LinearLayout.class);
    target.bottomBannerCard = Utils.findRequiredViewAsType(source, R.id.bottom_banner_card, "field 'bottomBannerCard'", CardView.class);
    target.balanceCard = Utils.findRequiredViewAsType(source, R.id.balanceCard, "field 'balanceCard'", CardView.class);
    target.tv_bind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tv_bind'", TextView.class);
    // From here on, each clickable view is bound by method only: there is no fragment field, just
    // the local reference stored for unbind.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'toLoginView'");
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLoginView();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_k, "method 'onTvMyKClicked'");
    tvMyKView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMyKClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_kid, "method 'onTvMyKidClicked'");
    tvMyKidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMyKidClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into_exchange, "method 'onTvIntoExchange'");
    tvIntoExchangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvIntoExchange();
      }
    });
    // The id and the handler name differ here: tv_into_message calls onTvTuyaMessage.
    view = Utils.findRequiredView(source, R.id.tv_into_message, "method 'onTvTuyaMessage'");
    tvIntoMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvTuyaMessage();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_into_new_family, "method 'onTvAddNewFamilyClicked'");
    tvIntoNewFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvAddNewFamilyClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_fans, "method 'onTvMyFans'");
    tvMyFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvMyFans();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_make_money, "method 'onMakeMoney'");
    tvMakeMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMakeMoney();
      }
    });
    // The five order views tx_order_tb, jd, elm, mt and xk each call a separate handler; xk maps
    // to onTvXiaoKOrder, so a search by id suffix will not find it.
    view = Utils.findRequiredView(source, R.id.tx_order_tb, "method 'onTbOrder'");
    txOrderTbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTbOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_order_jd, "method 'onJdOrder'");
    txOrderJdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onJdOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_order_elm, "method 'onElmOrder'");
    txOrderElmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onElmOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_order_mt, "method 'onMtOrder'");
    txOrderMtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMtOrder();
      }
    });
    view = Utils.findRequiredView(source, R.id.tx_order_xk, "method 'onTvXiaoKOrder'");
    txOrderXkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onTvXiaoKOrder();
      }
    });
    // The layout id settleTipLL is held in settleTipView and calls onSettleTipClick.
    view = Utils.findRequiredView(source, R.id.settleTipLL, "method 'onSettleTipClick'");
    settleTipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSettleTipClick();
      }
    });
    // The last two entries, address and coupon, follow the same lookup, store and listen sequence.
    view = Utils.findRequiredView(source, R.id.tv_into_address, "method 'onMyAddress'");
    tvIntoAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyAddress();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_coupon, "method 'onMyCoupon'");
    tvMyCouponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMyCoupon();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the binding holds no fragment even if a later line
    // throws.
    this.target = null;

    // Fields are cleared in the order they were bound. The order has no effect, but any new field
    // must be added here as well as in the constructor.
    target.tvUserName = null;
    target.tvUserMobile = null;
    target.ivMeUserHeader = null;
    target.ivMeUserLevel = null;
    target.rl_wx_kf = null;
    target.tv_wx_kf = null;
    target.eyeIv = null;
    target.withdrawAbleTv = null;
    target.cumulativeProfit = null;
    target.hasWithdraw = null;
    target.settlement = null;
    target.bottomBanner = null;
    target.llInvite = null;
    target.bottomBannerCard = null;
    target.balanceCard = null;
    target.tv_bind = null;

    // Each listener is removed before its reference is dropped, since after nulling the field
    // there would be no handle left to detach it.
    ivMeUserHeaderView.setOnClickListener(null);
    ivMeUserHeaderView = null;
    eyeIvView.setOnClickListener(null);
    eyeIvView = null;
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvMyKView.setOnClickListener(null);
    tvMyKView = null;
    tvMyKidView.setOnClickListener(null);
    tvMyKidView = null;
    tvIntoExchangeView.setOnClickListener(null);
    tvIntoExchangeView = null;
    tvIntoMessageView.setOnClickListener(null);
    tvIntoMessageView = null;
    tvIntoNewFamilyView.setOnClickListener(null);
    tvIntoNewFamilyView = null;
    tvMyFansView.setOnClickListener(null);
    tvMyFansView = null;
    tvMakeMoneyView.setOnClickListener(null);
    tvMakeMoneyView = null;
    txOrderTbView.setOnClickListener(null);
    txOrderTbView = null;
    txOrderJdView.setOnClickListener(null);
    txOrderJdView = null;
    txOrderElmView.setOnClickListener(null);
    txOrderElmView = null;
    txOrderMtView.setOnClickListener(null);
    txOrderMtView = null;
    txOrderXkView.setOnClickListener(null);
    txOrderXkView = null;
    settleTipView.setOnClickListener(null);
    settleTipView = null;
    tvIntoAddressView.setOnClickListener(null);
    tvIntoAddressView = null;
    tvMyCouponView.setOnClickListener(null);
    tvMyCouponView = null;
  }
}
