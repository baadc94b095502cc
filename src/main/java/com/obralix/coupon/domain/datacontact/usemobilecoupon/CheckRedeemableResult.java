/*
 * Adds no fields, so a check answer carries only what ResultBase holds.
 */
package com.obralix.coupon.domain.datacontact.usemobilecoupon;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CheckRedeemableResult extends ResultBase {
}
