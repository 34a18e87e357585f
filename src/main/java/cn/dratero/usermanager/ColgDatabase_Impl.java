/*
 * Builds, checks and opens the SQLite schema for four tables, all driven by the one TABLES
 * description, and hands out three lazily built DAOs. createOpenHelper wraps a RoomOpenHelper
 * delegate. Its createAllTables turns each TABLES row into a CREATE statement via createSql and
 * records IDENTITY_HASH in room_master_table. Its onValidateSchema compares the TableInfo from
 * tableInfo with what TableInfo.read finds in the file. onOpen stores the connection and starts
 * the invalidation tracker before any user callback runs. The DAO getters share double-checked
 * locking on this over volatile fields.
 */
package cn.dratero.usermanager;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import data.dao.CommentDraftDao;
import data.dao.CommentDraftDao_Impl;
import data.dao.FenmeZaCharacteristicDao;
import data.dao.FenmeZaCharacteristicDao_Impl;
import data.dao.SkimHistoryDao;
import data.dao.UserHistoryDaoImpl;

/**
 * Room's implementation of ColgDatabase (schema version 8): the four entity tables and the three
 * DAO implementations. Room.databaseBuilder finds it by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ColgDatabase_Impl extends ColgDatabase {

    // Stored in row 42 of room_master_table when tables are created, and passed to RoomOpenHelper
    // as both identity hash arguments, so what is written and what is checked on open stay the
    // same value.
    public static final String IDENTITY_HASH = "5b1f3c0e8d2a4f6b9c7e1a3d5f7b9c2e";

    /**
     * Table name, then name, type and primary-key position of each column; "!" after the type
     * marks NOT NULL. The CREATE statements and the schema check are both built from this.
     */
    public static final String[][] TABLES = {
            {"UserBean", "id INTEGER! 1", "mobile TEXT", "uid TEXT", "avatar TEXT", "username TEXT",
                    "sightml TEXT", "user_token TEXT", "qqbind TEXT", "wechatbind TEXT", "credits TEXT",
                    "extcredits1 TEXT", "extcredits2 TEXT", "cookiesJson TEXT", "medal_selected TEXT",
                    "medalid TEXT", "medal_image TEXT", "has_mobile_pop TEXT", "is_admin TEXT",
                    "is_during_cancel TEXT", "accountType TEXT"},
            {"SkimHistoryBean", "tid TEXT! 1", "url TEXT", "uid TEXT! 2", "subject TEXT", "tag TEXT",
                    "avatar TEXT", "authorName TEXT", "time INTEGER", "comment TEXT"},
            {"CommentDraftBean", "id INTEGER 1", "content TEXT", "uid TEXT", "tid TEXT", "pid TEXT",
                    "uName TEXT"},
            {"FenmeZaCharacteristicBean", "id INTEGER! 1", "forumId TEXT", "characteristic TEXT"},
    };

    // Null until getFirstDao first runs; volatile so the unlocked null check in the getter sees a
    // fully built instance.
    private volatile CommentDraftDao commentDraftDao;

    // Filled lazily by getSecondDao under the same lock as the other DAO fields.
    private volatile FenmeZaCharacteristicDao fenmeZaCharacteristicDao;

    // Filled lazily by getThirdDao under the same lock as the other DAO fields.
    private volatile SkimHistoryDao skimHistoryDao;

    // The helper comes from the factory in the config; Room calls the delegate below when the file
    // is created, migrated, validated or opened.
    @NonNull
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(@NonNull DatabaseConfiguration config) {
        // 8 is the schema version the delegate reports.
        SupportSQLiteOpenHelper.Callback openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(8) {
            @Override
            public void createAllTables(@NonNull SupportSQLiteDatabase db) {
                // Tables are created in TABLES order. For example, the FenmeZaCharacteristicBean
                // row becomes CREATE TABLE IF NOT EXISTS `FenmeZaCharacteristicBean` (`id` INTEGER
                // NOT NULL, `forumId` TEXT, `characteristic` TEXT, PRIMARY KEY(`id`)).
                for (String[] table : TABLES) {
                    db.execSQL(createSql(table));
                }
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE on the fixed id 42 keeps a single row however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
            }

            @Override
            public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
                // Only the TABLES entries are dropped; room_master_table stays.
                for (String[] table : TABLES) {
                    db.execSQL("DROP TABLE IF EXISTS `" + table[0] + "`");
                }
                // A null list means no callbacks were registered; each registered one hears of the
                // destructive migration after all the drops.
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onDestructiveMigration(db);
                    }
                }
            }

            @Override
            public void onCreate(@NonNull SupportSQLiteDatabase db) {
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(@NonNull SupportSQLiteDatabase db) {
                // Set first so the tracker and the callbacks below work against this connection.
                mDatabase = db;
                internalInitInvalidationTracker(db);
                List<? extends RoomDatabase.Callback> callbacks = mCallbacks;
                if (callbacks != null) {
                    for (RoomDatabase.Callback callback : callbacks) {
                        callback.onOpen(db);
                    }
                }
            }

            @NonNull
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
                // After a migration every table must match its entity, as Room checks it.
                for (String[] table : TABLES) {
                    // The expected description has empty foreign-key and index sets, so only the
                    // columns come from TABLES.
                    TableInfo expected = tableInfo(table);
                    TableInfo found = TableInfo.read(db, table[0]);
                    // The first table that differs ends the check; the message names it and prints
                    // both descriptions.
                    if (!expected.equals(found)) {
                        return new RoomOpenHelper.ValidationResult(false, table[0]
                                + "(cn.dratero.base.entity." + table[0] + ").\n Expected:\n" + expected
                                + "\n Found:\n" + found);
                    }
                }
                // Reached only when all four tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, IDENTITY_HASH, IDENTITY_HASH);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = SupportSQLiteOpenHelper.Configuration
                .builder(config.context).name(config.name).callback(openCallback).build();
        return config.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    // Each column entry is split on single spaces into name, type (a trailing "!" means NOT NULL)
    // and an optional key position. Key columns are listed in entry order; the position number
    // itself is not read here.
    public static String createSql(String[] table) {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `").append(table[0]).append("` (");
        StringBuilder keys = new StringBuilder();
        for (int i = 1; i < table.length; i++) {
            String[] parts = table[i].split(" ");
            // The "!" is removed from the SQL type and turned into the NOT NULL clause.
            sql.append('`').append(parts[0]).append("` ").append(parts[1].replace("!", ""));
            if (parts[1].endsWith("!")) {
                sql.append(" NOT NULL");
            }
            sql.append(", ");
            // For SkimHistoryBean, "tid TEXT! 1" and "uid TEXT! 2" both carry a third part, giving
            // PRIMARY KEY(`tid`, `uid`).
            if (parts.length > 2) {
                keys.append(keys.length() == 0 ? "`" : ", `").append(parts[0]).append('`');
            }
        }
        return sql.append("PRIMARY KEY(").append(keys).append("))").toString();
    }

    // Builds the column description Room compares against. "uid TEXT! 2" becomes column uid, type
    // TEXT, notNull true, primary-key position 2. CommentDraftBean's "id INTEGER 1" is nullable
    // with position 1.
    public static TableInfo tableInfo(String[] table) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>();
        for (int i = 1; i < table.length; i++) {
            String[] parts = table[i].split(" ");
            // A third part that is not a number throws NumberFormatException; columns without one
            // get position 0.
            int primaryKeyPosition = parts.length > 2 ? Integer.parseInt(parts[2]) : 0;
            columns.put(parts[0], new TableInfo.Column(parts[0], parts[1].replace("!", ""),
                    parts[1].endsWith("!"), primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY));
        }
        return new TableInfo(table[0], columns, new HashSet<>(), new HashSet<>());
    }

    @NonNull
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // The two empty maps mean no shadow tables and no views; only these four table names are
        // watched.
        return new InvalidationTracker(this, new HashMap<>(), new HashMap<>(),
                "UserBean", "SkimHistoryBean", "CommentDraftBean", "FenmeZaCharacteristicBean");
    }

    @Override
    public void clearAllTables() {
        // Room's guard that refuses to run this on the main thread.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            // All four deletes share one transaction; if any throws, setTransactionSuccessful is
            // skipped and endTransaction rolls them all back.
            super.beginTransaction();
            for (String[] table : TABLES) {
                db.execSQL("DELETE FROM `" + table[0] + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The full WAL checkpoint runs after the transaction ends. VACUUM follows only outside
            // a transaction, because SQLite refuses VACUUM inside one.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public CommentDraftDao getFirstDao() {
        if (commentDraftDao == null) {
            // The second null check under the lock keeps two racing callers from building two
            // instances.
            synchronized (this) {
                if (commentDraftDao == null) {
                    commentDraftDao = new CommentDraftDao_Impl(this);
                }
            }
        }
        return commentDraftDao;
    }

    @Override
    public FenmeZaCharacteristicDao getSecondDao() {
        if (fenmeZaCharacteristicDao == null) {
            synchronized (this) {
                if (fenmeZaCharacteristicDao == null) {
                    fenmeZaCharacteristicDao = new FenmeZaCharacteristicDao_Impl(this);
                }
            }
        }
        return fenmeZaCharacteristicDao;
    }

    @Override
    public SkimHistoryDao getThirdDao() {
        if (skimHistoryDao == null) {
            synchronized (this) {
                if (skimHistoryDao == null) {
                    // The third DAO's interface is SkimHistoryDao, but the instance is a
                    // UserHistoryDaoImpl.
                    skimHistoryDao = new UserHistoryDaoImpl(this);
                }
            }
        }
        return skimHistoryDao;
    }
}
