/*
 * Defines the Room database stored in user.db at schema version 8, with tables for UserBean,
 * SkimHistoryBean, CommentDraftBean and FenmeZaCharacteristicBean and three DAO accessors.
 * getDatabase builds one shared instance on its first call and returns that instance afterwards.
 * Seven Migration objects chain version 1 through 8, and Room selects each one by its start and
 * end version. An installed database at any older version is therefore upgraded step by step when
 * it is opened.
 */
package cn.dratero.usermanager;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.dratero.base.entity.CommentDraftBean;
import cn.dratero.base.entity.SkimHistoryBean;
import cn.dratero.base.entity.FenmeZaCharacteristicBean;
import cn.dratero.base.entity.UserBean;

import data.dao.CommentDraftDao;
import data.dao.SkimHistoryDao;
import data.dao.FenmeZaCharacteristicDao;

@Database(entities = {UserBean.class, SkimHistoryBean.class, CommentDraftBean.class,
        FenmeZaCharacteristicBean.class}, version = 8)
public abstract class ColgDatabase extends RoomDatabase {

    // Volatile so that the double-checked null test in getDatabase sees a fully built instance
    // published by another thread.
    public static volatile ColgDatabase INSTANCE;
    public abstract CommentDraftDao getFirstDao();

    public abstract SkimHistoryDao getThirdDao();

    public abstract FenmeZaCharacteristicDao getSecondDao();

    // The context from the first call is the one passed to Room; contexts given on later calls are
    // ignored once INSTANCE is set.
    public static ColgDatabase getDatabase(final Context context) {
        if (INSTANCE == null) {
            synchronized (ColgDatabase.class) {
                // This second check inside the lock stops two threads that both saw null from each
                // building a database.
                if (INSTANCE == null) {
                    // The addMigrations calls need not follow version order, because Room matches
                    // migrations by version. Raising the version to 9 without adding a
                    // Migration(8, 9) would leave existing installs with no upgrade path.
                    INSTANCE = Room.databaseBuilder(context, ColgDatabase.class, "user.db")
                            .allowMainThreadQueries()
                            .addMigrations(createCommentDraftTable)
                            .addMigrations(addUserCreditColumns)
                            .addMigrations(createFenmeZaTable)
                            .addMigrations(addUserAccountTypeColumn)
                            .addMigrations(addUserExtcredits1Column)
                            .addMigrations(addUserMobilePopColumn)
                            .addMigrations(addUserAdminColumns)
                            .build();
                }
            }
        }
        return INSTANCE;
    }


    // In this newest step, existing rows get NULL in both new TEXT columns, because SQLite fills
    // added columns with NULL when no default is given.
    public static final Migration addUserAdminColumns =
            new Migration(7, 8) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN is_admin TEXT");
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN is_during_cancel TEXT");

                }
            };

    public static final Migration addUserMobilePopColumn =
            new Migration(6, 7) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN has_mobile_pop TEXT");
                }
            };;

    public static final Migration addUserExtcredits1Column =
            new Migration(5, 6) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN extcredits1 TEXT");
                }
            };

    public static final Migration addUserAccountTypeColumn =
            new Migration(4, 5) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN accountType TEXT");
                }
            };
    // First step in the chain: version 1 databases have no CommentDraftBean table, so it is
    // created here with id as the integer primary key.
    public static final Migration createCommentDraftTable =
            new Migration(1, 2) {
                @Override
                public void migrate(SupportSQLiteDatabase database) {
                    // Create the new table
                    database.execSQL(
                            "CREATE TABLE 'CommentDraftBean' ('id' INTEGER PRIMARY KEY ,'content' " +
                                    "TEXT," +
                                    "'uid' TEXT,'tid' TEXT,'pid' TEXT,'uName' TEXT)");
                }
            };

    public static final Migration addUserCreditColumns =
            new Migration(2, 3) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN credits TEXT");
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN extcredits2 TEXT");

                }
            };

    // Besides creating the FenmeZaCharacteristicBean table, this 3-to-4 step also adds three medal
    // columns to UserBean. Both changes run in this single step, so a database at version 4 has
    // all of them.
    public static final Migration createFenmeZaTable =
            new Migration(3, 4) {
                @Override
                public void migrate(@NonNull SupportSQLiteDatabase database) {
                    // Create the new table
                    database.execSQL("CREATE TABLE 'FenmeZaCharacteristicBean' ('id' INTEGER " +
                            "PRIMARY KEY NOT NULL,'forumId' TEXT,  'characteristic' TEXT)");
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN medalid TEXT");
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN medal_selected TEXT");
                    database.execSQL("ALTER TABLE UserBean ADD COLUMN medal_image TEXT");
                }
            };
}
