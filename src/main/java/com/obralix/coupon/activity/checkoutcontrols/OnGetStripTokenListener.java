/*
 * Single-method callback that hands a list of Stripe Token objects to its implementer.
 */
package com.obralix.coupon.activity.checkoutcontrols;

import com.stripe.android.model.Token;

import java.util.ArrayList;

interface OnGetStripTokenListener {
    void onGetStripTokenComplete(ArrayList<Token> tokenList);
}
