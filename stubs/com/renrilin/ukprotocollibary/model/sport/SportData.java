// Stand-in for the band vendor SDK's step record (com.renrilin.ukprotocollibary.model.sport.SportData), which no
// registry serves: the steps of one quarter-hour offset of a day, for one user. Only the members the included code
// calls.
package com.renrilin.ukprotocollibary.model.sport;

import java.util.Date;

public class SportData {
    private Long id;
    private int year;
    private int month;
    private int day;
    private int offset;
    private int stepCount;
    private int distance;
    private int calory;
    private Date date;
    private String userID;

    public SportData() {
    }

    public SportData(Long id, int year, int month, int day, int offset, int stepCount, int distance, int calory, Date date, String userID) {
        this.id = id;
        this.year = year;
        this.month = month;
        this.day = day;
        this.offset = offset;
        this.stepCount = stepCount;
        this.distance = distance;
        this.calory = calory;
        this.date = date;
        this.userID = userID;
    }

    public Long getId() { return id; }
    public void setId(Long id) { this.id = id; }
    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public int getOffset() { return offset; }
    public int getStepCount() { return stepCount; }
    public int getDistance() { return distance; }
    public int getCalory() { return calory; }
    public Date getDate() { return date; }
    public String getUserID() { return userID; }
}
