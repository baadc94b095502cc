package com.obralix.coupons.ui.voucher

import android.content.ClipData
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.display.VoucherViewModel
import app.offers.OfferFlag
import app.voucher.domain.ConsumeSuccess
import com.obralix.coupons.R
import com.obralix.coupons.domain.voucher.model.VoucherDetails
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get

/**
 * The voucher of a redeemed offer. The offer screen opens it with the offer (KEY_OFFER_ID), the
 * location (KEY_LOCATION_ID, may be absent), the redemption type's value (KEY_REDEMPTION_TYPE) and
 * the voucher ticket (KEY_TOKEN). It fetches the voucher for the ticket (E#16, VoucherConsumer
 * through the voucher view model) and shows its code, instructions and asset; the code can be
 * copied (ClipboardHolder).
 */
class VoucherActivity : AppCompatActivity(R.layout.activity_voucher) {

    private val viewModel: VoucherViewModel by lazy { get<VoucherViewModel>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<TextView>(R.id.voucher_done)!!.setOnClickListener { finish() }
        val token = intent.getStringExtra("KEY_TOKEN").orEmpty()
        // An unknown or missing type is read as in store.
        val type = OfferFlag.from(intent.getStringExtra("KEY_REDEMPTION_TYPE")) ?: OfferFlag.INSTORE
        lifecycleScope.launch {
            val result = withContext(viewModel.sessionHolder.io) { viewModel.voucherFetcher.consumeVoucher(token, type) }
            if (result is ConsumeSuccess) show(result.details) else findViewById<TextView>(R.id.voucher_instructions)!!.setText(R.string.voucher_not_loaded)
        }
    }

    private fun show(details: VoucherDetails) {
        findViewById<TextView>(R.id.voucher_code)!!.text = details.code
        findViewById<TextView>(R.id.voucher_instructions)!!.text = details.instructions
        findViewById<TextView>(R.id.voucher_asset)!!.apply {
            // A printable voucher's document, or the merchant's link of an online one.
            text = details.asset?.uri ?: details.uri
            visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        findViewById<TextView>(R.id.voucher_copy)!!.apply {
            visibility = if (details.code == null) View.GONE else View.VISIBLE
            setOnClickListener {
                viewModel.clipboard.clipboard.setPrimaryClip(ClipData.newPlainText(getString(R.string.voucher_title), details.code))
                Toast.makeText(this@VoucherActivity, R.string.voucher_copied, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
