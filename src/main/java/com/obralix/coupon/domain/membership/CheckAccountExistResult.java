/*
 * Result type that adds nothing to ResultBase, so only the inherited state carries the outcome.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CheckAccountExistResult extends ResultBase {

}
