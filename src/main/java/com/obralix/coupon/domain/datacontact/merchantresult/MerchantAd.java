package com.obralix.coupon.domain.datacontact.merchantresult;

import java.io.Serializable;

/**
 * One merchant advertisement in a MerchantAdResult.
 */
public class MerchantAd implements Serializable {
}
