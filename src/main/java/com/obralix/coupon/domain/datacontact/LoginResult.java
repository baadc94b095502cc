/*
 * Result holder with public fields: an int Result meant to hold one of the codes below, plus Title
 * and Info.
 */
package com.obralix.coupon.domain.datacontact;

public class LoginResult
{
	public static final int UnknowError = 0;
	public static final int Success = 1;
	public static final int UsernameOrPasswordError = 2;

	/**
	 * Defaults to 0, which equals UnknowError until it is set.
	 */
	public int Result;

	public LoginResult() {
	}

	public String Title;

	public String Info;
}
