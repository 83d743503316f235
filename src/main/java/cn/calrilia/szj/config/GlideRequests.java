/*
 * Subclasses the library's request manager so that each builder it hands out is typed GlideRequest
 * and each call that returns the manager is typed GlideRequests. a(Class) is the one factory that
 * constructs a GlideRequest directly, from this manager's glide and context. The other overrides
 * call the same-named superclass method and cast the result. Those casts hold only when the
 * builder came through a(Class), or the returned manager is this one. c(RequestOptions) converts
 * whatever options reach it into GlideOptions before passing them up.
 */
package cn.calrilia.szj.config;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {

    public GlideRequests(
            @NonNull Glide glide,
            @NonNull Lifecycle lifecycle,
            @NonNull RequestManagerTreeNode treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> c() {
        return (GlideRequest<Drawable>) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> d() {
        return (GlideRequest<File>) super.d();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifDrawable> e() {
        return (GlideRequest<GifDrawable>) super.e();
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> f() {
        return (GlideRequest<File>) super.f();
    }

    /**
     * Synchronized on this manager, the same lock that a(RequestOptions) below takes, so the two
     * never run at once on one instance.
     */
    @NonNull
    @Override
    public synchronized GlideRequests b(@NonNull RequestOptions options) {
        return (GlideRequests) super.b(options);
    }

    /**
     * Only a GlideOptions reaches super.c from here. A GlideOptions passes through as is. Anything
     * else, such as a plain RequestOptions, is first applied onto a fresh GlideOptions through
     * a(options).
     */
    @Override
    protected void c(@NonNull RequestOptions options) {
        if (options instanceof GlideOptions) {
            super.c(options);
        } else {
            super.c(
                new GlideOptions()
                    .a(options));
        }
    }

    /**
     * Takes the same argument type as a(Object) below but is typed File instead of Drawable, so
     * choosing between the two names changes what the caller receives.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<File> b(@Nullable Object model) {
        return (GlideRequest<File>) super.b(model);
    }

    /**
     * Does not call super. It builds the request with the second GlideRequest constructor, passing
     * the inherited glide and context fields and this manager.
     */
    @NonNull
    @CheckResult
    @Override
    public <ResourceType> GlideRequest<ResourceType> a(@NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @NonNull
    @Override
    public synchronized GlideRequests a(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.a(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequests a(RequestListener<Object> requestListener) {
        return (GlideRequests) super.a(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.a(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.a(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable String model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable Uri model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable File model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@DrawableRes @Nullable @RawRes Integer model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> a(@Nullable URL model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    /**
     * The most specific static type picks among the model overloads. A literal null matches
     * several of them and does not compile, so it needs a cast such as a((Uri) null).
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> a(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<Bitmap> a() {
        return (GlideRequest<Bitmap>) super.a();
    }
}
