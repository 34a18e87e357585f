/*
 * Runs the FenmeZaCharacteristicDao operations on the given Room database. Insert and update each
 * run in their own transaction and report a count or row id. findByForumId runs at once on the
 * calling thread and returns null, rather than throwing, when no row matches.
 */
package data.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.dratero.base.entity.FenmeZaCharacteristicBean;

import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class FenmeZaCharacteristicDao_Impl implements FenmeZaCharacteristicDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<FenmeZaCharacteristicBean> __insertionAdapterOfFenmeZaCharacteristicBean;

    public final EntityDeletionOrUpdateAdapter<FenmeZaCharacteristicBean> __updateAdapterOfFenmeZaCharacteristicBean;

    public FenmeZaCharacteristicDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfFenmeZaCharacteristicBean = new EntityInsertionAdapter<FenmeZaCharacteristicBean>(__db) {
            @Override
            public String createQuery() {
                // nullif turns a bound id of 0 into NULL, so a new bean with id 0 gets a
                // SQLite-assigned id; any other value is stored as given.
                return "INSERT OR ABORT INTO `FenmeZaCharacteristicBean` (`id`,`forumId`,`characteristic`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FenmeZaCharacteristicBean value) {
                // The id getter's value is bound as a long with no null check, unlike the string
                // columns.
                stmt.bindLong(1, value.getId());
                if (value.getForumId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getForumId());
                }
                if (value.getCharacteristic() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCharacteristic());
                }
            }
        };
        this.__updateAdapterOfFenmeZaCharacteristicBean = new EntityDeletionOrUpdateAdapter<FenmeZaCharacteristicBean>(__db) {
            @Override
            public String createQuery() {
                // The first three parameters set the columns; the fourth selects the row to change
                // by its current id.
                return "UPDATE OR ABORT `FenmeZaCharacteristicBean` SET `id` = ?,`forumId` = ?,`characteristic` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, FenmeZaCharacteristicBean value) {
                stmt.bindLong(1, value.getId());
                if (value.getForumId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getForumId());
                }
                if (value.getCharacteristic() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getCharacteristic());
                }
                // Binds the same id for the WHERE test, so the row whose id equals the bean's id
                // is overwritten.
                stmt.bindLong(4, value.getId());
            }
        };
    }

    @Override
    public Long insert(FenmeZaCharacteristicBean bean) {
        // Makes Room reject this blocking call while a suspending transaction is active on the
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Returns the new row's rowid; with SQLite's insert API a failed insert gives -1, and
            // a constraint failure under OR ABORT throws instead.
            Long _result = __insertionAdapterOfFenmeZaCharacteristicBean.insertAndReturnId(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Integer update(FenmeZaCharacteristicBean bean) {
        __db.assertNotSuspendingTransaction();
        Integer _total = 0;
        __db.beginTransaction();
        try {
            // handle returns the number of rows changed, so the result is 0 when no row has the
            // bean's id and 1 when one does.
            _total +=__updateAdapterOfFenmeZaCharacteristicBean.handle(bean);
            __db.setTransactionSuccessful();
            // The count is returned from inside try, and finally still ends the transaction, which
            // commits because it was marked successful.
            return _total;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public FenmeZaCharacteristicBean findByForumId(String forumId) {
        final String _sql = "SELECT * FROM FenmeZaCharacteristicBean WHERE forumId=? LIMIT 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null forumId binds NULL, so 'forumId = NULL' matches nothing and the method returns
        // null.
        if (forumId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, forumId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfForumId = CursorUtil.getColumnIndexOrThrow(_cursor, "forumId");
            final int _cursorIndexOfCharacteristic = CursorUtil.getColumnIndexOrThrow(_cursor, "characteristic");
            final FenmeZaCharacteristicBean _result;
            if(_cursor.moveToFirst()) {
                _result = new FenmeZaCharacteristicBean();
                final int _tmpId;
                // id is read as a plain int with no null test; a NULL id reads as 0.
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpForumId;
                if (_cursor.isNull(_cursorIndexOfForumId)) {
                    _tmpForumId = null;
                } else {
                    _tmpForumId = _cursor.getString(_cursorIndexOfForumId);
                }
                _result.setForumId(_tmpForumId);
                final String _tmpCharacteristic;
                if (_cursor.isNull(_cursorIndexOfCharacteristic)) {
                    _tmpCharacteristic = null;
                } else {
                    _tmpCharacteristic = _cursor.getString(_cursorIndexOfCharacteristic);
                }
                _result.setCharacteristic(_tmpCharacteristic);
            } else {
                // No matching row gives null, so callers must null-check before using the bean.
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            // The cursor is closed and the pooled query released on every path, including a thrown
            // lookup error.
            _statement.release();
        }
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
