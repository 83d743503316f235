/*
 * Stores and reads scene records in the scenesFts table of a Room database. Writes go through one
 * reusable insertion adapter that flattens a SceneEntity into 22 bound parameters, turning its
 * condition, action and precondition lists into strings with Converters and its booleans into 0 or
 * 1. Reads reverse that mapping column by column to rebuild each SceneEntity. Every write runs
 * inside a begin, mark-successful, end transaction, so an exception rolls it back. Single-row
 * deletes reuse pooled statements that are acquired and released per call. searchAllScenes returns
 * a Flow that re-runs its query whenever scenesFts changes.
 */
package com.tuya.smart.scene.repository.db;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tuya.smart.scene.model.action.SceneAction;
import com.tuya.smart.scene.model.condition.SceneCondition;
import com.tuya.smart.scene.model.edit.PreCondition;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlinx.coroutines.flow.Flow;

public final class SceneFstDao_Impl implements SceneFstDao {
  /**
   * Database every statement runs against; it also provides the transactions and the table-change
   * tracking that drives the Flow in searchAllScenes.
   */
  private final RoomDatabase __db;

  /**
   * Holds the INSERT OR REPLACE statement and is reused by both insert and insertAll, so its bind
   * logic is the single place where entity fields map to columns.
   */
  private final EntityInsertionAdapter<SceneEntity> __insertionAdapterOfSceneEntity;

  /**
   * Pooled delete-by-owner statement; each use must acquire it and later release it so later calls
   * can reuse the compiled statement.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  /**
   * Pooled delete-by-scene-id statement, with the same acquire and release rule as the owner
   * delete.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteScene;

  /**
   * One Converters instance shared by the write path (list to string) and all read paths (string
   * to list), so both directions use the same format.
   */
  private final Converters __converters = new Converters();

  /**
   * Only wires up the adapter and the two shared statements; the SQL text each one uses comes from
   * its createQuery override.
   */
  public SceneFstDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSceneEntity = new EntityInsertionAdapter<SceneEntity>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns a rowid of 0 into NULL, so SQLite assigns a fresh rowid, while any
        // other value targets that exact row; with OR REPLACE, rowid 7 overwrites row 7. The
        // column order here fixes the parameter indexes 1 to 22 used in bind.
        return "INSERT OR REPLACE INTO `scenesFts` (`rowid`,`match_type`,`owner_id`,`scene_id`,`cover_icon`,`name`,`conditions`,`display_color`,`actions`,`enabled`,`bound_for_panel`,`stick_on_top`,`bound_for_wifi_panel`,`new_local_scene`,`local_linkage`,`arrow_icon_url`,`preconditions`,`panel_type`,`disable_time`,`full_data`,`position`,`outOfWork`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SceneEntity value) {
        // Index 1 feeds the nullif above, so an entity whose rowid is still 0 is inserted as a new
        // row instead of replacing row 0.
        stmt.bindLong(1, value.getRowid());
        stmt.bindLong(2, value.getMatchType());
        // Nullable string fields bind SQL NULL instead of a string, and the read paths turn NULL
        // back into a Java null.
        if (value.getOwnerId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOwnerId());
        }
        if (value.getSceneId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSceneId());
        }
        if (value.getCoverIcon() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCoverIcon());
        }
        if (value.getName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getName());
        }
        // The condition list is stored as a single string column; whatever string Converters
        // produces here is what toConditionList must parse back on read.
        final String _tmp = __converters.fromConditionList(value.getConditions());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        if (value.getDisplayColor() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDisplayColor());
        }
        final String _tmp_1 = __converters.fromActionList(value.getActions());
        if (_tmp_1 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_1);
        }
        // Booleans are stored as 1 or 0; the read paths treat any nonzero value as true.
        final int _tmp_2 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_2);
        final int _tmp_3 = value.getBoundForPanel() ? 1 : 0;
        stmt.bindLong(11, _tmp_3);
        final int _tmp_4 = value.getStickyOnTop() ? 1 : 0;
        stmt.bindLong(12, _tmp_4);
        final int _tmp_5 = value.getBoundForWiFiPanel() ? 1 : 0;
        stmt.bindLong(13, _tmp_5);
        final int _tmp_6 = value.getNewLocalScene() ? 1 : 0;
        stmt.bindLong(14, _tmp_6);
        final int _tmp_7 = value.getLocalLinkage() ? 1 : 0;
        stmt.bindLong(15, _tmp_7);
        if (value.getArrowIconUrl() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getArrowIconUrl());
        }
        final String _tmp_8 = __converters.fromPreConditionList(value.getPreConditions());
        if (_tmp_8 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_8);
        }
        // panel_type and disable_time are stored as integers; disable_time is the only one read
        // back with getLong.
        stmt.bindLong(18, value.getPanelType());
        stmt.bindLong(19, value.getDisableTime());
        final int _tmp_9 = value.getFullData() ? 1 : 0;
        stmt.bindLong(20, _tmp_9);
        // The entity's index goes into the position column, which getAllScenes, searchAllScenes
        // and searchMinPosition order or aggregate by.
        stmt.bindLong(21, value.getIndex());
        stmt.bindLong(22, value.getOutOfWork());
      }
    };
    // Removes every row whose owner_id matches the bound argument.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scenesFts WHERE owner_id = ?";
        return _query;
      }
    };
    // Removes every row whose scene_id matches the bound argument, so duplicates of one id all go.
    this.__preparedStmtOfDeleteScene = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scenesFts WHERE scene_id = ?";
        return _query;
      }
    };
  }

  /**
   * Inserts or replaces one scene inside its own transaction; on an exception the transaction is
   * not marked successful and is rolled back.
   */
  @Override
  public void insert(final SceneEntity scene) {
    // Fails fast when the calling thread is inside a suspending Room transaction, where this
    // blocking call is not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity.insert(scene);
      // Must come after the insert and before endTransaction; if it is skipped, endTransaction
      // rolls the work back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Writes the whole list in one transaction, so if one row throws, none of the rows are kept; an
   * empty list commits nothing.
   */
  @Override
  public void insertAll(final List<SceneEntity> list) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSceneEntity.insert(list);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Deletes all scenes of one owner. A null uid binds NULL, and owner_id = NULL is never true in
   * SQL, so a null uid deletes nothing.
   */
  @Override
  public void deleteAll(final String uid) {
    __db.assertNotSuspendingTransaction();
    // Takes the pooled statement; the release in the finally block returns it even when the delete
    // throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // Arguments are bound before the transaction begins; only the execution itself is wrapped.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed back while this call
      // still uses it.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  /**
   * Deletes many scenes in one statement. The SQL is built for the list's size, so it is compiled
   * fresh on each call instead of taken from a pool. A null list fails at scenes.size().
   */
  @Override
  public void deleteBatchScene(final List<String> scenes) {
    __db.assertNotSuspendingTransaction();
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("DELETE FROM scenesFts WHERE scene_id IN (");
    final int _inputSize = scenes.size();
    // Adds one placeholder per id; for three ids the SQL becomes DELETE FROM scenesFts WHERE
    // scene_id IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Binds the ids in list order starting at 1, so item i fills placeholder i+1; a null item
    // binds NULL, which matches no scene_id.
    for (String _item : scenes) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    // The multi-row delete runs as one transaction, so either all listed scenes are removed or
    // none are.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same pattern as deleteAll but keyed on scene_id; a null sceneId binds NULL and deletes
   * nothing.
   */
  @Override
  public void deleteScene(final String sceneId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteScene.acquire();
    int _argIndex = 1;
    if (sceneId == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, sceneId);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteScene.release(_stmt);
    }
  }

  /**
   * Returns one owner's scenes sorted by position, lowest first, or an empty list when none match.
   * rowid is selected explicitly because * does not include it, and the entity needs it for later
   * replacing inserts.
   */
  @Override
  public List<SceneEntity> getAllScenes(final String uid) {
    final String _sql = "SELECT * ,rowid FROM scenesFts WHERE owner_id = ? ORDER BY position";
    // Takes a pooled query object sized for one argument; it is released in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // Runs after binding but before the query, so a call from a suspending transaction fails
    // before the database is touched.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once per query, not once per row; a missing column throws
      // here instead of yielding wrong fields.
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "match_type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _cursorIndexOfCoverIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final int _cursorIndexOfDisplayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "display_color");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfBoundForPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_panel");
      final int _cursorIndexOfStickyOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_on_top");
      final int _cursorIndexOfBoundForWiFiPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_wifi_panel");
      final int _cursorIndexOfNewLocalScene = CursorUtil.getColumnIndexOrThrow(_cursor, "new_local_scene");
      final int _cursorIndexOfLocalLinkage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_linkage");
      final int _cursorIndexOfArrowIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrow_icon_url");
      final int _cursorIndexOfPreConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "preconditions");
      final int _cursorIndexOfPanelType = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_type");
      final int _cursorIndexOfDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_time");
      final int _cursorIndexOfFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "full_data");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfOutOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfWork");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      // Sized to the cursor's row count, so the list does not need to grow while rows are added.
      final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SceneEntity _item;
        final int _tmpMatchType;
        _tmpMatchType = _cursor.getInt(_cursorIndexOfMatchType);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
        }
        final String _tmpCoverIcon;
        if (_cursor.isNull(_cursorIndexOfCoverIcon)) {
          _tmpCoverIcon = null;
        } else {
          _tmpCoverIcon = _cursor.getString(_cursorIndexOfCoverIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConditions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConditions);
        }
        // A NULL conditions column passes null to the converter, and the entity gets whatever
        // toConditionList returns for that.
        final List<SceneCondition> _tmpConditions = __converters.toConditionList(_tmp);
        final String _tmpDisplayColor;
        if (_cursor.isNull(_cursorIndexOfDisplayColor)) {
          _tmpDisplayColor = null;
        } else {
          _tmpDisplayColor = _cursor.getString(_cursorIndexOfDisplayColor);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActions);
        }
        final List<SceneAction> _tmpActions = __converters.toActionList(_tmp_1);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        // A stored value of 1, or any other nonzero value, reads as true; only 0 reads as false.
        _tmpEnabled = _tmp_2 != 0;
        final boolean _tmpBoundForPanel;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBoundForPanel);
        _tmpBoundForPanel = _tmp_3 != 0;
        final boolean _tmpStickOnTop;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStickyOnTop);
        _tmpStickOnTop = _tmp_4 != 0;
        final boolean _tmpBoundForWifiPanel;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoundForWiFiPanel);
        _tmpBoundForWifiPanel = _tmp_5 != 0;
        final boolean _tmpNewLocalScene;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfNewLocalScene);
        _tmpNewLocalScene = _tmp_6 != 0;
        final boolean _tmpIsLocalLinkage;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLocalLinkage);
        _tmpIsLocalLinkage = _tmp_7 != 0;
        final String _tmpArrowIconUrl;
        if (_cursor.isNull(_cursorIndexOfArrowIconUrl)) {
          _tmpArrowIconUrl = null;
        } else {
          _tmpArrowIconUrl = _cursor.getString(_cursorIndexOfArrowIconUrl);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPreConditions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPreConditions);
        }
        final List<PreCondition> _tmpPreConditions = __converters.toPreConditionList(_tmp_8);
        final int _tmpPanelType;
        _tmpPanelType = _cursor.getInt(_cursorIndexOfPanelType);
        final long _tmpDisableTime;
        // disable_time is the only column read with getLong; all other numeric columns, rowid
        // included, are read with getInt.
        _tmpDisableTime = _cursor.getLong(_cursorIndexOfDisableTime);
        final boolean _tmpFullData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFullData);
        _tmpFullData = _tmp_9 != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpOutOfWork;
        _tmpOutOfWork = _cursor.getInt(_cursorIndexOfOutOfWork);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        // Arguments follow the order rowid, then the table's columns; the order must match the
        // SceneEntity constructor, because fields of the same type would otherwise swap without an
        // error.
        _item = new SceneEntity(_tmpRowid,_tmpMatchType,_tmpOwnerId,_tmpSceneId,_tmpCoverIcon,_tmpName,_tmpConditions,_tmpDisplayColor,_tmpActions,_tmpEnabled,_tmpBoundForPanel,_tmpStickOnTop,_tmpBoundForWifiPanel,_tmpNewLocalScene,_tmpIsLocalLinkage,_tmpArrowIconUrl,_tmpPreConditions,_tmpPanelType,_tmpDisableTime,_tmpFullData,_tmpIndex,_tmpOutOfWork);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closes the cursor and returns the query object to the pool even if building an entity
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the scene whose scene_id matches, or null when none does. With no ORDER BY, if several
   * rows share the id, the one returned is whichever row SQLite yields first.
   */
  @Override
  public SceneEntity searchScene(final String sceneId) {
    final String _sql = "SELECT * ,rowid FROM scenesFts WHERE scene_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (sceneId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, sceneId);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "match_type");
      final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
      final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
      final int _cursorIndexOfCoverIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_icon");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
      final int _cursorIndexOfDisplayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "display_color");
      final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
      final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
      final int _cursorIndexOfBoundForPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_panel");
      final int _cursorIndexOfStickyOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_on_top");
      final int _cursorIndexOfBoundForWiFiPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_wifi_panel");
      final int _cursorIndexOfNewLocalScene = CursorUtil.getColumnIndexOrThrow(_cursor, "new_local_scene");
      final int _cursorIndexOfLocalLinkage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_linkage");
      final int _cursorIndexOfArrowIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrow_icon_url");
      final int _cursorIndexOfPreConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "preconditions");
      final int _cursorIndexOfPanelType = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_type");
      final int _cursorIndexOfDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_time");
      final int _cursorIndexOfFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "full_data");
      final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
      final int _cursorIndexOfOutOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfWork");
      final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
      final SceneEntity _result;
      // moveToFirst is false on an empty result, which leads to the null branch; any rows after
      // the first are ignored.
      if(_cursor.moveToFirst()) {
        final int _tmpMatchType;
        _tmpMatchType = _cursor.getInt(_cursorIndexOfMatchType);
        final String _tmpOwnerId;
        if (_cursor.isNull(_cursorIndexOfOwnerId)) {
          _tmpOwnerId = null;
        } else {
          _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
        }
        final String _tmpSceneId;
        if (_cursor.isNull(_cursorIndexOfSceneId)) {
          _tmpSceneId = null;
        } else {
          _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
        }
        final String _tmpCoverIcon;
        if (_cursor.isNull(_cursorIndexOfCoverIcon)) {
          _tmpCoverIcon = null;
        } else {
          _tmpCoverIcon = _cursor.getString(_cursorIndexOfCoverIcon);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final String _tmp;
        if (_cursor.isNull(_cursorIndexOfConditions)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getString(_cursorIndexOfConditions);
        }
        final List<SceneCondition> _tmpConditions = __converters.toConditionList(_tmp);
        final String _tmpDisplayColor;
        if (_cursor.isNull(_cursorIndexOfDisplayColor)) {
          _tmpDisplayColor = null;
        } else {
          _tmpDisplayColor = _cursor.getString(_cursorIndexOfDisplayColor);
        }
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfActions)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfActions);
        }
        final List<SceneAction> _tmpActions = __converters.toActionList(_tmp_1);
        final boolean _tmpEnabled;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
        _tmpEnabled = _tmp_2 != 0;
        final boolean _tmpBoundForPanel;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfBoundForPanel);
        _tmpBoundForPanel = _tmp_3 != 0;
        final boolean _tmpStickOnTop;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfStickyOnTop);
        _tmpStickOnTop = _tmp_4 != 0;
        final boolean _tmpBoundForWifiPanel;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfBoundForWiFiPanel);
        _tmpBoundForWifiPanel = _tmp_5 != 0;
        final boolean _tmpNewLocalScene;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfNewLocalScene);
        _tmpNewLocalScene = _tmp_6 != 0;
        final boolean _tmpIsLocalLinkage;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfLocalLinkage);
        _tmpIsLocalLinkage = _tmp_7 != 0;
        final String _tmpArrowIconUrl;
        if (_cursor.isNull(_cursorIndexOfArrowIconUrl)) {
          _tmpArrowIconUrl = null;
        } else {
          _tmpArrowIconUrl = _cursor.getString(_cursorIndexOfArrowIconUrl);
        }
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfPreConditions)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfPreConditions);
        }
        final List<PreCondition> _tmpPreConditions = __converters.toPreConditionList(_tmp_8);
        final int _tmpPanelType;
        _tmpPanelType = _cursor.getInt(_cursorIndexOfPanelType);
        final long _tmpDisableTime;
        _tmpDisableTime = _cursor.getLong(_cursorIndexOfDisableTime);
        final boolean _tmpFullData;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfFullData);
        _tmpFullData = _tmp_9 != 0;
        final int _tmpIndex;
        _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
        final int _tmpOutOfWork;
        _tmpOutOfWork = _cursor.getInt(_cursorIndexOfOutOfWork);
        final int _tmpRowid;
        _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
        _result = new SceneEntity(_tmpRowid,_tmpMatchType,_tmpOwnerId,_tmpSceneId,_tmpCoverIcon,_tmpName,_tmpConditions,_tmpDisplayColor,_tmpActions,_tmpEnabled,_tmpBoundForPanel,_tmpStickOnTop,_tmpBoundForWifiPanel,_tmpNewLocalScene,_tmpIsLocalLinkage,_tmpArrowIconUrl,_tmpPreConditions,_tmpPanelType,_tmpDisableTime,_tmpFullData,_tmpIndex,_tmpOutOfWork);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns the smallest position among the owner's scenes. As an aggregate, MIN always produces
   * exactly one row, so with no matching scenes that row holds NULL instead of the cursor being
   * empty.
   */
  @Override
  public int searchMinPosition(final String uid) {
    final String _sql = "SELECT MIN(position) FROM scenesFts WHERE owner_id = ? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if (_cursor.moveToFirst()) {
        // Column 0 is the only column, the MIN(position) value.
        _result = _cursor.getInt(0);
      } else {
        // Reached only if the cursor has no row at all; the result then falls back to 0.
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Same owner query and ordering as getAllScenes, but returned as a Flow. The argument is bound
   * once here, and the same query object is reused each time the Flow re-runs.
   */
  @Override
  public Flow<List<SceneEntity>> searchAllScenes(final String uid) {
    final String _sql = "SELECT *,rowid FROM scenesFts WHERE owner_id = ? ORDER  BY position";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    // The table array lists the tables whose changes make the Flow query again. Any insert or
    // delete through this class touches scenesFts and so causes a new list to be emitted. The
    // false argument means the query does not run inside a transaction.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"scenesFts"}, new Callable<List<SceneEntity>>() {
      @Override
      public List<SceneEntity> call() throws Exception {
        // Each run opens a fresh cursor and closes it in the finally block, but does not release
        // the query object, because later runs still need its bound argument.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfMatchType = CursorUtil.getColumnIndexOrThrow(_cursor, "match_type");
          final int _cursorIndexOfOwnerId = CursorUtil.getColumnIndexOrThrow(_cursor, "owner_id");
          final int _cursorIndexOfSceneId = CursorUtil.getColumnIndexOrThrow(_cursor, "scene_id");
          final int _cursorIndexOfCoverIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "cover_icon");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "conditions");
          final int _cursorIndexOfDisplayColor = CursorUtil.getColumnIndexOrThrow(_cursor, "display_color");
          final int _cursorIndexOfActions = CursorUtil.getColumnIndexOrThrow(_cursor, "actions");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfBoundForPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_panel");
          final int _cursorIndexOfStickyOnTop = CursorUtil.getColumnIndexOrThrow(_cursor, "stick_on_top");
          final int _cursorIndexOfBoundForWiFiPanel = CursorUtil.getColumnIndexOrThrow(_cursor, "bound_for_wifi_panel");
          final int _cursorIndexOfNewLocalScene = CursorUtil.getColumnIndexOrThrow(_cursor, "new_local_scene");
          final int _cursorIndexOfLocalLinkage = CursorUtil.getColumnIndexOrThrow(_cursor, "local_linkage");
          final int _cursorIndexOfArrowIconUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "arrow_icon_url");
          final int _cursorIndexOfPreConditions = CursorUtil.getColumnIndexOrThrow(_cursor, "preconditions");
          final int _cursorIndexOfPanelType = CursorUtil.getColumnIndexOrThrow(_cursor, "panel_type");
          final int _cursorIndexOfDisableTime = CursorUtil.getColumnIndexOrThrow(_cursor, "disable_time");
          final int _cursorIndexOfFullData = CursorUtil.getColumnIndexOrThrow(_cursor, "full_data");
          final int _cursorIndexOfIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfOutOfWork = CursorUtil.getColumnIndexOrThrow(_cursor, "outOfWork");
          final int _cursorIndexOfRowid = CursorUtil.getColumnIndexOrThrow(_cursor, "rowid");
          // A new list is built on every run, so each emission is a separate list.
          final List<SceneEntity> _result = new ArrayList<SceneEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final SceneEntity _item;
            final int _tmpMatchType;
            _tmpMatchType = _cursor.getInt(_cursorIndexOfMatchType);
            final String _tmpOwnerId;
            if (_cursor.isNull(_cursorIndexOfOwnerId)) {
              _tmpOwnerId = null;
            } else {
              _tmpOwnerId = _cursor.getString(_cursorIndexOfOwnerId);
            }
            final String _tmpSceneId;
            if (_cursor.isNull(_cursorIndexOfSceneId)) {
              _tmpSceneId = null;
            } else {
              _tmpSceneId = _cursor.getString(_cursorIndexOfSceneId);
            }
            final String _tmpCoverIcon;
            if (_cursor.isNull(_cursorIndexOfCoverIcon)) {
              _tmpCoverIcon = null;
            } else {
              _tmpCoverIcon = _cursor.getString(_cursorIndexOfCoverIcon);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfConditions)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfConditions);
            }
            final List<SceneCondition> _tmpConditions = __converters.toConditionList(_tmp);
            final String _tmpDisplayColor;
            if (_cursor.isNull(_cursorIndexOfDisplayColor)) {
              _tmpDisplayColor = null;
            } else {
              _tmpDisplayColor = _cursor.getString(_cursorIndexOfDisplayColor);
            }
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfActions)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfActions);
            }
            final List<SceneAction> _tmpActions = __converters.toActionList(_tmp_1);
            final boolean _tmpEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_2 != 0;
            final boolean _tmpBoundForPanel;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfBoundForPanel);
            _tmpBoundForPanel = _tmp_3 != 0;
            final boolean _tmpStickOnTop;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfStickyOnTop);
            _tmpStickOnTop = _tmp_4 != 0;
            final boolean _tmpBoundForWifiPanel;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfBoundForWiFiPanel);
            _tmpBoundForWifiPanel = _tmp_5 != 0;
            final boolean _tmpNewLocalScene;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfNewLocalScene);
            _tmpNewLocalScene = _tmp_6 != 0;
            final boolean _tmpIsLocalLinkage;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfLocalLinkage);
            _tmpIsLocalLinkage = _tmp_7 != 0;
            final String _tmpArrowIconUrl;
            if (_cursor.isNull(_cursorIndexOfArrowIconUrl)) {
              _tmpArrowIconUrl = null;
            } else {
              _tmpArrowIconUrl = _cursor.getString(_cursorIndexOfArrowIconUrl);
            }
            final String _tmp_8;
            if (_cursor.isNull(_cursorIndexOfPreConditions)) {
              _tmp_8 = null;
            } else {
              _tmp_8 = _cursor.getString(_cursorIndexOfPreConditions);
            }
            final List<PreCondition> _tmpPreConditions = __converters.toPreConditionList(_tmp_8);
            final int _tmpPanelType;
            _tmpPanelType = _cursor.getInt(_cursorIndexOfPanelType);
            final long _tmpDisableTime;
            _tmpDisableTime = _cursor.getLong(_cursorIndexOfDisableTime);
            final boolean _tmpFullData;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfFullData);
            _tmpFullData = _tmp_9 != 0;
            final int _tmpIndex;
            _tmpIndex = _cursor.getInt(_cursorIndexOfIndex);
            final int _tmpOutOfWork;
            _tmpOutOfWork = _cursor.getInt(_cursorIndexOfOutOfWork);
            final int _tmpRowid;
            _tmpRowid = _cursor.getInt(_cursorIndexOfRowid);
            _item = new SceneEntity(_tmpRowid,_tmpMatchType,_tmpOwnerId,_tmpSceneId,_tmpCoverIcon,_tmpName,_tmpConditions,_tmpDisplayColor,_tmpActions,_tmpEnabled,_tmpBoundForPanel,_tmpStickOnTop,_tmpBoundForWifiPanel,_tmpNewLocalScene,_tmpIsLocalLinkage,_tmpArrowIconUrl,_tmpPreConditions,_tmpPanelType,_tmpDisableTime,_tmpFullData,_tmpIndex,_tmpOutOfWork);
            // Rows are added in cursor order, which preserves the ORDER BY position of the query.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The shared query object is released only when this Callable is finalized, since it has to
      // stay bound for as long as the Flow may re-run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty immutable list. The Converters this class uses is created directly in the
   * __converters field and is not passed in.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
