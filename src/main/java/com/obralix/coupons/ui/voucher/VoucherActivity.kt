package com.obralix.coupons.ui.voucher

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.obralix.coupons.R

/**
 * The voucher of a redeemed offer. The offer screen opens it with the offer (KEY_OFFER_ID), the
 * location (KEY_LOCATION_ID, may be absent), the redemption type's value (KEY_REDEMPTION_TYPE) and
 * the voucher ticket (KEY_TOKEN), which it shows as the code to present.
 */
class VoucherActivity : AppCompatActivity(R.layout.activity_voucher) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.voucher_code)!!.text = intent.getStringExtra("KEY_TOKEN")
        findViewById<TextView>(R.id.voucher_done)!!.setOnClickListener { finish() }
    }
}
