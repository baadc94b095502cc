/*
 * Holds a calendar date plus hour, minute and second as plain int fields, with month counted from
 * zero as in java.util.Calendar. Calendar does the arithmetic: toCalendar builds one from the
 * fields, and addDays reads the normalized year, month and day back into this same object. The
 * comparisons with today fetch the current date through getNowDate, whose time fields are zero,
 * and compare only year, month and day.
 */
package com.obralix.coupon.domain;

import java.util.Calendar;

public class MinDate {

    /**
     * Hour, minute and second are not set here and stay 0; month must be zero-based, so pass 0 for
     * January.
     */
    public MinDate(int year, int month, int day)
    {
        this.setYear(year);
        this.setMonth(month);
        this.setDay(day);
    }

    /**
     * Copies all six fields, so changing the copy, for example with addDays, leaves the source
     * untouched.
     */
    public MinDate(MinDate minDate) {
        this.setYear(minDate.getYear());
        this.setMonth(minDate.getMonth());
        this.setDay(minDate.getDay());
        this.setHour(minDate.getHour());
        this.setMinute(minDate.getMinute());
        this.setSecond(minDate.getSecond());
    }

    /**
     * 년
     */
    private int _Year;

    public int getYear()
    {
        return  _Year;
    }
    public void setYear(int year){
        _Year = year;
    }
    /**
     * 월
     */
    private int _Month;
    /**
     * Month is zero-based like Calendar.MONTH; toString adds one when printing.
     */
    public int getMonth()
    {
        return _Month;
    }
    public void setMonth(int month){
        _Month = month;
    }

    /**
     * 일
     */
    private int _Day;
    public int getDay(){return _Day;}
    public void  setDay(int day){_Day = day;}
    /**
     * 시간
     */
    private int _Hour;
    public int getHour() {return _Hour;}
    public void setHour(int hour) { _Hour = hour;}
    /**
     * 분
     */
    private int _Minute;
    public int getMinute() {return _Minute;}
    public void setMinute(int minute) { _Minute = minute;}
    /**
     * 초
     */
    private int _Second;
    public int getSecond() {return _Second;}
    public void setSecond(int second) { _Second = second;}


    /**
     * Prints year-month-day with month and day padded to two digits and a fixed time of 00:00:00,
     * whatever the time fields hold; month 0 and day 5 print as -01-05. The year is not padded.
     */
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        int year = this.getYear();
        int month = this.getMonth() + 1;
        int day = this.getDay();

        sb.append(year);
        sb.append("-");
        if (month < 10)
            sb.append("0");

        sb.append( month);
        sb.append("-");
        if (day < 10)
            sb.append("0");

        sb.append(day);

        sb.append(" 00:00:00");

        return  sb.toString();
    }

    /**
     * Reads today's year, zero-based month and day from the default Calendar; the time fields of
     * the result stay 0.
     */
    public static MinDate getNowDate()
    {
        Calendar today = Calendar.getInstance();
        MinDate minDate = new MinDate(today.get(Calendar.YEAR),today.get(Calendar.MONTH),today.get(Calendar.DATE));
        return minDate;
    }

    /**
     * Two dates are equal only when all six fields match, so the same day with different hours is
     * unequal.
     */
    @Override
    public boolean equals(Object other)
    {
        if (other == this){
            return true;
        } else if (other instanceof MinDate) {
            MinDate b = (MinDate) other;
            if (b.getYear() != this.getYear()
                    || b.getMonth() != this.getMonth()
                    || b.getDay() != this.getDay()
                    || b.getHour() != this.getHour()
                    || b.getMinute() != this.getMinute()
                    || b.getSecond() != this.getSecond())
            {
                return false;
            }
        } else {
            return false;
        }
        return true;
    }

    /**
     * Mutates this object and returns it for chaining. The Calendar rolls over months and years:
     * month 0 day 31 plus 1 day gives month 1 day 1, and a negative count moves backwards. Only
     * year, month and day are written back; the time fields are unchanged.
     */
    public MinDate addDays(int days)
    {

        Calendar calendar = this.toCalendar();

        calendar.add(Calendar.DATE,days);

        setYear(calendar.get(Calendar.YEAR));
        setMonth( calendar.get(Calendar.MONTH));
        setDay( calendar.get(Calendar.DATE));

        return this;

    }

    /**
     * Returns a fresh Calendar in the default time zone set to these fields; milliseconds are not
     * part of the set call and keep the value from the moment of creation.
     */
    public  Calendar toCalendar()
    {
        Calendar calendar = Calendar.getInstance();
        calendar.set(this.getYear(),this.getMonth(),this.getDay(),this.getHour(),this.getMinute(),this.getSecond());

        return calendar;
    }

    /**
     * 날짜가 현재 날짜보다 이전 인가?
     *
     * @return 이전이면 true 아니면 false
     */
    public boolean isLessThanToday() {
        // Compares year, then month, then day, returning true at the first strictly smaller field;
        // an equal date or any larger field falls through to false, so today itself is not less.
        MinDate today = MinDate.getNowDate();
        if (this.getYear() <= today.getYear())
        {
            if (this.getYear() < today.getYear())
            {
                return true;
            }
            if (this.getMonth() <=today.getMonth())
            {
                if (this.getMonth() < today.getMonth())
                {
                    return true;
                }
                if (this.getDay() <=today.getDay())
                {
                    if (this.getDay() < today.getDay())
                    {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * 날짜가 현재 날짜보다 이후 인가?
     */
    public boolean isBiggerThanToday(){
        // Mirror of isLessThanToday: true at the first strictly larger field, false for today or
        // an earlier date.
        MinDate today = MinDate.getNowDate();
        if (this.getYear() >= today.getYear())
        {
            if (this.getYear() > today.getYear())
            {
                return true;
            }
            if (this.getMonth() >=today.getMonth())
            {
                if (this.getMonth() > today.getMonth())
                {
                    return true;
                }
                if (this.getDay() >=today.getDay())
                {
                    if (this.getDay() > today.getDay())
                    {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Ignores hour, minute and second, unlike equals.
     */
    public boolean isToday()
    {
        MinDate today = MinDate.getNowDate();
        if (this.getYear() == today.getYear()
                && this.getMonth() == today.getMonth()
                && this.getDay() == today.getDay())
        {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Offsets -1, 0 and 1 named for the previous, current and next month.
     */
    public static final int PREVIOUS_MONTH = -1;
    public static final int CURRENT_MONTH = 0;
    public static final int NEXT_MONTH=1;
}
