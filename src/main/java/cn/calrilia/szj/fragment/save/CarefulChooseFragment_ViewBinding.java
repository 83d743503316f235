/*
 * Binds the views of a CarefulChooseFragment's layout onto that fragment's fields, connects three
 * of them to click handlers, and undoes all of it on request. The constructor runs once on the UI
 * thread with the fragment and its root view. It stores each result of Utils.findRequiredViewAsType or Utils.findRequiredView in a
 * fragment field chosen by resource id. The left tab, right tab and up icon views are also kept in
 * this object's own fields, because unbind must reach them again to remove their listeners. unbind
 * is meant to run once per binding: it clears the fragment's fields and the listeners, then drops
 * its reference to the fragment.
 */
package cn.calrilia.szj.fragment.save;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.calrilia.szj.R;

import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;

public class CarefulChooseFragment_ViewBinding implements Unbinder {
	/**
	 * The fragment whose fields are filled. It becomes null in unbind, and that null is how a
	 * second unbind call is detected.
	 */
	private CarefulChooseFragment target;

	/**
	 * Kept only so that unbind can remove the click listeners set on these views. The fragment's
	 * own fields for the same views are nulled separately.
	 */
	private View leftTabView;
	private View rightTabView;
	private View upIconView;

	/**
	 * Must run on the UI thread after the layout has been inflated into source. Every id below is
	 * resolved under source, so source has to be a root that contains all of them.
	 */
	@UiThread
	public CarefulChooseFragment_ViewBinding(final CarefulChooseFragment target, View source) {
		this.target = target;

		// The field name and the resource id differ here: swipeRefreshLayout is filled from
		// R.id.refreshLayout. Renaming either the field or the id means changing this line too.
		target.swipeRefreshLayout
		= Utils.findRequiredViewAsType(source, R.id.refreshLayout,"field 'swipeRefreshLayout'",SwipeRefreshLayout.class);
		target.appBarLayout
		= Utils.findRequiredViewAsType(source, R.id.appBarLayout,"field 'appBarLayout'", AppBarLayout.class);
		target.bottomViewPager= Utils.findRequiredViewAsType(source, R.id.bottomViewPager,"field 'bottomViewPager'", ViewPager.class);
		target.iconRecyclerView= Utils.findRequiredViewAsType(source, R.id.iconRecyclerView,"field 'iconRecyclerView'", RecyclerView.class);
		target.topBanner= Utils.findRequiredViewAsType(source, R.id.topBanner,"field 'topBanner'", Banner.class);
		// foreProgress and behindProgress go through the three-argument Utils.findRequiredView with no class
		// argument, unlike the typed views around them.
		target.foreProgress= Utils.findRequiredView(source, R.id.progress_fore,"field 'foreProgress'");
		target.behindProgress= Utils.findRequiredView(source, R.id.progress_behind,"field 'behindProgress'");
		target.centerAdvertIv= Utils.findRequiredViewAsType(source, R.id.centerAdvert,"field 'centerAdvertIv'", ImageView.class);
		target.advert1Iv= Utils.findRequiredViewAsType(source, R.id.advert1,"field 'advert1Iv'", ImageView.class);
		target.advert2Iv= Utils.findRequiredViewAsType(source, R.id.advert2,"field 'advert2Iv'", ImageView.class);
		target.advert3Iv= Utils.findRequiredViewAsType(source, R.id.advert3,"field 'advert3Iv'", ImageView.class);
		target.advert4Iv
		= Utils.findRequiredViewAsType(source, R.id.advert4,"field 'advert4Iv'", ImageView.class);
		target.advert5Iv
		= Utils.findRequiredViewAsType(source, R.id.advert5,"field 'advert5Iv'", ImageView.class);
		target.advert6Iv
		= Utils.findRequiredViewAsType(source, R.id.advert6,"field 'advert6Iv'", ImageView.class);
		// The field timerCountTv is filled from the id timeCounterTv, so the two spellings must
		// stay paired here.
		target.timerCountTv
		= Utils.findRequiredViewAsType(source, R.id.timeCounterTv,"field 'timerCountTv'", TextView.class);
		target.sceneTv
		= Utils.findRequiredViewAsType(source, R.id.sceneTv,"field 'sceneTv'", TextView.class);
		target.limitLayout
		= Utils.findRequiredViewAsType(source, R.id.limitLayout,"field 'limitLayout'", ConstraintLayout.class);
		// The five section layouts (limit, brand, crazyRob, daySell, dredge) each have their own
		// id. Each is paired further down with its own price, image and empty-state fields.
		target.brandLayout
		= Utils.findRequiredViewAsType(source, R.id.brandLayout,"field 'brandLayout'",
		ConstraintLayout.class);
		target.crazyRobLayout
		= Utils.findRequiredViewAsType(source, R.id.crazyRobLayout,"field 'crazyRobLayout'",
		ConstraintLayout.class);
		target.daySellLayout
		= Utils.findRequiredViewAsType(source, R.id.daySellLayout,"field 'daySellLayout'",
		ConstraintLayout.class);
		target.dredgeLayout
		= Utils.findRequiredViewAsType(source, R.id.dredgeLayout,"field 'dredgeLayout'",
		ConstraintLayout.class);
		target.limitOneGoodsIv
		= Utils.findRequiredViewAsType(source, R.id.limitOneGoodsIv,"field 'limitOneGoodsIv'", ImageView.class);
		target.onePriceTv
		= Utils.findRequiredViewAsType(source, R.id.onePriceTv,"field 'onePriceTv'", TextView.class);
		target.oneMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.oneMarketPriceTv,"field 'oneMarketPriceTv'",
		TextView.class);
		target.limitSecondGoodsIv
		= Utils.findRequiredViewAsType(source, R.id.limitSecondGoodsIv,"field 'limitSecondGoodsIv'",
		ImageView.class);
		target.secondPriceTv
		= Utils.findRequiredViewAsType(source, R.id.secondPriceTv,"field 'secondPriceTv'", TextView.class);
		target.secondMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.secondMarketPriceTv,"field 'secondMarketPriceTv'", TextView
		.class);
		target.brandOneGoodsIv
		= Utils.findRequiredViewAsType(source, R.id.brandOneGoodsIv,"field 'brandOneGoodsIv'", ImageView.class);
		target.brandSecondGoodsIv
		= Utils.findRequiredViewAsType(source, R.id.brandSecondGoodsIv,"field 'brandSecondGoodsIv'",
		ImageView.class);
		target.oneBrandPriceTv
		= Utils.findRequiredViewAsType(source, R.id.oneBrandPriceTv,"field 'oneBrandPriceTv'", TextView.class);
		target.oneBrandMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.oneBrandMarketPriceTv,"field 'oneBrandMarketPriceTv'",
		TextView.class);
		target.secondBrandPriceTv
		= Utils.findRequiredViewAsType(source, R.id.secondBrandPriceTv,"field 'secondBrandPriceTv'", TextView
		.class);
		target.secondBrandMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.secondBrandMarketPriceTv,"field 'secondBrandMarketPriceTv'",
		TextView.class);
		target.crazyRobPriceTv
		= Utils.findRequiredViewAsType(source, R.id.crazyRobPriceTv,"field 'crazyRobPriceTv'", TextView.class);
		target.crazyRobMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.crazyRobMarketPriceTv,"field 'crazyRobMarketPriceTv'",
		TextView.class);
		target.crazyRobIv
		= Utils.findRequiredViewAsType(source, R.id.crazyRobIv,"field 'crazyRobIv'", ImageView.class);
		target.daySellPriceTv
		= Utils.findRequiredViewAsType(source, R.id.daySellPriceTv,"field 'daySellPriceTv'", TextView.class);
		target.daySellMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.daySellMarketPriceTv,"field 'daySellMarketPriceTv'",
		TextView.class);
		target.daySellIv
		= Utils.findRequiredViewAsType(source, R.id.daySellIv,"field 'daySellIv'", ImageView.class);
		target.dredgePriceTv
		= Utils.findRequiredViewAsType(source, R.id.dredgePriceTv,"field 'dredgePriceTv'", TextView.class);
		target.dredgeMarketPriceTv
		= Utils.findRequiredViewAsType(source, R.id.dredgeMarketPriceTv,"field 'dredgeMarketPriceTv'", TextView
		.class);
		target.dredgeIv
		= Utils.findRequiredViewAsType(source, R.id.dredgeIv,"field 'dredgeIv'", ImageView.class);
		// The left tab view is stored before the fragment's field is set, because the same view
		// both fills target.leftTabLayout and receives the click listener. That is why the field
		// is taken from leftTabView rather than from source.
		leftTabView
		= Utils.findRequiredView(source, R.id.leftTabLayout, "field 'leftTabLayout' and method 'onLeftTabClick'");
		target.leftTabLayout
		= Utils.castView(leftTabView, R.id.leftTabLayout,"field 'leftTabLayout'",LinearLayout.class);
		// ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks. Each accepted
		// click reaches target.onLeftTabClick() through doClick, and the clicked view argument is
		// ignored.
		leftTabView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onLeftTabClick();
			}
		});
		// Same pattern as the left tab: the view is kept for unbind, the fragment field comes from
		// it, and clicks go to target.onRightTabLayout().
		rightTabView
		= Utils.findRequiredView(source, R.id.rightTabLayout, "field 'rightTabLayout' and method 'onRightTabLayout'");
		target.rightTabLayout
		= Utils.castView(rightTabView, R.id.rightTabLayout,"field 'rightTabLayout'",
		LinearLayout.class);
		rightTabView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onRightTabLayout();
			}
		});
		target.leftTabTitleTv
		= Utils.findRequiredViewAsType(source, R.id.leftTabTitleTv,"field 'leftTabTitleTv'", TextView.class);
		target.leftTabTipTv
		= Utils.findRequiredViewAsType(source, R.id.leftTabTipTv,"field 'leftTabTipTv'", TextView.class);
		target.rightTabTitleTv
		= Utils.findRequiredViewAsType(source, R.id.rightTabTitleTv,"field 'rightTabTitleTv'", TextView.class);
		target.rightTabTipTv
		= Utils.findRequiredViewAsType(source, R.id.rightTabTipTv,"field 'rightTabTipTv'", TextView.class);
		// Only the limit and brand sections get both an empty-state card and an image. crazyRob,
		// daySell and dredge get just an empty-state image.
		target.limitEmptyCard
		= Utils.findRequiredViewAsType(source, R.id.limitEmptyCard,"field 'limitEmptyCard'",
		CardView.class);
		target.limitEmptyIv
		= Utils.findRequiredViewAsType(source, R.id.limitEmptyIv,"field 'limitEmptyIv'", ImageView.class);
		target.brandEmptyCard
		= Utils.findRequiredViewAsType(source, R.id.brandEmptyCard,"field 'brandEmptyCard'",
		CardView.class);
		target.brandEmptyIv
		= Utils.findRequiredViewAsType(source, R.id.brandEmptyIv,"field 'brandEmptyIv'", ImageView.class);
		target.crazyRobEmptyIv
		= Utils.findRequiredViewAsType(source, R.id.crazyRobEmptyIv,"field 'crazyRobEmptyIv'", ImageView.class);
		target.daySellEmptyIv
		= Utils.findRequiredViewAsType(source, R.id.daySellEmptyIv,"field 'daySellEmptyIv'", ImageView.class);
		target.dredgeEmptyIv
		= Utils.findRequiredViewAsType(source, R.id.dredgeEmptyIv,"field 'dredgeEmptyIv'", ImageView.class);
		target.bgBannerView
		= Utils.findRequiredViewAsType(source, R.id.bgBannerView,"field 'bgBannerView'", ImageView.class);
		target.brandCpTv
		= Utils.findRequiredViewAsType(source, R.id.brandCpTv,"field 'brandCpTv'", TextView.class);
		target.brandTipTv
		= Utils.findRequiredViewAsType(source, R.id.brandTipTv,"field 'brandTipTv'", TextView.class);
		// Same pattern as the tabs: upIconView is kept so its listener can be removed,
		// target.upIcon comes from it, and clicks call target.onUpIconClick().
		upIconView
		= Utils.findRequiredView(source, R.id.upIcon, "field 'upIcon' and method 'onUpIconClick'");
		target.upIcon
		= Utils.castView(upIconView, R.id.upIcon,"field 'upIcon'",ImageView.class);
		upIconView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View view) {
				target.onUpIconClick();
			}
		});
		target.crazyRobCpTv
		= Utils.findRequiredViewAsType(source, R.id.crazyRobCpTv,"field 'crazyRobCpTv'", TextView.class);
		target.crazyRobTipTv
		= Utils.findRequiredViewAsType(source, R.id.crazyRobTipTv,"field 'crazyRobTipTv'", TextView.class);
		target.daySellCpTv
		= Utils.findRequiredViewAsType(source, R.id.daySellCpTv,"field 'daySellCpTv'", TextView.class);
		target.daySellTipTv
		= Utils.findRequiredViewAsType(source, R.id.daySellTipTv,"field 'daySellTipTv'", TextView.class);
		target.dredgeCpTv
		= Utils.findRequiredViewAsType(source, R.id.dredgeCpTv,"field 'dredgeCpTv'", TextView.class);
		target.dredgeTipTv
		= Utils.findRequiredViewAsType(source, R.id.dredgeTipTv,"field 'dredgeTipTv'", TextView.class);
		target.secondGoodsRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.secondGoodsRmbCpTv,"field 'secondGoodsRmbCpTv'",
		TextView.class);
		target.secondMarketPriceRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.secondMarketPriceRmbCpTv,"field 'secondMarketPriceRmbCpTv'",
		TextView.class);
		target.oneGoodsRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.oneGoodsRmbCpTv,"field 'oneGoodsRmbCpTv'", TextView.class);
		target.oneMarketPriceRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.oneMarketPriceRmbCpTv,"field 'oneMarketPriceRmbCpTv'",
		TextView.class);
		target.oneBrandGoodsRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.oneBrandGoodsRmbCpTv,"field 'oneBrandGoodsRmbCpTv'",
		TextView.class);
		target.oneBrandMarketPriceRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.oneBrandMarketPriceRmbCpTv,"field 'oneBrandMarketPriceRmbCpTv'",
		TextView.class);
		target.secondBrandGoodsRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.secondBrandGoodsRmbCpTv,"field 'secondBrandGoodsRmbCpTv'",
		TextView.class);
		target.secondBrandMarketPriceRmbCpTv
		= Utils.findRequiredViewAsType(source, R.id.secondBrandMarketPriceRmbCpTv,"field 'secondBrandMarketPriceRmbCpTv'",
		TextView.class);
		// The price rows for crazyRob, daySell and dredge are bound as LinearLayout, while their
		// section containers above are ConstraintLayout. The class argument must match the view
		// type in the layout.
		target.crazyRobPriceLayout
		= Utils.findRequiredViewAsType(source, R.id.crazyRobPriceLayout,"field 'crazyRobPriceLayout'",
		LinearLayout.class);
		target.daySellPriceLayout
		= Utils.findRequiredViewAsType(source, R.id.daySellPriceLayout,"field 'daySellPriceLayout'",
		LinearLayout.class);
		target.dredgePriceLayout
		= Utils.findRequiredViewAsType(source, R.id.dredgePriceLayout,"field 'dredgePriceLayout'",
		LinearLayout.class);
		target.limitCpTv
		= Utils.findRequiredViewAsType(source, R.id.limitCpTv,"field 'limitCpTv'", TextView.class);
		target.activeIcon
		= Utils.findRequiredViewAsType(source, R.id.activeIcon,"field 'activeIcon'", ImageView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		CarefulChooseFragment target=this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Every fragment field set in the constructor is nulled here, so the fragment holds no
		// views once unbound. A field added to the constructor must also be added to this list.
		target.swipeRefreshLayout=null;
		target.appBarLayout=null;
		target.bottomViewPager = null;
		target.iconRecyclerView=null;
		target.topBanner=null;
		target.foreProgress=null;
		target.behindProgress=null;
		target.centerAdvertIv=null;
		target.advert1Iv=null;
		target.advert2Iv=null;
		target.advert3Iv=null;
		target.advert4Iv=null;
		target.advert5Iv=null;
		target.advert6Iv=null;
		target.timerCountTv=null;
		target.sceneTv=null;
		target.limitLayout=null;
		target.brandLayout=null;
		target.crazyRobLayout=null;
		target.daySellLayout=null;
		target.dredgeLayout=null;
		target.limitOneGoodsIv=null;
		target.onePriceTv=null;
		target.oneMarketPriceTv=null;
		target.limitSecondGoodsIv=null;
		target.secondPriceTv=null;
		target.secondMarketPriceTv=null;
		target.brandOneGoodsIv=null;
		target.brandSecondGoodsIv=null;
		target.oneBrandPriceTv=null;
		target.oneBrandMarketPriceTv=null;
		target.secondBrandPriceTv=null;
		target.secondBrandMarketPriceTv=null;
		target.crazyRobPriceTv=null;
		target.crazyRobMarketPriceTv=null;
		target.crazyRobIv=null;
		target.daySellPriceTv=null;
		target.daySellMarketPriceTv=null;
		target.daySellIv=null;
		target.dredgePriceTv=null;
		target.dredgeMarketPriceTv=null;
		target.dredgeIv=null;
		target.leftTabLayout=null;
		target.rightTabLayout=null;
		target.leftTabTitleTv=null;
		target.leftTabTipTv=null;
		target.rightTabTitleTv=null;
		target.rightTabTipTv=null;
		target.limitEmptyCard=null;
		target.limitEmptyIv=null;
		target.brandEmptyCard=null;
		target.brandEmptyIv=null;
		target.crazyRobEmptyIv=null;
		target.daySellEmptyIv=null;
		target.dredgeEmptyIv=null;
		target.bgBannerView=null;
		target.brandCpTv=null;
		target.brandTipTv=null;
		target.upIcon=null;
		target.crazyRobCpTv=null;
		target.crazyRobTipTv=null;
		target.daySellCpTv=null;
		target.daySellTipTv=null;
		target.dredgeCpTv=null;
		target.dredgeTipTv=null;
		target.secondGoodsRmbCpTv=null;
		target.secondMarketPriceRmbCpTv=null;
		target.oneGoodsRmbCpTv=null;
		target.oneMarketPriceRmbCpTv=null;
		target.oneBrandGoodsRmbCpTv=null;
		target.oneBrandMarketPriceRmbCpTv=null;
		target.secondBrandGoodsRmbCpTv=null;
		target.secondBrandMarketPriceRmbCpTv=null;
		target.crazyRobPriceLayout=null;
		target.daySellPriceLayout=null;
		target.dredgePriceLayout=null;
		target.limitCpTv=null;
		target.activeIcon=null;

		// Listeners are removed before the stored views are dropped. Otherwise the views would
		// keep anonymous listeners that still capture target.
		leftTabView.setOnClickListener(null);
		leftTabView=null;
		rightTabView.setOnClickListener(null);
		rightTabView=null;
		upIconView.setOnClickListener(null);
		upIconView=null;
	}
}
