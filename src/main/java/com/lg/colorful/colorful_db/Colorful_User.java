/*
 * Holds one user row for greenDAO: a database-assigned Long id, a separate long userId, the nick
 * and the head portrait.
 */
package com.lg.colorful.colorful_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 用户表的实体（greenDAO 实体，表 "COLORFUL__USER"，DAO 为 _greeddao.Colorful_UserDao）
 */
@Entity
public class Colorful_User {
    @Id(autoincrement = true)
    private Long id;
    /**
     * userId is an identifier apart from the row key id. It defaults to 0, and nothing here makes
     * it unique, so the same userId can be inserted twice.
     */
    private long userId;
    private String userNick;
    private String userHeadPortrait;

    public Colorful_User() {
    }

    public Colorful_User(Long id, long userId, String userNick, String userHeadPortrait) {
        this.id = id;
        this.userId = userId;
        this.userNick = userNick;
        this.userHeadPortrait = userHeadPortrait;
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
}
