/*
 * Deletes or measures a fixed set of cache directories. getCacheDir builds the path list, and
 * clearCache deletes each path on a ThreadEnv io worker. getCacheSize passes the same list to
 * StorageUtil.getFolderSize and returns its string result on the caller's thread. Because both operations
 * share this one list, any directory added there is both cleared and counted.
 */
package com.tuya.smart.clearcache

import android.content.Context
import android.os.Environment
import com.tuya.smart.android.common.utils.FileUtil
import com.tuya.smart.asynclib.schedulers.ThreadEnv
import com.tuya.smart.clearcache.api.ClearCacheService
import com.tuyasmart.stencil.utils.StorageUtil
import java.io.File

class ClearCacheServiceImpl : ClearCacheService() {

    /**
     * Returns before deletion finishes. A null context throws IllegalArgumentException at once on
     * the caller's thread and never reaches the worker.
     */
    override fun clearCache(mContext: Context?) {
        mContext?.also {
            ThreadEnv.io().execute {
                doClearCache(mContext)
            }
        } ?: let {
            throw IllegalArgumentException("Context must be a non-null value!!")
        }
    }

    private fun doClearCache(mContext: Context) {
        getCacheDir(mContext).forEach {
            FileUtil.delete(File(it))
        }
    }

    override fun getCacheSize(mContext: Context): String {
        return StorageUtil.getFolderSize(getCacheDir(mContext))
    }

    /**
     * A new list is built on every call. Paths are not checked for existence here, and the camera
     * entry ends with a slash.
     */
    private fun getCacheDir(mContext: Context): List<String> {
        return mutableListOf<String>().apply {
            // native hybird 缓存路径
            add("${StorageUtil.getStoragePath()}/h5")
            add("${StorageUtil.getStoragePath()}/i18n")

            add(StorageUtil.getCachePath())
            add("${StorageUtil.getDiskCacheDir(mContext, null).absolutePath}/splash")
            var file = Environment.getExternalStorageDirectory()
            add("${file.absolutePath}/Camera/Cache/")
        }
    }
}
