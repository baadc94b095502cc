/*
 * Result type that declares no members, so its outcome lives entirely in ResultBase.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ResultBase;

public class CheckEmailPasswordResult extends ResultBase {
}
