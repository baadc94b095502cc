package com.obralix.coupon.domain.membership;

/**
 * Account part of a buy-product-and-login request.
 */
public class Account {
}
