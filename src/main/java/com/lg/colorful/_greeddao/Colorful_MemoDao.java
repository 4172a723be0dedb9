/*
 * Maps Colorful_Memo objects to the seven-column COLORFUL__MEMO table for greenDAO. createTable
 * and dropTable issue the DDL, bindValues fills a prepared statement from an entity, and readKey
 * and readEntity turn a cursor row back into one. The date parts yearMonth, day and week are plain
 * TEXT columns, so the database treats them only as strings. hasSignature, a boolean, is the only
 * NOT NULL column and is stored as 0 or 1. The nullable id is the key, filled in from the row id
 * after an insert.
 */
package com.lg.colorful._greeddao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lg.colorful.colorful_db.Colorful_Memo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 3.3.0 DAO for table "COLORFUL__MEMO" (entity Colorful_Memo), written by hand in the generator's form.
 */
public class Colorful_MemoDao extends AbstractDao<Colorful_Memo, Long> {

    public static final String TABLENAME = "COLORFUL__MEMO";

    /**
     * Properties of entity Colorful_Memo, one per column, in column order.
     */
    public static class Properties {
        /**
         * Ordinals fix both the cursor column (offset plus ordinal) and the statement parameter
         * (ordinal plus one).
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property YearMonth = new Property(1, String.class, "yearMonth", false, "YEAR_MONTH");
        public final static Property Day = new Property(2, String.class, "day", false, "DAY");
        public final static Property Week = new Property(3, String.class, "week", false, "WEEK");
        public final static Property Topic = new Property(4, String.class, "topic", false, "TOPIC");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property HasSignature = new Property(6, boolean.class, "hasSignature", false, "HAS_SIGNATURE");
    }

    public Colorful_MemoDao(DaoConfig config) {
        super(config);
    }

    public Colorful_MemoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every String field maps to a nullable TEXT column, so an empty string and null are
        // stored as different values.
        db.execSQL("CREATE TABLE " + constraint + "\"COLORFUL__MEMO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"YEAR_MONTH\" TEXT," + // 1: yearMonth
                "\"DAY\" TEXT," + // 2: day
                "\"WEEK\" TEXT," + // 3: week
                "\"TOPIC\" TEXT," + // 4: topic
                "\"CONTENT\" TEXT," + // 5: content
                "\"HAS_SIGNATURE\" INTEGER NOT NULL);"); // 6: hasSignature
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORFUL__MEMO\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Colorful_Memo entity) {
        // Needed because the statement is reused: the five String fields below are skipped when
        // null and must come out as NULL, not as the previous memo's text.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        String yearMonth = entity.getYearMonth();
        // For example, yearMonth, ordinal 1, binds to parameter 2; the pattern continues up to
        // content at parameter 6.
        if (yearMonth != null) {
            stmt.bindString(2, yearMonth);
        }
        String day = entity.getDay();
        if (day != null) {
            stmt.bindString(3, day);
        }
        String week = entity.getWeek();
        if (week != null) {
            stmt.bindString(4, week);
        }
        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(5, topic);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        // true binds 1 and false binds 0; readEntity maps any non-zero value back to true.
        stmt.bindLong(7, entity.getHasSignature() ? 1L : 0L);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Colorful_Memo entity) {
        // Delegates through a wrapper so the binding code is written once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at offset; a NULL column gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Colorful_Memo readEntity(Cursor cursor, int offset) {
        // With offset 0, a row whose column 6 holds 0 yields hasSignature false, and NULL text
        // columns yield null fields.
        Colorful_Memo entity = new Colorful_Memo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // yearMonth
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // day
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // week
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // topic
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.getShort(offset + 6) != 0 // hasSignature
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Colorful_Memo entity, int offset) {
        // Refills an existing memo in place with the same column mapping as the constructor path.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setYearMonth(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDay(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWeek(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setTopic(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHasSignature(cursor.getShort(offset + 6) != 0);
    }

    @Override
    protected final Long updateKeyAfterInsert(Colorful_Memo entity, long rowId) {
        // The insert's row id becomes the entity's id and is returned as its key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Colorful_Memo entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Colorful_Memo entity) {
        // Expects a non-null entity; returns true once an id exists.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Lets greenDAO update existing memo rows.
        return true;
    }
}
