package com.obralix.coupon.domain.datacontact;

/// <summary>
/// 用户的基本信息结果
/// </summary>
public class UserInfoResult extends ResultBase
{
}
