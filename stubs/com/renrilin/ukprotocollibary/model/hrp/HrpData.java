// Stand-in for the band vendor SDK's heart-rate record (com.renrilin.ukprotocollibary.model.hrp.HrpData), which no
// registry serves: one sample at minutes after midnight of its day, with the stamp of its real sample, for one user.
// Only the members the included code calls.
package com.renrilin.ukprotocollibary.model.hrp;

import java.util.Date;

public class HrpData {
    private Long id;
    private int year;
    private int month;
    private int day;
    private int minutes;
    private long dateStampByRealSample;
    private Date date;
    private String userID;

    public HrpData() {
    }

    public HrpData(Long id, int year, int month, int day, int minutes, long dateStampByRealSample, Date date, String userID) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.minutes = minutes;
        this.dateStampByRealSample = dateStampByRealSample;
        this.date = date;
        this.userID = userID;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getMinutes() { return minutes; }
    public long getDateStampByRealSample() { return dateStampByRealSample; }
    public Date getDate() { return date; }
    public String getUserID() { return userID; }

    @Override
    public String toString() {
        return "HrpData{" + year + "/" + month + "/" + day + " " + minutes + ", stamp=" + dateStampByRealSample + "}";
    }
}
