/*
 * Maps Colorful_User objects to the four-column COLORFUL__USER table for greenDAO. createTable and
 * dropTable issue the DDL, bindValues copies an entity into a prepared statement, and readKey and
 * readEntity read one back from a cursor row. Statement parameters are the Properties ordinal plus
 * one and cursor columns are offset plus the ordinal, so the SQL, Properties and the read and bind
 * methods must change together. The auto-incremented id is the key, while userId is a separate NOT
 * NULL column with no unique constraint in this table's SQL.
 */
package com.lg.colorful._greeddao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lg.colorful.colorful_db.Colorful_User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 3.3.0 DAO for table "COLORFUL__USER" (entity Colorful_User), written by hand in the generator's form.
 */
public class Colorful_UserDao extends AbstractDao<Colorful_User, Long> {

    public static final String TABLENAME = "COLORFUL__USER";

    /**
     * Properties of entity Colorful_User, one per column, in column order.
     */
    public static class Properties {
        /**
         * Id is boxed so it can be null until the row is inserted; userId is a primitive and
         * always has a value.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property UserNick = new Property(2, String.class, "userNick", false, "USER_NICK");
        public final static Property UserHeadPortrait = new Property(3, String.class, "userHeadPortrait", false, "USER_HEAD_PORTRAIT");
    }

    public Colorful_UserDao(DaoConfig config) {
        super(config);
    }

    public Colorful_UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Nothing here makes USER_ID unique, so several rows may hold the same userId.
        db.execSQL("CREATE TABLE " + constraint + "\"COLORFUL__USER\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL," + // 1: userId
                "\"USER_NICK\" TEXT," + // 2: userNick
                "\"USER_HEAD_PORTRAIT\" TEXT);"); // 3: userHeadPortrait
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORFUL__USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Colorful_User entity) {
        // The statement is reused, so old bindings are cleared; a null nickname or head portrait
        // then stays NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // userId, ordinal 1, binds to parameter 2 and is always bound.
        stmt.bindLong(2, entity.getUserId());
        String userNick = entity.getUserNick();
        if (userNick != null) {
            stmt.bindString(3, userNick);
        }
        String userHeadPortrait = entity.getUserHeadPortrait();
        if (userHeadPortrait != null) {
            stmt.bindString(4, userHeadPortrait);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Colorful_User entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset; NULL gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Colorful_User readEntity(Cursor cursor, int offset) {
        // Columns offset+0 to offset+3 feed the constructor in Properties order, with the nullable
        // ones null-checked.
        Colorful_User entity = new Colorful_User( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // userNick
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // userHeadPortrait
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Colorful_User entity, int offset) {
        // Uses the same mapping, but writes into an existing entity instead of a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setUserNick(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setUserHeadPortrait(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(Colorful_User entity, long rowId) {
        // Copies the new row id into the entity so it now has a key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Colorful_User entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Colorful_User entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
