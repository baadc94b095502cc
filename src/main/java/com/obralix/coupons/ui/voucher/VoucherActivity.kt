package com.obralix.coupons.ui.voucher

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.coupon.RedemptionFragment
import com.obralix.coupons.R

/**
 * The voucher of a redeemed offer. The offer screen opens it with the offer (KEY_OFFER_ID), the
 * location (KEY_LOCATION_ID, may be absent), the redemption type's value (KEY_REDEMPTION_TYPE) and
 * the voucher ticket (KEY_TOKEN); it hosts RedemptionFragment with those as its arguments.
 */
class VoucherActivity : AppCompatActivity(R.layout.activity_voucher) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.voucher_container, RedemptionFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
