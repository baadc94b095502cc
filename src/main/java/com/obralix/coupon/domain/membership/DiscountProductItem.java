package com.obralix.coupon.domain.membership;

/**
 * One product in a discount request.
 */
public class DiscountProductItem {
}
