/*
 * Static data-binding adapters that load images into an ImageView with Glide, using shared
 * fallback drawables and a listener that logs failures. Layout attributes pick the adapter: image
 * with a String URL or an int resource, image plus noHolder, circle_image, and srcImg for a
 * FileBean. The two rounded-corner helpers carry no annotation and are called from code. Each
 * Glide chain is built per call, so a rebind replaces the earlier request on that view.
 */
package cn.calrilia.szj.base;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import cn.calrilia.szj.R;
import cn.calrilia.szj.bean.FileBean;
import cn.calrilia.szj.config.GlideApp;
import cn.calrilia.szj.util.ViewUtils;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class ImageBindings {

    /**
     * Shared by every binding; returning false from both callbacks leaves Glide's normal handling
     * in place, so a failed load still goes on to its fallback drawable and a successful one is
     * set on the view.
     */
    private static RequestListener<Drawable> logErrorListener = new RequestListener<Drawable>() {
        @Override
        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            LogUtils.e(e.getMessage());
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            return false;
        }
    };

    /**
     * Selected only when a layout sets both image and noHolder.
     */
    @BindingAdapter({"image", "noHolder"})
    public static void bindImageWithHolder(ImageView imageView, String url, int holder) {
        GlideApp.with(imageView)
                .load(url)
                .addListener(logErrorListener)
                .error(R.mipmap.ic_k_mall_default_goods)
                .fallback(R.mipmap.ic_k_mall_default_goods)
                .into(imageView);
    }

    /**
     * Data binding picks this adapter or bindImageResource by the type of the image value: a
     * String URL comes here, an int resource id goes to the next one.
     */
    @BindingAdapter("image")
    public static void bindImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .addListener(logErrorListener)
                .error(R.mipmap.ic_k_mall_default_goods)
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .fallback(R.mipmap.ic_k_mall_default_goods)
                .into(imageView);
    }

    /**
     * Loads a drawable resource through Glide rather than setImageResource, so it gets the same
     * listener and fallbacks as URL images.
     */
    @BindingAdapter("image")
    public static void bindImageResource(ImageView imageView, int resourceId) {
        GlideApp.with(imageView)
                .load(resourceId)
                .addListener(logErrorListener)
                .error(R.mipmap.ic_k_mall_default_goods)
                .placeholder(R.mipmap.ic_k_mall_default_goods)
                .fallback(R.mipmap.ic_k_mall_default_goods)
                .into(imageView);
    }

    public static void bindRoundedImage(ImageView imageView, String url, int radius) {
        // Radius is given in dp and turned into pixels by ViewUtils.dp2px for this view's context;
        // margin 0 and CornerType.LEFT round only the top-left and bottom-left corners.
        RoundedCornersTransformation r = new RoundedCornersTransformation(ViewUtils.dp2px(imageView.getContext(), radius), 0, RoundedCornersTransformation.CornerType.LEFT);

        GlideApp.with(imageView)
                .load(url)
                .optionalTransform(r)
                .error(R.mipmap.ic_k_mall_default_goods)
                .fallback(R.mipmap.ic_k_mall_default_goods)
                .into(imageView);
    }
    /**
     * Uses the header drawable for every fallback instead of the goods one, and adds one more
     * call, d(), before into.
     */
    @BindingAdapter("circle_image")
    public static void bindCircleImage(ImageView imageView, String url) {
        GlideApp.with(imageView)
                .load(url)
                .addListener(logErrorListener)
                .error(R.mipmap.ic_me_header)
                .placeholder(R.mipmap.ic_me_header)
                .fallback(R.mipmap.ic_me_header)
                .circleCrop()
                .into(imageView);
    }

    @BindingAdapter("srcImg")
    public static void bindSrcImage(ImageView imageView, FileBean fileBean) {
        // A null bean leaves whatever image the view already shows.
        if (fileBean == null) {
            return;
        }
        // Only the exact string "2" in reserve1 selects the alipay icon; null, "1" or any other
        // value shows the backed-up icon. The null check comes first because equals is called on
        // reserve1.
        if (null != fileBean.getReserve1() && fileBean.getReserve1().equals("2")) {
            imageView.setImageResource(R.mipmap.alipay_icon);
        } else {
            imageView.setImageResource(R.mipmap.ic_has_backuped);
        }
    }

    /**
     * Same corner handling as bindRoundedImage, but for a drawable resource id.
     */
    public static void bindRoundedImageResource(ImageView imageView, int resourceId, int radius) {
        RoundedCornersTransformation r = new RoundedCornersTransformation(ViewUtils.dp2px(imageView.getContext(), radius), 0, RoundedCornersTransformation.CornerType.LEFT);

        GlideApp.with(imageView)
                .load(resourceId)
                .optionalTransform(r)
                .error(R.mipmap.ic_k_mall_default_goods)
                .fallback(R.mipmap.ic_k_mall_default_goods)
                .into(imageView);
    }
}
