/*
 * Binds the fragment_user_center layout to Java fields and to a MeViewModel. The static inflate
 * methods build the view tree from that layout resource, and the bind methods wrap a root view
 * that is already inflated. Both routes go through ViewDataBinding helpers and return this type.
 * The constructor receives every view with an id already looked up and keeps each one in a final
 * public field, so callers reach views directly instead of searching the tree. The view model sits
 * in a shared protected field that getViewModel reads, while setting it is left to a concrete
 * subclass through the abstract setViewModel.
 */
package cn.calrilia.szj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.calrilia.szj.R;
import cn.calrilia.szj.fragment.MeViewModel;

import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentUserCenterBinding extends ViewDataBinding {
  @Bindable
  protected MeViewModel mViewModel;

  @NonNull
  public final LinearLayout layoutFirst;

  @NonNull
  public final CardView cardFirst;

  @NonNull
  public final CardView cardSecond;

  @NonNull
  public final CardView cardThird;

  @NonNull
  public final View dividerFirst;

  /**
   * Banner from the com.youth.banner library. Like every view field it is final, so it refers to
   * the same view for the whole life of the binding.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final CardView cardFourth;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final CardView cardFifth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final LinearLayout layoutSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final TextView textFourth;

  @NonNull
  public final RelativeLayout relativeLayoutFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  @NonNull
  public final ImageView imageFifth;

  /**
   * CircleImageView draws its image clipped to a circle. It is stored with its library type so
   * callers can use its own setters without a cast.
   */
  @NonNull
  public final CircleImageView avatarImage;

  @NonNull
  public final ImageView imageSixth;

  @NonNull
  public final ImageView imageSeventh;

  @NonNull
  public final LinearLayout layoutThird;

  @NonNull
  public final LinearLayout layoutFourth;

  @NonNull
  public final View dividerSecond;

  @NonNull
  public final CardView cardSixth;

  @NonNull
  public final TextView textFifth;

  @NonNull
  public final View dividerThird;

  @NonNull
  public final View dividerFourth;

  @NonNull
  public final CardView cardSeventh;

  @NonNull
  public final View dividerFifth;

  @NonNull
  public final TextView textSixth;

  @NonNull
  public final RelativeLayout relativeLayoutSecond;

  @NonNull
  public final LinearLayout layoutFifth;

  @NonNull
  public final TextView textSeventh;

  @NonNull
  public final TextView textEighth;

  @NonNull
  public final TextView textNinth;

  @NonNull
  public final TextView textTenth;

  @NonNull
  public final TextView textEleventh;

  @NonNull
  public final TextView textTwelfth;

  @NonNull
  public final TextView textThirteenth;

  @NonNull
  public final TextView textFourteenth;

  @NonNull
  public final TextView textFifteenth;

  @NonNull
  public final TextView textSixteenth;

  @NonNull
  public final TextView textSeventeenth;

  @NonNull
  public final TextView textEighteenth;

  @NonNull
  public final TextView textNineteenth;

  @NonNull
  public final TextView textTwentieth;

  @NonNull
  public final TextView textTwentyFirst;

  @NonNull
  public final TextView textTwentySecond;

  @NonNull
  public final TextView textTwentyThird;

  @NonNull
  public final TextView textTwentyFourth;

  @NonNull
  public final TextView textTwentyFifth;

  @NonNull
  public final TextView textTwentySixth;

  @NonNull
  public final TextView textTwentySeventh;

  @NonNull
  public final TextView textTwentyEighth;

  @NonNull
  public final TextView textTwentyNinth;

  @NonNull
  public final TextView textThirtieth;

  @NonNull
  public final TextView textThirtyFirst;

  @NonNull
  public final TextView textThirtySecond;

  @NonNull
  public final TextView textThirtyThird;

  @NonNull
  public final TextView textThirtyFourth;

  @NonNull
  public final TextView textThirtyFifth;

  @NonNull
  public final TextView textThirtySixth;

  @NonNull
  public final TextView textThirtySeventh;

  @NonNull
  public final TextView textThirtyEighth;

  @NonNull
  public final TextView textThirtyNinth;

  @NonNull
  public final TextView textFortieth;

  @NonNull
  public final TextView textFortyFirst;

  @NonNull
  public final ImageView imageEighth;

  @NonNull
  public final View dividerSixth;

  @NonNull
  public final View dividerSeventh;

  @NonNull
  public final LinearLayout layoutSixth;

  @NonNull
  public final TextView textFortySecond;

  @NonNull
  public final TextView textFortyThird;

  @NonNull
  public final TextView textFortyFourth;

  protected FragmentUserCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutFirst, CardView cardFirst, CardView cardSecond, CardView cardThird,
      View dividerFirst, Banner banner, CardView cardFourth, TextView textFirst,
      TextView textSecond, CardView cardFifth, ImageView imageFirst, LinearLayout layoutSecond,
      TextView textThird, TextView textFourth, RelativeLayout relativeLayoutFirst,
      ImageView imageSecond, ImageView imageThird, ImageView imageFourth, ImageView imageFifth,
      CircleImageView avatarImage, ImageView imageSixth, ImageView imageSeventh,
      LinearLayout layoutThird, LinearLayout layoutFourth, View dividerSecond, CardView cardSixth,
      TextView textFifth, View dividerThird, View dividerFourth, CardView cardSeventh,
      View dividerFifth, TextView textSixth, RelativeLayout relativeLayoutSecond,
      LinearLayout layoutFifth, TextView textSeventh, TextView textEighth, TextView textNinth,
      TextView textTenth, TextView textEleventh, TextView textTwelfth, TextView textThirteenth,
      TextView textFourteenth, TextView textFifteenth, TextView textSixteenth,
      TextView textSeventeenth, TextView textEighteenth, TextView textNineteenth,
      TextView textTwentieth, TextView textTwentyFirst, TextView textTwentySecond,
      TextView textTwentyThird, TextView textTwentyFourth, TextView textTwentyFifth,
      TextView textTwentySixth, TextView textTwentySeventh, TextView textTwentyEighth,
      TextView textTwentyNinth, TextView textThirtieth, TextView textThirtyFirst,
      TextView textThirtySecond, TextView textThirtyThird, TextView textThirtyFourth,
      TextView textThirtyFifth, TextView textThirtySixth, TextView textThirtySeventh,
      TextView textThirtyEighth, TextView textThirtyNinth, TextView textFortieth,
      TextView textFortyFirst, ImageView imageEighth, View dividerSixth, View dividerSeventh,
      LinearLayout layoutSixth, TextView textFortySecond, TextView textFortyThird,
      TextView textFortyFourth) {
    // Java requires the base constructor to run first. It receives the binding component, the root
    // view of the inflated layout and _localFieldCount, the number of observable local fields the
    // base class tracks.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one argument into its same-named final field, and because the fields
    // are final these are the only values they ever hold.
    this.layoutFirst = layoutFirst;
    this.cardFirst = cardFirst;
    this.cardSecond = cardSecond;
    this.cardThird = cardThird;
    this.dividerFirst = dividerFirst;
    this.banner = banner;
    this.cardFourth = cardFourth;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.cardFifth = cardFifth;
    this.imageFirst = imageFirst;
    this.layoutSecond = layoutSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.relativeLayoutFirst = relativeLayoutFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.imageFifth = imageFifth;
    this.avatarImage = avatarImage;
    this.imageSixth = imageSixth;
    this.imageSeventh = imageSeventh;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.dividerSecond = dividerSecond;
    this.cardSixth = cardSixth;
    this.textFifth = textFifth;
    this.dividerThird = dividerThird;
    this.dividerFourth = dividerFourth;
    this.cardSeventh = cardSeventh;
    this.dividerFifth = dividerFifth;
    this.textSixth = textSixth;
    this.relativeLayoutSecond = relativeLayoutSecond;
    this.layoutFifth = layoutFifth;
    this.textSeventh = textSeventh;
    this.textEighth = textEighth;
    this.textNinth = textNinth;
    this.textTenth = textTenth;
    this.textEleventh = textEleventh;
    this.textTwelfth = textTwelfth;
    this.textThirteenth = textThirteenth;
    this.textFourteenth = textFourteenth;
    this.textFifteenth = textFifteenth;
    this.textSixteenth = textSixteenth;
    this.textSeventeenth = textSeventeenth;
    this.textEighteenth = textEighteenth;
    this.textNineteenth = textNineteenth;
    this.textTwentieth = textTwentieth;
    this.textTwentyFirst = textTwentyFirst;
    this.textTwentySecond = textTwentySecond;
    this.textTwentyThird = textTwentyThird;
    this.textTwentyFourth = textTwentyFourth;
    this.textTwentyFifth = textTwentyFifth;
    this.textTwentySixth = textTwentySixth;
    this.textTwentySeventh = textTwentySeventh;
    this.textTwentyEighth = textTwentyEighth;
    this.textTwentyNinth = textTwentyNinth;
    this.textThirtieth = textThirtieth;
    this.textThirtyFirst = textThirtyFirst;
    this.textThirtySecond = textThirtySecond;
    this.textThirtyThird = textThirtyThird;
    this.textThirtyFourth = textThirtyFourth;
    this.textThirtyFifth = textThirtyFifth;
    this.textThirtySixth = textThirtySixth;
    this.textThirtySeventh = textThirtySeventh;
    this.textThirtyEighth = textThirtyEighth;
    this.textThirtyNinth = textThirtyNinth;
    this.textFortieth = textFortieth;
    this.textFortyFirst = textFortyFirst;
    this.imageEighth = imageEighth;
    this.dividerSixth = dividerSixth;
    this.dividerSeventh = dividerSeventh;
    this.layoutSixth = layoutSixth;
    this.textFortySecond = textFortySecond;
    this.textFortyThird = textFortyThird;
    this.textFortyFourth = textFortyFourth;
  }

  public abstract void setViewModel(@Nullable MeViewModel viewModel);

  /**
   * Returns whatever mViewModel currently holds, which may be null when no model has been set.
   */
  @Nullable
  public MeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Convenience form that supplies the app-wide default binding component. With attachToParent
   * false and a non-null parent, LayoutInflater uses the parent only to build layout params for
   * the root and leaves the view detached.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.fragment_user_center through inflateInternal and returns the result typed as
   * this binding. It is deprecated, and the three-argument form supplies the default component
   * instead.
   */
  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object _bindingComponent) {
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, parent, attachToParent, _bindingComponent);
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and the caller
   * must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The null parent and false flag mean nothing is attached, so the caller places the returned
    // root view wherever it is needed.
    return ViewDataBinding.<FragmentUserCenterBinding>inflateInternal(inflater, R.layout.fragment_user_center, null, false, _bindingComponent);
  }

  /**
   * Wraps a view that was already inflated from fragment_user_center, using the default component,
   * instead of inflating a new tree.
   */
  public static FragmentUserCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserCenterBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The base bind is keyed by the layout id and returns a general ViewDataBinding, so the cast
    // narrows it to this type.
    return (FragmentUserCenterBinding)bind(_bindingComponent, view, R.layout.fragment_user_center);
  }
}
