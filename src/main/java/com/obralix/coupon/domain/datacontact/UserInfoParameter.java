package com.obralix.coupon.domain.datacontact;

/// <summary>
/// 用户基本信息参数
/// </summary>
public class UserInfoParameter
{
	/// <summary>
	/// 初始化 <see cref="UserInfoParameter"/> class.
	/// </summary>
	/// <param name="userId">
	/// Id of the user.
	/// </param>
	public UserInfoParameter(int userId)
	{
		// Goes through the setter, so each instance starts holding the given user id.
		this.setUserId(userId);
	}

	private int UserId;
	/// <summary>
	/// 用户Id
	/// </summary>
	public final int getUserId()
	{
		return UserId;
	}
	public final void setUserId(int value)
	{
		UserId = value;
	}
}
