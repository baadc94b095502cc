package com.obralix.coupon.domain.datacontact.usemobilecoupon;

/**
 * Voucher part of a mobile redeem request.
 */
public class MobileRedeemParameterVoucher {
}
