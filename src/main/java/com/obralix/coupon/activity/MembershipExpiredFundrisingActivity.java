package com.obralix.coupon.activity;

/** A v1 screen that the v1 screens open; only its class is named by them. */
public class MembershipExpiredFundrisingActivity extends BaseActivity {
}
