package com.obralix.coupon.domain.cayzu;

/**
 * Date format settings of a contact's Date_time_format.
 */
public class Date_format {
}
