package com.obralix.coupon.domain.datacontact.merchantparamter;

import java.io.Serializable;

/**
 * Location to search merchants and offers around.
 */
public class Searchlocation implements Serializable {
}
