/*
 * Holds a permission name as a constant string for other code to reference.
 */
package com.obralix.coupon;

public final class Manifest {
	public static final class permission {
		public static final String C2D_MESSAGE="com.obralix.coupons.permission.C2D_MESSAGE";
	}
}
