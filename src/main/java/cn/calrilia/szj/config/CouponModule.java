/*
 * Configures Glide at startup through the @GlideModule annotation, sizing its memory caches from
 * the memory the device reports as free right now and choosing where the disk cache lives.
 * applyOptions first reads default sizes from a MemorySizeCalculator, scales them by a factor
 * chosen from free memory, then passes the scaled sizes and a disk cache factory to the builder.
 */
package cn.calrilia.szj.config;

import android.app.ActivityManager;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.ExternalPreferredCacheDiskCacheFactory;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator;
import com.bumptech.glide.module.AppGlideModule;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

@GlideModule
public final class CouponModule extends AppGlideModule {
    /**
     * Reports the memory the system lists as available, in whole megabytes rounded down; for
     * example, 734003200 bytes gives 700.
     */
    private int availableMemoryMb(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(info);
        return (int) (info.availMem / (1024 * 1024));
    }

    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlideBuilder builder) {
        super.applyOptions(context, builder);
        MemorySizeCalculator calculator = new MemorySizeCalculator.Builder(context)
                .setMemoryCacheScreens(2f)
                .build();
        int defaultMemoryCacheSize = calculator.getMemoryCacheSize();
        int defaultBitmapPoolSize = calculator.getBitmapPoolSize();
        int availableMemoryMb = availableMemoryMb(context);
        // The checks run from the highest threshold down, so the last matching one wins: 700 MB
        // free keeps 1.2, 400 gives 1.0, 200 gives 0.8 and 100 gives 0.5. With 200 MB free, a
        // default cache of 100000000 bytes becomes 80000000.
        double scale = 1.2;
        if (availableMemoryMb < 650) {
            scale = 1.0;
        }
        if (availableMemoryMb < 350) {
            scale = 0.8;
        }
        if (availableMemoryMb < 150) {
            scale = 0.5;
        }
        // The cast to long drops any fraction of a byte left by the scale.
        long customMemoryCacheSize = (long) (defaultMemoryCacheSize * scale);
        long customBitmapPoolSize = (long) (defaultBitmapPoolSize * scale);

        builder.setDefaultRequestOptions(new RequestOptions().format(DecodeFormat.PREFER_ARGB_8888));// 全局使用高质量的图片
        builder.setMemoryCache(new LruResourceCache(customMemoryCacheSize));
        builder.setBitmapPool(new LruBitmapPool(customBitmapPoolSize));

        // 磁盘缓存
        File externalCacheDir = context.getExternalCacheDir();
        // With no external cache directory the ExternalPreferredCacheDiskCacheFactory is used;
        // either way the directory name is glide and the limit is 500 * 1024 * 1024, or 524288000
        // bytes, which still fits in an int.
        if (externalCacheDir == null) {
            builder.setDiskCache(new ExternalPreferredCacheDiskCacheFactory(context, "glide", 500 * 1024 * 1024));
        } else {
            builder.setDiskCache(new DiskLruCacheFactory(externalCacheDir.getPath(), "glide", 500 * 1024 * 1024));
        }
    }
}
