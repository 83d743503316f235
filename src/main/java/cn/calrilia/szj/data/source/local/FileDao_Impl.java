/*
 * Hand-written Room implementation of FileDao (what the Room annotation processor would generate):
 * one reusable INSERT OR REPLACE adapter binding every column of a FileBean, a delete adapter
 * keyed by the primary key, and queries that read the rows back column by column. Every value is
 * bound as a parameter; writes run in a transaction.
 */
package cn.calrilia.szj.data.source.local;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.calrilia.szj.bean.FileBean;

import java.util.ArrayList;
import java.util.List;

public final class FileDao_Impl implements FileDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<FileBean> __insertionAdapterOfFileBean;
    private final EntityDeletionOrUpdateAdapter<FileBean> __deletionAdapterOfFileBean;
    private final SharedSQLiteStatement __preparedStmtOfDeleteFiles;

    public FileDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFileBean = new EntityInsertionAdapter<FileBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `album_files_2` (`appId`,`userId`,`nodeId`,`name`,`path`,`thumbPath`,`filePath`,`type`,`createTime`,`updateTime`,`sourceTime`,`reserve`,`reserve1`,`reserve2`,`reserve3`,`reserve4`,`reserve5`,`reserve6`,`reserve7`,`reserve8`,`reserve9`,`thumbnail`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileBean value) {
                if (value.getAppId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAppId());
                }
                statement.bindLong(2, value.getUserId());
                if (value.getNodeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNodeId());
                }
                if (value.getName() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, value.getName());
                }
                if (value.getPath() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, value.getPath());
                }
                if (value.getThumbPath() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getThumbPath());
                }
                if (value.getFilePath() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, value.getFilePath());
                }
                if (value.getType() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getType());
                }
                statement.bindLong(9, value.getCreateTime());
                statement.bindLong(10, value.getUpdateTime());
                statement.bindLong(11, value.getSourceTime());
                if (value.getReserve() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, value.getReserve());
                }
                if (value.getReserve1() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, value.getReserve1());
                }
                if (value.getReserve2() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, value.getReserve2());
                }
                if (value.getReserve3() == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, value.getReserve3());
                }
                if (value.getReserve4() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, value.getReserve4());
                }
                if (value.getReserve5() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, value.getReserve5());
                }
                if (value.getReserve6() == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindString(18, value.getReserve6());
                }
                if (value.getReserve7() == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, value.getReserve7());
                }
                if (value.getReserve8() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, value.getReserve8());
                }
                if (value.getReserve9() == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindString(21, value.getReserve9());
                }
                if (value.getThumbnail() == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindString(22, value.getThumbnail());
                }
            }
        };
        this.__deletionAdapterOfFileBean = new EntityDeletionOrUpdateAdapter<FileBean>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `album_files_2` WHERE `appId` = ? AND `userId` = ? AND `nodeId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, FileBean value) {
                if (value.getAppId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getAppId());
                }
                statement.bindLong(2, value.getUserId());
                if (value.getNodeId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getNodeId());
                }
            }
        };
        this.__preparedStmtOfDeleteFiles = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM album_files_2 WHERE reserve = ? AND userId = ? AND nodeId = ?";
            }
        };
    }

    @Override
    public void insert(FileBean fileBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFileBean.insert(fileBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertAll(List<FileBean> fileBeans) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfFileBean.insert(fileBeans);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(FileBean fileBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfFileBean.handle(fileBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteFiles(String reserve, long userId, String nodeId) {
        __db.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = __preparedStmtOfDeleteFiles.acquire();
        bindString(statement, 1, reserve);
        statement.bindLong(2, userId);
        bindString(statement, 3, nodeId);
        __db.beginTransaction();
        try {
            statement.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteFiles.release(statement);
        }
    }

    @Override
    public List<FileBean> queryFiles(String reserve, long userId, String nodeId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(
                "SELECT * FROM album_files_2 WHERE reserve = ? AND userId = ? AND nodeId = ?", 3);
        bindString(query, 1, reserve);
        query.bindLong(2, userId);
        bindString(query, 3, nodeId);
        __db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(__db, query, false, null);
        try {
            List<FileBean> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                result.add(readRow(cursor));
            }
            return result;
        } finally {
            cursor.close();
            query.release();
        }
    }

    private static FileBean readRow(Cursor cursor) {
        FileBean bean = new FileBean();
            bean.setAppId(readString(cursor, "appId"));
            bean.setUserId(cursor.getLong(cursor.getColumnIndexOrThrow("userId")));
            bean.setNodeId(readString(cursor, "nodeId"));
            bean.setName(readString(cursor, "name"));
            bean.setPath(readString(cursor, "path"));
            bean.setThumbPath(readString(cursor, "thumbPath"));
            bean.setFilePath(readString(cursor, "filePath"));
            bean.setType(readString(cursor, "type"));
            bean.setCreateTime(cursor.getLong(cursor.getColumnIndexOrThrow("createTime")));
            bean.setUpdateTime(cursor.getLong(cursor.getColumnIndexOrThrow("updateTime")));
            bean.setSourceTime(cursor.getLong(cursor.getColumnIndexOrThrow("sourceTime")));
            bean.setReserve(readString(cursor, "reserve"));
            bean.setReserve1(readString(cursor, "reserve1"));
            bean.setReserve2(readString(cursor, "reserve2"));
            bean.setReserve3(readString(cursor, "reserve3"));
            bean.setReserve4(readString(cursor, "reserve4"));
            bean.setReserve5(readString(cursor, "reserve5"));
            bean.setReserve6(readString(cursor, "reserve6"));
            bean.setReserve7(readString(cursor, "reserve7"));
            bean.setReserve8(readString(cursor, "reserve8"));
            bean.setReserve9(readString(cursor, "reserve9"));
            bean.setThumbnail(readString(cursor, "thumbnail"));
        return bean;
    }

    private static String readString(Cursor cursor, String column) {
        int index = cursor.getColumnIndexOrThrow(column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static void bindString(androidx.sqlite.db.SupportSQLiteProgram program, int index, String value) {
        if (value == null) {
            program.bindNull(index);
        } else {
            program.bindString(index, value);
        }
    }
}
