/*
 * Runs the CommentDraftDao operations against the Room database passed to the constructor. Writes
 * go through reusable statement objects built once in the constructor; each write takes the
 * statement, binds its arguments, runs it in a transaction and then gives the statement back. The
 * two lookups bind their arguments when called but only run the SQL when the returned Single is
 * subscribed, building a CommentDraftBean from the first row. count runs at once on the calling
 * thread. A null argument is bound as SQL NULL, which no '=' test matches.
 */
package data.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import cn.dratero.base.entity.CommentDraftBean;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CommentDraftDao_Impl implements CommentDraftDao {
    // Shared by every method for transactions, queries and Room's thread checks.
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<CommentDraftBean> __insertionAdapterOfCommentDraftBean;

    public final EntityDeletionOrUpdateAdapter<CommentDraftBean> __updateAdapterOfCommentDraftBean;

    // Each SharedSQLiteStatement compiles its SQL once and hands out the same statement through
    // acquire, so callers must release it after use.
    public final SharedSQLiteStatement __preparedStmtOfDeleteByTid;

    public final SharedSQLiteStatement __preparedStmtOfDeleteByTidPidUName;

    public final SharedSQLiteStatement __preparedStmtOfDeleteOldest;

    public CommentDraftDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Binds the six columns in the order of the column list; a null getter value becomes SQL
        // NULL. With OR ABORT, a constraint failure throws and undoes only this statement.
        this.__insertionAdapterOfCommentDraftBean = new EntityInsertionAdapter<CommentDraftBean>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR ABORT INTO `CommentDraftBean` (`id`,`content`,`uid`,`tid`,`pid`,`uName`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommentDraftBean value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getTid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTid());
                }
                if (value.getPid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPid());
                }
                if (value.getUName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUName());
                }
            }
        };
        // Parameters 1 to 6 set every column and parameter 7 selects the row by id, so the bean's
        // id must match a stored row for anything to change.
        this.__updateAdapterOfCommentDraftBean = new EntityDeletionOrUpdateAdapter<CommentDraftBean>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `CommentDraftBean` SET `id` = ?,`content` = ?,`uid` = ?,`tid` = ?,`pid` = ?,`uName` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CommentDraftBean value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                if (value.getUid() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getUid());
                }
                if (value.getTid() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTid());
                }
                if (value.getPid() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPid());
                }
                if (value.getUName() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getUName());
                }
                // The id is bound a second time for the WHERE test; if it is null, 'id = NULL'
                // matches no row and the update changes nothing.
                if (value.getId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindLong(7, value.getId());
                }
            }
        };
        this.__preparedStmtOfDeleteByTid = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes only the tid's draft that has neither pid nor uName, the same row
                // findDraftWithoutPid would return.
                final String _query = "DELETE FROM CommentDraftBean where  tid=? and pid isNuLL and  uName isNuLL";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteByTidPidUName = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no uid test, so it removes matching drafts of every uid.
                final String _query = "DELETE FROM CommentDraftBean where  tid=? and pid=? and  uName=?";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteOldest = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // The subquery picks the row with the smallest id; on an empty table it picks
                // nothing and nothing is deleted.
                final String _query = "DELETE FROM CommentDraftBean WHERE id in(SELECT id FROM CommentDraftBean ORDER BY id ASC LIMIT 1)";
                return _query;
            }
        };
    }

    @Override
    public void insert(CommentDraftBean draftBean) {
        // Makes Room reject this blocking call while a suspending transaction is active on the
        // thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCommentDraftBean.insert(draftBean);
            // Reached only if the insert did not throw; without it endTransaction rolls the insert
            // back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(CommentDraftBean draftBean) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __updateAdapterOfCommentDraftBean.handle(draftBean);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteByTid(String tid) {
        __db.assertNotSuspendingTransaction();
        // Takes the shared compiled statement; it must go back through release below or later
        // calls cannot reuse it.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTid.acquire();
        int _argIndex = 1;
        // A null tid binds NULL, so 'tid = NULL' matches nothing and the call deletes no rows.
        if (tid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tid);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Released after the transaction ends and inside finally, so the statement is returned
            // even when the delete throws.
            __preparedStmtOfDeleteByTid.release(_stmt);
        }
    }

    @Override
    public void deleteDraft(String tid, String pid, String uName) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByTidPidUName.acquire();
        // Arguments bind in query order, tid at 1, pid at 2 and uName at 3; any null among them
        // makes the delete match nothing.
        int _argIndex = 1;
        if (tid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, tid);
        }
        _argIndex = 2;
        if (pid == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, pid);
        }
        _argIndex = 3;
        if (uName == null) {
            _stmt.bindNull(_argIndex);
        } else {
            _stmt.bindString(_argIndex, uName);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteByTidPidUName.release(_stmt);
        }
    }

    @Override
    public void deleteOldest() {
        __db.assertNotSuspendingTransaction();
        // Needs no arguments, so the acquired statement runs as compiled.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOldest.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteOldest.release(_stmt);
        }
    }

    @Override
    public Single<CommentDraftBean> findDraft(String uid, String tid, String pid, String uName) {
        final String _sql = "SELECT * FROM CommentDraftBean where uid = ? and tid=? and pid=? and  uName=?";
        // Takes a pooled query object with four argument slots; finalize below returns it to the
        // pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (tid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tid);
        }
        _argIndex = 3;
        // A null pid binds NULL, so no row can match and the Single fails with
        // EmptyResultSetException.
        if (pid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, pid);
        }
        _argIndex = 4;
        if (uName == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uName);
        }
        // RxRoom wraps the Callable so subscribing invokes call() and emits its value, or its
        // exception as an error.
        return RxRoom.createSingle(new Callable<CommentDraftBean>() {
            @Override
            public CommentDraftBean call() throws Exception {
                // Runs the query with no cursor copy and no cancellation signal.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Looks up each column by name, throwing if the table lacks one, so the
                    // mapping does not depend on column order.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
                    final CommentDraftBean _result;
                    // Only the first row is read; with several matches, the others are ignored.
                    if(_cursor.moveToFirst()) {
                        _result = new CommentDraftBean();
                        final Integer _tmpId;
                        // id is read into an Integer so a NULL column stays null instead of
                        // becoming 0.
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _result.setContent(_tmpContent);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _result.setUid(_tmpUid);
                        final String _tmpTid;
                        if (_cursor.isNull(_cursorIndexOfTid)) {
                            _tmpTid = null;
                        } else {
                            _tmpTid = _cursor.getString(_cursorIndexOfTid);
                        }
                        _result.setTid(_tmpTid);
                        final String _tmpPid;
                        if (_cursor.isNull(_cursorIndexOfPid)) {
                            _tmpPid = null;
                        } else {
                            _tmpPid = _cursor.getString(_cursorIndexOfPid);
                        }
                        _result.setPid(_tmpPid);
                        final String _tmpUName;
                        if (_cursor.isNull(_cursorIndexOfUName)) {
                            _tmpUName = null;
                        } else {
                            _tmpUName = _cursor.getString(_cursorIndexOfUName);
                        }
                        _result.setUName(_tmpUName);
                    } else {
                        _result = null;
                    }
                    // A Single cannot emit null, so a missing row becomes an
                    // EmptyResultSetException error that subscribers must handle.
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    // Closes the cursor whether mapping succeeded or threw.
                    _cursor.close();
                }
            }

            // The pooled query is released only when this Callable is garbage-collected, because
            // every subscription reuses the same bound query.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Single<CommentDraftBean> findDraftWithoutPid(String uid, String tid) {
        final String _sql = "SELECT * FROM CommentDraftBean where uid = ? and tid=? and pid isNULL and  uName isNULL";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (uid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, uid);
        }
        _argIndex = 2;
        if (tid == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, tid);
        }
        return RxRoom.createSingle(new Callable<CommentDraftBean>() {
            @Override
            public CommentDraftBean call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
                    final int _cursorIndexOfPid = CursorUtil.getColumnIndexOrThrow(_cursor, "pid");
                    final int _cursorIndexOfUName = CursorUtil.getColumnIndexOrThrow(_cursor, "uName");
                    final CommentDraftBean _result;
                    if(_cursor.moveToFirst()) {
                        _result = new CommentDraftBean();
                        final Integer _tmpId;
                        if (_cursor.isNull(_cursorIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getInt(_cursorIndexOfId);
                        }
                        _result.setId(_tmpId);
                        final String _tmpContent;
                        if (_cursor.isNull(_cursorIndexOfContent)) {
                            _tmpContent = null;
                        } else {
                            _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        }
                        _result.setContent(_tmpContent);
                        final String _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getString(_cursorIndexOfUid);
                        }
                        _result.setUid(_tmpUid);
                        final String _tmpTid;
                        if (_cursor.isNull(_cursorIndexOfTid)) {
                            _tmpTid = null;
                        } else {
                            _tmpTid = _cursor.getString(_cursorIndexOfTid);
                        }
                        _result.setTid(_tmpTid);
                        final String _tmpPid;
                        if (_cursor.isNull(_cursorIndexOfPid)) {
                            _tmpPid = null;
                        } else {
                            _tmpPid = _cursor.getString(_cursorIndexOfPid);
                        }
                        _result.setPid(_tmpPid);
                        final String _tmpUName;
                        if (_cursor.isNull(_cursorIndexOfUName)) {
                            _tmpUName = null;
                        } else {
                            _tmpUName = _cursor.getString(_cursorIndexOfUName);
                        }
                        _result.setUName(_tmpUName);
                    } else {
                        _result = null;
                    }
                    if(_result == null) {
                        throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public long count() {
        final String _sql = "SELECT COUNT(*) FROM CommentDraftBean";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final long _result;
            // A COUNT(*) query yields one row; the 0 fallback covers a cursor with no row.
            if (_cursor.moveToFirst()) {
                _result = _cursor.getLong(0);
            } else {
                _result = 0;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The entity uses only column types Room maps by itself, so no type converters are needed.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
