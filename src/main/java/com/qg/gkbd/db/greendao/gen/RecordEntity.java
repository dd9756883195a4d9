/*
 * Holds one stored note as four plain mutable fields (id, title, body text, time) with no checks.
 * RecordEntityDao reads and writes these fields one column at a time.
 */
package com.qg.gkbd.db.greendao.gen;

import java.io.Serializable;
import java.util.Date;

/**
 * Entity mapped to table "RECORD_ENTITY": a note with its creation time. Serializable, so it can be
 * passed in an Intent.
 */
public class RecordEntity implements Serializable {

    private Long id;
    private String title;
    private String detail;
    /**
     * Kept as a java.util.Date. RecordEntityDao stores it as epoch milliseconds and builds a new
     * Date on each read; a null time stays null in both directions.
     */
    private Date time;

    public RecordEntity() {
    }

    public RecordEntity(Long id, String title, String detail, Date time) {
        this.id = id;
        this.title = title;
        this.detail = detail;
        this.time = time;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public Date getTime() {
        return time;
    }

    public void setTime(Date time) {
        this.time = time;
    }
}
