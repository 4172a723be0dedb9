/*
 * Maps Colorful_Anniversary objects to a seven-column SQLite table for greenDAO. createTable and
 * dropTable issue the DDL, bindValues copies an entity into a prepared statement by 1-based
 * parameter, and readKey and readEntity rebuild one from a cursor row by 0-based column offset.
 * Both numberings follow the Properties order, so adding or moving a column means changing the
 * table SQL, Properties, both bindValues and both readEntity methods together. The nullable id is
 * the row key and is filled in from the row id after an insert.
 */
package com.lg.colorful._greeddao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lg.colorful.colorful_db.Colorful_Anniversary;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 3.3.0 DAO for table "COLORFUL__ANNIVERSARY" (entity Colorful_Anniversary), written by hand in the generator's form.
 */
public class Colorful_AnniversaryDao extends AbstractDao<Colorful_Anniversary, Long> {

    public static final String TABLENAME = "COLORFUL__ANNIVERSARY";

    /**
     * Properties of entity Colorful_Anniversary, one per column, in column order.
     */
    public static class Properties {
        /**
         * Arguments are ordinal, Java type, field name, primary-key flag and column name. Id alone
         * is the key, and it is a boxed Long so a new entity can have none.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SouvenirId = new Property(1, long.class, "souvenirId", false, "SOUVENIR_ID");
        public final static Property Time = new Property(2, long.class, "time", false, "TIME");
        public final static Property Title = new Property(3, String.class, "title", false, "TITLE");
        public final static Property Type = new Property(4, int.class, "type", false, "TYPE");
        public final static Property TypeStr = new Property(5, String.class, "typeStr", false, "TYPE_STR");
        public final static Property UserId = new Property(6, long.class, "userId", false, "USER_ID");
    }

    public Colorful_AnniversaryDao(DaoConfig config) {
        super(config);
    }

    public Colorful_AnniversaryDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // True yields CREATE TABLE IF NOT EXISTS, which leaves an existing table alone; false
        // makes SQLite report an error when the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLORFUL__ANNIVERSARY\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SOUVENIR_ID\" INTEGER NOT NULL," + // 1: souvenirId
                "\"TIME\" INTEGER NOT NULL," + // 2: time
                "\"TITLE\" TEXT," + // 3: title
                "\"TYPE\" INTEGER NOT NULL," + // 4: type
                "\"TYPE_STR\" TEXT," + // 5: typeStr
                "\"USER_ID\" INTEGER NOT NULL);"); // 6: userId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORFUL__ANNIVERSARY\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Colorful_Anniversary entity) {
        // The statement is reused between entities, so bindings are cleared first; a null field
        // then stays SQL NULL instead of keeping the previous entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving parameter 1 NULL for a new entity lets the AUTOINCREMENT key column assign the
        // id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The parameter index is the Properties ordinal plus one; for example souvenirId, ordinal
        // 1, binds to parameter 2.
        stmt.bindLong(2, entity.getSouvenirId());
        stmt.bindLong(3, entity.getTime());
        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(4, title);
        }
        stmt.bindLong(5, entity.getType());
        String typeStr = entity.getTypeStr();
        if (typeStr != null) {
            stmt.bindString(6, typeStr);
        }
        stmt.bindLong(7, entity.getUserId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Colorful_Anniversary entity) {
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor column holding this entity's first column, and each field is read
        // at offset plus its ordinal. A NULL key gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Colorful_Anniversary readEntity(Cursor cursor, int offset) {
        // Only the nullable columns (id, title, typeStr) are null-checked; the NOT NULL integer
        // columns are read directly.
        Colorful_Anniversary entity = new Colorful_Anniversary( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // souvenirId
            cursor.getLong(offset + 2), // time
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // title
            cursor.getInt(offset + 4), // type
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // typeStr
            cursor.getLong(offset + 6) // userId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Colorful_Anniversary entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSouvenirId(cursor.getLong(offset + 1));
        entity.setTime(cursor.getLong(offset + 2));
        entity.setTitle(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setType(cursor.getInt(offset + 4));
        entity.setTypeStr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setUserId(cursor.getLong(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Colorful_Anniversary entity, long rowId) {
        // Stores the generated row id in the entity so that hasKey turns true and later updates or
        // deletes find the row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Colorful_Anniversary entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Colorful_Anniversary entity) {
        // Expects a non-null entity, unlike getKey.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
}
