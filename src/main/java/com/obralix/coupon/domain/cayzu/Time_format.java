package com.obralix.coupon.domain.cayzu;

/**
 * Time format settings of a contact's Date_time_format.
 */
public class Time_format {
}
