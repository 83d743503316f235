/*
 * Hand-written Room implementation of AppDatabase (what the Room annotation processor would
 * generate): creates the album_files_2 table, tracks it for invalidation and hands
 * out the FileDao implementation.
 */
package cn.calrilia.szj.data.source.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class AppDatabase_Impl extends AppDatabase {
    private static final String TABLE = "album_files_2";
    private static final String CREATE_TABLE = "CREATE TABLE IF NOT EXISTS `album_files_2` (`appId` TEXT NOT NULL, `userId` INTEGER NOT NULL, `nodeId` TEXT NOT NULL, `name` TEXT, `path` TEXT, `thumbPath` TEXT, `filePath` TEXT, `type` TEXT, `createTime` INTEGER NOT NULL, `updateTime` INTEGER NOT NULL, `sourceTime` INTEGER NOT NULL, `reserve` TEXT, `reserve1` TEXT, `reserve2` TEXT, `reserve3` TEXT, `reserve4` TEXT, `reserve5` TEXT, `reserve6` TEXT, `reserve7` TEXT, `reserve8` TEXT, `reserve9` TEXT, `thumbnail` TEXT, PRIMARY KEY(`appId`, `userId`, `nodeId`))";
    private static final String IDENTITY_HASH = "szj-album-files-2-v1";

    private volatile FileDao _fileDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                db.execSQL(CREATE_TABLE);
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `" + TABLE + "`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                mDatabase = db;
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration helperConfig = SupportSQLiteOpenHelper.Configuration
                .builder(configuration.context)
                .name(configuration.name)
                .callback(openHelper)
                .build();
        return configuration.sqliteOpenHelperFactory.create(helperConfig);
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this, TABLE);
    }

    @Override
    public void clearAllTables() {
        performClear(false, TABLE);
    }

    @Override
    public FileDao fileDao() {
        if (_fileDao != null) {
            return _fileDao;
        }
        synchronized (this) {
            if (_fileDao == null) {
                _fileDao = new FileDao_Impl(this);
            }
            return _fileDao;
        }
    }
}
