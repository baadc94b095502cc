/*
 * Empty subclass of LoginParameter that inherits every field and adds none.
 */
package com.obralix.coupon.domain.datacontact;

/// <summary>
/// 登出参数
/// </summary>
public class LogoutParameter extends LoginParameter
{
	public LogoutParameter() {

	}
}
