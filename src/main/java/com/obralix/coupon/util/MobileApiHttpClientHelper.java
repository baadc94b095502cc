package com.obralix.coupon.util;

/** Client of the mobile API. */
public class MobileApiHttpClientHelper extends HttpClientHelper {
}
