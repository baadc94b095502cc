/*
 * Mutable bean of date and time display settings: a daylight-savings flag, nested Date_format and
 * Time_format objects and a string id. Accessors store or return references without checks; the
 * flag reads false and the others null until set.
 */
package com.obralix.coupon.domain.cayzu;

public class Date_time_format {
    private boolean adjust_for_daylight_savings;

    public void setAdjust_for_daylight_savings(boolean adjust_for_daylight_savings) {
        this.adjust_for_daylight_savings = adjust_for_daylight_savings;
    }

    public boolean getAdjust_for_daylight_savings() {
        return this.adjust_for_daylight_savings;
    }

    private Date_format date_format;

    public void setDate_format(Date_format date_format) {
        this.date_format = date_format;
    }

    public Date_format getDate_format() {
        return this.date_format;
    }

    private Time_format time_format;

    public void setTime_format(Time_format time_format) {
        this.time_format = time_format;
    }

    public Time_format getTime_format() {
        return this.time_format;
    }

    /**
     * id is a String here, unlike the long ids in Contacts.
     */
    private String id;

    public void setId(String id) {
        this.id = id;
    }

    public String getId() {
        return this.id;
    }
}
