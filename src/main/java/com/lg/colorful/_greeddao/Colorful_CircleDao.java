/*
 * Maps Colorful_Circle objects to the twelve-column COLORFUL__CIRCLE table for greenDAO.
 * createTable and dropTable issue the DDL, bindValues binds an entity into a statement, and
 * readKey and readEntity read a cursor row back. Both numberings follow the Properties ordinals:
 * 1-based for statement parameters and 0-based from offset for cursor columns. The two boolean
 * fields, hasLike and isNew, are kept as INTEGER 0 or 1. The nullable id is the key, set from the
 * row id after insert.
 */
package com.lg.colorful._greeddao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.lg.colorful.colorful_db.Colorful_Circle;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * greenDAO 3.3.0 DAO for table "COLORFUL__CIRCLE" (entity Colorful_Circle), written by hand in the generator's form.
 */
public class Colorful_CircleDao extends AbstractDao<Colorful_Circle, Long> {

    public static final String TABLENAME = "COLORFUL__CIRCLE";

    /**
     * Properties of entity Colorful_Circle, one per column, in column order.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 11 give each column's cursor position and, plus one, its statement
         * parameter.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property UserId = new Property(1, long.class, "userId", false, "USER_ID");
        public final static Property CircleId = new Property(2, long.class, "circleId", false, "CIRCLE_ID");
        public final static Property UserNick = new Property(3, String.class, "userNick", false, "USER_NICK");
        public final static Property UserHeadPortrait = new Property(4, String.class, "userHeadPortrait", false, "USER_HEAD_PORTRAIT");
        public final static Property Content = new Property(5, String.class, "content", false, "CONTENT");
        public final static Property ImgUrl = new Property(6, String.class, "imgUrl", false, "IMG_URL");
        /**
         * Declared as boolean but stored in an INTEGER NOT NULL column, converted to and from 0/1
         * in bindValues and readEntity.
         */
        public final static Property HasLike = new Property(7, boolean.class, "hasLike", false, "HAS_LIKE");
        public final static Property CommentId = new Property(8, long.class, "commentId", false, "COMMENT_ID");
        public final static Property LikeNum = new Property(9, int.class, "likeNum", false, "LIKE_NUM");
        public final static Property IsNew = new Property(10, boolean.class, "isNew", false, "IS_NEW");
        public final static Property Topic = new Property(11, String.class, "topic", false, "TOPIC");
    }

    public Colorful_CircleDao(DaoConfig config) {
        super(config);
    }

    public Colorful_CircleDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // String fields get columns that accept NULL, while primitive-typed fields get NOT NULL
        // columns.
        db.execSQL("CREATE TABLE " + constraint + "\"COLORFUL__CIRCLE\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"USER_ID\" INTEGER NOT NULL," + // 1: userId
                "\"CIRCLE_ID\" INTEGER NOT NULL," + // 2: circleId
                "\"USER_NICK\" TEXT," + // 3: userNick
                "\"USER_HEAD_PORTRAIT\" TEXT," + // 4: userHeadPortrait
                "\"CONTENT\" TEXT," + // 5: content
                "\"IMG_URL\" TEXT," + // 6: imgUrl
                "\"HAS_LIKE\" INTEGER NOT NULL," + // 7: hasLike
                "\"COMMENT_ID\" INTEGER NOT NULL," + // 8: commentId
                "\"LIKE_NUM\" INTEGER NOT NULL," + // 9: likeNum
                "\"IS_NEW\" INTEGER NOT NULL," + // 10: isNew
                "\"TOPIC\" TEXT);"); // 11: topic
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COLORFUL__CIRCLE\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Colorful_Circle entity) {
        // Clearing first matters because the statement is reused: each skipped null String must
        // bind as NULL, not as the last entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // A null id leaves parameter 1 unbound, so SQLite assigns a fresh AUTOINCREMENT key on
        // insert.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getUserId());
        stmt.bindLong(3, entity.getCircleId());
        String userNick = entity.getUserNick();
        if (userNick != null) {
            stmt.bindString(4, userNick);
        }
        String userHeadPortrait = entity.getUserHeadPortrait();
        if (userHeadPortrait != null) {
            stmt.bindString(5, userHeadPortrait);
        }
        String content = entity.getContent();
        if (content != null) {
            stmt.bindString(6, content);
        }
        String imgUrl = entity.getImgUrl();
        if (imgUrl != null) {
            stmt.bindString(7, imgUrl);
        }
        // true binds 1 and false binds 0, matching the INTEGER column.
        stmt.bindLong(8, entity.getHasLike() ? 1L : 0L);
        stmt.bindLong(9, entity.getCommentId());
        // likeNum is an int widened to long for binding; parameter 10 is ordinal 9 plus one.
        stmt.bindLong(10, entity.getLikeNum());
        stmt.bindLong(11, entity.getIsNew() ? 1L : 0L);
        String topic = entity.getTopic();
        if (topic != null) {
            stmt.bindString(12, topic);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Colorful_Circle entity) {
        // Wraps the platform statement and delegates, so the binding logic exists once.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key at the entity's starting column; NULL maps to null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Colorful_Circle readEntity(Cursor cursor, int offset) {
        // The column at offset+n feeds the constructor argument for ordinal n. For example, with
        // offset 0, column 7 holding 1 gives hasLike true, since getShort(...) != 0 treats any
        // non-zero value as true.
        Colorful_Circle entity = new Colorful_Circle( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // userId
            cursor.getLong(offset + 2), // circleId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userNick
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // userHeadPortrait
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // content
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // imgUrl
            cursor.getShort(offset + 7) != 0, // hasLike
            cursor.getLong(offset + 8), // commentId
            cursor.getInt(offset + 9), // likeNum
            cursor.getShort(offset + 10) != 0, // isNew
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11) // topic
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Colorful_Circle entity, int offset) {
        // Refills an existing entity in place using the same column mapping as the constructor
        // path; the two methods must stay in step.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setUserId(cursor.getLong(offset + 1));
        entity.setCircleId(cursor.getLong(offset + 2));
        entity.setUserNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUserHeadPortrait(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setContent(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setImgUrl(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHasLike(cursor.getShort(offset + 7) != 0);
        entity.setCommentId(cursor.getLong(offset + 8));
        entity.setLikeNum(cursor.getInt(offset + 9));
        entity.setIsNew(cursor.getShort(offset + 10) != 0);
        entity.setTopic(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
    }

    @Override
    protected final Long updateKeyAfterInsert(Colorful_Circle entity, long rowId) {
        // Writes the insert's row id back into the entity and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Colorful_Circle entity) {
        // Returns null for a null entity or for one not yet inserted.
        return entity != null ? entity.getId() : null;
    }

    @Override
    public boolean hasKey(Colorful_Circle entity) {
        // Expects a non-null entity; returns true once an id has been assigned.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Allows greenDAO to update existing rows of this entity.
        return true;
    }
}
