// Stand-in for the band vendor SDK's sleep record (com.renrilin.ukprotocollibary.model.sleep.SleepData), which no
// registry serves: one sleep-mode change of the band, at minutes after midnight of its day, for one user. Only the
// members the included code calls.
package com.renrilin.ukprotocollibary.model.sleep;

import java.util.Date;

public class SleepData {
    private Long id;
    private int year;
    private int month;
    private int day;
    private int minutes;
    private int mode;
    private Date date;
    private String userID;

    public SleepData() {
    }

    public SleepData(Long id, int year, int month, int day, int minutes, int mode, Date date, String userID) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minutes = minutes;
        this.mode = mode;
        this.date = date;
        this.userID = userID;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getMinutes() { return minutes; }
    public int getMode() { return mode; }
    public Date getDate() { return date; }
    public String getUserID() { return userID; }
}
