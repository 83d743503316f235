/*
 * Builds an AppRepository from the remote source and a local source backed by the app database's
 * DAO and a new AppExecutors on each call. A null context fails at once with a
 * NullPointerException from Preconditions.checkNotNull.
 */
package cn.calrilia.szj;

import android.content.Context;

import androidx.annotation.NonNull;

import cn.calrilia.szj.data.source.AppRepository;
import cn.calrilia.szj.data.source.local.AppDatabase;
import cn.calrilia.szj.data.source.local.AppLocalDataSource;
import cn.calrilia.szj.data.source.remote.AppRemoteDataSource;
import cn.calrilia.szj.util.AppExecutors;

import com.google.common.base.Preconditions;

public class Injection {

    public static AppRepository provideRepository(@NonNull Context context){
        Preconditions.checkNotNull(context);
        AppDatabase database = AppDatabase.getInstance(context);
        return AppRepository.getInstance(AppRemoteDataSource.getInstance(), AppLocalDataSource.getInstance(new AppExecutors(), database.fileDao()));
    }
}
