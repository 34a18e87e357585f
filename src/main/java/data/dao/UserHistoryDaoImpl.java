/*
 * Stores a single user record and a per-user list of viewed-item history rows in a Room-backed
 * SQLite database, and reads them back. The constructor binds insert, delete and update adapters
 * and reusable delete statements to one RoomDatabase. Each write method acquires an adapter or
 * statement, binds its values by position and runs it inside a transaction that commits only if no
 * exception escapes. Read methods build a RoomSQLiteQuery, run it through DBUtil, copy cursor
 * columns into UserBean or SkimHistoryBean objects, and close the cursor in a finally block. User
 * lookups target the row whose id is 0, and history queries filter on uid, sometimes together with
 * tid.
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

import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.UserBean;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements SkimHistoryDao against the database passed to the constructor. Apart from the two
 * static helpers at the end, every method reads or writes either the UserBean table or the
 * SkimHistoryBean table.
 */
public final class UserHistoryDaoImpl implements SkimHistoryDao {

  /**
   * This is the single database handle shared by every adapter, statement and query in this class.
   * Transactions opened on it wrap each write method, and the Single returned by findUserSingle
   * reaches it through getDatabase.
   */
  public final RoomDatabase database;

  /**
   * Inserts a full UserBean row. Because the statement uses INSERT OR ABORT, a constraint conflict
   * aborts the statement and surfaces as an exception instead of replacing the existing row.
   */
  public final EntityInsertionAdapter<UserBean> userInsertionAdapter;

  /**
   * Inserts one history row with all nine columns. It uses the same OR ABORT conflict handling as
   * the user insert.
   */
  public final EntityInsertionAdapter<SkimHistoryBean> skimInsertionAdapter;

  /**
   * Deletes the user row whose id equals the id of the bean passed in. No other field of the bean
   * is read.
   */
  public final EntityDeletionOrUpdateAdapter<UserBean> userDeletionAdapter;

  /**
   * Deletes the history row or rows that match both the tid and the uid of the bean passed in.
   */
  public final EntityDeletionOrUpdateAdapter<SkimHistoryBean> skimDeletionAdapter;

  /**
   * Rewrites all twenty columns of the user row that matches the bean's id.
   */
  public final EntityDeletionOrUpdateAdapter<UserBean> userUpdateAdapter;

  /**
   * Shared statement that empties the user table without taking any arguments.
   */
  public final SharedSQLiteStatement deleteAllUsersStatement;

  /**
   * Shared statement that removes every history row carrying one uid.
   */
  public final SharedSQLiteStatement deleteSkimsByUidStatement;

  /**
   * Shared statement that removes at most one history row, the earliest by time, for one uid.
   */
  public final SharedSQLiteStatement deleteOldestSkimStatement;

  /**
   * Shared statement with the same filter as skimDeletionAdapter. It takes tid and uid as plain
   * strings rather than as a bean.
   */
  public final SharedSQLiteStatement deleteSkimByTidAndUidStatement;

  /**
   * Only stores the database and wraps each query text in an adapter or shared statement. No SQL
   * runs here; each statement is prepared when it is first acquired or used.
   */
  public UserHistoryDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.userInsertionAdapter = new EntityInsertionAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Lists twenty columns in the same order as the bind positions 1 to 20 below. Adding or
        // moving a column means changing both this list and bind in step, or values land in the
        // wrong columns.
        return "INSERT OR ABORT INTO `UserBean` (`id`,`mobile`,`uid`,`avatar`,`username`,`sightml`,`user_token`,`qqbind`,`wechatbind`,`credits`,`extcredits1`,`extcredits2`,`cookiesJson`,`medal_selected`,`medalid`,`medal_image`,`has_mobile_pop`,`is_admin`,`is_during_cancel`,`accountType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // The id is bound with no null check, because it comes from getId, which the read paths
        // fill from getInt. Each string column after it binds SQL NULL when its getter returns
        // null.
        stmt.bindLong(1, value.getId());
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getSightml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSightml());
        }
        if (value.getUser_token() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_token());
        }
        if (value.getQqbind() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQqbind());
        }
        if (value.getWechatbind() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWechatbind());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCredits());
        }
        if (value.getExtcredits1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtcredits1());
        }
        if (value.getExtcredits2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtcredits2());
        }
        if (value.getCookiesJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCookiesJson());
        }
        if (value.getMedal_selected() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMedal_selected());
        }
        if (value.getMedalid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMedalid());
        }
        if (value.getMedal_image() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMedal_image());
        }
        if (value.getHas_mobile_pop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHas_mobile_pop());
        }
        if (value.getIs_admin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIs_admin());
        }
        if (value.getIs_during_cancel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIs_during_cancel());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccountType());
        }
      }
    };
    this.skimInsertionAdapter = new EntityInsertionAdapter<SkimHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Lists nine columns whose positions match the bind calls below, with time at position 8
        // as the only integer column.
        return "INSERT OR ABORT INTO `SkimHistoryBean` (`tid`,`url`,`uid`,`subject`,`tag`,`avatar`,`authorName`,`time`,`comment`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkimHistoryBean value) {
        if (value.getTid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTid());
        }
        if (value.getUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUrl());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getSubject() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSubject());
        }
        if (value.getTag() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getTag());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getAvatar());
        }
        if (value.getAuthorName() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getAuthorName());
        }
        // Time is a nullable Long. A null value is stored as SQL NULL, and the read paths turn
        // NULL back into a null Long.
        if (value.getTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getTime());
        }
        if (value.getComment() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComment());
        }
      }
    };
    this.userDeletionAdapter = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Matches on id alone, so a bean with id 0 deletes the row that findUser and
        // findUserSingle read.
        return "DELETE FROM `UserBean` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        // Only the id is bound; every other field of the bean is ignored for deletion.
        stmt.bindLong(1, value.getId());
      }
    };
    this.skimDeletionAdapter = new EntityDeletionOrUpdateAdapter<SkimHistoryBean>(__db) {
      @Override
      public String createQuery() {
        // Both keys must match. If tid or uid is null, the bound NULL makes the SQL comparison `=
        // NULL` false for every row, so nothing is deleted.
        return "DELETE FROM `SkimHistoryBean` WHERE `tid` = ? AND `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SkimHistoryBean value) {
        if (value.getTid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTid());
        }
        if (value.getUid() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getUid());
        }
      }
    };
    this.userUpdateAdapter = new EntityDeletionOrUpdateAdapter<UserBean>(__db) {
      @Override
      public String createQuery() {
        // Has twenty-one placeholders: twenty SET values followed by the id in the WHERE clause.
        // For a bean with id 0, both position 1 and position 21 receive 0, so the row keeps its id
        // and only the other columns change.
        return "UPDATE OR ABORT `UserBean` SET `id` = ?,`mobile` = ?,`uid` = ?,`avatar` = ?,`username` = ?,`sightml` = ?,`user_token` = ?,`qqbind` = ?,`wechatbind` = ?,`credits` = ?,`extcredits1` = ?,`extcredits2` = ?,`cookiesJson` = ?,`medal_selected` = ?,`medalid` = ?,`medal_image` = ?,`has_mobile_pop` = ?,`is_admin` = ?,`is_during_cancel` = ?,`accountType` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, UserBean value) {
        stmt.bindLong(1, value.getId());
        if (value.getMobile() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getMobile());
        }
        if (value.getUid() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getUid());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        if (value.getUsername() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getUsername());
        }
        if (value.getSightml() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getSightml());
        }
        if (value.getUser_token() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getUser_token());
        }
        if (value.getQqbind() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getQqbind());
        }
        if (value.getWechatbind() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getWechatbind());
        }
        if (value.getCredits() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getCredits());
        }
        if (value.getExtcredits1() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getExtcredits1());
        }
        if (value.getExtcredits2() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getExtcredits2());
        }
        if (value.getCookiesJson() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getCookiesJson());
        }
        if (value.getMedal_selected() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getMedal_selected());
        }
        if (value.getMedalid() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getMedalid());
        }
        if (value.getMedal_image() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getMedal_image());
        }
        if (value.getHas_mobile_pop() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getHas_mobile_pop());
        }
        if (value.getIs_admin() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getIs_admin());
        }
        if (value.getIs_during_cancel() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getIs_during_cancel());
        }
        if (value.getAccountType() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getAccountType());
        }
        // Position 21 fills the WHERE clause with the same id that was bound at position 1.
        stmt.bindLong(21, value.getId());
      }
    };
    this.deleteAllUsersStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every row in the user table. The lowercase table name still matches UserBean
        // because SQLite compares identifiers without regard to case.
        final String _query = "DELETE  FROM userbean";
        return _query;
      }
    };
    this.deleteSkimsByUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // A null uid binds NULL, and `uid = NULL` matches no row, so nothing is deleted in that
        // case.
        final String _query = "DELETE FROM skimhistorybean where uid = ?";
        return _query;
      }
    };
    // The row is chosen through a rowid subquery because that lets ORDER BY and LIMIT pick a
    // single row, which a plain DELETE does not accept in standard SQLite builds. SQLite sorts
    // NULL before any number in ascending order, so a row with a null time is removed before any
    // timed row.
    this.deleteOldestSkimStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Example: if this uid's rows have times 5, 5 and 9, the subquery yields the rowid of one
        // row with time 5 and only that row is deleted. If the uid has no rows, nothing is
        // deleted.
        final String _query = "DELETE FROM skimhistorybean WHERE rowid in(SELECT rowid FROM skimhistorybean   where uid = ? ORDER BY time ASC LIMIT 1)";
        return _query;
      }
    };
    this.deleteSkimByTidAndUidStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM skimhistorybean WHERE tid =? and uid=?";
        return _query;
      }
    };
  }

  /**
   * Removes the single oldest history row for uid, or nothing if that uid has no rows. The return
   * value of executeUpdateDelete is discarded, so callers cannot tell which of those two cases
   * happened.
   */
  @Override
  public void deleteOldestSkimHistory(String uid) {
    // Room raises an error here if this blocking call is made from inside a suspending
    // transaction. That check runs before any statement is acquired.
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteOldestSkimStatement.acquire();
    // The placeholder index is 1-based, as SQLite binding requires.
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    // The transaction starts only after binding is done. setTransactionSuccessful is reached only
    // if the delete does not throw; otherwise endTransaction rolls the change back.
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      // Releasing the statement in finally hands it back to the shared slot even when the delete
      // fails, so later calls can reuse the prepared statement.
      deleteOldestSkimStatement.release(_stmt);
    }
  }

  /**
   * Returns a Single that runs the id 0 lookup each time it is subscribed. It fails with
   * EmptyResultSetException when no such row exists, while findUser returns null in the same case.
   */
  @Override
  public Single<UserBean> findUserSingle() {
    // Columns are aliased in a fixed order, and the mapping below reads them by position 0 to 19.
    // Reordering this list without changing the getInt and getString indexes would put values into
    // the wrong setters.
    final String _sql = "SELECT `userbean`.`id` AS `id`, `userbean`.`mobile` AS `mobile`, `userbean`.`uid` AS `uid`, `userbean`.`avatar` AS `avatar`, `userbean`.`username` AS `username`, `userbean`.`sightml` AS `sightml`, `userbean`.`user_token` AS `user_token`, `userbean`.`qqbind` AS `qqbind`, `userbean`.`wechatbind` AS `wechatbind`, `userbean`.`credits` AS `credits`, `userbean`.`extcredits1` AS `extcredits1`, `userbean`.`extcredits2` AS `extcredits2`, `userbean`.`cookiesJson` AS `cookiesJson`, `userbean`.`medal_selected` AS `medal_selected`, `userbean`.`medalid` AS `medalid`, `userbean`.`medal_image` AS `medal_image`, `userbean`.`has_mobile_pop` AS `has_mobile_pop`, `userbean`.`is_admin` AS `is_admin`, `userbean`.`is_during_cancel` AS `is_during_cancel`, `userbean`.`accountType` AS `accountType` FROM userbean where id = 0 ";
    // Acquires the query with zero bind arguments, because the id filter is written directly into
    // the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // RxRoom.createSingle defers the callable until subscription, so no query runs when this
    // method returns.
    return RxRoom.createSingle(new Callable<UserBean>() {
      @Override
      public UserBean call() throws Exception {
        // Reaches the database through the static getDatabase helper. It passes false so the
        // cursor is not copied, and null for the cancellation signal.
        final Cursor _cursor = DBUtil.query(UserHistoryDaoImpl.getDatabase(UserHistoryDaoImpl.this), _statement, false, null);
        try {
          final UserBean _result;
          // Only the first row is read; any further rows are ignored.
          if(_cursor.moveToFirst()) {
            _result = new UserBean();
            final int _tmpId;
            // Column 0 is the id, read as an int and never checked for NULL.
            _tmpId = _cursor.getInt(0);
            _result.setId(_tmpId);
            final String _tmpMobile;
            if (_cursor.isNull(1)) {
              _tmpMobile = null;
            } else {
              _tmpMobile = _cursor.getString(1);
            }
            _result.setMobile(_tmpMobile);
            final String _tmpUid;
            if (_cursor.isNull(2)) {
              _tmpUid = null;
            } else {
              _tmpUid = _cursor.getString(2);
            }
            _result.setUid(_tmpUid);
            final String _tmpAvatar;
            if (_cursor.isNull(3)) {
              _tmpAvatar = null;
            } else {
              _tmpAvatar = _cursor.getString(3);
            }
            _result.setAvatar(_tmpAvatar);
            final String _tmpUsername;
            if (_cursor.isNull(4)) {
              _tmpUsername = null;
            } else {
              _tmpUsername = _cursor.getString(4);
            }
            _result.setUsername(_tmpUsername);
            final String _tmpSightml;
            if (_cursor.isNull(5)) {
              _tmpSightml = null;
            } else {
              _tmpSightml = _cursor.getString(5);
            }
            _result.setSightml(_tmpSightml);
            final String _tmpUser_token;
            if (_cursor.isNull(6)) {
              _tmpUser_token = null;
            } else {
              _tmpUser_token = _cursor.getString(6);
            }
            _result.setUser_token(_tmpUser_token);
            final String _tmpQqbind;
            if (_cursor.isNull(7)) {
              _tmpQqbind = null;
            } else {
              _tmpQqbind = _cursor.getString(7);
            }
            _result.setQqbind(_tmpQqbind);
            final String _tmpWechatbind;
            if (_cursor.isNull(8)) {
              _tmpWechatbind = null;
            } else {
              _tmpWechatbind = _cursor.getString(8);
            }
            _result.setWechatbind(_tmpWechatbind);
            final String _tmpCredits;
            if (_cursor.isNull(9)) {
              _tmpCredits = null;
            } else {
              _tmpCredits = _cursor.getString(9);
            }
            _result.setCredits(_tmpCredits);
            final String _tmpExtcredits1;
            if (_cursor.isNull(10)) {
              _tmpExtcredits1 = null;
            } else {
              _tmpExtcredits1 = _cursor.getString(10);
            }
            _result.setExtcredits1(_tmpExtcredits1);
            final String _tmpExtcredits2;
            if (_cursor.isNull(11)) {
              _tmpExtcredits2 = null;
            } else {
              _tmpExtcredits2 = _cursor.getString(11);
            }
            _result.setExtcredits2(_tmpExtcredits2);
            final String _tmpCookiesJson;
            if (_cursor.isNull(12)) {
              _tmpCookiesJson = null;
            } else {
              _tmpCookiesJson = _cursor.getString(12);
            }
            _result.setCookiesJson(_tmpCookiesJson);
            final String _tmpMedal_selected;
            if (_cursor.isNull(13)) {
              _tmpMedal_selected = null;
            } else {
              _tmpMedal_selected = _cursor.getString(13);
            }
            _result.setMedal_selected(_tmpMedal_selected);
            final String _tmpMedalid;
            if (_cursor.isNull(14)) {
              _tmpMedalid = null;
            } else {
              _tmpMedalid = _cursor.getString(14);
            }
            _result.setMedalid(_tmpMedalid);
            final String _tmpMedal_image;
            if (_cursor.isNull(15)) {
              _tmpMedal_image = null;
            } else {
              _tmpMedal_image = _cursor.getString(15);
            }
            _result.setMedal_image(_tmpMedal_image);
            final String _tmpHas_mobile_pop;
            if (_cursor.isNull(16)) {
              _tmpHas_mobile_pop = null;
            } else {
              _tmpHas_mobile_pop = _cursor.getString(16);
            }
            _result.setHas_mobile_pop(_tmpHas_mobile_pop);
            final String _tmpIs_admin;
            if (_cursor.isNull(17)) {
              _tmpIs_admin = null;
            } else {
              _tmpIs_admin = _cursor.getString(17);
            }
            _result.setIs_admin(_tmpIs_admin);
            final String _tmpIs_during_cancel;
            if (_cursor.isNull(18)) {
              _tmpIs_during_cancel = null;
            } else {
              _tmpIs_during_cancel = _cursor.getString(18);
            }
            _result.setIs_during_cancel(_tmpIs_during_cancel);
            final String _tmpAccountType;
            if (_cursor.isNull(19)) {
              _tmpAccountType = null;
            } else {
              _tmpAccountType = _cursor.getString(19);
            }
            _result.setAccountType(_tmpAccountType);
          } else {
            _result = null;
          }
          // An empty result becomes an error rather than a null emission, because an RxJava Single
          // cannot emit null.
          if (_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          // The cursor is closed after every subscription. The bound query stays held so that a
          // later subscription can run it again.
          _cursor.close();
        }
      }

      // The query is released only when this callable is garbage collected, since every
      // subscription reuses the same _statement.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Updates the row whose id matches t's id. If no row has that id, nothing changes and no error
   * is raised, because the affected-row count from handle is discarded.
   */
  @Override
  public void updateUser(UserBean t) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // handle binds t through userUpdateAdapter and runs the UPDATE OR ABORT. A constraint
      // conflict throws, and the finally block then rolls the change back.
      userUpdateAdapter.handle(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Adds one history row. A constraint conflict throws after the transaction is rolled back, so
   * nothing is written.
   */
  @Override
  public void insertSkimHistory(SkimHistoryBean t) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      skimInsertionAdapter.insert(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Removes the history row matching t's tid and uid, with the null-key behaviour described on
   * skimDeletionAdapter.
   */
  @Override
  public void deleteSkimHistory(SkimHistoryBean t) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      skimDeletionAdapter.handle(t);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Synchronous form of the id 0 user lookup. It returns null when no such row exists, and the
   * mapped bean when one does.
   */
  @Override
  public UserBean findUser() {
    final String _sql = "SELECT `userbean`.`id` AS `id`, `userbean`.`mobile` AS `mobile`, `userbean`.`uid` AS `uid`, `userbean`.`avatar` AS `avatar`, `userbean`.`username` AS `username`, `userbean`.`sightml` AS `sightml`, `userbean`.`user_token` AS `user_token`, `userbean`.`qqbind` AS `qqbind`, `userbean`.`wechatbind` AS `wechatbind`, `userbean`.`credits` AS `credits`, `userbean`.`extcredits1` AS `extcredits1`, `userbean`.`extcredits2` AS `extcredits2`, `userbean`.`cookiesJson` AS `cookiesJson`, `userbean`.`medal_selected` AS `medal_selected`, `userbean`.`medalid` AS `medalid`, `userbean`.`medal_image` AS `medal_image`, `userbean`.`has_mobile_pop` AS `has_mobile_pop`, `userbean`.`is_admin` AS `is_admin`, `userbean`.`is_during_cancel` AS `is_during_cancel`, `userbean`.`accountType` AS `accountType` FROM userbean where id = 0 ";
    // The query is acquired before the transaction check. The finally block below releases it even
    // if the check or the query throws after the cursor is opened.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    database.assertNotSuspendingTransaction();
    // Runs the query directly on the calling thread. The false argument means the cursor is not
    // copied into memory first.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final UserBean _result;
      // Only the first row is read; any further rows are ignored.
      if(_cursor.moveToFirst()) {
        _result = new UserBean();
        final int _tmpId;
        _tmpId = _cursor.getInt(0);
        _result.setId(_tmpId);
        final String _tmpMobile;
        if (_cursor.isNull(1)) {
          _tmpMobile = null;
        } else {
          _tmpMobile = _cursor.getString(1);
        }
        _result.setMobile(_tmpMobile);
        final String _tmpUid;
        if (_cursor.isNull(2)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(2);
        }
        _result.setUid(_tmpUid);
        final String _tmpAvatar;
        if (_cursor.isNull(3)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(3);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpUsername;
        if (_cursor.isNull(4)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(4);
        }
        _result.setUsername(_tmpUsername);
        final String _tmpSightml;
        if (_cursor.isNull(5)) {
          _tmpSightml = null;
        } else {
          _tmpSightml = _cursor.getString(5);
        }
        _result.setSightml(_tmpSightml);
        final String _tmpUser_token;
        if (_cursor.isNull(6)) {
          _tmpUser_token = null;
        } else {
          _tmpUser_token = _cursor.getString(6);
        }
        _result.setUser_token(_tmpUser_token);
        final String _tmpQqbind;
        if (_cursor.isNull(7)) {
          _tmpQqbind = null;
        } else {
          _tmpQqbind = _cursor.getString(7);
        }
        _result.setQqbind(_tmpQqbind);
        final String _tmpWechatbind;
        if (_cursor.isNull(8)) {
          _tmpWechatbind = null;
        } else {
          _tmpWechatbind = _cursor.getString(8);
        }
        _result.setWechatbind(_tmpWechatbind);
        final String _tmpCredits;
        if (_cursor.isNull(9)) {
          _tmpCredits = null;
        } else {
          _tmpCredits = _cursor.getString(9);
        }
        _result.setCredits(_tmpCredits);
        final String _tmpExtcredits1;
        if (_cursor.isNull(10)) {
          _tmpExtcredits1 = null;
        } else {
          _tmpExtcredits1 = _cursor.getString(10);
        }
        _result.setExtcredits1(_tmpExtcredits1);
        final String _tmpExtcredits2;
        if (_cursor.isNull(11)) {
          _tmpExtcredits2 = null;
        } else {
          _tmpExtcredits2 = _cursor.getString(11);
        }
        _result.setExtcredits2(_tmpExtcredits2);
        final String _tmpCookiesJson;
        if (_cursor.isNull(12)) {
          _tmpCookiesJson = null;
        } else {
          _tmpCookiesJson = _cursor.getString(12);
        }
        _result.setCookiesJson(_tmpCookiesJson);
        final String _tmpMedal_selected;
        if (_cursor.isNull(13)) {
          _tmpMedal_selected = null;
        } else {
          _tmpMedal_selected = _cursor.getString(13);
        }
        _result.setMedal_selected(_tmpMedal_selected);
        final String _tmpMedalid;
        if (_cursor.isNull(14)) {
          _tmpMedalid = null;
        } else {
          _tmpMedalid = _cursor.getString(14);
        }
        _result.setMedalid(_tmpMedalid);
        final String _tmpMedal_image;
        if (_cursor.isNull(15)) {
          _tmpMedal_image = null;
        } else {
          _tmpMedal_image = _cursor.getString(15);
        }
        _result.setMedal_image(_tmpMedal_image);
        final String _tmpHas_mobile_pop;
        if (_cursor.isNull(16)) {
          _tmpHas_mobile_pop = null;
        } else {
          _tmpHas_mobile_pop = _cursor.getString(16);
        }
        _result.setHas_mobile_pop(_tmpHas_mobile_pop);
        final String _tmpIs_admin;
        if (_cursor.isNull(17)) {
          _tmpIs_admin = null;
        } else {
          _tmpIs_admin = _cursor.getString(17);
        }
        _result.setIs_admin(_tmpIs_admin);
        final String _tmpIs_during_cancel;
        if (_cursor.isNull(18)) {
          _tmpIs_during_cancel = null;
        } else {
          _tmpIs_during_cancel = _cursor.getString(18);
        }
        _result.setIs_during_cancel(_tmpIs_during_cancel);
        final String _tmpAccountType;
        if (_cursor.isNull(19)) {
          _tmpAccountType = null;
        } else {
          _tmpAccountType = _cursor.getString(19);
        }
        _result.setAccountType(_tmpAccountType);
      } else {
        _result = null;
      }
      // Returns null here when the cursor had no row, where findUserSingle throws instead.
      return _result;
    } finally {
      _cursor.close();
      // The query is released only after the cursor is closed, so it is not reused while its
      // results are still being read.
      _statement.release();
    }
  }

  /**
   * Returns history rows whose uid equals the argument, plus every row whose uid is the empty
   * string. For example, uid "7" returns rows stored under "7" and rows stored under "". A null
   * uid matches only the empty-uid rows. With no ORDER BY, the list order is whatever SQLite
   * produces.
   */
  @Override
  public List<SkimHistoryBean> findSkimHistoryList(String uid) {
    final String _sql = "SELECT * FROM skimhistorybean where uid = ? or uid = ''";
    // Acquires the query with room for one bind argument, the uid used in the first condition.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      // Because the query selects *, columns are located by name rather than by position. A
      // missing column makes getColumnIndexOrThrow throw before any row is read.
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      // The list is sized from the row count. An empty cursor gives an empty list, never null.
      final List<SkimHistoryBean> _result = new ArrayList<SkimHistoryBean>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SkimHistoryBean _item;
        _item = new SkimHistoryBean();
        final String _tmpTid;
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getString(_cursorIndexOfTid);
        }
        _item.setTid(_tmpTid);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmpUrl);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _item.setUid(_tmpUid);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _item.setSubject(_tmpSubject);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _item.setTag(_tmpTag);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _item.setAvatar(_tmpAvatar);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _item.setAuthorName(_tmpAuthorName);
        // Time is read as a Long so that a stored NULL stays null instead of becoming 0.
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _item.setTime(_tmpTime);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _item.setComment(_tmpComment);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Has the same effect as deleteSkimHistory, but works from raw tid and uid strings through a
   * shared statement. Null keys match no row.
   */
  @Override
  public void deleteSkimHistoryByTidAndUid(String tid, String uid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteSkimByTidAndUidStatement.acquire();
    int _argIndex = 1;
    if (tid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, tid);
    }
    // Position 2 in the SQL is the uid placeholder, so the index is moved there before binding
    // uid.
    _argIndex = 2;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteSkimByTidAndUidStatement.release(_stmt);
    }
  }

  /**
   * Counts user rows whose uid equals the argument; a null uid yields 0.
   */
  @Override
  public long countUsers(String uid) {
    final String _sql = "SELECT COUNT(*) FROM userbean where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // COUNT(*) always returns exactly one row, so the 0 in the else branch is only a fallback.
      if(_cursor.moveToFirst()) {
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

  /**
   * Counts only rows with exactly this uid, unlike findSkimHistoryList, which also includes
   * empty-uid rows. With three rows under "7" and two under "", the list returns 5 items but this
   * count returns 3.
   */
  @Override
  public long countSkimHistory(String uid) {
    final String _sql = "SELECT COUNT(*) FROM skimhistorybean where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final long _result;
      // As with countUsers, COUNT(*) always yields one row here.
      if(_cursor.moveToFirst()) {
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

  /**
   * Clears the whole user table inside a transaction, then returns the shared statement to its
   * slot.
   */
  @Override
  public void deleteAllUsers() {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteAllUsersStatement.acquire();
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteAllUsersStatement.release(_stmt);
    }
  }

  /**
   * Deletes every row for uid. Rows with an empty uid survive unless "" itself is passed, and a
   * null uid deletes nothing.
   */
  @Override
  public void deleteSkimHistoryByUid(String uid) {
    database.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = deleteSkimsByUidStatement.acquire();
    int _argIndex = 1;
    if (uid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, uid);
    }
    database.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
      deleteSkimsByUidStatement.release(_stmt);
    }
  }

  /**
   * Adds a user row, and throws on a conflicting key instead of overwriting it. Changing an
   * existing row goes through updateUser, which matches it by id.
   */
  @Override
  public void insertUser(UserBean bean) {
    database.assertNotSuspendingTransaction();
    database.beginTransaction();
    try {
      // The insert runs inside the transaction, so a failure leaves the table unchanged.
      userInsertionAdapter.insert(bean);
      database.setTransactionSuccessful();
    } finally {
      database.endTransaction();
    }
  }

  /**
   * Returns the history row matching both tid and uid, or null if none matches. Unlike
   * findSkimHistoryList, this lookup has no fallback to empty-uid rows.
   */
  @Override
  public SkimHistoryBean findSkimHistory(String tid, String uid) {
    final String _sql = "SELECT * FROM skimhistorybean where tid = ? and uid = ?";
    // Acquires the query with two bind slots, filled with tid at position 1 and uid at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (tid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tid);
    }
    _argIndex = 2;
    if (uid == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, uid);
    }
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfTid = CursorUtil.getColumnIndexOrThrow(_cursor, "tid");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
      final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
      final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
      final int _cursorIndexOfAuthorName = CursorUtil.getColumnIndexOrThrow(_cursor, "authorName");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
      final SkimHistoryBean _result;
      // Only the first matching row is mapped, even if several rows share the same tid and uid.
      if(_cursor.moveToFirst()) {
        _result = new SkimHistoryBean();
        final String _tmpTid;
        if (_cursor.isNull(_cursorIndexOfTid)) {
          _tmpTid = null;
        } else {
          _tmpTid = _cursor.getString(_cursorIndexOfTid);
        }
        _result.setTid(_tmpTid);
        final String _tmpUrl;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmpUrl = null;
        } else {
          _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
        }
        _result.setUrl(_tmpUrl);
        final String _tmpUid;
        if (_cursor.isNull(_cursorIndexOfUid)) {
          _tmpUid = null;
        } else {
          _tmpUid = _cursor.getString(_cursorIndexOfUid);
        }
        _result.setUid(_tmpUid);
        final String _tmpSubject;
        if (_cursor.isNull(_cursorIndexOfSubject)) {
          _tmpSubject = null;
        } else {
          _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
        }
        _result.setSubject(_tmpSubject);
        final String _tmpTag;
        if (_cursor.isNull(_cursorIndexOfTag)) {
          _tmpTag = null;
        } else {
          _tmpTag = _cursor.getString(_cursorIndexOfTag);
        }
        _result.setTag(_tmpTag);
        final String _tmpAvatar;
        if (_cursor.isNull(_cursorIndexOfAvatar)) {
          _tmpAvatar = null;
        } else {
          _tmpAvatar = _cursor.getString(_cursorIndexOfAvatar);
        }
        _result.setAvatar(_tmpAvatar);
        final String _tmpAuthorName;
        if (_cursor.isNull(_cursorIndexOfAuthorName)) {
          _tmpAuthorName = null;
        } else {
          _tmpAuthorName = _cursor.getString(_cursorIndexOfAuthorName);
        }
        _result.setAuthorName(_tmpAuthorName);
        final Long _tmpTime;
        if (_cursor.isNull(_cursorIndexOfTime)) {
          _tmpTime = null;
        } else {
          _tmpTime = _cursor.getLong(_cursorIndexOfTime);
        }
        _result.setTime(_tmpTime);
        final String _tmpComment;
        if (_cursor.isNull(_cursorIndexOfComment)) {
          _tmpComment = null;
        } else {
          _tmpComment = _cursor.getString(_cursorIndexOfComment);
        }
        _result.setComment(_tmpComment);
      } else {
        _result = null;
      }
      // Holds null when no row matched.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Used by the Single's callable to reach the database.
  public static RoomDatabase getDatabase(UserHistoryDaoImpl dao) {
    return dao.database;
  }

  /**
   * This DAO declares no type converters, so the list is always empty.
   */
  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }
}
