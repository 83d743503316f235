/*
 * Stand-in for Tuya's SDK (not served): ClearCacheService: the cache micro-service (clear the
 * caches, tell their size).
 */
package com.tuya.smart.clearcache.api;

import android.content.Context;

public abstract class ClearCacheService {
    public abstract void clearCache(Context context);

    public abstract String getCacheSize(Context context);
}
