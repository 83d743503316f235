/*
 * Room DAO of the gallery's file records (table album_files_2, one row per appId, userId and
 * nodeId). Its implementation, FileDao_Impl, is written by hand because no annotation processor
 * runs in this build.
 */
package cn.calrilia.szj.data.source.local;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import cn.calrilia.szj.bean.FileBean;

import java.util.List;

@Dao
public interface FileDao {

    /**
     * Records of one user and node whose reserve marker is the given one (FileBean.RESERVE_REMOTE
     * or RESERVE_LOCAL).
     */
    @Query("SELECT * FROM album_files_2 WHERE reserve = :reserve AND userId = :userId AND nodeId = :nodeId")
    List<FileBean> queryFiles(String reserve, long userId, String nodeId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(FileBean fileBean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(List<FileBean> fileBeans);

    @Delete
    void delete(FileBean fileBean);

    @Query("DELETE FROM album_files_2 WHERE reserve = :reserve AND userId = :userId AND nodeId = :nodeId")
    void deleteFiles(String reserve, long userId, String nodeId);
}
