/*
 * A ParameterBase request that adds no fields of its own.
 */
package com.obralix.coupon.domain.membership;

import com.obralix.coupon.domain.datacontact.ParameterBase;

public class ProfileUpdateParameter extends ParameterBase {

}
