/*
 * Empty subclass of ResultBase that adds no fields and inherits all of its result state.
 */
package com.obralix.coupon.domain.datacontact;

public class LoginCheckResult extends ResultBase
{
	public LoginCheckResult() {

	}
}
