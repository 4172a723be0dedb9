/*
 * Holds one memo row for greenDAO. The date is kept as three separate strings (year-month, day and
 * week) rather than a timestamp, so no date arithmetic is done on it here.
 */
package com.lg.colorful.colorful_db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * 备忘表的实体（greenDAO 实体，表 "COLORFUL__MEMO"，DAO 为 _greeddao.Colorful_MemoDao）
 */
@Entity
public class Colorful_Memo {
    @Id(autoincrement = true)
    private Long id;
    /**
     * These strings are stored exactly as given. Their format is up to the caller, and sorting
     * them sorts text, not dates.
     */
    private String yearMonth;
    private String day;
    private String week;
    private String topic;
    private String content;
    private boolean hasSignature;

    public Colorful_Memo() {
    }

    /**
     * Every argument after id except the last is a String, in the order yearMonth, day, week,
     * topic, content. The no-arg constructor leaves hasSignature false.
     */
    public Colorful_Memo(Long id, String yearMonth, String day, String week, String topic, String content, boolean hasSignature) {
        this.id = id;
        this.yearMonth = yearMonth;
        this.day = day;
        this.week = week;
        this.topic = topic;
        this.content = content;
        this.hasSignature = hasSignature;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getYearMonth() {
        return yearMonth;
    }

    public void setYearMonth(String yearMonth) {
        this.yearMonth = yearMonth;
    }

    public String getDay() {
        return day;
    }

    public void setDay(String day) {
        this.day = day;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getTopic() {
        return topic;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean getHasSignature() {
        return hasSignature;
    }

    public void setHasSignature(boolean hasSignature) {
        this.hasSignature = hasSignature;
    }
}
