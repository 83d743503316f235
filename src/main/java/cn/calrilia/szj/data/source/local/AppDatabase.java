/*
 * The app's Room database ("szj.db"), holding the gallery's file records (FileBean, table
 * album_files_2). One instance per process, made on first use; Room instantiates the hand-written
 * AppDatabase_Impl.
 */
package cn.calrilia.szj.data.source.local;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import cn.calrilia.szj.bean.FileBean;

@Database(entities = {FileBean.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    private static final String DATABASE_NAME = "szj.db";

    private static volatile AppDatabase instance;

    public abstract FileDao fileDao();

    public static AppDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    instance = Room.databaseBuilder(context.getApplicationContext(), AppDatabase.class, DATABASE_NAME)
                            .build();
                }
            }
        }
        return instance;
    }
}
