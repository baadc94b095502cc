package com.obralix.coupon.util;

/** Client of the membership purchase site. */
public class ActiveMembershipHttpClientHelper extends HttpClientHelper {
}
