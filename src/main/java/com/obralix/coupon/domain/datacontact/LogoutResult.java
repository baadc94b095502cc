package com.obralix.coupon.domain.datacontact;

/// <summary>
/// 登出结果
/// </summary>
public class LogoutResult extends ResultBase
{
	/**
	 * Adds nothing; outcome, title and messages all come from ResultBase.
	 */
	public LogoutResult() {

	}
}
