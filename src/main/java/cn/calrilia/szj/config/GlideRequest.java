/*
 * Wraps the library's request builder so that every chained call returns this subclass with its
 * generic type intact, and callers can keep chaining after any option. Each override passes its
 * arguments unchanged to the superclass method of the same name and casts the result back to
 * GlideRequest. No override adds state or logic of its own. Instances come from the two
 * package-private constructors: GlideRequests.a(Class) uses one, and R() here uses the other to
 * turn the current request into one whose result type is File.
 */
package cn.calrilia.szj.config;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * Each cast below checks only the raw GlideRequest class at run time, not the generic argument. It
 * succeeds only while the superclass method returns an instance of this runtime class. A plain
 * RequestBuilder coming back would fail with ClassCastException at the cast, not at compile time.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Constructors are not inherited, so this one must exist even though it only forwards to
     * super. The suppression silences the static-analysis rule that flags it. R() is the caller
     * shown, passing File.class and the current request as other.
     */
    @SuppressWarnings("PMD.UnnecessaryConstructor")
    GlideRequest(
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * GlideRequests.a(Class) calls this, passing its glide and context fields and itself as
     * requestManager. Package-private access means code outside this package cannot construct the
     * class directly.
     */
    GlideRequest(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * N, O, P and Q take no arguments and only narrow the return type, so a chain such as N().O()
     * stays a GlideRequest at every step.
     */
    @Override
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> N() {
        return (GlideRequest<TranscodeType>) super.N();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> O() {
        return (GlideRequest<TranscodeType>) super.O();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> P() {
        return (GlideRequest<TranscodeType>) super.P();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> Q() {
        return (GlideRequest<TranscodeType>) super.Q();
    }

    /**
     * Unlike the other overrides, this does not call the same-named super method. It builds a new
     * GlideRequest typed File with this request as the source builder, then applies
     * RequestBuilder.DOWNLOAD_ONLY_OPTIONS through a(BaseRequestOptions) below. Being protected,
     * it is reachable only from subclasses, this package and dispatch from the superclass's own
     * code.
     */
    @NonNull
    @CheckResult
    @Override
    protected GlideRequest<File> R() {
        return (GlideRequest<File>) new GlideRequest<>(File.class, this)
            .a(RequestBuilder.DOWNLOAD_ONLY_OPTIONS);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> g() {
        return (GlideRequest<TranscodeType>) super.g();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> h() {
        return (GlideRequest<TranscodeType>) super.h();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> e(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.e(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f(@IntRange(from = 0) int duration) {
        return (GlideRequest<TranscodeType>) super.f(duration);
    }

    @Override
    @CheckResult
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> e() {
        return (GlideRequest<TranscodeType>) super.e();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> f() {
        return (GlideRequest<TranscodeType>) super.f();
    }

    /**
     * The static argument type picks the overload. c(true) binds here, c(5) binds to c(int) and
     * c(drawable) binds to c(Drawable). A bare c(null) binds to c(Drawable), the only one-argument
     * overload with a reference parameter.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c(boolean isDiskCacheable) {
        return (GlideRequest<TranscodeType>) super.c(isDiskCacheable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> d(boolean flag) {
        return (GlideRequest<TranscodeType>) super.d(flag);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.c(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> d(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.d(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.c(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> d(int resourceId) {
        return (GlideRequest<TranscodeType>) super.d(resourceId);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> c() {
        return (GlideRequest<TranscodeType>) super.c();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.b(drawable);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.b(resourceId);
    }

    /**
     * b(true) binds here. A bare b(null) does not compile, because b(Drawable), b(Transformation),
     * b(RequestListener) and b(RequestBuilder) all match equally, so a null argument needs a cast
     * to pick one.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.b(skipMemoryCache);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b() {
        return (GlideRequest<TranscodeType>) super.b();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.b(transformation);
    }

    /**
     * Calls to this method compile with a deprecation warning. a(Transformation...) below takes
     * the same parameter list without that warning. The suppression covers the generic array that
     * varargs of Transformation<Bitmap> creates.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    @Deprecated
    public GlideRequest<TranscodeType> b(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.b(transformations);
    }

    /**
     * Y ties the two arguments together: b(Bitmap.class, t) compiles only if t is a
     * Transformation<Bitmap>.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> b(@NonNull Class<Y> resourceClass,
                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.b(resourceClass, transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.b(requestListener);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(@Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.b(thumbnailRequest);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.b(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@FloatRange(from = 0, to = 1) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.a(sizeMultiplier);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(boolean retryOnConnectivityChange) {
        return (GlideRequest<TranscodeType>) super.a(retryOnConnectivityChange);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.a(strategy);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.a(priority);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.a(theme);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(int width, int height) {
        return (GlideRequest<TranscodeType>) super.a(width, height);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.a(signature);
    }

    /**
     * Y matches the option's value type, so an Option<Boolean> paired with a String value fails to
     * compile.
     */
    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> a(@NonNull Option<Y> option, @NonNull Y y) {
        return (GlideRequest<TranscodeType>) super.a(option, y);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Class<?> option) {
        return (GlideRequest<TranscodeType>) super.a(option);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Bitmap.CompressFormat compressFormat) {
        return (GlideRequest<TranscodeType>) super.a(compressFormat);
    }

    /**
     * Exact primitive matches win before boxing is tried. A literal int therefore picks this
     * overload: a(80) binds here, a(80L) binds to a(long), a(0.5f) binds to a(float), and an
     * Integer variable binds to a(Integer model). The same number can set quality or load a model
     * depending only on its static type.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@IntRange(from = 0, to = 100) int quality) {
        return (GlideRequest<TranscodeType>) super.a(quality);
    }

    /**
     * The range annotation allows zero and up, and lint checks it only for constant arguments.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@IntRange(from = 0) long value) {
        return (GlideRequest<TranscodeType>) super.a(value);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull DecodeFormat format) {
        return (GlideRequest<TranscodeType>) super.a(format);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.a(strategy);
    }

    /**
     * A single transformation binds to a(Transformation) below rather than here, because
     * fixed-arity overloads are tried before varargs ones. Two or more transformations, or an
     * explicit array, land here.
     */
    @NonNull
    @CheckResult
    @SuppressWarnings({"unchecked", "varargs"})
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.a(transformations);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.a(transformation);
    }

    @NonNull
    @CheckResult
    @Override
    public <Y> GlideRequest<TranscodeType> a(@NonNull Class<Y> resourceClass,
                                             @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.a(resourceClass, transformation);
    }

    /**
     * R() applies DOWNLOAD_ONLY_OPTIONS through this overload.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> o) {
        return (GlideRequest<TranscodeType>) super.a(o);
    }

    /**
     * The wildcard ? super TranscodeType accepts transition options written for a supertype, such
     * as options typed for Drawable on a request whose result is a Drawable subclass.
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.a(transitionOptions);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable RequestListener<TranscodeType> listener) {
        return (GlideRequest<TranscodeType>) super.a(listener);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@Nullable RequestBuilder<TranscodeType> builder) {
        return (GlideRequest<TranscodeType>) super.a(builder);
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    @Override
    public final GlideRequest<TranscodeType> a(@Nullable RequestBuilder<TranscodeType>... builders) {
        return (GlideRequest<TranscodeType>) super.a(builders);
    }

    /**
     * Among the model overloads from here to a(byte[]), the most specific static type wins. a("x")
     * binds to a(String), a Uri binds to a(Uri), and a type without its own overload binds to
     * a(Object). A literal null matches String, Uri, File, Bitmap and the rest equally and does
     * not compile, so a null model needs a cast such as a((String) null).
     */
    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Bitmap model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Drawable model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable String model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable Uri model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable File model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@DrawableRes @Nullable @RawRes Integer model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable URL model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> a(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.a(model);
    }
}
