/*
 * Holds one comment row for greenDAO. It has a database-assigned Long id, two long reference
 * numbers, and the comment text with the commenter's name and head portrait stored alongside.
 */
package com.lg.colorful.colorful_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 评论表的实体（greenDAO 实体，表 "COLORFUL__COMMENT"，DAO 为 _greeddao.Colorful_CommentDao）
 */
@Entity
public class Colorful_Comment {
    @Id(autoincrement = true)
    private Long id;
    /**
     * circleId and commentId are plain longs that default to 0. No foreign-key constraint is
     * declared here, so a comment can name a post that does not exist.
     */
    private long circleId;
    private long commentId;
    private String comment;
    private String userHeadPortrait;
    private String userName;

    public Colorful_Comment() {
    }

    /**
     * The last three arguments are all Strings, in the order comment, head portrait, user name, so
     * a swapped pair still compiles.
     */
    public Colorful_Comment(Long id, long circleId, long commentId, String comment, String userHeadPortrait, String userName) {
        this.id = id;
        this.circleId = circleId;
        this.commentId = commentId;
        this.comment = comment;
        this.userHeadPortrait = userHeadPortrait;
        this.userName = userName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
