/*
 * Maps Colorful_Comment objects to the six-column COLORFUL__COMMENT table for greenDAO.
 * createTable and dropTable issue the DDL, bindValues fills a prepared statement from an entity,
 * and readKey and readEntity build or refill an entity from a cursor row. Statement parameters are
 * the Properties ordinal plus one and cursor columns are offset plus the ordinal, so all of these
 * must change together when a column is added or moved. circleId and commentId are NOT NULL
 * integers, the three text fields may be NULL, and the nullable id is the key assigned on insert.
 */
package com.lg.colorful._greeddao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lg.colorful.colorful_db.Colorful_Comment;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 3.3.0 DAO for table "COLORFUL__COMMENT" (entity Colorful_Comment), written by hand in the generator's form.
 */
public class Colorful_CommentDao extends AbstractDao<Colorful_Comment, Long> {

    public static final String TABLENAME = "COLORFUL__COMMENT";

    /**
     * Properties of entity Colorful_Comment, one per column, in column order.
     */
    public static class Properties {
        /**
         * Id is the only key property and is boxed so a new entity can be saved without one.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property CircleId = new Property(1, long.class, "circleId", false, "CIRCLE_ID");
        public final static Property CommentId = new Property(2, long.class, "commentId", false, "COMMENT_ID");
        public final static Property Comment = new Property(3, String.class, "comment", false, "COMMENT");
        public final static Property UserHeadPortrait = new Property(4, String.class, "userHeadPortrait", false, "USER_HEAD_PORTRAIT");
        public final static Property UserName = new Property(5, String.class, "userName", false, "USER_NAME");
    }

    public Colorful_CommentDao(DaoConfig config) {
        super(config);
    }

    public Colorful_CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists false, running this against an existing table fails in SQLite rather
        // than being skipped.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        db.execSQL("CREATE TABLE " + constraint + "\"COLORFUL__COMMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"CIRCLE_ID\" INTEGER NOT NULL," + // 1: circleId
                "\"COMMENT_ID\" INTEGER NOT NULL," + // 2: commentId
                "\"COMMENT\" TEXT," + // 3: comment
                "\"USER_HEAD_PORTRAIT\" TEXT," + // 4: userHeadPortrait
                "\"USER_NAME\" TEXT);"); // 5: userName
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORFUL__COMMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Colorful_Comment entity) {
        // Bindings from a previous entity are cleared so that each null String below ends up as
        // NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        // An absent id leaves parameter 1 NULL, and the AUTOINCREMENT column picks the key.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // For example, circleId has ordinal 1, so it binds to parameter 2.
        stmt.bindLong(2, entity.getCircleId());
        stmt.bindLong(3, entity.getCommentId());
        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(4, comment);
        }
        String userHeadPortrait = entity.getUserHeadPortrait();
        if (userHeadPortrait != null) {
            stmt.bindString(5, userHeadPortrait);
        }
        String userName = entity.getUserName();
        if (userName != null) {
            stmt.bindString(6, userName);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Colorful_Comment entity) {
        // Wraps the platform statement so both overloads share one binding routine.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Colorful_Comment readEntity(Cursor cursor, int offset) {
        // Only id and the String columns are null-checked; circleId and commentId are NOT NULL and
        // are read with getLong directly.
        Colorful_Comment entity = new Colorful_Comment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // circleId
            cursor.getLong(offset + 2), // commentId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // comment
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userHeadPortrait
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5) // userName
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Colorful_Comment entity, int offset) {
        // Uses the same mapping as the constructor path but writes into an existing entity.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCircleId(cursor.getLong(offset + 1));
        entity.setCommentId(cursor.getLong(offset + 2));
        entity.setComment(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserHeadPortrait(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setUserName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Colorful_Comment entity, long rowId) {
        // The new row id becomes the entity's id, so later updates and deletes address that row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Colorful_Comment entity) {
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Colorful_Comment entity) {
        // Requires a non-null entity, unlike getKey, which returns null for one.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Permits updating stored rows of this entity.
        return true;
    }
}
