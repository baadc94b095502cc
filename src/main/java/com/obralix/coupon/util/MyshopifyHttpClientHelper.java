package com.obralix.coupon.util;

/** Client of the shop API; it sends no access token. */
public class MyshopifyHttpClientHelper extends HttpClientHelper {
}
