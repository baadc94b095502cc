package com.obralix.coupon.domain.datacontact.merchantparamter;

import java.io.Serializable;

/**
 * Category filter of a merchants/offers search.
 */
public class Category implements Serializable {
}
