/*
 * Holds one anniversary row for greenDAO. The Long id stays null until the database assigns it,
 * and the other fields are plain columns read and written through the accessors.
 */
package com.lg.colorful.colorful_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 纪念日表的实体（greenDAO 实体，表 "COLORFUL__ANNIVERSARY"，DAO 为 _greeddao.Colorful_AnniversaryDao）
 */
@Entity
public class Colorful_Anniversary {
    /**
     * A null id at insert lets SQLite pick the next key; a non-null id is written as given.
     */
    @Id(autoincrement = true)
    private Long id;
    private long souvenirId;
    private long time;
    private String title;
    /**
     * type and typeStr are separate columns, and nothing here keeps them in step.
     */
    private int type;
    private String typeStr;
    private long userId;

    public Colorful_Anniversary() {
    }

    /**
     * Sets every column at once. The no-arg constructor leaves id and the strings null and the
     * numbers at zero.
     */
    public Colorful_Anniversary(Long id, long souvenirId, long time, String title, int type, String typeStr, long userId) {
        this.id = id;
        this.souvenirId = souvenirId;
        this.time = time;
        this.title = title;
        this.type = type;
        this.typeStr = typeStr;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public long getSouvenirId() {
        return souvenirId;
    }

    public void setSouvenirId(long souvenirId) {
        this.souvenirId = souvenirId;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTypeStr() {
        return typeStr;
    }

    public void setTypeStr(String typeStr) {
        this.typeStr = typeStr;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
