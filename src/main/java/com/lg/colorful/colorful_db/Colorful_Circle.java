/*
 * Holds one post row for greenDAO. The Long id is assigned by the database on insert. The poster's
 * id, nick and head portrait are stored in the row next to the post text, image address, topic,
 * like count and the two flags.
 */
package com.lg.colorful.colorful_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 圈子动态表的实体（greenDAO 实体，表 "COLORFUL__CIRCLE"，DAO 为 _greeddao.Colorful_CircleDao）
 */
@Entity
public class Colorful_Circle {
    /**
     * Only id is nullable; userId, circleId and commentId default to 0 when not set.
     */
    @Id(autoincrement = true)
    private Long id;
    private long userId;
    private long circleId;
    private String userNick;
    private String userHeadPortrait;
    private String content;
    private String imgUrl;
    private boolean hasLike;
    private long commentId;
    /**
     * likeNum is an int, so the count is bounded by Integer.MAX_VALUE. It is stored apart from
     * hasLike, and nothing here updates one when the other changes.
     */
    private int likeNum;
    private boolean isNew;
    private String topic;

    public Colorful_Circle() {
    }

    /**
     * Takes the columns in field order: id, userId, circleId, userNick, userHeadPortrait, content,
     * imgUrl, hasLike, commentId, likeNum, isNew, topic. Four Strings sit next to each other, so
     * swapping two of them still compiles.
     */
    public Colorful_Circle(Long id, long userId, long circleId, String userNick, String userHeadPortrait, String content, String imgUrl, boolean hasLike, long commentId, int likeNum, boolean isNew, String topic) {
        this.id = id;
        this.userId = userId;
        this.circleId = circleId;
        this.userNick = userNick;
        this.userHeadPortrait = userHeadPortrait;
        this.content = content;
        this.imgUrl = imgUrl;
        this.hasLike = hasLike;
        this.commentId = commentId;
        this.likeNum = likeNum;
        this.isNew = isNew;
        this.topic = topic;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCircleId() {
        return circleId;
    }

    public void setCircleId(long circleId) {
        this.circleId = circleId;
    }

    public String getUserNick() {
        return userNick;
    }

    public void setUserNick(String userNick) {
        this.userNick = userNick;
    }

    public String getUserHeadPortrait() {
        return userHeadPortrait;
    }

    public void setUserHeadPortrait(String userHeadPortrait) {
        this.userHeadPortrait = userHeadPortrait;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public boolean getHasLike() {
        return hasLike;
    }

    public void setHasLike(boolean hasLike) {
        this.hasLike = hasLike;
    }

    public long getCommentId() {
        return commentId;
    }

    public void setCommentId(long commentId) {
        this.commentId = commentId;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public boolean getIsNew() {
        return isNew;
    }

    public void setIsNew(boolean isNew) {
        this.isNew = isNew;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }
}
