/*
 * Holds the state of one day cell in a calendar. It stores the month label, a time string, the day
 * number and two flags, one for selection and one for a passed time. The two Strings start as ""
 * rather than null, and both booleans start false.
 */
package com.zj360.app.type;

public class CalendarDaybean {

    public CalendarDaybean() {
    }

    private String nowMonth="";
    private String time="";
    private boolean isTimeOver;
    /**
     * Toggled through setSelect; nothing in this class clears it automatically.
     */
    private boolean isSelect = false;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isTimeOver() {
        return isTimeOver;
    }

    public void setTimeOver(boolean timeOver) {
        isTimeOver = timeOver;
    }

    /**
     * Stays 0 until setDay_of_month is called.
     */
    private int day_of_month;

    public int getDay_of_month() {
        return day_of_month;
    }

    public void setDay_of_month(int day_of_month) {
        this.day_of_month = day_of_month;
    }

    public String getNowMonth() {
        return nowMonth;
    }

    public void setNowMonth(String nowMonth) {
        this.nowMonth = nowMonth;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
